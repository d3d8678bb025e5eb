/*
 * The top-level request queue, named "Server 1", that ties the queue lifecycle to one
 * ConnectionManager. Start, stop and close are passed straight on as connect, onDisconnected and
 * handleDisconnect. onConnected updates the manager's state, resets the connection unless the
 * state is RECONNECT, and then builds and runs a chain of AsyncStep tasks. The manager's executor,
 * handler executor and state are shared by every step in that chain.
 */
package com.fensatia.sdk.internal;

import app.session4.ConnectionState;

public final class PrimaryServerConnection extends RequestQueue {
   public static int sequenceA;
   public final ConnectionManager connection2;
   public static int sequenceB = 1;

   @Override
   public final int score(Object target) {
      int next = sequenceB + 85;
      sequenceA = next % 128;
      if (next % 2 != 0) {
         super.score(target);
         throw null;
      }

      // Scoring is fully delegated to RequestQueue.
      int score = super.score(target);
      sequenceB = (sequenceA + 29) % 128;
      return score;
   }

   @Override
   public final void onStart() {
      sequenceB = (sequenceA + 35) % 128;
      this.connection2.connect();
      int next = sequenceA + 111;
      sequenceB = next % 128;
      if (next % 2 == 0) {
         throw null;
      }
   }

   @Override
   public final void onStop() {
      sequenceB = (sequenceA + 81) % 128;
      this.connection2.onDisconnected();
      sequenceA = (sequenceB + 113) % 128;
   }

   @Override
   public final void onConnected() {
      Object[] args = {this};
      System.identityHashCode(this);
      PrimaryServerConnection self = (PrimaryServerConnection) args[0];
      int next = sequenceB + 65;
      sequenceA = next % 128;
      int parity = next % 2;
      ConnectionState reconnect = ConnectionState.RECONNECT;
      check: {
         if (parity != 0) {
            self.getClass();
            Object[] managerArgs = new Object[1];
            ConnectionManager manager = self.connection2;
            managerArgs[0] = manager;
            // The manager is handed to ConnectionManager.dispatch, with fixed integer arguments
            // and its identity hash, before the state is set to 1.
            ConnectionManager.dispatch(managerArgs, 473866399, -473866394, System.identityHashCode(manager));
            manager.updateState(1);
            // In the RECONNECT state, the break skips resetConnection and goes straight to
            // building the chain.
            if (manager.connectionStatus.getState() == reconnect) {
               break check;
            }
         } else {
            self.getClass();
            Object[] managerArgs = new Object[1];
            ConnectionManager manager = self.connection2;
            managerArgs[0] = manager;
            ConnectionManager.dispatch(managerArgs, 473866399, -473866394, System.identityHashCode(manager));
            manager.updateState(1);
            if (manager.connectionStatus.getState() == reconnect) {
               break check;
            }
         }

         int step = sequenceB + 41;
         sequenceA = step % 128;
         if (step % 2 != 0) {
            self.connection2.resetConnection();
            int crash = 39 / 0;
         } else {
            // In any other state, the existing connection is reset before the new chain is built.
            self.connection2.resetConnection();
         }
      }

      // Builds the chain of connection steps and starts it.
      Object[] stepArgs = new Object[2];
      ConnectionManager manager = self.connection2;
      manager.getClass();
      HandlerExecutor2 executor;
      // First link: an error-reporting task that posts through the manager's executor and handler
      // executor. The handler executor is kept for the wrapped step below.
      AsyncStep first = new ErrorReportingTask(manager, manager.executor, executor = manager.handlerExecutor);
      // Each fallback is a StoreAccessor with a different stage number: 2 here, then 1 and 0 for
      // the later fallbacks.
      first.setFallback(new StoreAccessor(manager, 2, false));
      AsyncStep second = new StageStep(manager, 3);
      first.linkTo(second);
      RegisteredServicesCommand linked = new RegisteredServicesCommand(manager);
      // Initialised before it is linked and given a fallback, unlike the other steps, which
      // initialise in their own constructors or not at all.
      linked.initialize();
      second.linkTo(linked);
      linked.setFallback(new StoreAccessor(manager, 1, false));
      StageStep third = new StageStep(manager, 1);
      stepArgs[0] = third;
      stepArgs[1] = executor;
      linked.linkTo(third);
      System.identityHashCode(third);
      // Wraps the third stage step together with the handler executor; the retry task is linked
      // after this wrapper, not after third.
      AsyncStep wrapped = AsyncStep.create(stepArgs);
      // Order after linking: error report, stage 3, registered services, stage 1 (wrapped), retry
      // task, stage 2.
      AsyncStep session = new RetryTask(manager);
      wrapped.linkTo(session);
      session.setFallback(new StoreAccessor(manager, 0, false));
      AsyncStep closing = new StageStep(manager, 2);
      session.linkTo(closing);
      ConnectionManager.stepCounter = (ConnectionManager.stepBase + 5) % 128;
      // Only closing is run directly here; the other steps are linked before it but not started by
      // this method.
      closing.run();
   }

   @Override
   public final void onClosed() {
      int next = sequenceA + 31;
      sequenceB = next % 128;
      int parity = next % 2;
      ConnectionManager manager = this.connection2;
      if (parity == 0) {
         manager.handleDisconnect();
         int crash = 42 / 0;
      } else {
         manager.handleDisconnect();
      }

      sequenceB = (sequenceA + 25) % 128;
   }

   public PrimaryServerConnection(ConnectionManager connection, HandshakeRequest handshake, CipherSession cipherSession, ContextHolder context, ConfigHolder recordStore) {
      // Passes a null parent queue, the label "Server 1" and the four collaborators through to
      // RequestQueue unchanged.
      super((RequestQueue) null, "Server 1", handshake, cipherSession, context, recordStore);
      this.connection2 = connection;
   }
}
