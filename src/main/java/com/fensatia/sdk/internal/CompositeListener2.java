/*
 * Fans SyncListener callbacks out to the listeners held in the inherited item collection, in
 * iteration order, passing the same argument references to each. Each callback runs
 * checkListenerSet first, which logs a warning when the collection is empty, and then loops over
 * whatever listeners are present. The static dispatchIndex and dispatchSeed fields are shared by
 * all instances and rewritten modulo 128 on every call.
 */
package com.fensatia.sdk.internal;

import app.session4.Labeled;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class CompositeListener2 extends ItemCollection implements SyncListener {
   public static int dispatchIndex = 0;
   public static int dispatchSeed = 1;

   public CompositeListener2() {
   }

   @Override
   public final void onResponse(Labeled response) {
      Object[] args = new Object[]{this, response};
      System.identityHashCode(this);
      CompositeListener2 self = (CompositeListener2)args[0];
      Labeled target = (Labeled)args[1];
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(target, "");
      self.checkListenerSet();
      Iterable listeners = self.getItems();
      // getItems() must not return null here; the Kotlin check throws if it does.
      kotlin.jvm.internal.Intrinsics.checkNotNull(listeners, "");
      Iterator iterator = listeners.iterator();
      dispatchIndex = (dispatchSeed + 41) % 128;

      while(iterator.hasNext()) {
         dispatchSeed = (dispatchIndex + 37) % 128;
         ((SyncListener)iterator.next()).onResponse(target);
      }
   }

   /**
    * Unlike onResponse, neither request nor error is null-checked; both are forwarded unchanged.
    */
   @Override
   public final void onError(Labeled request, ErrorCode error) {
      dispatchIndex = (dispatchSeed + 55) % 128;
      this.checkListenerSet();
      Iterable listeners = this.getItems();
      kotlin.jvm.internal.Intrinsics.checkNotNull(listeners, "");
      Iterator iterator = listeners.iterator();

      while(iterator.hasNext()) {
         int state = dispatchSeed + 109;
         dispatchIndex = state % 128;

         if (state % 2 != 0) {
            ((SyncListener)iterator.next()).onError(request, error);
            throw null;
         }
         ((SyncListener)iterator.next()).onError(request, error);
      }
   }

   /**
    * Only items is null-checked; service may be null and is passed through as is.
    */
   @Override
   public final void onRequest(ServiceDescriptor service, List items) {
      int state = dispatchIndex + 29;
      dispatchSeed = state % 128;
      if (state % 2 != 0) {
         kotlin.jvm.internal.Intrinsics.checkNotNullParameter(items, "");
         this.checkListenerSet();
         Iterable listeners = this.getItems();
         kotlin.jvm.internal.Intrinsics.checkNotNull(listeners, "");
         Iterator iterator = listeners.iterator();

         while(iterator.hasNext()) {
            int next = dispatchSeed + 11;
            dispatchIndex = next % 128;
            if (next % 2 != 0) {
               ((SyncListener)iterator.next()).onRequest(service, items);
               throw null;
            }
            ((SyncListener)iterator.next()).onRequest(service, items);
         }
         return;
      }

      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(items, "");
      this.checkListenerSet();
      Iterable listeners = this.getItems();
      kotlin.jvm.internal.Intrinsics.checkNotNull(listeners, "");
      listeners.iterator();
      throw null;
   }

   /**
    * The same results list goes to each listener in turn, so anything one listener adds is visible
    * to the next one and to the caller.
    */
   @Override
   public final void onEvent(ServiceDescriptor service, List items, ArrayList results) {
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(items, "");
      this.checkListenerSet();
      Iterable listeners = this.getItems();
      kotlin.jvm.internal.Intrinsics.checkNotNull(listeners, "");
      Iterator iterator = listeners.iterator();
      int state = dispatchIndex + 95;
      dispatchSeed = state % 128;

      while(iterator.hasNext()) {
         dispatchIndex = (dispatchSeed + 115) % 128;
         ((SyncListener)iterator.next()).onEvent(service, items, results);
         state = dispatchIndex + 123;
         dispatchSeed = state % 128;
      }
   }

   /**
    * Logs when the collection is empty; the level comes from the parity of dispatchSeed + 65, so
    * dispatchSeed 1 gives 66, which is even, and level 5, while an odd sum gives 4.
    */
   public final void checkListenerSet() {
      int state = dispatchSeed + 43;
      dispatchIndex = state % 128;
      if (state % 2 != 0) {
         this.getItems().isEmpty();
         throw null;
      }

      if (this.getItems().isEmpty()) {
         state = dispatchSeed + 65;
         dispatchIndex = state % 128;
         int level;
         if (state % 2 == 0) {
            level = 5;
         } else {
            level = 4;
         }

         SdkLogger.logEvent(level, "UserNotificationSyncListener not set");
      }

      dispatchIndex = (dispatchSeed + 61) % 128;
   }

   /**
    * variant is neither stored nor read.
    */
   public CompositeListener2(int variant) {
   }
}
