/*
 * A bottom-sheet dialog that inflates its generated binding, clears the sheet container's
 * background, sets the window's layout direction from the app's language check, scopes an
 * AlarmViewModel to itself and wires its two buttons to click handlers. The binding is created in
 * onCreateView, read in onViewCreated and dropped in onDestroyView, so it is only usable while the
 * view exists.
 */
package app.alarm.dialog

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelProvider
import app.alarm2.AlarmViewModel
import app.clicks.ClickListener
import model.activity.ActivityEntity
import app.model.AlarmRecord
import app.preferences.isLanguageApplication
import app.ui.BaseBottomSheetDialog
import app.ui.binding.DeleteAlarmDialogBinding
import ui.clicklisteners.ClickHandler
import com.vellavan.curriculumplanning.R
import com.vellavan.curriculumplanning.app.BaseApplication

class AlarmDialog(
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
     * Non-null only between onCreateView and onDestroyView; the button wiring in onViewCreated
     * depends on onCreateView having run first, which the fragment lifecycle guarantees.
     */
    @JvmField var binding: DeleteAlarmDialogBinding? = null

    /**
     * Set in onViewCreated; reading it before then throws UninitializedPropertyAccessException.
     */
    lateinit var viewModel: AlarmViewModel

    @JvmField var listener: AlarmDialogListener? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The sheet container gets no background of its own
        dialog?.findViewById<View>(R.id.root)?.parent.run {
            (this as View).setBackgroundColor(Color.TRANSPARENT)
        }

        // RTL when the current context reports true for isLanguageApplication, otherwise LTR,
        // applied to the whole dialog window rather than just this layout.
        if (BaseApplication.ContextProvider.currentContext().isLanguageApplication()) {
            dialog?.window?.decorView?.layoutDirection = View.LAYOUT_DIRECTION_RTL
        } else {
            dialog?.window?.decorView?.layoutDirection = View.LAYOUT_DIRECTION_LTR
        }

        // ViewModelProvider(this) scopes the view model to this dialog instance, so it survives
        // configuration changes but not removal of the dialog.
        viewModel = ViewModelProvider(this)[AlarmViewModel::class.java]

        (binding?.yesButton as TextView?)?.setOnClickListener(ClickHandler(2, this))

        binding?.noButton?.setOnClickListener(ClickListener(6, this))
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DeleteAlarmDialogBinding.inflate(inflater, container)

        return binding!!.root as ConstraintLayout
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the view references so a destroyed view is not kept alive through this field.
        binding = null
    }

    interface AlarmDialogListener {
        fun onConfirm()
        fun onRetry()
        fun onCancel()
    }
}
