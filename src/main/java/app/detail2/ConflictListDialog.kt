/*
 * Dialog that lists conflicts in a vertical RecyclerView and lets the user accept or reject them
 * as a whole. onCreateView inflates the layout and binds it, onViewCreated fills the list through
 * AlarmConflictAdapter and wires the two buttons, and onDestroyView drops the binding. Each button
 * closes the dialog first and then calls the listener. The listener is null after the no-arg
 * constructor, so a rebuilt dialog closes without reporting.
 */
package app.detail2

import app.alarm2.AlarmViewModel
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.binding.ListHeaderBinding
import com.jakewharton.rxbinding4.view.clicks
import com.vellavan.curriculumplanning.R
import com.vellavan.curriculumplanning.app.BaseApplication
import app.detail.AlarmConflictAdapter
import timer2.ConflictModel
import app.preferences.isLanguageApplication
import app.ui.DimmedDialogFragment
import app.viewmodel.TimerViewModel
import java.util.concurrent.TimeUnit

class ConflictListDialog(@JvmField val listConflict: ArrayList<ConflictModel>) : DimmedDialogFragment() {

    /** Only the fragment manager calls this, to rebuild the shown dialog; it closes then. */
    constructor() : this(ArrayList()) {
        recreated = true
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (dialog?.findViewById<View>(R.id.root)?.parent as View).setBackgroundColor(Color.TRANSPARENT)
        // Mirrors the whole window for right-to-left when isLanguageApplication() is true, and
        // otherwise forces left-to-right.
        if(BaseApplication.AppContextHolder.currentContext().isLanguageApplication())
            dialog?.window?.decorView?.layoutDirection = View.LAYOUT_DIRECTION_RTL
        else
            dialog?.window?.decorView?.layoutDirection = View.LAYOUT_DIRECTION_LTR
        val viewModel = ViewModelProvider(this).get(AlarmViewModel::class.java)
        val timerTaskViewModel = ViewModelProvider(this).get(TimerViewModel::class.java)
        // throws if the fragment is no longer attached
        requireContext()
        val linearLayoutManager = LinearLayoutManager(requireContext())

        linearLayoutManager.orientation = LinearLayoutManager.VERTICAL

        // binding is null between onDestroyView and the next onCreateView, and the ?. calls skip
        // the setup then instead of throwing.
        binding?.recyclerList?.layoutManager = linearLayoutManager
        val adapter = AlarmConflictAdapter(requireContext())
        adapter.items = listConflict
        adapter.initInflater()
        binding?.recyclerList?.adapter = adapter

        // Unlike the bottom-sheet conflict dialogs, yes confirms at once without visiting the
        // entries; throttleFirst drops further taps within 500 ms.
        binding?.yes?.clicks()?.throttleFirst(500, TimeUnit.MILLISECONDS)?.subscribe {
            dismiss()
            listener?.onConfirm()


        }?.also { viewDisposables.add(it) }
        binding?.no?.clicks()?.throttleFirst(500, TimeUnit.MILLISECONDS)?.subscribe {
            dismiss()
            listener?.onCancel()
        }?.also { viewDisposables.add(it) }
    }

    interface ConflictListListener {
        fun onConfirm()
        fun onCancel()
    }

    private var binding: ListHeaderBinding? = null
    @JvmField var listener: ConflictListListener? = null
    /**
     * Same as assigning listener directly.
     */
    fun setListener(listener: ConflictListListener) {
        this.listener = listener
    }
    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {

        // attachToRoot is false because the fragment returns the view itself. The layout must
        // carry the ids that ListHeaderBinding reads: yes, no and recyclerList.
        val view = inflater.inflate(R.layout.fragment_show_conflict_program_dialog, container, false)
        val binding = ListHeaderBinding.bind(view)
        this.binding = binding
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        this.binding = null
    }

    companion object {
        const val DEFAULT_CODE = 0
    }

}
