/*
 * Stateless event, sent when a field loses focus, that asks the view model to reevaluate.
 */
package app.landenex.viewmodel;

public final class OnReevaluate implements UserDataEvent {
   public static final OnReevaluate INSTANCE = new OnReevaluate();

   @Override
   public final boolean equals(Object object) {
      // Every OnReevaluate equals every other, so separately created instances still match
      // INSTANCE.
      return this == object || (object instanceof OnReevaluate);
   }

   @Override
   public final int hashCode() {
      return -1172372999;
   }

   @Override
   public final String toString() {
      return "OnReevaluate";
   }
}
