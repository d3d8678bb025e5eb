/*
 * A ServiceBase task bound to a ConnectionManager. It reports a chain cancel to an optional
 * EventDispatcher, through a HandlerExecutor2, before passing the cancel on to the base class. Its
 * error result is the handshake built by the inherited dispatcher. Both collaborators are stored
 * before initialize() runs in the constructor.
 */
package com.fensatia.sdk.internal;

import app.session4.ErrorCode;

public final class ErrorReportingTask extends ServiceBase {
   public static int sequenceIn;
   public final EventDispatcher source3;
   public static int sequenceOut = 85;
   public final HandlerExecutor2 handler;

   @Override
   public final void cancelChain(ErrorCode code) {
      int next = sequenceIn + 111;
      sequenceOut = next % 128;
      if (next % 2 == 0) {
         throw null;
      }

      // Without a source there is nothing to notify, but the cancel still goes up to super below.
      if (this.source3 != null) {
         // The notice is posted to the handler rather than delivered inline, so the source hears
         // of it on the executor's thread or queue.
         DispatchTask task = new DispatchTask(7, this, code);
         this.handler.execute(task);
         sequenceOut = (sequenceIn + 5) % 128;
      }

      super.cancelChain(code);
      sequenceOut = (sequenceIn + 97) % 128;
   }

   @Override
   public final boolean shouldRetry() {
      int next = sequenceIn + 7;
      sequenceOut = next % 128;
      return next % 2 != 0;
   }

   @Override
   public final Object buildResult() {
      int current = sequenceIn;
      int next = current + 33;
      sequenceOut = next % 128;
      if (next % 2 == 0) {
         int crash = 94 / 0;
      }

      current += 45;
      sequenceOut = current % 128;
      // The result is this class object itself, not an instance.
      return ErrorReportingTask.class;
   }

   @Override
   public final Object buildError() {
      int next = sequenceOut + 21;
      sequenceIn = next % 128;
      int parity = next % 2;
      HandshakeRequest request = this.dispatcher;
      if (parity != 0) {
         request.buildHandshake();
         throw null;
      }

      // Each call builds a new handshake from the inherited dispatcher.
      return request.buildHandshake();
   }

   public ErrorReportingTask(ConnectionManager manager, EventDispatcher source, HandlerExecutor2 handler) {
      super(manager);
      this.source3 = source;
      this.handler = handler;
      // Runs last, so that both source3 and handler are already set.
      this.initialize();
   }
}
