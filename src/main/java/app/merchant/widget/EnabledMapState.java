/*
 * Immutable value holding the map's zoom, whether a pin is shown, and the action run when the map
 * view is clicked, with equality and hashing over all three fields.
 */
package app.merchant.widget;

import app.text2.SpecialEffectsHelper;

import kotlin.jvm.functions.Function1;

public final class EnabledMapState implements SettingsState {
   public final float zoom;
   public final boolean showPin;
   public final Function1 mapViewClickedAction;

   public EnabledMapState(float zoom, boolean showPin, Function1 mapViewClickedAction) {
      this.zoom = zoom;
      this.showPin = showPin;
      this.mapViewClickedAction = mapViewClickedAction;
   }

   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof EnabledMapState)) {
         return false;
      } else {
         EnabledMapState state = (EnabledMapState)other;
         float otherZoom = state.zoom;
         // Float.compare is used instead of ==, so two NaN zooms count as equal and 0.0 differs
         // from -0.0.
         if (Float.compare(this.zoom, otherZoom) != 0) {
            return false;
         } else if (this.showPin != state.showPin) {
            return false;
         } else {
            // The action must be non-null here and in hashCode, or a NullPointerException results.
            return this.mapViewClickedAction.equals(state.mapViewClickedAction);
         }
      }
   }

   public final int hashCode() {
      // The zoom's hash times 31 is combined with showPin by the helper, and then the action's
      // hash is added.
      return this.mapViewClickedAction.hashCode() + SpecialEffectsHelper.hashCombineBoolean(this.showPin, Float.hashCode(this.zoom) * 31, 31);
   }

   public final String toString() {
      return "Enabled(zoom=" + this.zoom + ", showPin=" + this.showPin + ", mapViewClickedAction=" + this.mapViewClickedAction + ")";
   }
}
