package h7;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

import com.lowagie.text.DocumentException;
import com.lowagie.text.pdf.BaseFont;
import com.vellavan.curriculumplanning.app.BaseApplication;

/**
 * The PDF font under the name ReportTask uses ("b_2.d(path, encoding, embedded, forceRead)"):
 * hands on to OpenPDF's {@link BaseFont#createFont}. A path under "assets/" (which the app's
 * class loader serves on a device) is read through the application's AssetManager.
 */
public final class b_2 {
    public final BaseFont font;

    public b_2(BaseFont font) {
        this.font = font;
    }

    public static b_2 d(String name, String encoding, boolean embedded, boolean forceRead) throws DocumentException, IOException {
        if (name.startsWith("assets/")) {
            byte[] bytes;
            // AssetManager paths are relative to the assets folder, so the prefix is stripped. The
            // context comes from the application holder, so the application must already be set
            // up.
            try (InputStream in = BaseApplication.Holder.getContext().getAssets().open(name.substring("assets/".length()))) {
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                byte[] buffer = new byte[8192];
                int n;
                // Reads until -1, so the whole font file is in memory before OpenPDF sees it.
                while ((n = in.read(buffer)) != -1) {
                    out.write(buffer, 0, n);
                }
                bytes = out.toByteArray();
            }
            // OpenPDF is given the bytes along with the name, so it does not open the path itself.
            return new b_2(BaseFont.createFont(name, encoding, embedded, forceRead, bytes, null));
        }
        // Any other name is left to OpenPDF to resolve.
        return new b_2(BaseFont.createFont(name, encoding, embedded, forceRead));
    }
}
