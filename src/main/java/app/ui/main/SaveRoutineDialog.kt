package app.ui.main

import android.annotation.SuppressLint
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import app.preferences.isLanguageApplication
import app.routine.conflict.RoutineProgramViewModel
import app.routine.table.TableMainRoutineProgram
import app.ui.BaseBottomSheetDialog
import app.ui.binding.SaveRoutineDialogBinding
import com.jakewharton.rxbinding4.view.clicks
import com.vellavan.curriculumplanning.R
import com.vellavan.curriculumplanning.app.BaseApplication
import java.util.concurrent.TimeUnit

/**
 * Bottom sheet asking whether to keep the routine held by presenter; the outcome goes to listener
 * as onConfirm(true) after a save, onConfirm(false) after a failed one, or onConfirm(false) then
 * onCancel.
 */
class SaveRoutineDialog(
    presenter: TableMainRoutineProgram
) : BaseBottomSheetDialog() {

    /** Only the fragment manager calls this, to rebuild the shown dialog; it closes then. */
    constructor() : this(TableMainRoutineProgram()) {
        recreated = true
    }
    @JvmField var viewModel: RoutineProgramViewModel? = null
    @JvmField val presenter = presenter

    companion object {
        const val defaultCode = 0
    }

    private var binding: SaveRoutineDialogBinding? = null
    @JvmField var resultListener: ConfirmListener? = null

    interface ConfirmListener {
        fun onConfirm(confirmed: Boolean)
        fun onCancel()
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        (dialog?.findViewById<View>(R.id.root)?.parent as View).setBackgroundColor(Color.TRANSPARENT)

        if (BaseApplication.ContextProvider.isLanguageApplication) {
            dialog?.window?.decorView?.setLayoutDirection(View.LAYOUT_DIRECTION_RTL)
        } else {
            dialog?.window?.decorView?.setLayoutDirection(View.LAYOUT_DIRECTION_LTR)
        }

        viewModel = ViewModelProvider(this@SaveRoutineDialog).get(RoutineProgramViewModel::class.java)


        binding?.let { cnt ->
            disposables.add(
                cnt.yes.clicks().throttleFirst(500L, TimeUnit.MILLISECONDS).subscribe {

                    // keep() is called before observing so the save has started when the result
                    // arrives; each tap adds another observer, and throttleFirst drops repeat taps
                    // within 500 ms.
                    // The result arrives on a background thread, so the views are touched on the
                    // main thread; a cleared binding makes that a no-op.
                    viewModel!!.saveRoutine(presenter) { status, _ -> BaseApplication.mainHandler.post {
                        binding?.loading?.visibility = View.GONE
                        resultListener?.onConfirm(status == 1)
                    } }

                    // The spinner is shown after the observer is registered; if getSavingProgram
                    // already holds a value, the observer runs first and this line leaves the
                    // spinner visible.
                    binding?.loading?.visibility = View.VISIBLE
                }
            )
            disposables.add(
                cnt.no.clicks().throttleFirst(500L, TimeUnit.MILLISECONDS).subscribe {
                    binding?.loading?.visibility = View.GONE
                    resultListener?.onConfirm(false)
                    resultListener?.onCancel()
                }
            )
        }

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.fragment_save_routine_dialog, container, false)
        val rootView = view
        binding = SaveRoutineDialogBinding.bind(view)
        return rootView
    }

    override fun onResume() {
        super.onResume()
    }

    /**
     * clearRequests runs on the dialog-scoped view model so no pending work outlives the view;
     * binding is nulled to release the view tree.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        viewModel?.clearRequests()
        binding = null
    }
}
