/*
 * Function object that shows WifiNetPaymentDialog over the home fragment, with a
 * BazaarDialogCallback as its payment listener so completion updates the fragment's views.
 */
package home;

import app.timer.listeners.WifiNetPaymentDialog;
import com.vellavan.curriculumplanning.view.fragment.home.HomeFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ShowBazaarDialogLambda extends Lambda implements Function1 {

    public final HomeFragment fragment;

    @Override
    public final Object invoke(Object data) {
        WifiNetPaymentDialog dialog = new WifiNetPaymentDialog();
        dialog.paymentListener = new BazaarDialogCallback(this.fragment);
        // Shown through the child fragment manager under the tag "dialogBazaar", tying the dialog
        // to the home fragment's lifecycle.
        dialog.show(this.fragment.getChildFragmentManager(), "dialogBazaar");
        return Unit.INSTANCE;
    }

    public ShowBazaarDialogLambda(HomeFragment fragment) {
        super(1);
        this.fragment = fragment;
    }
}
