/*
 * Dialog that shows one message and an OK button; OK closes the dialog and then calls the
 * listener. The message given to the constructor goes into valueText in onViewCreated, and the
 * binding lives only from onCreateView to onDestroyView.
 */
package dialog

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.ui.binding.TitleValueItemBinding
import com.jakewharton.rxbinding4.view.clicks
import com.vellavan.curriculumplanning.R
import com.vellavan.curriculumplanning.app.BaseApplication
import app.preferences.isLanguageApplication
import app.ui.DimmedDialogFragment
import java.util.concurrent.TimeUnit

class InfoDialog(private val message: String?) : DimmedDialogFragment() {

    /** Only the fragment manager calls this, to rebuild the shown dialog; it closes then. */
    constructor() : this(null) {
        recreated = true
    }

    /**
     * Null unless it is set here or through setConfirmListener, so a rebuilt dialog has no
     * listener.
     */
    @JvmField
    var listener: ConfirmListener? = null
    override fun onStart() {
        super.onStart()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (dialog?.findViewById<View>(R.id.root)?.parent as View).setBackgroundColor(Color.TRANSPARENT)
        if (BaseApplication.AppContextHolder.currentContext().isLanguageApplication())
            dialog?.window?.decorView?.layoutDirection = View.LAYOUT_DIRECTION_RTL
        else
            dialog?.window?.decorView?.layoutDirection = View.LAYOUT_DIRECTION_LTR

        // A null message, as after the no-arg constructor, leaves the text empty.
        binding?.valueText?.text = message

        // Only the first tap in each 500 ms window passes, so onConfirm fires once per burst of
        // taps.
        binding?.ok?.clicks()?.throttleFirst(500, TimeUnit.MILLISECONDS)?.subscribe {
            dismiss()
            listener?.onConfirm()
        }?.also { viewDisposables.add(it) }
    }


    interface ConfirmListener {
        fun onConfirm()
    }

    /** The same as setting [listener]. */
    fun setConfirmListener(listener: ConfirmListener) {
        this.listener = listener
    }

    private var binding: TitleValueItemBinding? = null
    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        // Inflated with attachToRoot false because the fragment returns the view;
        // TitleValueItemBinding then binds to it and must find valueText and ok there.
        val view = inflater.inflate(R.layout.dialog_info_show, container, false)
        val binding = TitleValueItemBinding.bind(view)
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
