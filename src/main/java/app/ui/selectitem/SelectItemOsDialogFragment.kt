/*
 * A bottom-sheet dialog that lists the values Clock.getBrandLevels returns for the device brand in
 * a vertical RecyclerView, passing itemType to the adapter as the selected value. onCreateView
 * inflates the layout and builds a GuidelineItemBinding by hand, throwing when a required view is
 * absent. onViewCreated attaches the adapter. A tap reports the value to listener2 and closes the
 * sheet, and onDestroyView clears the binding.
 */
package app.ui.selectitem

import android.annotation.SuppressLint
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.preferences.isLanguageApplication
import app.ui.BaseBottomSheetDialog
import app.ui.binding.GuidelineItemBinding
import androidx.viewbinding.ViewBindings
import com.vellavan.curriculumplanning.R
import com.vellavan.curriculumplanning.app.BaseApplication
import ui.osversion.OsAdapter
import app.util.Clock

class SelectItemOsDialogFragment(val itemType: Int) : BaseBottomSheetDialog() {

    /** Only the fragment manager calls this, to rebuild the shown dialog; it closes then. */
    constructor() : this(0) {
        recreated = true
    }

    /**
     * When null, a tap only dismisses the sheet.
     */
    var listener2: OnItemSelectedListener? = null
    var binding: GuidelineItemBinding? = null

    interface OnItemSelectedListener {
        fun onItemSelected(item: Int)
    }



    @SuppressLint("CutPasteId")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Clears the background of the R.id.root view's parent; the cast throws if either is
        // missing.
        val bottomSheet = dialog?.findViewById<View>(R.id.root)?.parent as View
        bottomSheet.setBackgroundColor(android.graphics.Color.TRANSPARENT)
        val currentContext = BaseApplication.ContextProvider.currentContext()
        if (isLanguageApplication(currentContext)) {
            dialog?.window?.decorView?.layoutDirection = ViewCompat.LAYOUT_DIRECTION_RTL
        }else{
            dialog?.window?.decorView?.layoutDirection = ViewCompat.LAYOUT_DIRECTION_LTR
        }
        // With a null binding, rvGroup is null and the safe calls below skip the layout manager
        // and the adapter.
        val rvGroup = binding?.contentView as RecyclerView?
        val adapter = OsAdapter(requireContext())
        val layout = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
        rvGroup?.layoutManager = layout
        // The cast throws if getBrandLevels does not return a List for Build.BRAND; element types
        // are not checked.
        adapter.versions = Clock.getBrandLevels(Build.BRAND) as List<Int>
        adapter.selectedOs = itemType
        adapter.listener = (object : OsAdapter.OnOsSelectedListener {
            // The listener gets the value before dismiss, while the dialog is still attached.
            override fun onOsSelected(item: Int) {
                listener2?.onItemSelected(item)
                dismiss()
            }
        })



        rvGroup?.adapter = adapter

    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?): View? {
        val v = inflater.inflate(R.layout.fragment_select_item_os_android_dialog, container, false)
        // Required children are looked up in turn; the first missing one is reported
        var missingId = R.id.gl1
        // gl1 is kept for the binding, while gl2 is only checked to be present.
        val gl1 = ViewBindings.findChildViewById<Guideline>(v, R.id.gl1)
        if (gl1 != null) {
            missingId = R.id.gl2
            if (ViewBindings.findChildViewById<Guideline>(v, R.id.gl2) != null) {
                missingId = R.id.lineTop
                val lineTop = ViewBindings.findChildViewById<View>(v, R.id.lineTop)
                if (lineTop != null) {
                    // The inflated view is cast as the root and throws ClassCastException if its
                    // top view is not a ConstraintLayout.
                    val root = v as ConstraintLayout
                    val rv = ViewBindings.findChildViewById<RecyclerView>(v, R.id.rv)
                    if (rv != null) {
                        binding = GuidelineItemBinding(gl1, lineTop, root, rv)
                        return root
                    }
                    // Reached only when rv is missing. For example, if gl1 and gl2 exist but
                    // lineTop does not, the chain stops earlier and missingId stays R.id.lineTop.
                    missingId = R.id.rv
                }
            }
        }
        val resourceName = v.resources.getResourceName(missingId)
        // The message carries the full resource name from getResourceName, and the exception
        // aborts view creation.
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun onStart() {
        super.onStart()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding lets the views go while the fragment instance may live on.
        binding = null
    }
}
