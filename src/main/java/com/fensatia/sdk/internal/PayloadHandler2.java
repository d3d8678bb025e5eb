/*
 * Event listener for push messages of type FORWARD_SYNC only. handle turns the message body into a
 * UUID string and opens that service on the StoreAccessor, then maps the message status with the
 * StatusMapper and calls connect on the ConnectAction. A MalformedPayloadException on the way is
 * reported back through the request's Connection callback as MALFORMED_PAYLOAD, instead of
 * escaping.
 */
package com.fensatia.sdk.internal;

import org.slf4j.Logger;

import callbacks.ResponseContext;
import com.fensatia.sdk.internal.Connection;
import app.format2.LoggerHolder;
import app.session4.ErrorCode;
import kotlin.jvm.internal.Intrinsics;

public final class PayloadHandler2 implements EventListener {
   public static int rotatingIndex;
   public final StatusMapper codec;
   public final ConnectAction config;
   public final StoreAccessor transport;
   public static int lastIndex = 1;

   public PayloadHandler2(StoreAccessor transports, ConnectAction config, StatusMapper codec) {
      // Only config is checked; a null config throws NullPointerException here, while transports
      // and codec may be null.
      Intrinsics.checkNotNullParameter(config, "");
      this.transport = transports;
      this.config = config;
      this.codec = codec;
   }

   @Override
   public final boolean accepts(MessageType messageType) {
      int current = rotatingIndex;
      int next = (current + 19) % 128;
      lastIndex = next;
      // Identity comparison on the enum; every other type, and null, is declined.
      boolean matches = messageType == MessageType.FORWARD_SYNC;
      if (matches) {
         rotatingIndex = (next + 113) % 128;
      } else {
         lastIndex = (current + 91) % 128;
      }

      return matches;
   }

   @Override
   public final void handle(DefaultMessageEight message, PushMessageRequest request) {
      int next = DefaultMessageEight.stateP = (DefaultMessageEight.stateQ + 5) % 128;
      ByteString body = message.body;
      DefaultMessageEight.stateQ = (next + 71) % 128;
      // The result must not be null: Intrinsics throws NullPointerException on the next line if it
      // is.
      String serviceId = DatabaseCodec.uuidToString(body);
      Intrinsics.checkNotNullExpressionValue(serviceId, "");
      // The service is opened before the status mapping, so it stays open even when mapping throws
      // MalformedPayloadException below.
      this.transport.openService(serviceId);

      try {
         if (false) {
            throw (MalformedPayloadException) null;
         }

         // The mapped status is only checked for null and then dropped.
         Intrinsics.checkNotNullExpressionValue(this.codec.mapStatus(message), "");
         // Assumes that the callback is a Connection whose delegate is a LoggerHolder; any other
         // type raises ClassCastException, which is not caught here.
         Logger logger = ((LoggerHolder) ((Connection) request.getCallback()).delegate).logger;
         if ((DatabaseCodec.sequence + 37) % 2 != 0) {
            throw null;
         }

         logger.getClass();
         this.config.connect(null);
      } catch (MalformedPayloadException e) {
         ResponseContext callback = request.getCallback();
         ErrorCode code = ErrorCode.MALFORMED_PAYLOAD;
         ((Connection) callback).onPushMessageFailure(code);
         return;
      }

      int counter = lastIndex + 25;
      rotatingIndex = counter % 128;
      if (counter % 2 != 0) {
         throw null;
      }
   }
}
