/*
 * Keeps the left and right linear layouts and their text views. The root ConstraintLayout passed
 * to the constructor is not stored, so this binding does not expose the root.
 */
package app.ui.binding;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class TwoColumnLayoutBinding {
  public final LinearLayout leftLayout;

  public final LinearLayout rightLayout;

  public final TextView leftText;

  public final TextView rightText;

  public TwoColumnLayoutBinding(ConstraintLayout rootLayout,
      LinearLayout leftLayout, LinearLayout rightLayout,
      TextView leftText, TextView rightText) {
    this.leftLayout = leftLayout;
    this.rightLayout = rightLayout;
    this.leftText = leftText;
    this.rightText = rightText;
  }
}
