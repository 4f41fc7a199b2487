/*
 * Shows an update prompt in a dimmed dialog and forwards its two clicks to an UpdateListener, each
 * throttled to one event per 500 ms. onCreate sets the dim amount, onCreateView inflates the
 * binding, and onViewCreated sets up the window and wires the clicks into viewDisposables.
 * onDestroyView then drops the binding. In forced mode the close icon does nothing.
 */
package app.update

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.q_2
import com.vellavan.curriculumplanning.R
import com.vellavan.curriculumplanning.app.BaseApplication
import app.preferences.isLanguageApplication
import r7.a_2 as ViewClickObservable
import app.ui.DimmedDialogFragment
import app.ui.binding.ItemTitleIconBinding
import app.model.UpdateInfo
import java.util.concurrent.TimeUnit

/**
 * Shows an update prompt in a dimmed dialog. When settings.forceUpdate is set, neither tapping
 * outside, back (dismissible is raised) nor the close icon closes it.
 */
class UpdateDialogFragment(val settings: UpdateInfo) : DimmedDialogFragment() {

    /** Only the fragment manager calls this, to rebuild the shown dialog; it closes then. */
    constructor() : this(UpdateInfo(0, false)) {
        recreated = true
    }

    companion object {
        const val INITIAL_VALUE = 0
    }

    interface UpdateListener {
        fun onConfirm()
        fun onCancel()
    }

    @JvmField
    var listener: UpdateListener? = null
    /**
     * Non-null only from onCreateView until onDestroyView; if it is null in onViewCreated, no
     * clicks are wired.
     */
    var binding: ItemTitleIconBinding? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The dialog must contain a view with id root, or the cast of the null parent throws. The
        // parent's background is made transparent so the root's own layout sets the look.
        val rootParent = dialog?.findViewById<View>(R.id.root)?.parent as View
        rootParent.setBackgroundColor(Color.TRANSPARENT)

        // The whole window follows the app's language setting, right-to-left or left-to-right, so
        // mirrored layouts flip together.
        if (isLanguageApplication(BaseApplication.ContextProvider.currentContext))
            dialog?.window?.decorView?.layoutDirection = View.LAYOUT_DIRECTION_RTL
            else dialog?.window?.decorView?.layoutDirection = View.LAYOUT_DIRECTION_LTR

        // Without forceUpdate the dialog keeps its default cancel behaviour.
        if (settings.forceUpdate) {
            dialog?.setCanceledOnTouchOutside(false)
            dismissible = true
        }

        binding?.let {

            val btnUpdate = it.titleText
            // Confirm calls the listener before dismissing; with no listener set, the dialog still
            // closes.
            val responseUpdate = q_2.g("btnUpdate", btnUpdate, btnUpdate)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe { value: Unit ->
                    listener?.onConfirm()
                    dismiss()
                }

            viewDisposables.add(responseUpdate)

            val closedIcon = it.icon
            val dispose = ViewClickObservable(closedIcon).throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe { value: Unit ->
                    if (settings.forceUpdate) return@subscribe
                    listener?.onCancel()
                    dismiss()
                }

            viewDisposables.add(dispose)

        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The dim amount is set in onCreate, before any view or window setup.
        dimAmount = 0.7f
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = ItemTitleIconBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onStart() {
        super.onStart()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The view is destroyed here, so the binding reference is released and not reused.
        binding = null
    }

}
