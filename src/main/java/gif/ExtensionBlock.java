/*
 * Extension-kind block whose size starts at 0 and whose color defaults to the shared background
 * color.
 */
package gif;

import color.RgbColor;

public final class ExtensionBlock extends Block {

    public int blockSize;
    public RgbColor color;

    public ExtensionBlock() {
        super();

        blockType = EXTENSION_BLOCK;
        blockSize = 0;
        color     = RgbColor.DEFAULT_BACKGROUND;
    }
}
