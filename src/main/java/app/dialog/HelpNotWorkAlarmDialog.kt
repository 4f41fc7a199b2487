/*
 * Shows a dialog from the dialog_help_not_work_alarm layout with a confirm action and a cancel
 * action, each reported to an optional HelpDialogListener. onCreateView checks that four required
 * views exist and wraps them in a GuidelineItemBinding. onViewCreated then clears the background
 * behind the root, mirrors the window for right-to-left languages and wires throttled click
 * handlers. The binding exists only between onCreateView and onDestroyView.
 */
package app.dialog

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.jakewharton.rxbinding4.view.clicks
import com.vellavan.curriculumplanning.R
import com.vellavan.curriculumplanning.app.BaseApplication
import app.preferences.isLanguageApplication
import app.ui.DimmedDialogFragment
import app.ui.binding.GuidelineItemBinding
import java.util.concurrent.TimeUnit
import views.ViewLookup

class HelpNotWorkAlarmDialog : DimmedDialogFragment() {

    private var binding: GuidelineItemBinding? = null

    interface HelpDialogListener {
        fun onCancel()
        fun onConfirm()
    }
    companion object{
        const val DEFAULT_VALUE = 0
    }

    /**
     * The caller sets this before showing the dialog. It is a plain field and is not saved, so
     * after the fragment is rebuilt it is null and clicks only dismiss.
     */
    @JvmField var listener: HelpDialogListener? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (dialog?.findViewById<View>(R.id.root)?.parent as View).setBackgroundColor(Color.TRANSPARENT)
        setLayoutDirection()
        setupChoosingActions()
    }

    private fun setLayoutDirection() {
        // A true flag gives a right-to-left layout and false gives left-to-right; setting it on
        // the decor view mirrors the whole window.
        val isRtl = BaseApplication.Companion.instance.isLanguageApplication()
        dialog?.window?.decorView?.layoutDirection = if (isRtl) View.LAYOUT_DIRECTION_RTL else View.LAYOUT_DIRECTION_LTR
    }


    private fun setupChoosingActions() {
        // Does nothing when binding is null, so this relies on onCreateView having run first.
        binding?.let { binding ->


            viewDisposables.add(
                binding.headerView.clicks()
                    .throttleFirst(500L, TimeUnit.MILLISECONDS)
                    .subscribe {
                        // throttleFirst lets through only the first click in each 500 ms window,
                        // so a double tap calls onConfirm and dismiss once; the listener runs
                        // before the dialog closes.
                        listener?.onConfirm()
                        dismiss()
                    }
            )
            viewDisposables.add(
                binding.iconView.clicks()
                    .throttleFirst(500L, TimeUnit.MILLISECONDS)
                    .subscribe {
                        listener?.onCancel()
                        dismiss()
                    }
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.dialog_help_not_work_alarm, container, false)
        // Tracks the first required view that is missing from the layout
        var missingId = R.id.btnUpdate
        val btnUpdate = ViewLookup.findChildViewById(view, R.id.btnUpdate) as TextView?
        if (btnUpdate != null) {
            // Each missingId update comes before the next lookup, so the exception names the first
            // absent view; with btnUpdate and closeDialog present but iconQuestion absent, the
            // message names iconQuestion.
            missingId = R.id.closeDialog
            val closeDialog = ViewLookup.findChildViewById(view, R.id.closeDialog) as AppCompatImageView?
            if (closeDialog != null) {
                missingId = R.id.iconQuestion
                val iconQuestion = ViewLookup.findChildViewById(view, R.id.iconQuestion) as AppCompatImageView?
                if (iconQuestion != null) {
                    // The layout's top view must be a ConstraintLayout, or this cast throws; it
                    // becomes the binding's root and the returned view.
                    val root = view as ConstraintLayout
                    // txt1 is only checked for presence and is not kept in the binding.
                    if (ViewLookup.findChildViewById(view, R.id.txt1) as TextView? != null) {
                        binding = GuidelineItemBinding(btnUpdate, closeDialog, iconQuestion, root)
                        return root
                    }
                    missingId = R.id.txt1
                }
            }
        }
        // getResourceName gives the full package:type/entry name for the message.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: ".plus(resourceName))
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view references so the destroyed hierarchy is not held; the next onCreateView
        // builds a new binding.
        binding = null
    }
}
