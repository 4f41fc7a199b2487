/*
 * Image-kind block with a left/top position starting at 0 and 1, and a color defaulting to the
 * shared foreground color.
 */
package gif;

import color.RgbColor;

public final class ImageBlock extends Block {

    public int left;
    public int top;
    public RgbColor color;

    public ImageBlock() {
        super();

        blockType  = IMAGE_BLOCK;
        left       = 0;
        top        = 1;
        color      = RgbColor.DEFAULT_FOREGROUND;
    }
}
