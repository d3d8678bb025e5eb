/*
 * Event that carries the edited first name to the view model. UserDataUpdateHandler kind 0 sends
 * it, and two events are equal when their strings are equal.
 */
package app.landenex.viewmodel;

import format.MessageFormatter;

import kotlin.jvm.internal.Intrinsics;

public final class OnFirstNameUpdated implements UserDataEvent {
   public final String value;

   public OnFirstNameUpdated(String str) {
      // Null is rejected here, so hashCode can call value.hashCode without a check.
      Intrinsics.checkNotNullParameter(str, "value");
      this.value = str;
   }

   @Override
   public final boolean equals(Object object) {
      if (this == object) {
         return true;
      }
      if (object instanceof OnFirstNameUpdated) {
         return Intrinsics.areEqual(this.value, ((OnFirstNameUpdated) object).value);
      }
      return false;
   }

   @Override
   public final int hashCode() {
      return this.value.hashCode();
   }

   @Override
   public final String toString() {
      return MessageFormatter.appendAndClose(new StringBuilder("OnFirstNameUpdated(value="), this.value, ")");
   }
}
