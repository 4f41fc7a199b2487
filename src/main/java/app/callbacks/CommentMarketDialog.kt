/*
 * Shows a dialog with two tappable text views. Each tap tells an optional DialogListener and then
 * closes the dialog. The binding lives from onCreateView until onDestroyView. onViewCreated clears
 * the container background, sets the layout direction, and wires throttled clicks: valueText goes
 * to onConfirm and titleText goes to onCancel.
 */
package app.callbacks

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.preferences.isLanguageApplication
import app.ui.DimmedDialogFragment
import app.ui.binding.CircularProgressItemBinding
import com.vellavan.curriculumplanning.R
import com.vellavan.curriculumplanning.app.BaseApplication
import java.util.concurrent.TimeUnit

class CommentMarketDialog : DimmedDialogFragment() {
    /**
     * Non-null only between onCreateView and onDestroyView, so the click wiring reads it through
     * let.
     */
    private var binding: CircularProgressItemBinding? = null
    /**
     * Optional. When it is null, either tap only dismisses the dialog.
     */
    @JvmField
    var listener: DialogListener? = null

    interface DialogListener {
        fun onConfirm()
        fun onCancel()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val binding = CircularProgressItemBinding.inflate(inflater, container, false)
        this@CommentMarketDialog.binding = binding
        return binding.root
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        val backgroundView = dialog?.findViewById<View>(R.id.root)
        // The background of the root view's parent is cleared, not the root's own, so the dialog
        // container paints nothing behind the layout.
        val parent = backgroundView?.parent as View
        parent.setBackgroundColor(Color.TRANSPARENT)
        // Mirrors the whole dialog window: right-to-left when isLanguageApplication is true for
        // the current application context, and left-to-right otherwise.
        if (isLanguageApplication(BaseApplication.currentContext())) {
            dialog?.window?.decorView?.layoutDirection = View.LAYOUT_DIRECTION_RTL
        } else {
            dialog?.window?.decorView?.layoutDirection = View.LAYOUT_DIRECTION_LTR
        }
        // throttleFirst lets the first tap through and drops any further taps for 500 ms, so a
        // double tap cannot reach the listener twice. Both subscriptions are handed to
        // viewDisposables.
        binding?.let {
            // yesView click
            viewDisposables.a(r7.a_2(it.valueText).throttleFirst(
                500L,
                TimeUnit.MILLISECONDS
            )
                .subscribe { state -> onXClicked(state) })
            // commentView click
            viewDisposables.a(r7.a_2(it.titleText)
            .throttleFirst(500L, TimeUnit.MILLISECONDS)
                .subscribe { state -> onXClick(state) })
        }
    }


    companion object {
        const val DEFAULT_ARG = 0
    }

    // "Not now": the listener's confirm path lets the user leave.
    private fun onXClicked(state: Any?) {
        listener?.onConfirm()
        dismiss()
    }

    /**
     * The comment button: the listener is notified before dismissing.
     */
    private fun onXClick(state: Any?) {
        listener?.onCancel()
        dismiss()
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the view hierarchy once the view is gone. onCreateView sets the binding again
        // if a new view is made.
        binding = null
    }
}
