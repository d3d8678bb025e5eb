/*
 * Immutable pair of notification title and body, with value equality and a readable toString.
 */
package app.notification3;

import format.MessageFormatter;

import kotlin.jvm.internal.Intrinsics;

public final class PayloadData {
   public final String body;
   public final String title;

   public PayloadData(String title, String body) {
      super();
      this.title = title;
      this.body = body;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof PayloadData)) {
         return false;
      } else {
         PayloadData data = (PayloadData)other;
         if (!Intrinsics.areEqual(this.title, data.title)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.body, data.body);
         }
      }
   }

   @Override
   public final int hashCode() {
      // Computes the body hash plus 31 times the title hash; for title "a" and body "b" that is 98
      // + 97 * 31 = 3105. Unlike equals, which tolerates nulls, this needs both fields to be
      // non-null.
      int titleHash = this.title.hashCode();
      return this.body.hashCode() + titleHash * 31;
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder("PayloadData(title=");
      builder.append(this.title);
      builder.append(", body=");
      return MessageFormatter.appendAndBuild(builder, this.body, ")");
   }
}
