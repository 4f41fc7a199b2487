/*
 * Keeps a header, an icon and a content view from either of two constructor shapes and drops the
 * remaining argument of each. The fields are typed as View so that a TextView or Guideline header,
 * and an image or RecyclerView content, both fit.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;

public final class GuidelineItemBinding {
  public final View headerView;

  public final View iconView;

  public final View contentView;

  public GuidelineItemBinding(TextView headerView, AppCompatImageView iconView,
      AppCompatImageView contentView, ConstraintLayout contentView2) {
    this.headerView = headerView;
    this.iconView = iconView;
    this.contentView = contentView;
  }

  public GuidelineItemBinding(Guideline headerView, View iconView,
      ConstraintLayout rootLayout, RecyclerView contentView) {
    this.headerView = headerView;
    this.iconView = iconView;
    this.contentView = contentView;
  }
}
