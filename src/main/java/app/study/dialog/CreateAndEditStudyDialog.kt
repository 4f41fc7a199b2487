package app.study.dialog

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import app.activity.update.ActivityCorrectionViewModel
import app.analysis.SwitchClickListener
import app.preferences.isLanguageApplication
import app.ui.BaseBottomSheetDialog
import app.ui.binding.FragmentCreateAndEditStudyBinding
import com.vellavan.curriculumplanning.R
import com.vellavan.curriculumplanning.app.BaseApplication
import androidx.core.content.ContextCompat as ContextColors
import listeners.ClickBannedListener
import loading.PostLoadingRunnable
import model.activity.TableActivity
import app.detail.ScreenClickListener as AutoURLSpanClickListener
import app.study.dialog.LoadingProcessListener as LevelSeekBarListener
import app.study.dialog.ProgressDurationListener as NextSequenceCallback
import tasks.ActivityRunnable

/**
 * Dialog for creating a new study activity or editing an existing one.
 * 
 * The form holds a study name field, study type options (public/private)
 * and a level slider.
 */
class CreateAndEditStudyDialog(
    @JvmField val initialItem: TableActivity?,
    @JvmField val fallbackItem: TableActivity,
    @JvmField val isEditing: Boolean
) : BaseBottomSheetDialog() {

    /** Only the fragment manager calls this, to rebuild the shown dialog; it closes then. */
    constructor() : this(
        null, TableActivity(0L, 0L, 0L, "", 0, 0, ArrayList(), 0, 0, 0, "", "", false, 0L), false
    ) {
        recreated = true
    }


    /**
     * Listener notified with a study item.
     */
    interface OnStudyChangedListener {
        /**
         * @param item The study activity
         */
        fun onStudyChanged(item: TableActivity)
    }

    @JvmField var binding: FragmentCreateAndEditStudyBinding? = null
    lateinit var activityViewModel: ActivityCorrectionViewModel
    @JvmField var listener: OnStudyChangedListener? = null

    private var normalBackground: Drawable? = null
    @JvmField var errorBackground: Drawable? = null

    /**
     * Called after the view is created.
     * Sets up the UI components, including the progress level slider and form fields.
     *
     * @param view The root view of the fragment
     * @param savedInstanceState Saved instance state, if any
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val rootView = dialog?.findViewById<View>(R.id.root)
        (rootView?.parent as View).setBackgroundColor(Color.TRANSPARENT)

        // Check language for layout direction
        if(isLanguageApplication(BaseApplication.currentContext()))
            dialog?.window?.decorView?.layoutDirection = View.LAYOUT_DIRECTION_RTL
        else
            dialog?.window?.decorView?.layoutDirection = View.LAYOUT_DIRECTION_LTR

        // Load drawables for form field backgrounds
        normalBackground = ContextColors.getDrawable(requireContext(), R.drawable.shape_dialog_add_name_activity)
        errorBackground = ContextColors.getDrawable(requireContext(), R.drawable.shape_dialog_add_study3)

        // Scoped to this dialog, so the view model and its pending work live only as long as this
        // fragment; the view model store calls its onCleared, which releases that work, when the
        // dialog is destroyed for good and not for a configuration change.
        activityViewModel = ViewModelProvider(this).get<ActivityCorrectionViewModel>(
            ActivityCorrectionViewModel::class.java
        )

        // Every step in this block is skipped if the binding is null, which happens only before
        // onCreateView or after onDestroyView.
        binding?.let {
            // Configure progress level slider colors
            val colorAppBackGroundColor = ContextColors.getColor(requireContext(), R.color.seekbar_determine_level_color_back_ground_page)
            val colorAppBackColorSelect = ContextColors.getColor(requireContext(), R.color.seekbar_determine_level_color_back_ground_seek_bar)
            val colorSelect = ContextColors.getColor(requireContext(), R.color.seekbar_determine_level_color_select)

            it.loadingProcess.apply {
                setColor(
                    colorAppBackGroundColor,
                    colorAppBackColorSelect,
                    colorSelect,
                    colorSelect,
                    colorSelect,
                    colorSelect
                )

                val color13 = ContextColors.getColor(requireContext(), R.color.colorApp13)
                val color14 = ContextColors.getColor(requireContext(), R.color.colorApp14)
                val color15 = ContextColors.getColor(requireContext(), R.color.colorApp15)
                textColor1 = color13; textColor2 = color14; textColor3 = color15
                useTextColor3 = true

                // The slider range is 0 to 100; grades passed to setVolume are expected to fall in
                // that range.
                max = 100
                setOnSeekBarChangeListener(LevelSeekBarListener(this@CreateAndEditStudyDialog))
            }
        }

        binding?.let {
            // When creating a new study, request the next sequence from the view model
            if (!isEditing)
                // The sequence is requested only for a new study; an edited study already has its
                // values from initialItem.
                activityViewModel.nextSequence(NextSequenceCallback(this@CreateAndEditStudyDialog))

            // Set up the form based on edit mode
            val loadingProcess = it.loadingProcess
            // In edit mode a null initialItem leaves the form empty, and no sequence request or
            // loading state runs.
            if (isEditing) {
                initialItem?.let { item ->
                    loadingProcess.setVolume(item.skillLevel)
                    it.edNameStudy.setText(item.nameActivity)

                    // Only IDs 2 and 1 get extra handling; any other ID just shows the stored
                    // grade and name.
                    when (item.isPublicOrPrivate) {
                        2 -> {
                            binding?.let {
                                // Posted to the main handler so it runs after the current layout
                                // pass instead of inside onViewCreated.
                                BaseApplication.mainHandler.post(ActivityRunnable(this@CreateAndEditStudyDialog, 11, it))
                            }
                        }

                        1 -> {
                            showLoadingState()
                        }
                    }
                }
            } else {
                showLoadingState()

                // A new study starts at the fallback item's grade, not at zero.
                loadingProcess.setVolume(fallbackItem.skillLevel)
            }
        }

        // Set up text change listener to validate form fields
        binding?.edNameStudy?.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // Errors are cleared only on non-empty text; emptying the field again leaves the
                // current look unchanged, so the error state must be set elsewhere.
                if (!s.isNullOrEmpty()) {
                    // Clear validation errors when user enters text
                    binding?.edNameStudy?.background = normalBackground
                    binding?.warningTxt?.visibility = View.GONE
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })

        // Set up click listeners for buttons
        binding?.let {
            it.typePrivate.setOnClickListener(
                ClickListener(this@CreateAndEditStudyDialog, it)
            )
            it.typePublic.setOnClickListener(
                AutoURLSpanClickListener(this@CreateAndEditStudyDialog, 5, it))
            it.root.setOnClickListener(
                ClickBannedListener(11, it)
            )
            it.register.setOnClickListener(
                SwitchClickListener(it, 2, this@CreateAndEditStudyDialog)
            )
        }
    }

    /**
     * Does nothing once the binding is cleared, so calling it after onDestroyView is harmless.
     * When it does run, the work is posted instead of run at once.
     */
    fun showLoadingState() {
        binding?.let {
            BaseApplication.mainHandler.post(PostLoadingRunnable(this, 4, it))
        }
    }

    /**
     * Called when the dialog is created.
     * Disables canceling on outside touch.
     *
     * @param savedInstanceState Saved instance state, if any
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        // Set before super.onCreate so the base dialog reads it while creating itself; setting it
        // afterwards may have no effect.
        canceledOnTouch = false
        super.onCreate(savedInstanceState)
    }

    /**
     * Inflates the view for this fragment.
     *
     * @param inflater The LayoutInflater to inflate the view
     * @param container The parent view that the fragment's UI should be attached to
     * @param savedInstanceState Saved instance state, if any
     * @return The inflated view for this fragment
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the view using the generated binding class
        val view = inflater.inflate(R.layout.fragment_create_and_edit_study_activity, container, false)

        // Kept until onDestroyView; the callbacks reach the views through this field, so they see
        // null after teardown.
        binding = FragmentCreateAndEditStudyBinding.bind(view)

        return view
    }

    /**
     * Clears the binding when the view is destroyed.
     */
    override fun onDestroyView() {
        super.onDestroyView()

        // Callbacks reach the views through this field, so after this they see null and leave
        // the old views alone.
        binding = null
    }

    /**
     * Called when the dialog is resumed.
     */
    override fun onResume() {
        super.onResume()
    }

    
    /**
     * Called when the dialog is stopped.
     */
    override fun onStop() {
        super.onStop()
    }

    companion object {
        const val NONE = 0
    }
}
