/*
 * Forces a bottom sheet dialog's sheet into the fully expanded state each time the dialog is
 * shown.
 */
package app.ui

import android.content.DialogInterface
import android.widget.FrameLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.vellavan.curriculumplanning.R

/**
 * Expands the bottom sheet fully when the dialog is shown.
 */
class ExpandOnShowListener : DialogInterface.OnShowListener {
    /**
     * The cast assumes this listener is set on a BottomSheetDialog; any other DialogInterface
     * throws ClassCastException.
     */
    override fun onShow(di: DialogInterface) {
        val bottom = (di as BottomSheetDialog)
            .findViewById<FrameLayout>(R.id.design_bottom_sheet)
        // If no view with design_bottom_sheet is found, the sheet state is left unchanged.
        bottom?.let {
            val behavior = BottomSheetBehavior.from<FrameLayout>(it)
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
        }
    }
}
