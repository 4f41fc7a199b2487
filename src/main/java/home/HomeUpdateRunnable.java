/*
 * Rebuilds the home screen's pager and active-activity card from five flags captured at
 * construction. Inside a block synchronized on the fragment, it shows or hides the title,
 * recreates the timer and total-study pages, builds a new adapter from them and attaches the dots
 * indicator. After that the flags pick one of three outcomes: turn loading off and show the active
 * timer; turn loading on and hide the switch container; or go on to fill the card. Filling the
 * card uses the fragment's preferenceStore entity to set the name, run time, alarm switch, pulse
 * animation, icon and shadow.
 */
package home;

import android.content.Context;
import android.text.SpannableString;
import android.text.style.RelativeSizeSpan;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LifecycleOwner;
import androidx.viewpager2.widget.ViewPager2;

import com.vellavan.curriculumplanning.R;
import com.vellavan.curriculumplanning.app.BaseApplication;
import app.detail.PagerFragmentAdapter;
import app.time.TimeUtils;
import app.ui.binding.OnboardingPagerBinding;
import com.vellavan.customview.dotsindicator.SpringDotsIndicator;
import app.util.AppUtils;
import app.util.Clock;
import model.activity.ActivityEntity;
import com.vellavan.curriculumplanning.view.fragment.home.HomeFragment;
import alarm.process.TimerFragment;
import alarm.process.TotalTimeStudyFragment;
import com.vellavan.customview.switchIos.SwitchButton;

import java.util.ArrayList;

public final class HomeUpdateRunnable implements Runnable {

    /**
     * Parameter order differs from field order: hasNext comes before hasFlag here, so callers must
     * pass the two flags in this order.
     */
    public HomeUpdateRunnable(HomeFragment homeFragment,
                              boolean wasVisible,
                              boolean hasPending,
                              boolean isFinished,
                              boolean hasNext,
                              boolean hasFlag
    ) {
        this.fragment = homeFragment;
        this.wasVisible = wasVisible;
        this.hasPending = hasPending;
        this.isFinished = isFinished;
        this.hasNext = hasNext;
        this.hasFlag = hasFlag;
    }

