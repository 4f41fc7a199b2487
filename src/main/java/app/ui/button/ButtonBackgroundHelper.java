/*
 * Builds and updates the layered background of a MaterialButton from its shape appearance, tint,
 * stroke, ripple color and insets. updateBackground creates the layers: a transparent surface
 * layer below a tinted, stroked shape layer, wrapped in an inset and either a RippleDrawable on
 * API 21+ or a third mask layer below it. getMaterialShapeDrawable and getMaskShapeDrawable find
 * layers by position, so updateShapeAppearance and updateStroke rely on the layer order
 * updateBackground sets up, and they return null or do nothing before the first build. Inset and
 * padding stay in step through updatePaddingOnResize.
 */
package app.ui.button;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.InsetDrawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.RippleDrawable;
import android.os.Build;

import com.google.android.material.button.MaterialButton;
import com.vellavan.curriculumplanning.R;

import h5.b_2;

import i0.i0_2;

import k5.f_2;
import k5.i_2;
import k5.m_2;

public final class ButtonBackgroundHelper {

  public final MaterialButton button;

  /**
   * The single shape appearance shared by the stroked layer, the surface layer and the mask;
   * replaced through updateShapeAppearance.
   */
  public i_2 shapeAppearance;

  /**
   * Insets passed to the InsetDrawable; changing them takes effect only on the next
   * updateBackground.
   */
  public int insetTop;
  public int insetBottom;
  public int insetLeft;
  public int insetRight;

  public int strokeWidth;
  public PorterDuff.Mode backgroundTintMode;
  public ColorStateList backgroundTint;
  public ColorStateList strokeColor;
  public ColorStateList rippleColor;

  /**
   * When true, the lower layer's stroke uses the theme's colorSurface instead of transparent, in
   * both updateBackground and updateStroke.
   */
  public boolean useSurfaceColor = false;

  /**
   * When true, updatePaddingOnResize and the API 21-22 path of updateShapeAppearance skip
   * rebuilding the background.
   */
  public boolean skipBackgroundUpdate = false;
  public boolean isDrawableLocked = false;

  /**
   * Applied through j() to the stroked layer after every rebuild.
   */
  public int elevation;
  public boolean isLegacyPadding = true;
  /**
   * On API 21+ this holds the RippleDrawable itself, whose layer 0 is the inset-wrapped shape
   * layers; below API 21 it holds the three shape and mask layers directly.
   */
  public LayerDrawable layerDrawable;
  public int tempInset;

  public static final boolean IS_LOLLIPOP = Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP;

  public static final boolean IS_LOLLIPOP_MR1 =
    Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP && Build.VERSION.SDK_INT <= 22;
  public Drawable maskDrawable;
  public boolean isBorderless;

  public ButtonBackgroundHelper(MaterialButton button, i_2 shapeAppearance) {
    this.button = button;
    this.shapeAppearance = shapeAppearance;
  }

  public final void updateShapeAppearance(i_2 shapeAppearance) {
    this.shapeAppearance = shapeAppearance;
    // Above API 22, or when rebuilding is skipped, the existing layers get the new appearance in
    // place; each getter is null-checked because nothing exists before the first updateBackground.
    if (IS_LOLLIPOP_MR1 && !skipBackgroundUpdate) {
      // On API 21-22 the whole background is rebuilt and the current padding is applied again.
      int paddingStart = i0_2.e_2.f(button);
      int paddingTop = button.getPaddingTop();
      int paddingEnd = i0_2.e_2.e(button);
      int paddingBottom = button.getPaddingBottom();
      updateBackground();
      i0_2.e_2.k(button, paddingStart, paddingTop, paddingEnd, paddingBottom);
    } else {
      if (getMaterialShapeDrawable(/* checkable= */ false) != null) {
        getMaterialShapeDrawable(/* checkable= */ false).setShapeAppearanceModel(shapeAppearance);
      }
      if (getMaterialShapeDrawable(/* checkable= */ true) != null) {
        getMaterialShapeDrawable(/* checkable= */ true).setShapeAppearanceModel(shapeAppearance);
      }
      if (getMaskShapeDrawable() != null) {
        getMaskShapeDrawable().setShapeAppearanceModel(shapeAppearance);
      }
    }
  }

  /**
   * The change in each inset is added to the matching padding. Example: paddingTop 10, old
   * insetTop 6, new insetTop 4 gives a top padding of 10 + 4 - 6 = 8, so content shifts by exactly
   * the inset change.
   */
  public final void updatePaddingOnResize(int newTop, int newBottom) {
    int paddingStart = i0_2.e_2.f(button);
    int paddingTop = button.getPaddingTop();
    int paddingEnd = i0_2.e_2.e(button);
    int paddingBottom = button.getPaddingBottom();
    int oldInsetTop = insetTop;
    int oldInsetBottom = insetBottom;
    insetTop = newTop;
    insetBottom = newBottom;
    if (!skipBackgroundUpdate) {
      updateBackground();
    }
    i0_2.e_2.k(
        button,
        paddingStart,
        paddingTop + newTop - oldInsetTop,
        paddingEnd,
        paddingBottom + newBottom - oldInsetBottom);
  }

