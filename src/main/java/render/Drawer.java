package render;

import graphics.Canvas2;

/**
 * Something that can draw itself into a canvas between two x positions.
 */
public interface Drawer {
  /**
   * Draws into the canvas between {@code startX} and {@code endX} at the
   * vertical position {@code yVirtual}.
   */
  public void draw(Canvas2 canvas, float startX, float endX, float yVirtual);
}
