/*
 * Shows a dimmed dialog for one routine with two actions. A tap on subtitle reports an edit
 * request, a tap on guideEnd reports routineId as selected, and either tap then closes the dialog.
 * onCreateView inflates the layout and stores the binding, and onViewCreated then wires both taps
 * through that binding, so they must run in that order. On view creation the dialog also sets its
 * layout direction, clears the frame behind its root and asks RoutineProgramViewModel to load
 * routineId.
 */
package app.routine.dialog

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import app.preferences.isLanguageApplication
import app.routine.conflict.RoutineProgramViewModel
import app.routine.conflict.ScheduleConflictViewModel
import app.ui.DimmedDialogFragment
import app.ui.binding.CalendarOneSelectItemBinding
import com.jakewharton.rxbinding4.view.clicks
import com.vellavan.curriculumplanning.R
import com.vellavan.curriculumplanning.app.BaseApplication
import java.util.concurrent.TimeUnit

/**
 * routineId falls back to DEFAULT_VALUE, 0, when no argument is given, and that same value then
 * reaches loadRoutine and onRoutineSelected.
 */
class EditOrSelectRoutineDialog(
    private val routineId: Long = DEFAULT_VALUE.toLong(),
) : DimmedDialogFragment() {

    @JvmField var lastClickTime: Long = 0

    @JvmField var binding: CalendarOneSelectItemBinding? = null
    @JvmField var routineViewModel: ScheduleConflictViewModel? = null
    private lateinit var mainRoutineViewModel: RoutineProgramViewModel

    /**
     * Receives the dialog's results; while it is null, taps still close the dialog but report
     * nothing.
     */
    @JvmField var listener: RoutineDialogListener? = null

    interface RoutineDialogListener {
        fun onEditClicked()
        fun onRoutineSelected(routineId: Long)
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireDialog().setOnShowListener(ShowFadeListener(this))
        ((requireDialog().findViewById<View>(R.id.root))!!.parent as View).setBackgroundColor(Color.TRANSPARENT)

        // تعیین جهت لایوت
        if (isLanguageApplication(BaseApplication.ContextProvider.currentContext())) {
            dialog?.window?.decorView?.layoutDirection = View.LAYOUT_DIRECTION_RTL
        } else {
            dialog?.window?.decorView?.layoutDirection = View.LAYOUT_DIRECTION_LTR
        }

        ContextCompat.getDrawable(requireContext(), R.drawable.shape_dialog_add_name_activity)
        ContextCompat.getDrawable(requireContext(), R.drawable.shape_dialog_add_study3)

        // مقداردهی ViewModel
        mainRoutineViewModel = ViewModelProvider(this)[RoutineProgramViewModel::class.java]
        // Both view models are obtained with this fragment as owner, so they are scoped to the
        // dialog rather than to the screen that shows it.
        routineViewModel = ViewModelProvider(this)[ScheduleConflictViewModel::class.java]
        mainRoutineViewModel.loadRoutine(routineId, RoutineLoadListener(this))

        binding?.run {
            // throttleFirst passes the first tap and ignores further taps for 1000 ms, so taps at
            // 0 ms and 300 ms call onEditClicked once.
            viewDisposables.add(
                subtitle.clicks()
                    .throttleFirst(1000, TimeUnit.MILLISECONDS)
                    .subscribe {
                        listener?.onEditClicked()
                        dismiss()
                    }
            )

            viewDisposables.add(
                guideEnd.clicks()
                    .throttleFirst(1000, TimeUnit.MILLISECONDS)
                    .subscribe {
                        // Reports the id given to the constructor, not a value read from the
                        // loaded routine.
                        listener?.onRoutineSelected(routineId)
                        dismiss()
                    }
            )
        }
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.dialog_edite_or_select_routine, container, false)
        binding = CalendarOneSelectItemBinding.bind(view)
        return view
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }
}