  public final void updateBackground() {
    f_2 background = new f_2(shapeAppearance);
    background.i(button.getContext());
    c0.a_2.i(background, backgroundTint);
    if (backgroundTintMode != null) {
      c0.a_2.j(background, backgroundTintMode);
    }
    // Stroke width and color are written straight into the drawable's state.
    background.a.k = strokeWidth;
    background.invalidateSelf();
    f_2.b_2 backgroundState = background.a;
    if (backgroundState.d != strokeColor) {
      backgroundState.d = strokeColor;
      background.onStateChange(background.getState());
    }

    // The lower layer is transparent inside; its stroke has the same width as the main one and
    // uses the surface color or transparent.
    f_2 materialShapeDrawable = new f_2(shapeAppearance);
    materialShapeDrawable.setTint(Color.TRANSPARENT);
    int surfaceColor =
        useSurfaceColor
            ? cd.a_2.k(button, R.attr.colorSurface)
            : Color.TRANSPARENT;
    materialShapeDrawable.a.k = strokeWidth;
    materialShapeDrawable.invalidateSelf();
    ColorStateList surfaceColorList = ColorStateList.valueOf(surfaceColor);
    f_2.b_2 surfaceState = materialShapeDrawable.a;
    if (surfaceState.d != surfaceColorList) {
      surfaceState.d = surfaceColorList;
      materialShapeDrawable.onStateChange(materialShapeDrawable.getState());
    }

    Drawable insetBackground;
    // The ripple path clips the ripple with a white shape mask. The other path instead draws a
    // shape tinted with the ripple color as the top layer.
    if (IS_LOLLIPOP) {
      maskDrawable = new f_2(shapeAppearance);
      c0.a_2.h(maskDrawable, Color.WHITE);

      ColorStateList rippleColorStateList = b_2.c(rippleColor);
      RippleDrawable rippleDrawable =
          new RippleDrawable(
              rippleColorStateList,
              new InsetDrawable(
                  new LayerDrawable(new Drawable[] {materialShapeDrawable, background}),
                  insetLeft, insetTop, insetRight, insetBottom),
              maskDrawable);
      insetBackground = rippleDrawable;
      // layerDrawable is set to the ripple, not the inner layers, which is why the getters unwrap
      // layer 0 on API 21+.
      layerDrawable = rippleDrawable;

    } else {
      maskDrawable = new h5.a_2(shapeAppearance);
      c0.a_2.i(maskDrawable, b_2.c(rippleColor));
      layerDrawable =
          new LayerDrawable(new Drawable[] {materialShapeDrawable, background, maskDrawable});
      insetBackground =
          new InsetDrawable(
              layerDrawable, insetLeft, insetTop, insetRight, insetBottom);
    }

    button.setInternalBackground(insetBackground);

    // The stroked layer gets the elevation and the button's current drawable state right away, so
    // a freshly built background matches a pressed or disabled button.
    f_2 drawable = getMaterialShapeDrawable(false);
    if (drawable != null) {
      drawable.j(elevation);
      drawable.setState(button.getDrawableState());
    }
  }

  /**
   * checkable false returns layer 1, the tinted, stroked layer; true returns layer 0, the surface
   * layer. Null comes back when no background has been built yet.
   */
  public final f_2 getMaterialShapeDrawable(boolean checkable) {
    if (layerDrawable != null && layerDrawable.getNumberOfLayers() > 0) {
      // On API 21+ the shape layers sit inside the inset drawable wrapped by the ripple.
      LayerDrawable layers =
          IS_LOLLIPOP
              ? (LayerDrawable) ((InsetDrawable) layerDrawable.getDrawable(0)).getDrawable()
              : layerDrawable;
      return (f_2) layers.getDrawable(!checkable ? 1 : 0);
    }
    return null;
  }

  /**
   * With more than two layers (below API 21) the mask is layer 2. Otherwise it is layer 1, which
   * on API 21+ is the ripple's mask beside its inset content.
   */
  public final m_2 getMaskShapeDrawable() {
    return layerDrawable != null && layerDrawable.getNumberOfLayers() > 1
        ? (m_2)
        (layerDrawable.getNumberOfLayers() > 2
            ? layerDrawable.getDrawable(2)
            : layerDrawable.getDrawable(1))
        : null;
  }

  /**
   * Applies the current stroke width and color to the existing layers without rebuilding them. The
   * surface layer is touched only when the stroked layer exists.
   */
  public final void updateStroke() {
    f_2 strokeDrawable = getMaterialShapeDrawable(false);
    f_2 strokeSurfaceDrawable = getMaterialShapeDrawable(true);
    if (strokeDrawable != null) {
      strokeDrawable.a.k = strokeWidth;
      strokeDrawable.invalidateSelf();
      f_2.b_2 strokeState = strokeDrawable.a;
      if (strokeState.d != strokeColor) {
        strokeState.d = strokeColor;
        strokeDrawable.onStateChange(strokeDrawable.getState());
      }
      if (strokeSurfaceDrawable != null) {
        float borderWidth = strokeWidth;
        int borderColor =
            useSurfaceColor
                ? cd.a_2.k(button, R.attr.colorSurface)
                : Color.TRANSPARENT;
        strokeSurfaceDrawable.a.k = borderWidth;
        strokeSurfaceDrawable.invalidateSelf();
        ColorStateList borderColorList = ColorStateList.valueOf(borderColor);
        f_2.b_2 surfaceState = strokeSurfaceDrawable.a;
        if (surfaceState.d != borderColorList) {
          surfaceState.d = borderColorList;
          strokeSurfaceDrawable.onStateChange(strokeSurfaceDrawable.getState());
        }
      }
    }
  }
}