    @Override
    public void run() {
        boolean timerVisibility;

        // Locking on the fragment serialises this pager rebuild with any other code that
        // synchronizes on the same fragment instance.
        synchronized (this.fragment) {
            // The title is visible only when both hasPending and isFinished are true; every other
            // combination makes it invisible.
            if (this.hasPending && this.isFinished) {
                OnboardingPagerBinding onboardingPagerBinding = this.fragment.binding;
                // Each binding access below is null-checked and read again, so a missing binding
                // or view just skips that one update.
                if (onboardingPagerBinding != null) {
                    View view = onboardingPagerBinding.titleText;
                    if (view != null) view.setVisibility(View.VISIBLE);
                }
            } else {
                OnboardingPagerBinding onboardingPagerBinding = this.fragment.binding;
                if (onboardingPagerBinding != null) {
                    View view = onboardingPagerBinding.titleText;
                    if (view != null) view.setVisibility(View.INVISIBLE);
                }
            }
            // This reduces to wasVisible || (isFinished && hasFlag && hasNext), since the first
            // term implies the second. For example, wasVisible false, isFinished true, hasFlag
            // true and hasNext false give false, so only the study page is added.
            timerVisibility = (this.wasVisible && this.isFinished) || (this.wasVisible || (
                    this.isFinished && this.hasFlag && this.hasNext
            ));
            // New page fragments are created on every run and stored on the fragment, replacing
            // any left from a previous run.
            this.fragment.timerDisposable = new TimerFragment();
            this.fragment.pollingDisposable = new TotalTimeStudyFragment();
            ArrayList list = new ArrayList();
            // When the timer page is present it comes first, so the pager holds either two pages
            // or just the total-study page.
            if (timerVisibility) {
                TimerFragment timerFragment = this.fragment.timerDisposable;
                list.add(timerFragment);
            }
            TotalTimeStudyFragment pollingDisposable = this.fragment.pollingDisposable;
            list.add(pollingDisposable);
            OnboardingPagerBinding onboardingPagerBinding2 = this.fragment.binding;
            View view = onboardingPagerBinding2 != null ? onboardingPagerBinding2.viewPager : null;
            if (view != null) {
                // Turns off the pager view's own state saving, so it neither saves nor restores
                // its view state across this rebuild.
                view.setSaveEnabled(false);
            }
            // The adapter gets the FragmentManager from h() and the lifecycle of the view
            // lifecycle owner. getViewLifecycleOwner throws if the fragment currently has no view.
            FragmentManager childFragmentManager = this.fragment.h();
            LifecycleOwner viewLifecycleOwner = this.fragment.getViewLifecycleOwner();
            androidx.lifecycle.Lifecycle lifecycle = viewLifecycleOwner.getLifecycle();
            PagerFragmentAdapter pagerFragmentAdapter =
                    new PagerFragmentAdapter(childFragmentManager, lifecycle, list);
            OnboardingPagerBinding onboardingPagerBinding3 = this.fragment.binding;
            ViewPager2 viewPager2 = onboardingPagerBinding3 != null ? onboardingPagerBinding3.viewPager : null;
            if (viewPager2 != null) {
                viewPager2.setAdapter(pagerFragmentAdapter);
            }
            // Dots are shown only when there are two pages. With one page they are made invisible
            // but still keep their layout space.
            if (timerVisibility) {
                OnboardingPagerBinding onboardingPagerBinding5 = this.fragment.binding;
                View view2 = onboardingPagerBinding5 != null ? onboardingPagerBinding5.dotsIndicator : null;
                if (view2 != null) {
                    view2.setVisibility(View.VISIBLE);
                }
            } else {
                OnboardingPagerBinding onboardingPagerBinding5 = this.fragment.binding;
                View view2 = onboardingPagerBinding5 != null ? onboardingPagerBinding5.dotsIndicator : null;
                if (view2 != null) {
                    view2.setVisibility(View.INVISIBLE);
                }
            }
            OnboardingPagerBinding onboardingPagerBinding6 = this.fragment.binding;
            if (onboardingPagerBinding6 != null) {
                SpringDotsIndicator dotsIndicator = onboardingPagerBinding6.dotsIndicator;
                if (dotsIndicator != null) {
                    // The indicator is attached after setAdapter, so the pager it is given already
                    // holds the new adapter.
                    dotsIndicator.setViewPager2(onboardingPagerBinding6.viewPager);
                }
            }
        }
        // After the rebuild, wasVisible with isFinished turns loading off and shows the active
        // timer, unless hasFlag and hasNext are both true, in which case it goes on to the card.
        // wasVisible alone also shows the active timer. isFinished without wasVisible goes on to
        // the card. Neither flag turns loading on and hides the switch container.
        if (this.wasVisible && this.isFinished) {
            this.fragment.setLoadingState(false);
            if (!this.hasFlag || !this.hasNext) {
                this.fragment.showActiveTimer();
                return;
            }
        } else {
            if (this.wasVisible) {
                this.fragment.setLoadingState(false);
                this.fragment.showActiveTimer();
                return;
            }
            // Still loading: the switch container is hidden and the card is not filled.
            if (!this.isFinished) {
                this.fragment.setLoadingState(true);
                OnboardingPagerBinding onboardingPagerBinding5 = this.fragment.binding;
                View view = (onboardingPagerBinding5 != null
                        && onboardingPagerBinding5.itemBinding != null) ?
                        onboardingPagerBinding5.itemBinding.switchContainer : null;
                if (view == null) {
                    return;
                }
                view.setVisibility(View.INVISIBLE);
                return;
            }
            this.fragment.setLoadingState(false);
        }
        // From here the card is shown: its switch container, click switch and alarm switch become
        // visible, and the pause/play icon becomes invisible.
        this.fragment.timerVisible = true;
        OnboardingPagerBinding onboardingPagerBinding7 = this.fragment.binding;
        View switchContainer = (onboardingPagerBinding7 != null
                && onboardingPagerBinding7.itemBinding != null) ?
                onboardingPagerBinding7.itemBinding.switchContainer : null;
        if (switchContainer != null) {
            switchContainer.setVisibility(View.VISIBLE);
        }
        OnboardingPagerBinding onboardingPagerBinding8 = this.fragment.binding;
        View clickSwitch = (onboardingPagerBinding8 != null
                && onboardingPagerBinding8.itemBinding != null) ?
                onboardingPagerBinding8.itemBinding.clickSwitch : null;
        if (clickSwitch != null) {
            clickSwitch.setVisibility(View.VISIBLE);
        }
        OnboardingPagerBinding onboardingPagerBinding9 = this.fragment.binding;
        View switchStatusActiveAlarm = (onboardingPagerBinding9 != null
                && onboardingPagerBinding9.itemBinding != null) ?
                onboardingPagerBinding9.itemBinding.switchStatusActiveAlarm : null;
        if (switchStatusActiveAlarm != null) {
            switchStatusActiveAlarm.setVisibility(View.VISIBLE);
        }
        OnboardingPagerBinding onboardingPagerBinding10 = this.fragment.binding;
        View iconPausePlay = (onboardingPagerBinding10 != null
                && onboardingPagerBinding10.itemBinding != null) ?
                onboardingPagerBinding10.itemBinding.iconPausePlay : null;
        if (iconPausePlay != null) {
            iconPausePlay.setVisibility(View.INVISIBLE);
        }
        // Without a stored entity the card stays visible, but its text, switch, icon and shadow
        // are left as they were.
        ActivityEntity activityEntity = this.fragment.preferenceStore;
        if (activityEntity != null) {
            // For study entries (isStudyNoStudy 1), an isTestDescription of 1 appends the test
            // label and any other value appends the descriptive label. Non-study entries show only
            // the truncated name.
            if (activityEntity.isStudyNoStudy == 1) {
                if (activityEntity.isTestDescription == 1) {
                    OnboardingPagerBinding onboardingPagerBinding12 = this.fragment.binding;
                    TextView textView =
                            (onboardingPagerBinding12 != null
                                    && onboardingPagerBinding12.itemBinding != null) ? onboardingPagerBinding12.itemBinding.nameActive : null;
                    if (textView != null) {
                        textView.setText(TimeUtils.truncateTitle(activityEntity.nameActivity));
                    }
                    OnboardingPagerBinding onboardingPagerBinding13 = this.fragment.binding;
                    TextView textView2 =
                            (onboardingPagerBinding13 != null
                                    && onboardingPagerBinding13.itemBinding != null) ? onboardingPagerBinding13.itemBinding.nameActive : null;
                    if (textView2 != null) {
                        BaseApplication.AppContextHolder.currentContext();
                        // The label text and a 0.7 relative-size span are built here. The result
                        // is appended, not set, so it follows the name set just above.
                        String tankTimerTitle = b0.e_2.a(" ( ", this.fragment.requireContext().getResources().getString(R.string.test), " ) ");
                        int componentColor =
                                z.b_2.b(this.fragment.requireContext(), R.color.color_text_3);
                        SpannableString string = new SpannableString(tankTimerTitle);
                        RelativeSizeSpan sizeSpan = new RelativeSizeSpan(0.7f);
                        string.setSpan(androidx.viewpager2.adapter.a_2.b(string, sizeSpan, 0, 33, componentColor), 0, string.length(), 33);
                        textView2.append(string);
                    }
                } else {
                    OnboardingPagerBinding onboardingPagerBinding14 = this.fragment.binding;
                    TextView textView3 =
                            (onboardingPagerBinding14 != null
                                    && onboardingPagerBinding14.itemBinding != null) ? onboardingPagerBinding14.itemBinding.nameActive : null;
                    if (textView3 != null) {
                        textView3.setText(TimeUtils.truncateTitle(activityEntity.nameActivity));
                    }
                    OnboardingPagerBinding onboardingPagerBinding15 = this.fragment.binding;
                    TextView textView4 =
                            (onboardingPagerBinding15 != null && onboardingPagerBinding15.itemBinding != null) ? onboardingPagerBinding15.itemBinding.nameActive : null;
                    if (textView4 != null) {
                        BaseApplication.AppContextHolder.currentContext();
                        String customTimerTitle = b0.e_2.a(" ( ", this.fragment.requireContext().getResources().getString(R.string.descriptive), " ) ");
                        int descColor =
                                z.b_2.b(this.fragment.requireContext(), R.color.color_text_3);
                        SpannableString string = new SpannableString(customTimerTitle);
                        RelativeSizeSpan sizeSpan = new RelativeSizeSpan(0.7f);
                        string.setSpan(androidx.viewpager2.adapter.a_2.b(string, sizeSpan, 0, 33, descColor), 0, string.length(), 33);
                        textView4.append(string);
                    }
                }
            } else {
                // Non-study entries get only the truncated name, with no label suffix.
                OnboardingPagerBinding onboardingPagerBinding16 = this.fragment.binding;
                TextView textView5 =
                        (onboardingPagerBinding16 != null
                                && onboardingPagerBinding16.itemBinding != null) ? onboardingPagerBinding16.itemBinding.nameActive : null;
                if (textView5 != null) {
                    textView5.setText(TimeUtils.truncateTitle(activityEntity.nameActivity));
                }
            }
            // The start and end texts are formatted once and appended after the run-time label
            // below.
            String timeActive = TimeUtils.formatTimeRange(activityEntity.startTimeTxt, activityEntity.endTimeTxt);
            OnboardingPagerBinding onboardingPagerBinding17 = this.fragment.binding;
            TextView textView7 =
                    (onboardingPagerBinding17 != null
                            && onboardingPagerBinding17.itemBinding != null) ? onboardingPagerBinding17.itemBinding.timeActive : null;
            if (textView7 != null) {
                BaseApplication.AppContextHolder.currentContext();
                String runTimeTitle = p.g_2.b(this.fragment.requireContext().getResources().getString(R.string.run_time), ":  ");
                int runTimeColor =
                        z.b_2.b(this.fragment.requireContext(), R.color.color_text_2);
                SpannableString string = new SpannableString(runTimeTitle);
                RelativeSizeSpan sizeSpan = new RelativeSizeSpan(1.0f);
                string.setSpan(androidx.viewpager2.adapter.a_2.b(string, sizeSpan, 0, 33, runTimeColor), 0, string.length(), 33);
                textView7.setText(string);
            }
            OnboardingPagerBinding onboardingPagerBinding18 = this.fragment.binding;
            TextView textView6 =
                    (onboardingPagerBinding18 != null
                            && onboardingPagerBinding18.itemBinding != null) ? onboardingPagerBinding18.itemBinding.timeActive : null;
            if (textView6 != null) {
                BaseApplication.AppContextHolder.currentContext();
                int timeActiveColor =
                        z.b_2.b(this.fragment.requireContext(), R.color.color_text_3);
                SpannableString string = new SpannableString(timeActive);
                RelativeSizeSpan sizeSpan = new RelativeSizeSpan(1.0f);
                string.setSpan(androidx.viewpager2.adapter.a_2.b(string, sizeSpan, 0, 33, timeActiveColor), 0, string.length(), 33);
                // Appended after the run-time label set above. The two steps must keep this order,
                // since calling setText second would replace the time range.
                textView6.append(string);
            }
            // The current time is read once for the window check below.
            long alarmTimer = Clock.now().getTimeInMillis();
            OnboardingPagerBinding onboardingPagerBinding19 = this.fragment.binding;
            SwitchButton switchButton =
                    (onboardingPagerBinding19 != null
                            && onboardingPagerBinding19.itemBinding != null) ? onboardingPagerBinding19.itemBinding.switchStatusActiveAlarm : null;
            if (switchButton != null) {
                // The switch mirrors statusActive whether or not the activity falls in its time
                // window.
                switchButton.setChecked(activityEntity.statusActive);
            }
            // Both bounds are exclusive: with start 1000 and end 2000, a time of 1500 qualifies,
            // but 1000 or 2000 does not. Outside the window, neither pulse nor d() is called.
            if (alarmTimer > activityEntity.startTimeLong && alarmTimer < activityEntity.endTimeLong) {
                if (activityEntity.statusActive) {
                    OnboardingPagerBinding onboardingPagerBinding20 = this.fragment.binding;
                    View timerView =
                            (onboardingPagerBinding20 != null && (onboardingPagerBinding20.itemBinding) != null) ? onboardingPagerBinding20.itemBinding.animate : null;
                    // An active entity inside its window pulses the animate view; an inactive one
                    // calls d() on stopDisposables instead.
                    this.fragment.timerAnimator.pulse(timerView);
                } else this.fragment.stopDisposables.d();
            }
            // The icon follows the same study flag: 1 shows the study image, and any other value
            // shows the no-study image.
            if (activityEntity.isStudyNoStudy == 1) {
                OnboardingPagerBinding onboardingPagerBinding22 = this.fragment.binding;
                AppCompatImageView appCompatImageView =
                        (onboardingPagerBinding22 != null && (onboardingPagerBinding22.itemBinding) != null) ? onboardingPagerBinding22.itemBinding.iconImage : null;
                if (appCompatImageView != null) {
                    appCompatImageView.setImageResource(R.drawable.img_study);
                }
            } else {
                OnboardingPagerBinding onboardingPagerBinding23 = this.fragment.binding;
                AppCompatImageView appCompatImageView2 =
                        (onboardingPagerBinding23 != null && (onboardingPagerBinding23.itemBinding) != null) ? onboardingPagerBinding23.itemBinding.iconImage : null;
                if (appCompatImageView2 != null) {
                    appCompatImageView2.setImageResource(R.drawable.img_no_study);
                }
            }
            // The shadow is hidden for an active entity and shown for an inactive one.
            if (activityEntity.statusActive) {
                OnboardingPagerBinding onboardingPagerBinding26 = this.fragment.binding;
                View shadow = (onboardingPagerBinding26 != null
                        && onboardingPagerBinding26.itemBinding != null) ? onboardingPagerBinding26.itemBinding.shadow : null;
                if (shadow != null) {
                    shadow.setVisibility(View.INVISIBLE);
                }
            } else {
                OnboardingPagerBinding onboardingPagerBinding27 = this.fragment.binding;
                View shadow = (onboardingPagerBinding27 != null
                        && onboardingPagerBinding27.itemBinding != null) ? onboardingPagerBinding27.itemBinding.shadow : null;
                if (shadow != null) {
                    shadow.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    public final HomeFragment fragment;
    /**
     * These flags are captured at construction and only read in run.
     */
    public final boolean wasVisible;
    public final boolean hasPending;
    public final boolean isFinished;
    public final boolean hasFlag;
    public final boolean hasNext;

}
