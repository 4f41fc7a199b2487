/*
 * Hosts the app's navigation graph, bottom navigation and end-side drawer, and ties the activity
 * lifecycle to the alarm, timer and logging view models. onCreate builds the binding and fetches
 * the view models from this activity's store. It then wires the drawer clicks and ViewState
 * streams, bumps the open counters in the "setting" preferences and sends an install log keyed by
 * a persisted UUID. Destination changes set the bottom-bar visibility and the home flag that
 * onBackPressed checks. Back presses on home and every onStop go through refreshAlarms, whose
 * startup check feeds loadAlarm and a callback carrying the timer and count state.
 */
package com.vellavan.curriculumplanning.view.activity

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.core.view.GravityCompat
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.fragment.NavHostFragment
import com.vellavan.curriculumplanning.R
import com.vellavan.curriculumplanning.app.BaseApplication
import com.vellavan.curriculumplanning.common.BaseActivity
import com.vellavan.curriculumplanning.data.remote.request.LogInstallAppPojoRequest
import com.vellavan.curriculumplanning.service.TimerTaskService
import androidx.navigation.ui.NavigationUI
import app.alarm.AppUpdateListener
import app.alarm.DrawerToggleHandler
import app.alarm.MainAppBottomClickListener
import app.alarm.MainAppDrawerClickListener
import app.alarm.MainAppDrawerListener
import app.alarm.MainAppMenuClickListener
import app.alarm.MainAppTabClickListener
import app.alarm.SelectDailyTabAction
import app.countdown.FunctionWrapper
import app.countdown.IndexedConsumer
import app.preferences.isChangeThemeApp
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import viewstate.ViewState
import app.alarm.MainAppFacilitiesCallback
import app.alarm.MainAppPrefetchCallback
import app.alarm.MainAppSwitchListener
import app.callbacks.CommentMarketDialog
import app.viewmodel.EmptyViewModel
import app.viewmodel.LogPurchaseViewModel
import app.viewmodel.ReleasableViewModel
import app.viewmodel.SpecialFacilitiesViewModel
import app.viewmodel.TimerViewModel
import app.viewmodel.DisposableViewModel
import app.alarm2.AlarmViewModel
import app.log.viewmodel.LogViewModel
import app.preferences.getOpenAppCount
import app.startup.StartupChecker
import app.ui.binding.HomeBinding
import app.util.Clock
import app.util.AlarmServices as DailyAlarmTimes
import render.TextBitmapRenderer
import util.DateTimeFormatter
import timer2.DataMainTimerAndListDetailTimer
import java.util.UUID

/**
 * Registers itself as the destination listener, so each navigation step re-evaluates the bottom
 * bar.
 */
class MainApp : BaseActivity(), NavController.OnDestinationChangedListener {

    companion object {
        const val initialFlag = 0
    }

    /**
     * Nullable and set to null in onDestroy; methods that touch views return early when it is
     * null, so late callbacks do nothing.
     */
    private var binding: HomeBinding? = null
    private var planViewModel: ReleasableViewModel? = null
    lateinit var logLocalViewModel: LogViewModel
    private lateinit var timerTaskViewModel: TimerViewModel
    private lateinit var alarmsViewModel: AlarmViewModel
    private var dataViewModel: SpecialFacilitiesViewModel? = null
    @JvmField
    var logInstallViewModel: LogPurchaseViewModel? = null
    /**
     * True only while HomeFragment is current; DailyHomeFragment shows the bar but leaves this
     * false, so back presses there skip the drawer and comment-dialog checks.
     */
    private var onHomeDestination = false
    /**
     * Remembered bottom-bar choice for destinations not listed in onDestinationChanged; it starts
     * true so the bar shows until a listed screen hides it.
     */
    private var navVisible = true
    /**
     * Public field starting at -2; the add-timer drawer item writes 2 here.
     */
    @JvmField
    var previousDestinationId = -2

