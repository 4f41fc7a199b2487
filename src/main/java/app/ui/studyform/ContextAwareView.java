/*
 * A NavController subclass that only passes its context to the parent constructor.
 */
package app.ui.studyform;

import android.content.Context;

public final class ContextAwareView extends androidx.navigation.NavController {

  public ContextAwareView(Context context) {
    super(context);
  }
}
