/*
 * Runs a QueueWriterThread beside the SocketConnection2 link: connect starts a new sender once the
 * socket is up, score queues items for it, and closeTransport stops it before closing. Queue
 * changes happen under the queue's lock and end with notify, which wakes a thread waiting on that
 * monitor.
 */
package com.fensatia.sdk.internal;

import java.io.IOException;
import java.util.Vector;

public abstract class AsyncSenderBase extends SocketConnection2 implements ResultSink {
   public QueueWriterThread senderThread = null;

   @Override
   public void connect(String address) throws IOException {
      super.connect(address);
      // On reconnect the previous sender is stopped and woken; items still in its queue are not
      // moved to the new sender.
      QueueWriterThread previous = this.senderThread;
      if (previous != null) {
         previous.running.clear();
         synchronized(previous.queue) {
            previous.queue.notify();
         }
      }

      QueueWriterThread sender = new QueueWriterThread("TransaktSender-" + System.currentTimeMillis());
      sender.running = new ThreadSafeFlag();
      sender.queue = new Vector<>();
      sender.connection = this;
      sender.running.set();
      this.senderThread = sender;
      sender.start();
   }

   @Override
   public final void closeTransport() {
      QueueWriterThread sender = this.senderThread;
      if (sender != null) {
         sender.running.clear();
         synchronized(sender.queue) {
            sender.queue.notify();
         }
      }

      super.closeTransport();
   }

   /**
    * Returns the queue size counting item, or -1 before any connect.
    */
   public int score(Object item) {
      QueueWriterThread sender = this.senderThread;
      int size;
      if (sender != null) {
         synchronized(sender.queue) {
            sender.queue.addElement(item);
            sender.queue.notify();
            size = sender.queue.size();
         }
      } else {
         size = -1;
      }

      return size;
   }
}
