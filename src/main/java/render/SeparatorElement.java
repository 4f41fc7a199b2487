/*
 * Draws a horizontal rule and offers it to span layout as a single placeholder span that carries
 * the element itself. The constructor fixes a line of width 1 at full width with align 6, which
 * takes the centered case in draw.
 */
package render;

import element.Element;
import element.Span;
import element.SpanException;
import element.SpanStyle;
import element.SpanVisitor;

import graphics.Canvas2;

import java.util.ArrayList;
import java.util.List;

public final class SeparatorElement implements Drawer, Element {

  public final float lineWidth;
  public final float widthPercent;
  public final int align;

  public SeparatorElement() {
    lineWidth = 1;
    widthPercent = 100;
    align = 6;
  }

  @Override
  public final void draw(Canvas2 canvas, float startX, float endX, float yVirtual) {
    // Saving and restoring the canvas state keeps the line width set below from carrying over into
    // later drawing.
    canvas.saveState();
    float width;
    // a negative percentage is taken as an absolute width
    if (widthPercent < 0) width = -widthPercent;
    else width = (endX - startX) * widthPercent / 100f;
    float xOffset;
    // 0 keeps the line at the start, 2 moves it to the end, anything else centers it
    if (align != 0) {
      xOffset = endX - startX - width;
      // Continuing that example, the centered case gives (100 - 50) / 2 = 25, so the line runs
      // from 35 to 85. At 100 percent the offset is 0.
      if (align != 2) xOffset = xOffset / 2;
    } else {
      xOffset = 0;
    }
    canvas.setLineWidth(lineWidth);
    canvas.moveTo(xOffset + startX, yVirtual + 0);
    canvas.lineTo(xOffset + width + startX, yVirtual + 0);
    canvas.stroke();
    canvas.restoreState();
  }

  @Override
  public final List createItems() {
    List items = new ArrayList();
    // The span text is the object replacement character, and the SEPARATOR attribute holds this
    // element together with TRUE.
    Span item = new Span("\uFFFC", new SpanStyle());
    item.setAttribute("SEPARATOR",
        new Object[]{this, Boolean.TRUE});
    item.root = null;
    items.add(item);

    return items;
  }

  @Override
  public final boolean isLeaf() {
    return true;
  }

  @Override
  public final boolean isEditable() {
    return false;
  }

  @Override
  public final int type() {
    return 55;
  }

  @Override
  public final boolean accept(SpanVisitor v) {
    // A SpanException from the visitor is swallowed and reported as false, the same result as
    // visit returning false.
    boolean cont = false;
    try {
      if (v.visit(this)) cont = true;
    } catch (SpanException ignore) {
    }
    return cont;
  }

}