    /**
     * Resolved on first use, so the nav host fragment must already be in the fragment manager;
     * onCreate defers the first use with root.post.
     */
    val navController: NavController by lazy {
        val navFragment = supportFragmentManager.findFragmentById(R.id.nav_host_container) as NavHostFragment
        navFragment.navController
    }
    /**
     * Created in onCreate from the timer view model and used by refreshAlarms, so onStop and back
     * presses rely on onCreate having run.
     */
    private lateinit var utilManageTimerActive: StartupChecker

    override fun onDestinationChanged(
        controller: NavController,
        destination: NavDestination,
        arguments: Bundle?
    ) {
        // Reset first, so any destination other than HomeFragment leaves back presses to the
        // default handling.
        onHomeDestination = false
        val currentBinding = binding ?: return
        val currentDestinationId = controller.currentDestination?.id
        val bottomNavigation = currentBinding.bottomNavigation

        // Example: HomeFragment to RegisterFragment hides the bar and clears navVisible, and a
        // following unlisted destination keeps it hidden. Passing through SettingFragment first
        // sets navVisible back to true, so the next unlisted destination shows the bar.
        when (currentDestinationId) {
            R.id.DailyHomeFragment, R.id.HomeFragment -> {
                if (currentDestinationId == R.id.HomeFragment) onHomeDestination = true
                navVisible = true
                bottomNavigation.visibility = View.VISIBLE
            }

            R.id.EditItemProgramDailyStudyFragment,
            R.id.EditItemProgramDailyNoStudyFragment,
            R.id.SelteTixFragment,
            R.id.HelpNotWorkAlarmFragment,
            R.id.ShowProcessAlarmFragment,
            R.id.RegisterFragment,
            R.id.InfoUserFragment,
            R.id.RoutineProgramFragment,
            R.id.SetRoutineDateFragment,
            R.id.CreateRoutineProgramFragment,
            R.id.ShowProcessTimerFragment,
                -> {
                // Editing and detail screens hide the bar and record it as hidden for later
                // unlisted destinations.
                navVisible = false
                bottomNavigation.visibility = View.GONE
            }

            // Settings screens hide the bar themselves but keep navVisible true, so leaving them
            // for an unlisted screen brings the bar back.
            R.id.SettingFragment,
            R.id.SetAudioFragment,
                -> {
                navVisible = true
                bottomNavigation.visibility = View.GONE
            }

            else -> {
                // Unlisted destinations inherit the last recorded choice.
                if (navVisible) {
                    bottomNavigation.visibility = View.VISIBLE
                } else {
                    bottomNavigation.visibility = View.GONE
                }
            }
        }
    }

    /**
     * Only the end-side drawer is checked, but closeDrawers closes every open drawer.
     */
    fun closeDrawer() {
        val currentBinding = binding ?: return
        val afterdrawer = currentBinding.drawerLayout
        if (afterdrawer.isDrawerOpen(GravityCompat.END)) afterdrawer.closeDrawers()
    }

    /**
     * Off the home destination, or when neither the drawer nor the dialog consumes the press, it
     * falls through to the default handler; a null binding on home swallows the press.
     */
    override fun onBackPressed() {
        if (onHomeDestination) {
            if (binding == null) return
            if (onBackPressedDrawer()) return
            if (onBackPressLogic()) return
        }
        super.onBackPressed()
    }

    /**
     * @return: true if drawer closed.
     * false if drawer is already close.
     * */
    private fun onBackPressedDrawer(): Boolean {
        // Returns false when there is no binding, which lets onBackPressed go on to the dialog
        // check.
        val drawer = binding?.drawerLayout ?: return false
        val isOpen = drawer.isDrawerOpen(GravityCompat.END)
        if (isOpen) drawer.closeDrawers()
        return isOpen
    }

