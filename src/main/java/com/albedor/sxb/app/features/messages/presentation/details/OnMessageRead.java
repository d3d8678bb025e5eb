/*
 * Details-screen event carrying the id of a message, compared and hashed by that id only.
 */
package com.albedor.sxb.app.features.messages.presentation.details;

import kotlin.jvm.internal.Intrinsics;

public final class OnMessageRead implements MessageDetailsEvent {
   public final String messageId;

   public OnMessageRead(String messageId) {
      this.messageId = messageId;
   }

   /**
    * Two events with the same id, or with both ids null, are equal.
    */
   @Override
   public final boolean equals(Object o) {
      if (this == o) {
         return true;
      }
      if (!(o instanceof OnMessageRead)) {
         return false;
      }
      OnMessageRead other = (OnMessageRead) o;
      if (!Intrinsics.areEqual(messageId, other.messageId)) {
         return false;
      }
      return true;
   }

   /**
    * Dereferences messageId, so a null id throws NullPointerException here although equals allows
    * it.
    */
   @Override
   public final int hashCode() {
      return messageId.hashCode();
   }

   @Override
   public final String toString() {
      return "OnMessageRead(messageId=" + messageId + ")";
   }
}
