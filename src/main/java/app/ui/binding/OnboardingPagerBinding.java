/*
 * Groups references for an onboarding pager screen: a ViewPager2 with a dots indicator, a header,
 * three images, three content views, several text views and two nested objects. Nothing here
 * inflates or looks up views; a caller must build every piece and pass it to the constructor.
 * Since the root is not kept, that caller must also hold the root if it needs it later.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewpager2.widget.ViewPager2;

import com.vellavan.customview.dotsindicator.SpringDotsIndicator;

import app.di.ServiceProvider;

public final class OnboardingPagerBinding {
  @NonNull
  public final SpringDotsIndicator dotsIndicator;

  @NonNull
  public final View headerView;

  @NonNull
  public final AppCompatImageView imageLeft;

  @NonNull
  public final AppCompatImageView imageRight;

  @NonNull
  public final AppCompatImageView imageCenter;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final View contentViewA;

  @NonNull
  public final View contentViewB;

  @NonNull
  public final View contentViewC;

  @NonNull
  public final AlarmItemBinding itemBinding;

  @NonNull
  public final ServiceProvider secondaryBinding;

  @NonNull
  public final TextView textOne;

  @NonNull
  public final TextView viewLeft6;

  @NonNull
  public final TextView textThree;

  /**
   * This class does not connect the pager to dotsIndicator; any linking between them happens
   * outside it.
   */
  @NonNull
  public final ViewPager2 viewPager;

  // The root scroll view is accepted but not kept.
  public OnboardingPagerBinding(@NonNull ScrollView rootView,
      @NonNull SpringDotsIndicator dotsIndicator,
      @NonNull View headerView, @NonNull AppCompatImageView imageLeft,
      @NonNull AppCompatImageView imageRight, @NonNull AppCompatImageView imageCenter,
      @NonNull TextView titleText, @NonNull View contentViewA, @NonNull View contentViewB,
      @NonNull View contentViewC, @NonNull AlarmItemBinding itemBinding,
      @NonNull ServiceProvider secondaryBinding, @NonNull TextView textOne,
      @NonNull TextView viewLeft6, @NonNull TextView textThree, @NonNull ViewPager2 viewPager) {
    // Only stores values; none of the @NonNull parameters is checked at runtime, so a null passed
    // here stays in its field until first use.
    this.dotsIndicator = dotsIndicator;
    this.headerView = headerView;
    this.imageLeft = imageLeft;
    this.imageRight = imageRight;
    this.imageCenter = imageCenter;
    this.titleText = titleText;
    this.contentViewA = contentViewA;
    this.contentViewB = contentViewB;
    this.contentViewC = contentViewC;
    this.itemBinding = itemBinding;
    this.secondaryBinding = secondaryBinding;
    this.textOne = textOne;
    this.viewLeft6 = viewLeft6;
    this.textThree = textThree;
    this.viewPager = viewPager;
  }
}