    /**
     * @return true if the comment dialog was shown.
     */
    private fun onBackPressLogic(): Boolean {
        /** ask for a comment on Myket once the app has been opened 20 times */
        if (getOpenAppCount() == 20) {
            // onCreate only increments the count below 20 and onConfirm leaves it unchanged, so
            // the dialog returns on each home back press until onCancel writes a higher count.
            val commentDialog = CommentMarketDialog()
            commentDialog.listener = object : CommentMarketDialog.DialogListener {
                // Confirming refreshes the alarms and finishes the activity here, because
                // onBackPressLogic returned true and the default back handling was skipped.
                override fun onConfirm() {
                    commentDialog.dismiss()
                    refreshAlarms()
                    finish()
                }

                override fun onCancel() {
                    //Add 1 to times users opened the application
                    applicationContext?.let {
                        // Writes one past the current count, for example 20 becomes 21, which no
                        // longer matches the check for exactly 20.
                        val openCount = it.getOpenAppCount() + 1
                        it.getSharedPreferences("setting", Context.MODE_PRIVATE).edit()
                            .putInt("NUMBER_OF_OPEN_APP", openCount).apply()
                    }
                    commentDialog.dismiss()
                    // Opens the market's comment page for this package through its custom URI
                    // scheme.
                    val intent = Intent().apply {
                        action = Intent.ACTION_VIEW
                        data = Uri.parse("myket://comment?id=${packageName}")
                    }
                    startActivity(intent)
                }
            }
            commentDialog.show(supportFragmentManager, "dialogCommentFragment")
            return true
        }

        /** otherwise refresh the alarms. */
        refreshAlarms()
        // Returning false lets onBackPressed run the default handling after the alarms are
        // refreshed.
        return false
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Fetched only so it is created in this activity's store; the result is not kept, and the
        // same holds for DisposableViewModel below.
        ViewModelProvider(this).get(EmptyViewModel::class.java)

        binding = HomeBinding.inflate(layoutInflater)

        setContentView(binding?.root)

        // Every view model comes from this activity's ViewModelProvider, so each survives
        // configuration changes until onDestroy clears the store.
        dataViewModel = ViewModelProvider(this).get(SpecialFacilitiesViewModel::class.java)
        planViewModel = ViewModelProvider(this).get(ReleasableViewModel::class.java)
        alarmsViewModel = ViewModelProvider(this).get(AlarmViewModel::class.java)
        logInstallViewModel = ViewModelProvider(this).get(LogPurchaseViewModel::class.java)
        logLocalViewModel = ViewModelProvider(this).get(LogViewModel::class.java)

        ViewModelProvider(this).get(DisposableViewModel::class.java)

        /** timer Task */
        timerTaskViewModel = ViewModelProvider(this).get(TimerViewModel::class.java)
        // Built from the timer view model and the application-wide context rather than this
        // activity.
        utilManageTimerActive = StartupChecker(
            timerTaskViewModel,
            BaseApplication.ContextProvider.currentContext()
        )

        /** change bottom navigation visibility */
        binding?.root?.post { navController.addOnDestinationChangedListener(this) }

        /** bottom navigation: each tab opens its nested graph of nav_main */
        binding?.root?.post {
            binding?.let { NavigationUI.setupWithNavController(it.bottomNavigation, navController) }
        }

        /** drawer: an item stores its choice and closes the drawer; MainAppDrawerListener acts once it has closed */
        binding?.let {
            it.drawerLayout.addDrawerListener(MainAppDrawerListener(this))
            it.drawerClose.setOnClickListener(MainAppMenuClickListener(this, 0))
            it.drawerAddAlarm.setOnClickListener(MainAppTabClickListener(this, 0))
            // Unlike the other items, this one is handled inline: it records 2 in
            // previousDestinationId and closes the drawer.
            it.drawerAddTimer.setOnClickListener {
                previousDestinationId = 2
                closeDrawer()
            }
            it.drawerLostProgram.setOnClickListener(MainAppBottomClickListener(this, 1))
            it.drawerRoutineProgram.setOnClickListener(MainAppDrawerClickListener(this, 0))
            it.drawerHelpNotWorkAlarm.setOnClickListener(MainAppTabClickListener(this, 1))
            it.drawerSetting.setOnClickListener(MainAppDrawerClickListener(this, 1))
            it.drawerTheme.setOnClickListener(MainAppMenuClickListener(this, 1))
            it.drawerSupport.setOnClickListener(MainAppBottomClickListener(this, 0))
            // The initial state is set before the listener is attached, so setting it does not
            // fire MainAppSwitchListener.
            it.switchTheme.setChecked(isChangeThemeApp(this))
            it.switchTheme.setOnCheckedChangeListener(MainAppSwitchListener(this))

            // The home screen's menu icon opens the drawer, its header switches to the daily tab.
            if (ViewState.instance == null) ViewState.instance = ViewState()
            // Both subscriptions go into compositeDisposable, which onDestroy clears, because
            // their handlers hold this activity's binding; values are moved to the main thread
            // since the handlers touch views.
            compositeDisposable.add(
                ViewState.instance!!.loading.observeOn(AndroidSchedulers.mainThread())
                    .subscribe(FunctionWrapper(3, DrawerToggleHandler(it)))
            )
            compositeDisposable.add(
                ViewState.instance!!.selectedCount.observeOn(AndroidSchedulers.mainThread())
                    .subscribe(IndexedConsumer(3, SelectDailyTabAction(it)))
            )
        }

        // NUMBER_OF_OPEN_APP_LOG grows on every onCreate, including recreation after a
        // configuration change, and is the count sent in the install log.
        applicationContext?.let { context ->
            applicationContext?.let { appContext ->
                val count = context.getSharedPreferences("setting", Context.MODE_PRIVATE)
                    .getInt("NUMBER_OF_OPEN_APP_LOG", 0) + 1
                context.getSharedPreferences("setting", Context.MODE_PRIVATE).edit()
                    .putInt("NUMBER_OF_OPEN_APP_LOG", count).apply()

                // This counter stops growing at 20; for example, 19 becomes 20, and 20 stays 20.
                if (appContext.getOpenAppCount() < 20) {
                    val openCount = context.getOpenAppCount() + 1
                    context.getSharedPreferences("setting", Context.MODE_PRIVATE).edit()
                        .putInt("NUMBER_OF_OPEN_APP", openCount).apply()
                }
            }
        }

        dataViewModel?.loadSpecialFacilities(MainAppFacilitiesCallback(this))
        planViewModel?.checkUpdate(AppUpdateListener(this))

        // Reuses the stored TYPE_UUID and generates a random one only when it is missing or empty;
        // the first launch stores a new UUID and later launches reuse it.
        val typeUuid: String? = if (getSharedPreferences("setting", Context.MODE_PRIVATE)
                .getString("TYPE_UUID", "") != null
        ) {
            val typeUuidLocal = getSharedPreferences("setting", Context.MODE_PRIVATE)
                .getString("TYPE_UUID", "")!!
            if (typeUuidLocal.isEmpty()) {
                UUID.randomUUID().toString()
            } else {
                getSharedPreferences("setting", Context.MODE_PRIVATE)
                    .getString("TYPE_UUID", "")
            }
        } else {
            UUID.randomUUID().toString()
        }

        // Written back on every launch, so a newly generated value persists.
        getSharedPreferences("setting", Context.MODE_PRIVATE).edit()
            .putString("TYPE_UUID", typeUuid).apply()

        // The request combines device fields from Build, the persisted UUID and the uncapped open
        // count, and is passed to logInstall with a new TextBitmapRenderer.
        logInstallViewModel?.run {
            val request = LogInstallAppPojoRequest(
                brand = Build.BRAND,
                deviceModel = Build.MODEL,
                nameMarket = "MYKET",
                typeMarket = 2,
                os = "Android",
                osVersion = Build.VERSION.SDK_INT,
                pushTokenId = "",
                uuid = typeUuid!!,
                versionCode = 23,
                numberOfOpeningsApplication = getSharedPreferences("setting", Context.MODE_PRIVATE).getInt(
                    "NUMBER_OF_OPEN_APP_LOG", 0
                )
            )

            logInstall(TextBitmapRenderer(), request)
        }

        logLocalViewModel.run {
            // The pending purchase log as WifiNetPaymentDialog writes it: type 3, urgency 3, code 1.
            loadLogs(3, 3, 1, MainAppSwitchListener(this@MainApp))
        }

    }

