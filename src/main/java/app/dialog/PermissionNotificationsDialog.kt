/*
 * Shows a dialog from the dialog_permission_notifications layout with a single action that calls
 * an optional SettingsListener and then closes. onCreateView requires btnSetting, iconQuestion and
 * txt1, and wraps btnSetting, the root and txt1 in a TitleValueRowBinding. onViewCreated clears
 * the background behind the root, mirrors the window for right-to-left languages and wires a
 * throttled click on the binding's titleText. The binding is released in onDestroyView.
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
import app.ui.binding.TitleValueRowBinding
import java.util.concurrent.TimeUnit
import views.ViewLookup

class PermissionNotificationsDialog : DimmedDialogFragment() {

    private var binding: TitleValueRowBinding? = null

    /**
     * Declared as a fun interface, so a Kotlin lambda can be assigned to listener.
     */
    fun interface SettingsListener {
        fun onSettingsClick()
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }

    /**
     * Not saved with the fragment; after a rebuild it is null and the click only dismisses.
     */
    @JvmField
    var listener: SettingsListener? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (dialog?.findViewById<View>(R.id.root)?.parent as View).setBackgroundColor(Color.TRANSPARENT)
        setLayoutDirection()
        setupChoosingActions()
    }

    private fun setLayoutDirection() {
        val isRtl = BaseApplication.Companion.instance.isLanguageApplication()
        dialog?.window?.decorView?.layoutDirection = if (isRtl) View.LAYOUT_DIRECTION_RTL else View.LAYOUT_DIRECTION_LTR
    }


    private fun setupChoosingActions() {
        // Skipped when binding is null, which is the case before onCreateView and after
        // onDestroyView.
        binding?.let { binding ->

            viewDisposables.add(
                binding.titleText.clicks()
                    .throttleFirst(500L, TimeUnit.MILLISECONDS)
                    .subscribe {
                        // Only the first click in each 500 ms window reaches here, and the
                        // listener runs before dismiss.
                        listener?.onSettingsClick()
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
        val view = inflater.inflate(R.layout.dialog_permission_notifications, container, false)
        // Tracks the first required view that is missing from the layout
        var missingId = R.id.btnSetting
        val btnSetting = ViewLookup.findChildViewById(view, R.id.btnSetting) as TextView?
        if (btnSetting != null) {
            // missingId moves ahead of each lookup so the thrown message names the first view not
            // found, for example iconQuestion when btnSetting exists but iconQuestion does not.
            missingId = R.id.iconQuestion
            // iconQuestion must exist but is not kept in the binding.
            if (ViewLookup.findChildViewById(view, R.id.iconQuestion) as AppCompatImageView? != null) {
                // Throws ClassCastException if the layout's top view is not a ConstraintLayout.
                val root = view as ConstraintLayout
                val txt1 = ViewLookup.findChildViewById(view, R.id.txt1) as TextView?
                if (txt1 != null) {
                    binding = TitleValueRowBinding(btnSetting, root, txt1)
                    return root
                }
                missingId = R.id.txt1
            }
        }
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: ".plus(resourceName))
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the view references once the view is destroyed.
        binding = null
    }
}
