/*
 * Base for decoded blocks, tagged by blockType, which subclasses set to a kind constant.
 */
package gif;

public class Block {

    static final int IMAGE_BLOCK      = 1;
    static final int EXTENSION_BLOCK  = 2;

    public int blockType = 0;
}