    /**
     * Unless the activity is being recreated for a configuration change, subscriptions are
     * released here, including the ones held by repositories, before the store is cleared.
     * The binding is dropped so late callbacks see null.
     */
    override fun onDestroy() {
        if (!isChangingConfigurations) {
            alarmsViewModel.clearSubscriptions()
            timerTaskViewModel.cancelAll()
            logLocalViewModel.clearDisposables()
            logInstallViewModel?.let {
                it.disposables.dispose()
                it.logRepository.disposables.dispose()
            }
            planViewModel?.let {
                it.disposables.dispose()
                it.repository.disposables.dispose()
            }
            dataViewModel?.let {
                it.disposables.dispose()
                it.repository.disposables.dispose()
            }
        }
        // Cleared on every destroy, including configuration changes, because the ViewState
        // handlers reference the binding that is dropped on the next line.
        compositeDisposable.clear()
        binding = null
        if (!isChangingConfigurations) viewModelStore.clear()
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        // On Android O and later, startService throws IllegalStateException when the app may not
        // start services; the exception is ignored so resuming continues.
        try {
            val intent = Intent(this, TimerTaskService::class.java)
            intent.action = "STOP_SERVICE_WITH_OPEN_APPLICATION"
            startService(intent)
        } catch (e: Exception) {
        }
        DateTimeFormatter.cancel(this)
    }

