/*
 * Saved view state adding five floats: cradle width, height and depth, plus button translation X
 * and Y.
 */
package app.bottombar;

import app.view.ViewBaseState;

public final class BottomAppBarSavedState extends ViewBaseState implements Cloneable {
    public float cradleDepth;
    public float cradleHeight;
    public float cradleWidth;
    public float fabTranslationX;
    public float fabTranslationY;
}
