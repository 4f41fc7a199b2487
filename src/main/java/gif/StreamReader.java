/*
 * Reads bytes, little-endian shorts and ints, and 4-byte colors from a stream, counting consumed
 * bytes in pos. Each method adds its nominal width to pos before reading, so pos counts requested
 * bytes rather than bytes delivered.
 */
package gif;

import color.RgbColor;

import java.io.IOException;
import java.io.InputStream;

public final class StreamReader {

    public final InputStream in;
    public int pos;

    public StreamReader(InputStream in) { this.in = in; }

    public void skipBytes(int size) throws IOException {
        pos += size;

        int remaining = size;

        while (remaining > 0) {
            // skip may return fewer bytes than asked, so the loop repeats until the count is met
            // or skip makes no progress.
            final long skipped = in.skip(remaining);

            if (skipped <= 0) break;

            remaining -= skipped;
        }
    }

    public int readUnsignedByte() throws IOException {
        pos++;

        return in.read() & 255;
    }

    public RgbColor readColor() throws IOException {
        final int r = readUnsignedByte();
        final int g = readUnsignedByte();
        final int b = readUnsignedByte();

        // The fourth byte of each color entry is read and discarded.
        readUnsignedByte();

        return new RgbColor(r, g, b);
    }

    // Little-endian 32-bit value; 0 when the stream has ended
    public int readInt() throws IOException {
        pos += 4;

        final int ch1 = in.read();

        if (ch1 < 0) return 0;

        final int ch2 = in.read() << 8;
        final int ch3 = in.read() << 16;
        final int ch4 = in.read() << 24;

        return ch1 + ch2 + ch3 + ch4;
    }

    public int readSignedShort() throws IOException {
        final int value = readUnsignedShort();

        // Example: 0xFFFE exceeds 32767 and becomes 65534 − 65536 = −2.
        return value <= Short.MAX_VALUE ? value : value - 65536;
    }

    // Little-endian 16-bit value; 0 when the stream has ended
    public int readUnsignedShort() throws IOException {
        pos += 2;

        final int ch1 = in.read();

        if (ch1 < 0) return 0;

        final int ch2 = in.read() << 8;

        // Example: bytes 0x34 then 0x12 give 0x34 + 0x1200 = 0x1234.
        return (ch1 + ch2) & 65535;
    }
}
