/*
 * Mutable bundle of decoder settings, colors, coordinate mapping, current header and block
 * objects, a block list and a stack of saved states. copyFrom and the copy constructor copy object
 * fields as references, so a copy shares its stack, list, blocks and colors with the source.
 */
package gif;

import color.RgbColor;

import java.util.ArrayList;
import java.util.Stack;

@SuppressWarnings("WeakerAccess")
public final class DecoderState {

    public Stack<DecoderState> savedStates;

    public Header header;
    public ImageBlock imageBlock;
    public ExtensionBlock extensionBlock;
    public FrameControl frameControl;
    public ArrayList<Block> blocks;
    public RgbColor startColor;
    public RgbColor endColor;
    public int tileMode;
    public int style;
    public int transparentIndex;
    public int width;
    public int originX;
    public int originY;
    public int sourceWidth;
    public int sourceHeight;
    public float scaleX;
    public float scaleY;

    public DecoderState() {
        startColor  = RgbColor.DEFAULT_BACKGROUND;
        endColor    = RgbColor.DEFAULT_FOREGROUND;
        tileMode    = 2;
        style       = 1;
        width       = 1;

        savedStates    = new Stack<>();
        blocks         = new ArrayList<>();
        header         = new Header(0, 0);
        imageBlock     = new ImageBlock();
        extensionBlock = new ExtensionBlock();
        frameControl   = new FrameControl();
    }

    public DecoderState(DecoderState other) { copyFrom(other); }

    // Reuses the first free (null) slot before appending
    public void addBlock(Block block) {
        for (int i = 0; i < blocks.size(); i++) {
            // Filling a null slot leaves every other block at its index; only when no slot is null
            // does the list grow.
            if (blocks.get(i) == null) {
                blocks.set(i, block);

                return;
            }
        }

        blocks.add(block);
    }

    /**
     * Example: originX 10, scaleX 2, sourceWidth 100 and x 60 give (50 × 2) / 100 = 1.0; a
     * sourceWidth of 0 gives Infinity or NaN under float division.
     */
    public float toScreenX(int x) { return ((float) x - originX) * scaleX / sourceWidth; }

    /**
     * Y is flipped: originY maps to scaleY and originY + sourceHeight to 0; e.g. originY 0,
     * sourceHeight 200, scaleY 4, y 50 gives (1 − 0.25) × 4 = 3.0.
     */
    public float toScreenY(int y) { return (1.0f - ((float) y - originY) / sourceHeight) * scaleY; }

    public void copyFrom(DecoderState other) {
        savedStates    = other.savedStates;
        blocks         = other.blocks;
        header         = other.header;
        imageBlock     = other.imageBlock;
        extensionBlock = other.extensionBlock;
        frameControl   = other.frameControl;
        startColor     = other.startColor;
        endColor       = other.endColor;
        tileMode       = other.tileMode;
        style          = other.style;
        transparentIndex = other.transparentIndex;
        width          = other.width;
        originX        = other.originX;
        originY        = other.originY;
        sourceWidth    = other.sourceWidth;
        sourceHeight   = other.sourceHeight;
        scaleX         = other.scaleX;
        scaleY         = other.scaleY;
    }
}
