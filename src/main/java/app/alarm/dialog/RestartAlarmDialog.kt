/*
 * A bottom-sheet dialog built like the cancel dialog but from fragment_restart_alarm_dialog and
 * holding only an ActivityEntity. onCreateView binds the views by hand into a c_2 instance or
 * throws, naming the first missing view. onViewCreated clears the sheet background, sets RTL or
 * LTR from the language check, scopes an AlarmViewModel and attaches a ViewClickHandler and a
 * ClickHandler to two bound views. prepareRestart exposes lockDialog for the restart path, and the
 * binding lives only between onCreateView and onDestroyView.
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
import app.alarm.ViewClickHandler
import app.alarm2.AlarmViewModel
import model.activity.ActivityEntity
import app.preferences.isLanguageApplication
import app.ui.BaseBottomSheetDialog
import ui.clicklisteners.ClickHandler
import androidx.viewbinding.ViewBindings as ViewLookup
import com.google.android.material.datepicker.c_2
import com.vellavan.curriculumplanning.R
import com.vellavan.curriculumplanning.app.BaseApplication

class RestartAlarmDialog(
    val alarmStore: ActivityEntity
) : BaseBottomSheetDialog() {

    /** Only the fragment manager calls this, to rebuild the shown dialog; it closes then. */
    constructor() : this(ActivityEntity()) {
        recreated = true
    }

    /**
     * Set only when every lookup in onCreateView succeeds; null otherwise and after onDestroyView,
     * so the listener wiring is skipped when it is null.
     */
    var binding: c_2? = null

    lateinit var viewModel: AlarmViewModel

    @JvmField var listener: RestartAlarmListener? = null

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

        // Scoped to this dialog instance through ViewModelProvider(this); it is lateinit, so it is
        // unset until onViewCreated runs.
        viewModel = ViewModelProvider(this)[AlarmViewModel::class.java]

        (binding?.h as TextView?)?.setOnClickListener(ViewClickHandler(3, this))

        (binding?.d as TextView?)?.setOnClickListener(ClickHandler(3, this))
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.fragment_restart_alarm_dialog, container, false)
        // Binds the layout by hand; id tracks the first view that could not be found
        var id = R.id.lineTop
        // The lookups are nested, so each runs only after the previous one succeeded. For example,
        // if only program is missing, id holds R.id.program when the chain exits, and the thrown
        // message names it.
        val lineTop = ViewLookup.findChildViewById<View>(view, R.id.lineTop)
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
                        val root = view as ConstraintLayout
                        // Cast to TextView, so any TextView subclass placed in the layout under
                        // this id is accepted.
                        val txtTitle = ViewLookup.findChildViewById(view, R.id.txtTitle) as TextView?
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
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    /** Locks the sheet before the restart request runs (ViewClickHandler 3). */
    fun prepareRestart() = lockDialog()

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view references once the view is destroyed.
        binding = null
    }

    /**
     * Only confirm and cancel callbacks, with no retry, unlike the listeners of the other two
     * dialogs.
     */
    interface RestartAlarmListener {
        fun onConfirm()
        fun onCancel()
    }
}
