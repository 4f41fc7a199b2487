/*
 * Hosts a two-page daily schedule screen: a ViewPager with a DailyDoneFragment page and a
 * ProgramListFragment page, plus a separately positioned tab indicator, a date title and
 * navigation buttons. onCreateView inflates the layout and builds the binding by looking up every
 * required view, failing with the missing view's resource name. onViewCreated then gets three view
 * models, builds the pager adapter, and wires tab and page listeners, click handlers and Rx
 * subscriptions. updateTabsClickable, updateIndicator and updateDateTitle keep the pager,
 * indicator, label colours and title in step with selectedTabIndex, and they are public so the
 * helper objects given this fragment can call them. isStopped follows the lifecycle, and
 * onDestroyView releases the child fragments, view model requests and binding.
 */
package com.vellavan.curriculumplanning.view.fragment.dailySchedule

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.Guideline
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBindings
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.google.android.material.tabs.TabLayout
import com.jakewharton.rxbinding4.view.clicks
import com.vellavan.curriculumplanning.R
import com.vellavan.curriculumplanning.app.BaseApplication
import app.alarm2.AlarmViewModel
import click.ButtonClickListener
import click.ClickListener
import click.ClickListener2
import app.daily.DailyDoneFragment
import app.daily.ProgramListFragment
import app.detail.FragmentTabAdapter
import app.preferences.isLanguageApplication
import app.routine.conflict.RoutineProgramViewModel
import app.routine.conflict.ScheduleConflictViewModel
import app.tasks.ActionRunnable as PostTabLayoutRunnable
import app.time.ColorResolver
import app.ui.ServiceStatusFragment
import com.vellavan.curriculumplanning.app.ui.binding.DailyHomeBinding as FragmentDailyHomeBinding
import app.util.Clock
import app.util.DailyAlarmTimes
import schedule.tabs.DailyTabScrollListener
import schedule.tabs.RefreshRoutineCallback
import schedule.tabs.RefreshViewModelsAction
import schedule.tabs.ShowRoutineListAction
import viewstate.ViewState
import com.vellavan.customview.customViewPager.CustomViewPager
import me.grantland.widget.AutofitTextView
import java.util.concurrent.TimeUnit

/**
 * Fragment that is also its own ServiceActionListener: onViewCreated assigns it to the base
 * class's listener.
 */
