/*
 * Immutable event that carries the text now typed into the verification code field. Two events are
 * equal when their codes are equal.
 */
package app.emailverification2;

import kotlin.jvm.internal.Intrinsics;

public final class CodeUpdatedEvent implements BufferOwner {
   public final String code;

   public CodeUpdatedEvent(String code) {
      super();
      this.code = code;
   }

   public boolean equals(Object obj) {
      if (this == obj) {
         return true;
      } else if (!(obj instanceof CodeUpdatedEvent)) {
         return false;
      } else {
         String otherCode = ((CodeUpdatedEvent)obj).code;
         return Intrinsics.areEqual(this.code, otherCode);
      }
   }

   public int hashCode() {
      // This dereferences code, so a null code passed to the constructor throws here.
      return this.code.hashCode();
   }

   public String toString() {
      StringBuilder builder = new StringBuilder("OnCodeUpdated(code=");
      builder.append(this.code);
      builder.append(')');
      return builder.toString();
   }
}
