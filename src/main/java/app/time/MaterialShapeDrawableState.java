/*
 * Holds the shareable drawing settings of a shape drawable, so Android can create new drawables
 * from the same state. The copy constructor takes every field from another state. Shape
 * appearance, shadow and color lists are shared by reference, while padding gets its own Rect.
 * newDrawable builds a BufferOwner over this state and marks it as created from state.
 */
package app.time;

import android.content.res.ColorStateList;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

import effects.ShadowSpec;

public class MaterialShapeDrawableState extends Drawable.ConstantState {
   public int alpha;
   public ShadowSpec shadow;
   public int insetLeft;
   public int insetTop;
   public float scaleX = 1.0F;
   public float scaleY = 1.0F;
   public ColorStateList tintColor = null;
   public float translationX = 0.0F;
   public float translationY = 0.0F;
   public Paint.Style style;
   public Rect padding = null;
   public SettingsState shapeAppearance;
   public ColorStateList strokeColor = null;
   public PorterDuff.Mode tintMode;
   public ColorStateList fillColor = null;
   public float elevation;

   public MaterialShapeDrawableState(SettingsState shapeAppearance) {
      // The defaults are alpha 255 (fully opaque), no insets, fill-and-stroke style and SRC_IN
      // tint mode; elevation starts at 0.
      this.alpha = 255;
      this.insetTop = 0;
      this.insetLeft = 0;
      this.style = Paint.Style.FILL_AND_STROKE;
      this.tintMode = PorterDuff.Mode.SRC_IN;
      this.shapeAppearance = shapeAppearance;
      this.shadow = null;
   }

   public MaterialShapeDrawableState(MaterialShapeDrawableState other) {
      // Applies the same defaults as the other constructor before copying, so the assignments from
      // other below decide the final values.
      this.alpha = 255;
      this.insetTop = 0;
      this.insetLeft = 0;
      this.style = Paint.Style.FILL_AND_STROKE;
      this.tintMode = PorterDuff.Mode.SRC_IN;
      this.shapeAppearance = other.shapeAppearance;
      this.shadow = other.shadow;
      this.elevation = other.elevation;
      this.fillColor = other.fillColor;
      this.strokeColor = other.strokeColor;
      this.tintMode = other.tintMode;
      this.tintColor = other.tintColor;
      this.alpha = other.alpha;
      this.insetTop = other.insetTop;
      this.scaleX = other.scaleX;
      this.scaleY = other.scaleY;
      this.translationX = other.translationX;
      this.translationY = other.translationY;
      this.insetLeft = other.insetLeft;
      this.style = other.style;
      // A fresh Rect keeps later padding edits on one state from reaching the other; null padding
      // stays null.
      if (other.padding != null) {
         this.padding = new Rect(other.padding);
      }

   }

   @Override
   public int getChangingConfigurations() {
      // Returning 0 reports that no configuration change affects this state.
      return 0;
   }

   @Override
   public Drawable newDrawable() {
      BufferOwner drawable = new BufferOwner(this);
      drawable.fromState = true;
      return drawable;
   }
}