class DailyHomeFragment:ServiceStatusFragment(),
    ServiceStatusFragment.ServiceActionListener {
    /**
     * Drives paging and the title: a negative value locks the pager on page 0, any other value
     * enables paging and shows page 1. It also seeds the children's dayOfWeek and dayCount when
     * they are created, so later changes here do not reach existing children.
     */
    @JvmField var selectedTabIndex:Int = DEFAULT_TAB_INDEX
    lateinit var alarmsViewModel: AlarmViewModel
    lateinit var mainRoutineViewModel: RoutineProgramViewModel
    lateinit var detailRoutineViewModel: ScheduleConflictViewModel
    /**
     * False from onViewCreated or onResume until onStop or onDestroyView. onViewCreated checks it
     * before posting tab runnables and subscribing to ViewState.
     */
    var isStopped:Boolean = false
    /**
     * Both child references are created in onViewCreated, handed to the pager adapter, and cleared
     * in onDestroyView.
     */
    @JvmField var dailyFragment: DailyDoneFragment? = null
    @JvmField var historyFragment: ProgramListFragment? = null
    var indicatorOffset: Int=0
    /**
     * Width in pixels of one tab, read by updateIndicator. This class never assigns it, so while
     * it stays 0 every position gives marginStart = indicatorMargin / 2.
     */
    var tabWidth:Int=0
    var indicatorMargin:Int=0
    // Getters for the Java callers that read these through accessors; the fields are
    // @JvmField for the ones that read them directly.
    fun getSelectedTabIndex(): Int = selectedTabIndex
    fun getDailyFragment(): DailyDoneFragment? = dailyFragment
    fun getHistoryFragment(): ProgramListFragment? = historyFragment
    fun getBinding(): FragmentDailyHomeBinding? = binding

    /** The loading dialog shown while a routine is launched (ServiceStatusFragment.ld). */
    fun getProgressDialog(): android.app.Dialog? = ld

    /** Closes the loading dialog if one is open (RoutineActionListener.onDetail, before a load). */
    fun clearDialogs() {
        ld?.dismiss()
    }

    /** Set by DailyTabScrollListener's first scroll callback, which only arms it. */
    var isDestroyedView: Boolean = false
    /**
     * Non-null only from a successful onCreateView until onDestroyView. Every method here reaches
     * views through binding?., so calls outside that window do nothing.
     */
    @JvmField var binding: FragmentDailyHomeBinding? = null

    /**
     * Clears the stop flag so that code checking isStopped treats the fragment as running again.
     */
    override fun onResume() {
        super.onResume()
        isStopped=false
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // ViewModelProvider(this) scopes each model to this fragment, so the same instances come
        // back after a configuration change while the fragment lives.
        mainRoutineViewModel = ViewModelProvider(this).get(RoutineProgramViewModel::class.java)
        detailRoutineViewModel = ViewModelProvider(this).get(ScheduleConflictViewModel::class.java)
        alarmsViewModel = ViewModelProvider(this).get(AlarmViewModel::class.java)

        // The resource dimension in pixels is multiplied by the screen density and then truncated.
        // For example, 6.0 px at density 2.0 gives 12.
        indicatorMargin = (
                requireContext().resources.getDimension(R.dimen._3sdp)
                        * requireContext().resources.displayMetrics.density
                ).toInt()
        isStopped = false

        // Makes this fragment the ServiceActionListener held by ServiceStatusFragment, so the base
        // class calls the onFirst, onSecond and onDefault overrides below.
        listener = this
        binding?.let { binding ->
            val color = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                ColorResolver.getColor(
                    activity,
                    R.color.transparent
                )
            } else {
                ColorResolver.getColor(
                    activity,
                    R.color.colorApp7
                )
            }
            binding.tabLayout.setSelectedTabIndicatorColor(color)

            dailyFragment = DailyDoneFragment().apply {
                this.dayOfWeek = selectedTabIndex
            }
            historyFragment = ProgramListFragment().also {
                it.programsChangedListener = RefreshRoutineCallback(this)
                it.dayCount = selectedTabIndex
            }
            // Page order matters: index 0 is the daily page and index 1 the history page, which is
            // what updateIndicator's position == 1 checks refer to. Titles are empty because the
            // visible labels are txtDone and txtProgram.
            val adapter = FragmentTabAdapter(childFragmentManager).apply {
                dailyFragment?.let {
                    pages.add(it)
                    titles.add("")
                }
                historyFragment?.let {
                    pages.add(it)
                    titles.add("")
                }
            }

            binding.viewPager.apply {
                // With saving off, the pager does not store or restore its own state, so after
                // recreation the page shown comes from updateTabsClickable, not from saved state.
                isSaveEnabled=false
                this.adapter = adapter
            }

            // Called after the adapter is attached so the TabLayout builds one tab per page, two
            // here.
            binding.tabLayout.setupWithViewPager(binding.viewPager)

            binding.let {
                if(!isStopped){
                    // post queues the runnable on the UI thread to run after onViewCreated
                    // returns, once the tabs built above exist.
                    binding.tabLayout.post(
                        PostTabLayoutRunnable(
                            this, 6,
                            binding
                        )
                    )
                    // Page changes, including those made by updateIndicator's setCurrentItem, are
                    // reported to this listener along with this fragment and its binding.
                    binding.viewPager.addOnPageChangeListener(
                        DailyTabScrollListener(
                            this,
                            binding
                        )
                    )

                    binding.viewPager.post(RunnableIsSaturday(this))
                }
            }
        }
        // Local copies give the lambdas below a stable binding and the base class's
        // viewDisposables, which holds both Rx subscriptions made here.
        val binding = binding
        val compositeDisposable = viewDisposables
        binding?.let { binding ->
            updateDateTitle(selectedTabIndex)

            binding.fab.setOnClickListener(
                ClickListener(
                    this
                )
            )

            binding.btnNextTime.setOnClickListener(
                ButtonClickListener(
                    this
                )
            )

            binding.btnPreviousTime.setOnClickListener(
                ClickListener2(
                    this
                )
            )

            // throttleFirst passes the first click and drops any others within the next 1000 ms.
            // Taps at 0, 600 and 1200 ms open the routine list twice: the first and third taps
            // pass.
            compositeDisposable.add(
                binding.selectFromRoutineProgram.clicks()
                    .throttleFirst(1000, TimeUnit.MILLISECONDS)
                    .subscribe(
                        ShowRoutineListAction(this)
                    )
            )
        }

        if (!isStopped) {
            // ViewState.instance is created on first use, so the subscription below always has an
            // instance. If its error stream is null, !! throws NullPointerException.
            if (ViewState.instance == null)
                ViewState.instance = ViewState()
            val routineIndexObserver = ViewState.instance?.error!!
                .subscribeOn(we.a_2.b)
                .observeOn(be.a_2.a())
                .subscribe(RefreshViewModelsAction(this))
            compositeDisposable.add(routineIndexObserver)
        }
        // Runs after the tabs are created so their custom views exist to be enabled or disabled.
        updateTabsClickable()
        // When the language check reports true, the arrow icons are mirrored horizontally by a
        // 180-degree Y rotation. The same flag is passed to Clock.format for the title.
        if(BaseApplication.ContextProvider.currentContext().isLanguageApplication()){
            binding?.apply {
                icLeft?.rotationY=180F
                icRight?.rotationY=180F
            }
        }
    }

    /**
     * Jumps the pager to position without animation, moves the indicator, and highlights the label
     * for that page: txtProgram for position 1, txtDone for every other position.
     */
    fun updateIndicator(position:Int){
        binding?.apply {
            viewPager.setCurrentItem(position, false)
            val params = indicator.layoutParams as FrameLayout.LayoutParams
            // Worked example: with tabWidth 200 and indicatorMargin 8, position 1 gives 192 > 0,
            // so marginStart = 200 - 4 = 196. Position 0 gives -8, so marginStart = 4.
            if(tabWidth*position-indicatorMargin>0)
                params.marginStart=tabWidth*position-(indicatorMargin/2)
            else
                params.marginStart=indicatorMargin/2
            txtDone.setTextColor(
                if(position==1)
                    ContextCompat.getColor(requireContext(), R.color.txt_tab_layout_un_select)
                else
                    ContextCompat.getColor(requireContext(), R.color.txt_tab_layout_select))
            txtProgram.setTextColor(
                if(position==1)
                    ContextCompat.getColor(requireContext(), R.color.txt_tab_layout_select)
                else
                    ContextCompat.getColor(requireContext(), R.color.txt_tab_layout_un_select))
            // Reassigning layoutParams requests a new layout. Changing the margin on the existing
            // params object alone would not move the indicator on screen.
            indicator.layoutParams = params
        }
    }

    /**
     * Applies selectedTabIndex to the tabs. A negative index disables swiping and tab clicks,
     * shows page 0 and dims the program label to 40% opacity. Any other index re-enables them,
     * shows page 1 and restores full opacity.
     */
    fun updateTabsClickable() {
        binding?.apply {
            if(selectedTabIndex<0){
                viewPager.setPagingEnabled(false)
                // Only tabs with a custom view are affected; for tabs without one, the ?. calls
                // skip them.
                for (i in 0 until (tabLayout.tabCount)) {
                    val tab = tabLayout.getTabAt(i)
                    val tabView = tab?.customView
                    tabView?.isClickable = false
                }
                updateIndicator(0)
                txtProgram.alpha=.4F
            }else{
                viewPager.setPagingEnabled(true)
                for (i in 0 until (tabLayout.tabCount)) {
                    val tab = tabLayout.getTabAt(i)
                    val tabView = tab?.customView
                    tabView?.isClickable = true
                }
                updateIndicator(1)
                txtProgram.alpha=1F
            }
        }
    }

    /**
     * Formats the calendar from DailyAlarmTimes.forDay(position) with Clock.format, passing the
     * app language flag, and shows it in txtHistoryDaily. Nothing happens when the binding is
     * null.
     */
    fun updateDateTitle(position:Int){
        var title = ""
        binding?.txtHistoryDaily?.let {
            title = Clock.format(
                BaseApplication.ContextProvider.currentContext().isLanguageApplication(),
                DailyAlarmTimes.forDay(position).calendar
            )
            it.text = title
        }
    }


    /**
     * Inflates without attaching to the container and builds the binding by hand. Each required
     * view is looked up in turn, and the method only returns when all of them are found.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.fragment_daily_home, container, false)
        // Holds the id of the view being looked up, so a failed lookup reports it
        var id = R.id.allAction
        // allAction, the guidelines, iconAvatarDaily and parentSelect must be present for
        // inflation to succeed, even though the binding built below does not keep them.
        val allAction = ViewBindings.findChildViewById<TextView?>(view, id)
        if (allAction != null) {
            id = R.id.btnNextTime
            val btnNextTime = ViewBindings.findChildViewById<View?>(view, id)
            if (btnNextTime != null) {
                id = R.id.btnPreviousTime
                val btnPreviousTime = ViewBindings.findChildViewById<View?>(view, id)
                if (btnPreviousTime != null) {
                    id = R.id.fab
                    val fab = ViewBindings.findChildViewById<FloatingActionButton?>(view, id)
                    if (fab != null) {
                        id = R.id.gl1
                        val gl1 = ViewBindings.findChildViewById<Guideline?>(view, id)
                        if (gl1 != null) {
                            id = R.id.gl2
                            val gl2 = ViewBindings.findChildViewById<Guideline?>(view, id)
                            if (gl2 != null) {
                                id = R.id.gl3
                                val gl3 = ViewBindings.findChildViewById<Guideline?>(view, id)
                                if (gl3 != null) {
                                    id = R.id.gl4
                                    val gl4 = ViewBindings.findChildViewById<Guideline?>(view, id)
                                    if (gl4 != null) {
                                        id = R.id.gl_end
                                        val glEnd = ViewBindings.findChildViewById<Guideline?>(view, id)
                                        if (glEnd != null) {
                                            id = R.id.gl_start
                                            val glStart = ViewBindings.findChildViewById<Guideline?>(view, id)
                                            if (glStart != null) {
                                                id = R.id.icLeft
                                                val icLeft = ViewBindings.findChildViewById<AppCompatImageView?>(view, id)
                                                if (icLeft != null) {
                                                    id = R.id.icRight
                                                    val icRight =
                                                        ViewBindings.findChildViewById<AppCompatImageView?>(view, id)
                                                    if (icRight != null) {
                                                        id = R.id.iconAvatarDaily
                                                        val iconAvatarDaily =
                                                            ViewBindings.findChildViewById<AppCompatImageView?>(view, id)
                                                        if (iconAvatarDaily != null) {
                                                            id = R.id.indicator
                                                            val indicator =
                                                                ViewBindings.findChildViewById<View?>(view, id)
                                                            if (indicator != null) {
                                                                id = R.id.parentSelect
                                                                val parentSelect =
                                                                    ViewBindings.findChildViewById<FrameLayout?>(view, id)
                                                                if (parentSelect != null) {
                                                                    id = R.id.selectFromRoutineProgram
                                                                    val selectFromRoutineProgram =
                                                                        ViewBindings.findChildViewById<TextView?>(view, id)
                                                                    if (selectFromRoutineProgram != null) {
                                                                        id = R.id.tabLayout
                                                                        val tabLayout =
                                                                            ViewBindings.findChildViewById<TabLayout?>(view, id)
                                                                        if (tabLayout != null) {
                                                                            id = R.id.txtDone
                                                                            val txtDone =
                                                                                ViewBindings.findChildViewById<TextView?>(view, id)
                                                                            if (txtDone != null) {
                                                                                id = R.id.txtHistoryDaily
                                                                                val txtHistoryDaily =
                                                                                    ViewBindings.findChildViewById<AutofitTextView?>(view, id)
                                                                                if (txtHistoryDaily != null) {
                                                                                    id = R.id.txtProgram
                                                                                    val txtProgram =
                                                                                        ViewBindings.findChildViewById<TextView?>(view, id)
                                                                                    if (txtProgram != null) {
                                                                                        id = R.id.viewPager
                                                                                        val viewPager =
                                                                                            ViewBindings.findChildViewById<CustomViewPager?>(view, id)
                                                                                        if (viewPager != null) {
                                                                                            // The layout's root must be a CoordinatorLayout,
                                                                                            // otherwise this cast throws ClassCastException.
                                                                                            binding =
                                                                                                FragmentDailyHomeBinding(
                                                                                                    view as CoordinatorLayout,
                                                                                                    btnNextTime,
                                                                                                    btnPreviousTime,
                                                                                                    fab,
                                                                                                    icLeft,
                                                                                                    icRight,
                                                                                                    indicator,
                                                                                                    selectFromRoutineProgram,
                                                                                                    tabLayout,
                                                                                                    txtDone,
                                                                                                    txtHistoryDaily,
                                                                                                    txtProgram,
                                                                                                    viewPager
                                                                                                )
                                                                                            return view
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returns null. id still holds the view that failed; for
        // example, a layout without fab ends with id = R.id.fab, and the message names that
        // resource.
        throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(id)))
    }


    /**
     * Tear-down order: child fragments and view model requests are released first, then the
     * pager's adapter and child views, and the binding is cleared last so the earlier steps can
     * still reach the pager.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        dailyFragment?.x()
        historyFragment?.x()
        // alarmsViewModel and the two routine view models are lateinit fields assigned in
        // onViewCreated.
        alarmsViewModel.clearSubscriptions()
        mainRoutineViewModel.clearRequests()
        detailRoutineViewModel.clearRequests()
        dailyFragment = null
        historyFragment = null
        // Detaching the adapter before the binding is dropped stops the pager from keeping the
        // child pages.
        binding?.viewPager?.adapter = null
        binding?.viewPager?.removeAllViews()
        // Set here as well as in onStop, so a view destroyed without a matching stop is still
        // marked stopped.
        isStopped = true
        binding =null
    }

    /**
     * Marks the fragment stopped until onResume or the next onViewCreated clears the flag.
     */
    override fun onStop() {
        super.onStop()
        isStopped=true
    }

    companion object {
        const val DEFAULT_TAB_INDEX=0
    }

    /**
     * ServiceActionListener callbacks; none of the three does anything in this fragment.
     */
    override fun onSecond() {

    }

    override fun onDefault() {

    }

    override fun onFirst() {

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }
}