    override fun onStart() {
        try {
            // Sends the same stop request as onResume, before super.onStart.
            val intent = Intent(this, TimerTaskService::class.java)
            intent.action = "STOP_SERVICE_WITH_OPEN_APPLICATION"
            startService(intent)
        } catch (e: Exception) {
        }
        DateTimeFormatter.cancel(this)
        super.onStart()
    }

    /**
     * Reloads the alarms with the current timer and count down state.
     */
    private fun refreshAlarms() {
        // The alarm load runs only once the startup check reports back, carrying the current time
        // and the timer and count state into MainAppPrefetchCallback.
        utilManageTimerActive.checkStartup(object : StartupChecker.Callback {
            override fun onResult(
                isTimerOn: Boolean,
                isCountOn: Boolean,
                dataDetailList: DataMainTimerAndListDetailTimer?
            ) {
                alarmsViewModel.loadAlarm(
                    Clock.now().timeInMillis,
                    MainAppPrefetchCallback(
                        this@MainApp,
                        isTimerOn,
                        isCountOn,
                        dataDetailList
                    )
                )
            }
        })
    }

    fun updateNotification(
        isTimerOn: Boolean,
        dataDetailList: DataMainTimerAndListDetailTimer?,
        isCountOn: Boolean,
        isAlarmOn: Boolean
    ) {
        // Cases: timer, count and alarm all on starts the alarm and then shows; timer and count on
        // with alarm off starts the timer when detail data exists, cancels and returns. Timer
        // alone starts the timer and returns, count alone shows, and neither returns; isAlarmOn
        // only matters when both are on.
        when {
            (isTimerOn && isCountOn) -> {
                if (isAlarmOn) {
                    DailyAlarmTimes.startAlarm(
                        BaseApplication.ContextProvider.currentContext()
                    )
                } else {
                    if (dataDetailList != null) {
                        DailyAlarmTimes.startTimer(
                            BaseApplication.ContextProvider.currentContext(),
                            dataDetailList.mainTimer,
                            dataDetailList.detailTimerListLocal
                        )

                        // Cancelled only when timer data exists; with null data this branch
                        // returns without touching it.
                        DateTimeFormatter.cancel(BaseApplication.ContextProvider.currentContext())
                    }
                    return
                }
            }

            (isTimerOn) -> {
                if (dataDetailList != null) {
                    DailyAlarmTimes.startTimer(
                        BaseApplication.ContextProvider.currentContext(),
                        dataDetailList.mainTimer,
                        dataDetailList.detailTimerListLocal
                    )
                }
                return
            }

            (isCountOn) -> {}

            else -> {
                return
            }
        }

        // Reached only from the first branch with isAlarmOn true and from the count-only branch.
        DateTimeFormatter.show(BaseApplication.ContextProvider.currentContext())
    }

    override fun onStop() {
        // Alarms are reloaded each time the activity stops, before the superclass stop.
        refreshAlarms()
        super.onStop()
    }

    override fun onSupportNavigateUp(): Boolean {
        // Up navigation is delegated to the nav controller, which returns false when there is
        // nothing to pop.
        return navController.navigateUp()
    }

}
