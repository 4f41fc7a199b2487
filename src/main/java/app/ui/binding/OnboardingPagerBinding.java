package app.ui.binding;

import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewpager2.widget.ViewPager2;

import com.vellavan.customview.dotsindicator.SpringDotsIndicator;

import app.di.ServiceProvider;

/**
 * Unlike the other bindings here, there is no inflate method; an instance exists only when a
 * caller passes every part to the constructor.
 */
public final class OnboardingPagerBinding {
  @NonNull
  public final SpringDotsIndicator dotsIndicator;

  @NonNull
  public final View headerView;

  @NonNull
  public final AppCompatImageView imageLeft;

  @NonNull
  public final AppCompatImageView imageLeft1;

  @NonNull
  public final AppCompatImageView imageLeft2;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final View viewLeft;

  @NonNull
  public final View viewLeft1;

  @NonNull
  public final View viewLeft2;

  /**
   * This field holds another binding and a provider object rather than views, so not every field
   * is part of a view tree.
   */
  @NonNull
  public final AlarmItemBinding viewLeft3;

  @NonNull
  public final ServiceProvider viewLeft4;

  @NonNull
  public final TextView viewLeft5;

  @NonNull
  public final TextView viewLeft6;

  @NonNull
  public final TextView viewLeft7;

  @NonNull
  public final ViewPager2 viewPager;

  // The root scroll view is accepted but not kept.
  public OnboardingPagerBinding(@NonNull ScrollView rootView,
      @NonNull SpringDotsIndicator dotsIndicator,
      @NonNull View headerView, @NonNull AppCompatImageView imageLeft,
      @NonNull AppCompatImageView imageLeft1, @NonNull AppCompatImageView imageLeft2,
      @NonNull TextView titleText, @NonNull View viewLeft, @NonNull View viewLeft1,
      @NonNull View viewLeft2, @NonNull AlarmItemBinding viewLeft3,
      @NonNull ServiceProvider viewLeft4, @NonNull TextView viewLeft5,
      @NonNull TextView viewLeft6, @NonNull TextView viewLeft7, @NonNull ViewPager2 viewPager) {
    this.dotsIndicator = dotsIndicator;
    this.headerView = headerView;
    this.imageLeft = imageLeft;
    this.imageLeft1 = imageLeft1;
    this.imageLeft2 = imageLeft2;
    this.titleText = titleText;
    this.viewLeft = viewLeft;
    this.viewLeft1 = viewLeft1;
    this.viewLeft2 = viewLeft2;
    this.viewLeft3 = viewLeft3;
    this.viewLeft4 = viewLeft4;
    this.viewLeft5 = viewLeft5;
    this.viewLeft6 = viewLeft6;
    this.viewLeft7 = viewLeft7;
    this.viewPager = viewPager;
  }
}
