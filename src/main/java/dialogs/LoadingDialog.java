package dialogs;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

/**
 * The app's small blocking dialog: shows the layout layoutId (R.layout.loading while work runs)
 * with the window settings the caller sets as fields before show(): gravity, dim amount, full width
 * or height, a transparent background and whether it can be cancelled. The listener gets the
 * inflated view once, to fill it in. Kotlin callers set layoutRes and onBind, the same fields.
 */
public class LoadingDialog extends Dialog {
    /** Fills in the inflated layout when the dialog is shown for the first time. */
    public interface Listener {
        void onBind(View view, LoadingDialog dialog);
    }

    public Listener listener;
    public int layoutId;
    public boolean cancelable = true;
    public boolean cancelOnTouchOutside = true;
    public float dimAmount = 0.5f;
    public int gravity = Gravity.CENTER;
    public boolean fullWidth;
    public boolean fullHeight;
    public boolean transparentBackground;
    private View view;

    public LoadingDialog(Context context) {
        super(context);
    }

    @Override
    public void show() {
        // Built once. The no-title feature must be requested before setContentView, and later
        // shows reuse the view without calling the listener again.
        if (view == null) {
            requestWindowFeature(Window.FEATURE_NO_TITLE);
            // layoutId must be set before the first show; later changes have no effect.
            view = getLayoutInflater().inflate(layoutId, null, false);
            setContentView(view);
            if (listener != null) {
                listener.onBind(view, this);
            }
        }
        // Applied on every show, so field changes made between shows take effect.
        setCancelable(cancelable);
        // A dialog that cannot be cancelled never closes on an outside touch either.
        setCanceledOnTouchOutside(cancelable && cancelOnTouchOutside);
        Window window = getWindow();
        if (window != null) {
            if (transparentBackground) {
                // The background is only ever set here; later shows never clear it.
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            }
            WindowManager.LayoutParams params = window.getAttributes();
            params.gravity = gravity;
            params.dimAmount = dimAmount;
            params.width = fullWidth ? ViewGroup.LayoutParams.MATCH_PARENT : ViewGroup.LayoutParams.WRAP_CONTENT;
            params.height = fullHeight ? ViewGroup.LayoutParams.MATCH_PARENT : ViewGroup.LayoutParams.WRAP_CONTENT;
            window.setAttributes(params);
            // The dim flag is set so that dimAmount applies; 0 gives no dimming.
            window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        }
        super.show();
    }

    public int getLayoutRes() {
        return layoutId;
    }

    public void setLayoutRes(int layoutRes) {
        this.layoutId = layoutRes;
    }

    public Listener getOnBind() {
        return listener;
    }

    public void setOnBind(Listener onBind) {
        this.listener = onBind;
    }
}
