/*
 * Builder for a SyncMessage held in the inherited working field: handleEvent stores a status and
 * applyConfig stores a NotificationType's code, each after calling ensureMutable. setState and
 * setType only forward to them.
 */
package com.fensatia.sdk.internal;

public final class TaskProcessor extends MessageBuilder implements SyncMessageContract {
   public static int pollIndex = 0;
   public static int pollSeed = 1;

   public TaskProcessor(Message2 message) {
      super(message);
   }

   /**
    * working must be a SyncMessage; any other message type fails the cast.
    */
   public final void handleEvent(SyncMessageType status) {
      int state = pollIndex + 35;
      pollSeed = state % 128;
      if (state % 2 == 0) {
         this.ensureMutable();
         ((SyncMessage)this.working).setStatus(status);
         throw null;
      }

      this.ensureMutable();
      ((SyncMessage)this.working).setStatus(status);
      state = pollSeed + 49;
      pollIndex = state % 128;
      if (state % 2 != 0) {
         int unused = 1 / 0;
      }
   }

   /** The name NetworkSession uses for handleEvent. */
   public final void setState(SyncMessageType status) {
      handleEvent(status);
   }

   /** The name NetworkSession uses for applyConfig. */
   public final void setType(NotificationType type) {
      applyConfig(type);
   }

   public final void applyConfig(NotificationType type) {
      pollSeed = (pollIndex + 63) % 128;
      this.ensureMutable();
      SyncMessage message = (SyncMessage)this.working;
      message.getClass();
      int state = SyncMessage.nextIndex + 95;
      SyncMessage.lastIndex = state % 128;
      if (state % 2 != 0) {
         throw null;
      }

      // A null type throws NullPointerException here, before code_ is written.
      type.getClass();
      // Only the numeric code is stored; the enum itself is not kept.
      message.code_ = type.getCode();
      state = SyncMessage.lastIndex + 7;
      SyncMessage.nextIndex = state % 128;
      if (state % 2 == 0) {
         throw null;
      }

      state = pollIndex + 95;
      pollSeed = state % 128;
      if (state % 2 == 0) {
         int unused = 70 / 0;
      }
   }
}
