/*
 * One class standing in for many callback and I/O interfaces, with the final type field recording
 * which constructor made it: 6 from the executor and session, 10 from a URL string, or the given
 * int. A URL-built instance opens a URLConnection for output with redirects off, hands out its
 * streams and disconnects it in close. The other members log fixed outcomes, set tracker counts,
 * copy byte ranges or hold a fingerprint policy store.
 */
package com.fensatia.sdk.internal;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLConnection;
import java.util.Arrays;

public final class HttpConnection implements ItemCallback, RootCheckCallback, ByteTransform, SentListener, FailureListener, Request2, CheckListener, TaggedPayload, ExtendedMarker, CompositeListener {
    public static int guardCounter = 1;
   public static HttpConnection instance = null;
   public static int generation = 1;
   public static int sentinel = 0;
   public static int seed = 1;
   public final int type;

   /**
    * executor and session are not kept.
    */
   public HttpConnection(HandlerExecutor executor, NetworkSession session) {
      this.type = 6;
   }

   /** The connection a URL-built instance (type 10) reads and writes through. */
   public URLConnection urlConnection;

   public HttpConnection(int type) {
      this.type = type;
   }

   /**
    * The shared instance (type 5, SessionFactory.getSharedInstance) holds the fingerprint policy
    * store that was handed to it; reset() drops it before a new biometric key is made.
    */
   public FingerprintPolicyStore fingerprintPolicyStore;

   public FingerprintPolicyStore getFingerprintPolicyStore() {
      return this.fingerprintPolicyStore;
   }

   public void reset() {
      this.fingerprintPolicyStore = null;
   }

   /**
    * Told when a stored value could not be read back. The policy store has already fallen back to
    * its default, and the shared instance keeps nothing that the failure would change.
    */
   public void onStorageError() {
   }

   public void checkState() {
      if ((generation + 33) % 2 != 0) {
         int unused = 22 / 0;
      }
   }

   /**
    * A malformed address becomes an IOException carrying the MalformedURLException's text.
    * openConnection does not contact the server, and setDoOutput has to come before any stream is
    * requested.
    */
   public HttpConnection(String address) throws IOException {
      this.type = 10;
      URL url;
      try {
         url = new URL(address);
      } catch (MalformedURLException e) {
         throw new IOException(e.toString());
      }

      URLConnection connection = url.openConnection();
      this.urlConnection = connection;
      connection.setDoOutput(true);
      // A 3xx reply is returned as is instead of being followed.
      if (connection instanceof HttpURLConnection) {
         ((HttpURLConnection)connection).setInstanceFollowRedirects(false);
      }
   }

   @Override
   public void onRequestSent(ServiceDescriptor service, Auth auth) {
   }

   @Override
   public void onRequestFailed(ServiceDescriptor service, app.session4.ErrorCode error, Auth auth) {
      // auth goes unused; only the error's message is logged, at level 5.
      SdkLogger.logWithTag(5, error.message, "Could not send suppressed auth answer", "onError");
   }

   @Override
   public void onCheckFinished(ResultCallback tracker) {
      // Always reports a failure: logs at level 6, then gives the tracker the same text as its
      // label and 2 as its count.
      SdkLogger.logEvent(6, "Play Integrity check failed due to ClassNotFoundException for com.google.android.play.core.integrity.IntegrityManager");
      tracker.setLabel("Play Integrity check failed due to ClassNotFoundException for com.google.android.play.core.integrity.IntegrityManager");
      tracker.setCount(2);
   }

   @Override
   public void accept(ResultCallback tracker) {
      int state = seed + 47;
      sentinel = state % 128;
      int parity = state % 2;
      // The count is always 0; the static counters do not change it.
      tracker.setCount(0);
      seed = (sentinel + 49) % 128;
   }

   /**
    * Returns length bytes starting at offset, and both branches give the same bytes. When offset
    * is in range but offset + length runs past the end of data, arraycopy throws while copyOfRange
    * pads with zeros.
    */
   @Override
   public byte[] transform(byte[] data, int offset, int length) {
      switch(this.type) {
      case 2:
         byte[] copy = new byte[length];
         System.arraycopy(data, offset, copy, 0, length);
         return copy;
      default:
         return Arrays.copyOfRange(data, offset, length + offset);
      }
   }

   @Override
   public InputStream openStream() throws IOException {
      // For an HttpURLConnection this completes the request, so all writing must be done first; an
      // HTTP error status makes it throw IOException.
      return this.urlConnection.getInputStream();
   }

   @Override
   public OutputStream openOutputStream() throws IOException {
      return this.urlConnection.getOutputStream();
   }

   @Override
   public DataOutputStream openDataOutput() throws IOException {
      return new DataOutputStream(openOutputStream());
   }

   @Override
   public DataInputStream values() throws IOException {
      return new DataInputStream(openStream());
   }

   @Override
   public void close() {
      // Non-HTTP connections, or a null urlConnection, are left alone.
      if (this.urlConnection instanceof HttpURLConnection) {
         ((HttpURLConnection) this.urlConnection).disconnect();
      }
   }
}
