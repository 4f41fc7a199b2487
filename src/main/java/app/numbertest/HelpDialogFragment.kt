/*
 * Shows a help dialog built from dialog_help_add_number_test, which the add and edit number
 * dialogs open. It matches their transparent container, layout direction and cancel on an outside
 * tap, and a tap on its container dismisses it.
 */
package app.numbertest

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.preferences.isLanguageApplication
import app.ui.DimmedDialogFragment
import app.ui.binding.ConstraintTextBinding
import com.vellavan.curriculumplanning.R
import com.vellavan.curriculumplanning.app.BaseApplication

class HelpDialogFragment : DimmedDialogFragment() {

    var binding: ConstraintTextBinding? = null

    companion object {
        const val INITIAL_VALUE = 0
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Make the dialog container transparent
        (requireView().findViewById<android.view.View>(R.id.root)!!.parent as android.view.View).setBackgroundColor(
            Color.TRANSPARENT
        )

        if (isLanguageApplication(BaseApplication.currentContext())) {
            dialog?.window?.decorView?.layoutDirection = View.LAYOUT_DIRECTION_RTL
        } else {
            dialog?.window?.decorView?.layoutDirection = View.LAYOUT_DIRECTION_LTR
        }

        dialog?.setCanceledOnTouchOutside(true)

        // A tap anywhere on the container closes the dialog; if binding is null, no listener is
        // set.
        binding?.container?.setOnClickListener {
            dismiss()
        }

    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // Inflated without attaching to container, then bound with ConstraintTextBinding so that
        // onViewCreated can reach the container view.
        return inflater.inflate(
            R.layout.dialog_help_add_number_test, container, false
        ).also { root ->
            binding =  ConstraintTextBinding.bind(root)
        }
    }

    override fun onStart() {
        super.onStart()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared so the help views are released once the view is gone.
        binding = null
    }
}
