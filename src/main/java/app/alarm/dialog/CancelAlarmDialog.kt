/*
 * A bottom-sheet dialog that inflates fragment_cancel_alarm_dialog and binds its views by hand
 * into a c_2 instance, then in onViewCreated clears the sheet background, picks RTL or LTR from
 * the language check, scopes an AlarmViewModel to itself and attaches click listeners to two bound
 * views. onCreateView must succeed before onViewCreated can wire anything. If any required view is
 * missing, it throws instead of returning a view. The binding is cleared again in onDestroyView.
 */
package app.alarm.dialog

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelProvider
import app.alarm2.AlarmViewModel
import app.clicks.ClickListener
import app.clicks.DialogClickListener
import model.activity.ActivityEntity
import app.model.AlarmRecord
import app.preferences.isLanguageApplication
import app.ui.BaseBottomSheetDialog
import androidx.viewbinding.ViewBindings as ViewLookup
import com.google.android.material.datepicker.c_2
import com.vellavan.curriculumplanning.R
import com.vellavan.curriculumplanning.app.BaseApplication
import me.grantland.widget.AutofitTextView

class CancelAlarmDialog(
    val alarmStore: ActivityEntity,
    val alarmTimer: AlarmRecord
) : BaseBottomSheetDialog() {

    /** Only the fragment manager calls this, to rebuild the shown dialog; it closes then. */
    constructor() : this(
        ActivityEntity(), AlarmRecord(0L, 0L, 0L, false, false, false, 0, 0, true, 0L, "", 0L, "",
        0, 0, false)
    ) {
        recreated = true
    }

    /**
     * Holds the manually bound views; null before onCreateView succeeds and after onDestroyView,
     * in which case the listener wiring in onViewCreated is silently skipped.
     */
    var binding: c_2? = null

    lateinit var viewModel: AlarmViewModel

    @JvmField var listener: CancelAlarmListener? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The sheet container gets no background of its own
        dialog?.findViewById<View>(R.id.root)?.parent.run {
            (this as View).setBackgroundColor(Color.TRANSPARENT)
        }

        if (BaseApplication.ContextProvider.currentContext().isLanguageApplication()) {
            dialog?.window?.decorView?.layoutDirection = View.LAYOUT_DIRECTION_RTL
        } else {
            dialog?.window?.decorView?.layoutDirection = View.LAYOUT_DIRECTION_LTR
        }

        viewModel = ViewModelProvider(this)[AlarmViewModel::class.java]

        (binding?.h as TextView?)?.setOnClickListener(ClickListener(5, this))

        (binding?.d as TextView?)?.setOnClickListener(DialogClickListener(7, this))
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.fragment_cancel_alarm_dialog, container, false)
        // Binds the layout by hand; id tracks the first view that could not be found
        var id = R.id.lineTop
        val lineTop = ViewLookup.findChildViewById<View>(view, R.id.lineTop)
        // Each lookup runs only when every earlier one succeeded. For example, if lineTop and
        // loading are found but no is missing, id was just set to R.id.no, so the exception below
        // names that resource.
        if (lineTop != null) {
            id = R.id.loading
            val loading = ViewLookup.findChildViewById(view, R.id.loading) as ProgressBar?
            if (loading != null) {
                id = R.id.no
                val no = ViewLookup.findChildViewById(view, R.id.no) as TextView?
                if (no != null) {
                    id = R.id.program
                    val program = ViewLookup.findChildViewById(view, R.id.program) as ConstraintLayout?
                    if (program != null) {
                        // The inflated view itself is the root, so the layout's top element must
                        // be a ConstraintLayout or this cast throws; it is passed twice to the c_2
                        // constructor.
                        val root = view as ConstraintLayout
                        // Unlike the earlier lookups, id for txtTitle and yes is set only after
                        // the lookup fails, which still reports the right name.
                        val txtTitle = ViewLookup.findChildViewById(view, R.id.txtTitle) as AutofitTextView?
                        if (txtTitle != null) {
                            val yes = ViewLookup.findChildViewById(view, R.id.yes) as TextView?
                            if (yes != null) {
                                binding = c_2(root, lineTop, loading, no, program, root, txtTitle, yes)
                                return root
                            }
                            id = R.id.yes
                        } else {
                            id = R.id.txtTitle
                        }
                    }
                }
            }
        }
        // getResourceName yields the full package:type/entry name of the failing id for the
        // exception message.
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    /**
     * Overrides only to call the base implementation, so behavior is unchanged.
     */
    override fun D() {
        super.D()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    /**
     * Declares confirm, retry and cancel callbacks; the listener field stores an implementation,
     * and nothing in this class calls these methods itself.
     */
    interface CancelAlarmListener {
        fun onConfirm()
        fun onRetry()
        fun onCancel()
    }
}
