/*
 * Asks the user for a routine name in a dimmed dialog, optionally prefilled, and gives the trimmed
 * name to a listener when register is tapped. A blank entry is refused on the spot: a warning text
 * appears, and the input switches to a second background and takes focus. A text watcher undoes
 * that warning state once the field holds any text, so the two backgrounds loaded in onViewCreated
 * are swapped between the click handler and the watcher. The binding exists from onCreateView to
 * onDestroyView.
 */
package app.routine.dialog

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import app.preferences.isLanguageApplication
import app.ui.DimmedDialogFragment
import com.jakewharton.rxbinding4.view.clicks
import com.vellavan.curriculumplanning.R
import com.vellavan.curriculumplanning.app.BaseApplication
import com.vellavan.curriculumplanning.databinding.FragmentSetBraveZaLengthStudyBinding
import java.util.concurrent.TimeUnit

/**
 * name is only the starting text of the input; the default empty string leaves the field as the
 * layout defines it.
 */
class NameRoutineDialog(private val name: String = "") : DimmedDialogFragment() {

    @JvmField var binding: FragmentSetBraveZaLengthStudyBinding? = null
    /**
     * Background for the normal state, put back by the text watcher once the field has text again.
     */
    private var nameBackground: Drawable? = null
    /**
     * Background that marks the input as invalid after a blank submission.
     */
    @JvmField var studyBackground: Drawable? = null
    @JvmField var listener: NameDialogListener? = null

    interface NameDialogListener {
        fun onNameConfirmed(name: String)
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireDialog().setOnShowListener(DialogFadeInListener(this))
        (requireDialog().findViewById<View>(R.id.root)!!.parent as View).setBackgroundColor(Color.TRANSPARENT)

        if (isLanguageApplication(BaseApplication.ContextProvider.currentContext())) {
            dialog?.window?.decorView?.layoutDirection = View.LAYOUT_DIRECTION_RTL
        } else {
            dialog?.window?.decorView?.layoutDirection = View.LAYOUT_DIRECTION_LTR
        }

        nameBackground = ContextCompat.getDrawable(requireContext(), R.drawable.shape_dialog_add_name_activity)
        studyBackground = ContextCompat.getDrawable(requireContext(), R.drawable.shape_dialog_add_study3)


        binding?.run {
            // throttleFirst passes the first tap and drops the others for 1000 ms, so a fast
            // double tap cannot report the name twice or dismiss twice.
            viewDisposables.add(
                register.clicks()
                    .throttleFirst(1000, TimeUnit.MILLISECONDS)
                    .subscribe {
                        val nameStudy = edNameStudy.text.toString().trim()
                        // The check uses the trimmed text, so "   " counts as empty and shows the
                        // warning, while "  Math " is reported as "Math".
                        if (nameStudy.isEmpty()) {
                            warningTxt.visibility = View.VISIBLE
                            edNameStudy.background = studyBackground
                            edNameStudy.requestFocus()
                        } else {
                            // The listener is called before dismiss, so it gets the name while the
                            // dialog is still showing; with no listener the name is dropped.
                            listener?.onNameConfirmed(nameStudy)
                            dismiss()
                        }
                    }
            )
        }

        // The prefill runs before the watcher below is added, so setting this text does not go
        // through afterTextChanged.
        if (name.isNotEmpty()) {
            binding?.edNameStudy?.setText(name)
        }

        binding?.edNameStudy?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(charSequence: CharSequence?, start: Int, count: Int, after: Int) {}
            // Only non-empty text resets the state; emptying the field keeps the current
            // background and warning, and a field of only spaces also counts as non-empty here.
            override fun afterTextChanged(s: Editable?) {
                if (s?.isNotEmpty() == true) {
                    binding?.edNameStudy?.background = nameBackground
                    binding?.warningTxt?.visibility = View.GONE
                }
            }
        })
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.dialog_name_routine, container, false)
        binding = FragmentSetBraveZaLengthStudyBinding.bind(view)
        return view
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }
}
