/*
 * Bottom sheet for entering a study's name, either new or edited: it binds its layout, sets the
 * layout direction from the app language setting and gets an ActivityCorrectionViewModel scoped to
 * this dialog. When isEditing is false it asks the view model for the next sequence through
 * DurationListener. When isEditing is true it fills in the existing name. Typing restyles the
 * field, and the register tap goes to ScreenClickListener. binding lives from onCreateView to
 * onDestroyView, so every use goes through a null check.
 */
package app.study.dialog

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.lifecycle.ViewModelProvider
import app.activity.update.ActivityCorrectionViewModel
import app.preferences.isLanguageApplication
import app.ui.BaseBottomSheetDialog
import app.ui.binding.StudyNameDialogBinding
import app.detail.ScreenClickListener
import com.vellavan.curriculumplanning.R
import com.vellavan.curriculumplanning.app.BaseApplication
import androidx.core.content.ContextCompat as ContextColors
import model.activity.TableActivity

/**
 * isEditing picks between prefilling study's name and requesting a new sequence.
 */
class StudyNameDialog(
    @JvmField val parentStudy: TableActivity?,
    @JvmField val study: TableActivity,
    @JvmField val isEditing: Boolean
) : BaseBottomSheetDialog() {

    /** Only the fragment manager calls this, to rebuild the shown dialog; it closes then. */
    constructor() : this(
        null, TableActivity(0L, 0L, 0L, "", 0, 0, ArrayList(), 0, 0, 0, "", "", false, 0L), false
    ) {
        recreated = true
    }
    lateinit var activityViewModel: ActivityCorrectionViewModel

    @JvmField var binding: StudyNameDialogBinding? = null
    @JvmField var listener: StudySaveListener? = null
    /**
     * Both backgrounds are loaded in onViewCreated, so they stay null until it has run.
     */
    private var filledBackground: Drawable? = null
    @JvmField var emptyBackground: Drawable? = null

    companion object {
        private const val defaultCode = 0
    }

    interface StudySaveListener {
        fun onStudySaved(study: TableActivity)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        (dialog?.findViewById<View>(R.id.root)?.parent as View).setBackgroundColor(Color.TRANSPARENT)

        if (BaseApplication.ContextProvider.isLanguageApplication) {
            dialog?.window?.decorView?.setLayoutDirection(View.LAYOUT_DIRECTION_RTL)
        } else {
            dialog?.window?.decorView?.setLayoutDirection(View.LAYOUT_DIRECTION_LTR)
        }

        filledBackground = ContextColors.getDrawable(requireContext(), R.drawable.shape_dialog_add_name_activity)
        emptyBackground = ContextColors.getDrawable(requireContext(), R.drawable.shape_dialog_add_study3)

        activityViewModel = ViewModelProvider(this).get(ActivityCorrectionViewModel::class.java)

        // Only a new study gets a sequence from the view model. An edited one keeps its own.
        if(!isEditing) {
            activityViewModel.nextSequence(DurationListener(this))
        }

        if(isEditing) {
            binding?.let { it.edNameStudy?.setText(study?.nameActivity)}
        }

        binding?.edNameStudy?.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(p0: Editable?) {
                // Only non-empty text changes the look. Clearing the field keeps the filled
                // background and leaves the warning hidden.
                if(!p0.isNullOrEmpty()) {
                    binding?.let {
                        it.edNameStudy?.background = filledBackground
                        it.warningTxt?.visibility = View.GONE
                    }
                }
            }

            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) { }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) { }
        })

        binding?.let {
            // The name is trimmed and checked, then saved through the view model
            // (ScreenClickListener case 4); an empty name shows the error instead.
            it.register.setOnClickListener(ScreenClickListener(it, 4, this@StudyNameDialog))

            // Tapping the sheet outside the field takes focus from it.
            it.parentDialog.setOnClickListener { _ ->
                it.edNameStudy.clearFocus()
            }
        }

    }


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Resize mode shrinks the window for the keyboard so the field stays visible. The !!
        // assumes the dialog already exists when the view is created.
        dialog?.window!!.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        val view = inflater.inflate(R.layout.fragment_create_and_edit_no_study_activity, container, false)
        val rootView = view

        binding = StudyNameDialogBinding.bind(view)
        return rootView
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onStop() {
        super.onStop()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared so no view is held after destruction. Later callbacks then find binding null and
        // do nothing.
        binding = null
    }
}
