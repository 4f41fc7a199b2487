package app.study.dialog

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import app.activity.update.ActivityCorrectionViewModel
import app.alarm.ViewClickHandler
import app.preferences.isLanguageApplication
import app.ui.BaseBottomSheetDialog
import app.ui.binding.StudyActivitiesListBinding
import app.study.dialog.ListListener as ActivityListCallback
import com.vellavan.curriculumplanning.R
import com.vellavan.curriculumplanning.app.BaseApplication
import model.activity.TableActivity

/**
 * Dialog listing the activities of one type (study or non-study)
 * with an "Add New" button.
 */
class StudyTypeDialog(
    val studyType: Int
) : BaseBottomSheetDialog(){

    /** Only the fragment manager calls this, to rebuild the shown dialog; it closes then. */
    constructor() : this(0) {
        recreated = true
    }

    /**
     * Listener for actions on the listed activities.
     */
    interface OnStudyTypeActionListener {
        fun onItemSelected(item: TableActivity)

        fun onItemEdited(item: TableActivity)

        fun onItemDeleted(item: TableActivity)

        fun onItemMoved(item: TableActivity, targetItem: TableActivity)
    }

    @JvmField var binding: StudyActivitiesListBinding? = null
    private lateinit var activityViewModel: ActivityCorrectionViewModel
    @JvmField var actionListener: OnStudyTypeActionListener? = null

    /**
     * Called after the view is created.
     * Sets up the UI components and loads the list of activities.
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

        // Scoped to this dialog; unlike the create/edit dialog, this view model's pending work is
        // not released in onDestroyView.
        activityViewModel = ViewModelProvider(this).get<ActivityCorrectionViewModel>(
            ActivityCorrectionViewModel::class.java
        )

        // Set the title of the dialog based on the type of activities
        binding?.titleText?.apply {
            // Only type 1 gets the study title; every other value, including 0, shows the
            // non-study title.
            if (studyType == 1)
                text = requireContext().resources.getString(R.string.add_new_study)
            else
                text = requireContext().resources.getString(R.string.add_new_non_study)
        }

        // Load the list of activities for this type
        activityViewModel.loadActivities(studyType, ActivityListCallback(this, studyType))

        // Set click listener for the "Add New" button
        binding?.addNewButtonLayout?.setOnClickListener(
            ViewClickHandler(13, this))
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

    /**
     * Sets the listener for item events.
     * 
     * @param listener The listener to notify of item operations
     */
    fun setListener(listener: OnStudyTypeActionListener) {
        // Kept until replaced; nothing clears it when the view is destroyed.
        this.actionListener = listener
    }

    /**
     * Reloads the list of activities for this type.
     */
    fun reloadData() {
        // Must not be called before onViewCreated, because activityViewModel is lateinit and would
        // throw.
        activityViewModel.loadActivities(studyType, ActivityListCallback(this, studyType))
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
        binding = StudyActivitiesListBinding.inflate(inflater, container)

        // This returns contentLayout, not the binding root, so the dialog's view is that layout.
        return binding!!.contentLayout
    }

    /**
     * Cleans up resources when the fragment is destroyed.
     * Clears the binding reference.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    companion object {
        const val NONE = 0
    }
}
