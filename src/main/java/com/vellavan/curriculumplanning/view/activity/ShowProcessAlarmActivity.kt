package com.vellavan.curriculumplanning.view.activity

import android.os.Bundle
import androidx.activity.b_2
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import com.vellavan.curriculumplanning.R
import com.vellavan.curriculumplanning.common.BaseActivity

/**
 * The running alarm program as a screen of its own (activity_show_process_alarm): it hosts
 * nav_process_alarm_fragment, whose start destination is ShowProcessAlarmFragment. The destination
 * listener is added once the layout is attached (b_2 kind 10), as the add wizards do.
 */
class ShowProcessAlarmActivity : BaseActivity(), NavController.OnDestinationChangedListener {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_show_process_alarm)
        // Posted to the decor view so it runs once the layout is attached, when the nav host in
        // activity_show_process_alarm can give its NavController.
        window.decorView.post(b_2(10, this))
    }

    override fun onDestinationChanged(
        controller: NavController,
        destination: NavDestination,
        arguments: Bundle?
    ) {
    }
}
