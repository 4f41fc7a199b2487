/*
 * Shows a bottom-sheet dialog with a message, built from a layout whose required child views are
 * checked in onCreateView. onCreateView stores the binding that onViewCreated later uses to set
 * the text, so the view must be created first. y() clears the binding again.
 */
package app.timer.listeners

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.viewbinding.ViewBindings
import app.ui.binding.ItemShowActivityBinding
import com.vellavan.curriculumplanning.R
import com.vellavan.curriculumplanning.app.BaseApplication
import app.preferences.isLanguageApplication
import app.ui.BaseBottomSheetDialog

class WaitToConnectDialog(private val message: String) : BaseBottomSheetDialog() {

    /** Only the fragment manager calls this, to rebuild the shown dialog; it closes then. */
    constructor() : this("") {
        recreated = true
    }

    /**
     * Set only when every required view is found; it is null before onCreateView and after y(), so
     * each use goes through a safe call.
     */
    private var binding: ItemShowActivityBinding? = null
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (requireDialog().findViewById<View>(R.id.root)!!.parent as View).let {
            it.setBackgroundColor(Color.TRANSPARENT)
        }
        // RTL when the language check returns true, LTR otherwise; if t0 is null, neither
        // direction is set.
        if (isLanguageApplication(BaseApplication.getContextApp())) {
            t0?.window?.decorView?.layoutDirection = View.LAYOUT_DIRECTION_RTL
        } else {
            t0?.window?.decorView?.layoutDirection = View.LAYOUT_DIRECTION_LTR
        }
        lockDialog()
        binding?.nameActive?.text = message
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view: View = inflater.inflate(R.layout.dialog_wait_to_connect_market, container, false)
        // Holds the ID being looked up next, so the exception names the first view absent; if
        // guideline21 is missing, it holds guideline21 when the lookup fails.
        var missingId = R.id.guideline20
        if (ViewBindings.findChildViewById<Guideline>(view, R.id.guideline20) != null) {
            missingId = R.id.guideline21
            val line21ID: Guideline? = ViewBindings.findChildViewById(view, R.id.guideline21)
            if (line21ID != null) {
                missingId = R.id.progressBar
                val progressID: ProgressBar? = ViewBindings.findChildViewById(view, R.id.progressBar)
                if (progressID != null) {
                    val layoutID = view as ConstraintLayout
                    val titleID: TextView? = ViewBindings.findChildViewById(view, R.id.text_title)
                    if (titleID != null) {
                        // The root ConstraintLayout fills two slots of the binding.
                        binding = ItemShowActivityBinding(
                            layoutID,
                            line21ID,
                            progressID,
                            layoutID,
                            titleID
                        )
                        return layoutID
                    }
                    missingId = R.id.text_title
                }
            }
        }
        // Reached only when a lookup returns null.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun D() {
        super.D()
    }

    override fun y() {
        super.y()
        // After this, the text update in onViewCreated does nothing until onCreateView runs again.
        binding = null
    }
}
