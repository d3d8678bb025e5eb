/*
 * Draws an edge as an arc followed by a straight line, both sized by radius times scale.
 */
package app.time;

import treatment.CardParser;

public final class ArcEdgeTreatment extends CardParser {
   @Override
   public void drawEdge(CardManager2 path, float scale, float radius) {
      path.addArc(radius * scale, 180.0F, 90.0F);
      double sinValue = Math.sin(Math.toRadians(90.0F));
      double radiusValue = radius;
      sinValue *= radiusValue;
      double scaleValue = scale;
      // sin(90°) is 1, so x is scale times radius; sin(0°) is 0, so y comes out as 0.
      float x = (float)(scaleValue * sinValue);
      float y = (float)(scaleValue * (Math.sin(Math.toRadians(0.0F)) * radiusValue));
      path.lineTo(x, y);
   }
}
