/*
 * Holds several unrelated roles in one class, chosen by the constructor: a DER encoder writing to
 * a ByteArrayOutputStream, a table of octet holders built from vectors, a config-hash comparison
 * over Store2, a fingerprint key check, certificate read-status storage, challenge button
 * attachment and forward-sync message handling. Each method casts delegate to the type its role
 * expects, so calling a method meant for another role fails with ClassCastException. Only attach
 * reads tag. Many methods also update the public static counters, which every instance and thread
 * shares.
 */
package com.fensatia.sdk.internal;

import android.content.Context;
import android.os.Handler;

import app.readstatus.ReadStatus;
import com.fensatia.sdk.internal.keys.Keyset;
import com.fensatia.sdk.internal.model.Challenge;
import app.session4.BiometricMode;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.security.InvalidAlgorithmParameterException;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.ProviderException;
import java.security.UnrecoverableKeyException;
import java.security.cert.Certificate;
import java.security.cert.CertificateException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.UUID;
import java.util.Vector;
import kotlin.jvm.internal.Intrinsics;

/**
 * Every implemented interface is served by the same two instance fields, delegate and tag; the
 * interface methods differ only in how they cast delegate.
 */
public class MessageDispatcher implements ValueVisitor, Recipient, SyncMessageCallback, Callback2, ChallengeVisitor, ChallengeHandler, SyncRequestHandler, AuthRequestVisitor {
    /**
     * These static counters belong to the class, not to an instance, so every dispatcher reads and
     * overwrites the same values; each update reduces the new value modulo 128.
     */
    public static int cycle;
    public static int flowCounter;
    public static int flowIndex;
    public static int phase;
   /**
    * Set once by the constructor; its runtime type decides which methods can run without a
    * ClassCastException.
    */
   public final Object delegate;
   /**
    * Fixed per constructor (5, 4, 9, 8 or 13, or the caller's value in the two-argument form);
    * attach takes its Auth branch only when this is 2.
    */
   public final int tag;
   public static int stateX = 1;
   public static int stateI;
   public static int stateY = 0;
   public static int stateZ = 1;
   public static int stateE;
   public static int stateF = 1;
   public static int stateG;
   public static int stateIndex = 1;
   public static int stateJ;
   public static int stateO = 1;
   public static int stateP = 1;
   public static int stateQ;
   public static int stateS = 1;
   public static int stateXx;
   public static int stateYy = 1;
   /** The pin check's flow counters. */
   public static int counterA;
   public static int counterB = 1;

   /** The encoder role's output stream (the delegate), under the names the element encoders use. */
   public Object out;
   public Object stream;
   public Object buffer;
   /** The device info that a user-agent building session reads (NetworkSession.post). */
   public Object info;

   /**
    * Points out, stream, buffer and info at the same delegate; the other constructors leave those
    * four fields null.
    */
   public MessageDispatcher(Object delegate, int tag) {
      this.tag = tag;
      this.delegate = delegate;
      this.out = this.stream = this.buffer = this.info = delegate;
   }

   /**
    * Config-hash role used by hasChanged; a null store is rejected before it is stored.
    */
   public MessageDispatcher(Store2 store) {
      this.tag = 5;
      Intrinsics.checkNotNullParameter(store, "");
      this.delegate = store;
   }

   /**
    * Each inner vector must hold either three elements (key, Boolean, byte[]) or two (key,
    * byte[]); any other size stops construction with IllegalArgumentException, after earlier
    * entries were already added.
    */
   public MessageDispatcher(Vector sequences) {
      super();
      this.tag = 4;
      this.delegate = new Hashtable();
      Enumeration elements = sequences.elements();

      while(elements.hasMoreElements()) {
         Vector sequence = (Vector)elements.nextElement();
         Hashtable table;
         Object key;
         byte[] value;
         // Example: [k, true, b] and [k, b] both map k to an OctetHolder of b; the Boolean at
         // index 1 is cast, so it must be a Boolean, and the bytes come from index 2 whichever way
         // it reads. A repeated key replaces the earlier holder, and Hashtable rejects a null key.
         if (sequence.size() == 3) {
            table = (Hashtable)this.delegate;
            key = sequence.elementAt(0);
            if ((Boolean)sequence.elementAt(1)) {
               value = (byte[])sequence.elementAt(2);
            } else {
               value = (byte[])sequence.elementAt(2);
            }

            table.put(key, new OctetHolder(value));
         } else {
            // Example: a vector of size 4 throws "Bad sequence size: 4".
            if (sequence.size() != 2) {
               String message = (new StringBuilder()).append("Bad sequence size: ").append(sequence.size()).toString();
               throw new IllegalArgumentException(message);
            }

            table = (Hashtable)this.delegate;
            key = sequence.elementAt(0);
            value = (byte[])sequence.elementAt(1);
            table.put(key, new OctetHolder(value));
         }
      }

   }

   /**
    * Only the response listener is kept (DispatchTask2 kind 0 answers it); the executor and service registry are not stored.
    */
   public MessageDispatcher(EventDispatcher config, ServiceRegistry registry, app.callbacks5.ChallengeResponseCallback keyset) {
      this.tag = 9;
      this.delegate = keyset;
   }

   /**
    * Only the request queue is kept as delegate; the other four arguments are not stored.
    */
   public MessageDispatcher(SessionState state, TransportConfig transport, RequestQueue queue, ResponseHandler responseHandler, NetworkSession session) {
      this.tag = 8;
      this.delegate = queue;
   }

   /**
    * Bundles all seven arguments into one ExecutorHolder, which checkFingerprint,
    * fingerprintStatus and getBiometricStatus then read.
    */
   public MessageDispatcher(Context context, Handler handler, ServiceHub listenerHub, FingerprintPolicyStore modeProvider, FingerprintPolicyStore policyProvider, BiometricKeyManager keyManager, FingerprintSettings settings) {
      this.tag = 13;
      this.delegate = new ExecutorHolder(context, handler, listenerHub, modeProvider, policyProvider, keyManager, settings);
   }

   // Encoded size of a DER element: optional tag byte, length octets and the content itself.
   public static int lengthOf(int contentLength, boolean withTag) {
      int lengthOctets;
      if (contentLength >= 128) {
         lengthOctets = 2;

         for(int rest = contentLength; (rest >>>= 8) != 0; ++lengthOctets) {
         }
      } else {
         lengthOctets = 1;
      }

      return lengthOctets + (withTag ? 1 : 0) + contentLength;
   }

   /**
    * Encodes each source's value in array order into this same stream, each with its own tag;
    * nothing frames the group, so callers add any surrounding tag and length.
    */
   public void acceptAll(ValueSource[] sources) {
      for (ValueSource source : sources) {
         source.getValue().encode(this, true);
      }

   }

   /**
    * Returns true when nothing is stored for this service id and hash type, or when the stored
    * hash value differs from the given one; Intrinsics.areEqual treats two null values as equal,
    * so a matching stored hash yields false.
    */
   public boolean hasChanged(ConfigHash hash) {
      String serviceId = hash.getServiceId();
      HashType hashType = hash.getHashType();
      ConfigHash stored = ((Store2)this.delegate).lookup(serviceId, hashType);
      if (stored == null) {
         int counter = stateJ + 15;
         stateO = counter % 128;
         if (counter % 2 == 0) {
            throw null;
         }
         return true;
      }

      if (!Intrinsics.areEqual(stored.getHashValue(), hash.getHashValue())) {
         stateO = (stateJ + 31) % 128;
         return true;
      }

      int counter = stateO + 69;
      stateJ = counter % 128;
      if (counter % 2 != 0) {
         throw null;
      }
      return false;
   }

   /**
    * The new encoder wraps the same stream, so its output is appended to the bytes this dispatcher
    * has already written.
    */
   public DerEncoder newEncoder() {
      return new DerEncoder((ByteArrayOutputStream)this.delegate, 12);
   }

   // DER length: short form below 128, otherwise a count byte followed by the big-endian length.
   public void writeLength(int length) {
      ByteArrayOutputStream out = (ByteArrayOutputStream)this.delegate;
      if (length < 128) {
         out.write(length);
      } else {
         byte[] buffer = new byte[5];
         int pos = 5;

         do {
            --pos;
            buffer[pos] = (byte)length;
            length >>>= 8;
         } while (length != 0);

         int count = buffer.length - pos;
         --pos;
         buffer[pos] = (byte)(count | 128);
         out.write(buffer, pos, count + 1);
      }

   }

   /**
    * Writes the optional tag byte, then the DER length, then the content; any exception, including
    * a NullPointerException for null content, leaves through rethrow unchanged.
    */
   public void writeBytes(int tagByte, boolean withTag, byte[] content) {
      try {
         ByteArrayOutputStream out = (ByteArrayOutputStream)this.delegate;
         if (withTag) {
            out.write(tagByte);
         }

         this.writeLength(content.length);
         out.write(content, 0, content.length);
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }

   }

   /**
    * Encodes the element into this stream with its tag.
    */
   public void visit(Element object) {
      object.encode(this, true);
   }

   public void visitAll(Element[] objects) {
      for (Element object : objects) {
         object.encode(this, true);
      }

   }

   /** The name ConnectionManager.sendAuth uses for checkFingerprint. */
   public void process(Auth auth, NetworkSession session, EntryDispatcher dispatcher, ConfigHolder recordStore) {
      checkFingerprint(auth, session, dispatcher, recordStore);
   }

   /**
    * Runs the key checks in order and stops at the first failure, which is passed to reportError
    * with its message. It then hands either a SignatureTask (kind 1) or a SignatureResultHandler
    * (kind 2) to the holder. Every exit, including each break check, reaches the counter update
    * after the labelled block.
    */
   public void checkFingerprint(Auth auth, NetworkSession session, EntryDispatcher dispatcher, ConfigHolder recordStore) {
      stateX = (stateI + 113) % 128;
      ExecutorHolder holder = (ExecutorHolder)this.delegate;
      check: {
         // An unsupported device and a missing worker are both reported before any key work
         // starts.
         if (!holder.isSupported()) {
            ExecutorHolder.reportError(auth, dispatcher, session, "Fingerprint not supported");
         } else if (holder.hub.getWorker() == null) {
            int counter = ExecutorHolder.staticA + 65;
            ExecutorHolder.staticB = counter % 128;
            if (counter % 2 == 0) {
               SdkLogger.logEvent(2, "FingerprintListener not set");
            } else {
               SdkLogger.logEvent(5, "FingerprintListener not set");
            }
            ExecutorHolder.reportError(auth, dispatcher, session, "FingerprintListener not set");
         } else {
            BiometricMode mode = holder.impl.getMode();
            ConnectionManager.getInstance().getClass();
            SessionFactory.getSharedInstance().getFingerprintPolicyStore();
            boolean createKey;
            // Every mode except FINGERPRINT_ONLY creates the biometric key before the validity
            // check; FINGERPRINT_ONLY relies on whatever key already exists.
            if (mode != BiometricMode.FINGERPRINT_ONLY) {
               FingerprintSettings.stateB = (FingerprintSettings.stateC + 69) % 128;
               createKey = true;
            } else {
               FingerprintSettings.stateC = (FingerprintSettings.stateB + 5) % 128;
               createKey = false;
            }

            BiometricKeyManager keyManager = holder.keyManager;
            if (createKey) {
               try {
                  // The dispatched calls below may throw these checked exceptions.
                  if (false) {
                     throw (NoSuchProviderException) null;
                  }
                  if (false) {
                     throw (InvalidAlgorithmParameterException) null;
                  }
                  if (false) {
                     throw (NoSuchAlgorithmException) null;
                  }
                  if (false) {
                     throw (UnrecoverableKeyException) null;
                  }
                  // ProviderException is unchecked but listed in the catch, so provider failures
                  // are reported through the same path as the checked ones.
                  keyManager.initializeBiometricKey();
               } catch (NoSuchProviderException | InvalidAlgorithmParameterException | NoSuchAlgorithmException | ProviderException | UnrecoverableKeyException e) {
                  ExecutorHolder.reportError(auth, dispatcher, session, e.getMessage());
                  break check;
               }
            }

            boolean keysValid;
            try {
               if (false) {
                  throw (CertificateException) null;
               }
               if (false) {
                  throw (IOException) null;
               }
               if (false) {
                  throw (InvalidAlgorithmParameterException) null;
               }
               if (false) {
                  throw (NoSuchProviderException) null;
               }
               if (false) {
                  throw (KeyStoreException) null;
               }
               if (false) {
                  throw (NoSuchAlgorithmException) null;
               }
               // The dispatch result says whether the existing keys are usable; a failure ends the
               // check with an error report.
               keysValid = ExecutorHolder.dispatch(new Object[]{holder}, -550547581, 550547581, System.identityHashCode(holder));
            } catch (CertificateException | IOException | InvalidAlgorithmParameterException | NoSuchProviderException | KeyStoreException | NoSuchAlgorithmException | ProviderException e) {
               ExecutorHolder.reportError(auth, dispatcher, session, e.getMessage());
               break check;
            }

            ExecutorHolder.staticB = (ExecutorHolder.staticA + 47) % 128;
            // Invalid keys are initialised again here, so a mode other than FINGERPRINT_ONLY can
            // initialise the key twice in one call.
            if (!keysValid) {
               try {
                  if (false) {
                     throw (NoSuchProviderException) null;
                  }
                  if (false) {
                     throw (InvalidAlgorithmParameterException) null;
                  }
                  if (false) {
                     throw (NoSuchAlgorithmException) null;
                  }
                  if (false) {
                     throw (UnrecoverableKeyException) null;
                  }
                  keyManager.initializeBiometricKey();
               } catch (NoSuchProviderException | InvalidAlgorithmParameterException | NoSuchAlgorithmException | ProviderException | UnrecoverableKeyException e) {
                  ExecutorHolder.reportError(auth, dispatcher, session, e.getMessage());
                  break check;
               }
            }

            holder.policyStore.getClass();
            Object[] args = new Object[2];
            // The time is taken once, before the chain is fetched, and passed in args[1] so the
            // chain check uses that single instant.
            Date now = new Date();
            Certificate[] certificates;
            boolean chainValid;
            try {
               if (false) {
                  throw (CertificateException) null;
               }
               if (false) {
                  throw (InvalidAlgorithmParameterException) null;
               }
               if (false) {
                  throw (NoSuchProviderException) null;
               }
               if (false) {
                  throw (IOException) null;
               }
               if (false) {
                  throw (KeyStoreException) null;
               }
               if (false) {
                  throw (NoSuchAlgorithmException) null;
               }
               if (false) {
                  throw (UnrecoverableKeyException) null;
               }
               // The chain from the key manager goes into args[0]; its validity at now is kept in
               // chainValid, but only chains of other than one certificate consult it.
               certificates = (Certificate[]) BiometricKeyManager.dispatch(new Object[]{keyManager}, 281569651, -281569651, System.identityHashCode(keyManager));
               args[0] = certificates;
               args[1] = now;
               chainValid = ExecutorHolder.dispatch(args, -1075970877, 1075970878, (int) System.currentTimeMillis());
            } catch (CertificateException | InvalidAlgorithmParameterException | NoSuchProviderException | IOException | KeyStoreException | NoSuchAlgorithmException | UnrecoverableKeyException | ProviderException e) {
               ExecutorHolder.reportError(auth, dispatcher, session, e.getMessage());
               break check;
            }

            int seed = ExecutorHolder.staticA;
            int counter = (seed + 11) % 128;
            ExecutorHolder.staticB = counter;
            int length = certificates.length;
            Handler handler = holder.handler;
            // Example: a one-certificate chain goes to kind 2 whatever chainValid says; a
            // two-certificate chain with chainValid false goes to kind 1 and stops; with
            // chainValid true it also reaches kind 2.
            if (length == 1) {
               counter += 119;
               int next = (ExecutorHolder.staticA = counter % 128) + 37;
               ExecutorHolder.staticB = next % 128;
               if (next % 2 == 0) {
                  throw null;
               }
            } else {
               seed += 21;
               ExecutorHolder.staticB = seed % 128;
               if (!chainValid) {
                  holder.dispatchTo(auth, 1, new SignatureTask(holder, auth, session, dispatcher, handler));
                  break check;
               }
            }

            // The first certificate's public key, in its encoded form, is what the result handler
            // receives. An empty chain reaches this line only when chainValid is true, and then
            // index 0 throws ArrayIndexOutOfBoundsException, which is not caught here.
            byte[] encoded = certificates[0].getPublicKey().getEncoded();
            holder.dispatchTo(auth, 2, new SignatureResultHandler(holder, auth, session, dispatcher, handler, recordStore, encoded));
         }
      }

      int counter = stateX + 11;
      stateI = counter % 128;
      if (counter % 2 != 0) {
         int trap = 14 / 0;
      }
   }

   /** The fingerprint holder's enrolment status, as the handshake reports it. */
   public BiometricEnrolmentStatus getBiometricStatus() {
      return ((ExecutorHolder)this.delegate).enrolmentStatus();
   }

   /** The name HandshakeRequest uses for getBiometricStatus. */
   public BiometricEnrolmentStatus getEnrolmentState() {
      return getBiometricStatus();
   }

   /**
    * Another writer over the same stream, so its output follows whatever was already written.
    */
   public ReflectiveDispatcher newDerWriter() {
      return new ReflectiveDispatcher((ByteArrayOutputStream)this.delegate, 12);
   }

   /**
    * Holding the SqliteKeyStore class lock serialises this removal with other code that locks the
    * same class. The map key is derived from the blob store first; if that throws
    * ClosedStoreException, nothing is removed and the exception is dropped.
    */
   public void removeEntry(SqliteBlobStore blobStore) {
      synchronized (SqliteKeyStore.class) {
         try {
            // The dispatched call may throw this checked exception.
            if (false) {
               throw (ClosedStoreException) null;
            }
            ((SqliteKeyStore)this.delegate).stores.remove(SqliteBlobStore.handle(new Object[]{blobStore}, 1284283529, -1284283529, System.identityHashCode(blobStore)));
         } catch (ClosedStoreException ignored) {
         }

      }
   }

   /**
    * Returns the existing status entry, or saves a new one and reads it back. The read-back must
    * find the row, otherwise checkNotNull throws, so a save that does not persist surfaces at once
    * instead of returning null.
    */
   public ReadStatus getOrCreate(MessageType2 type, String primaryKey, String secondaryKey) {
      CertificateStatusStore store = (CertificateStatusStore)this.delegate;
      ReadStatus entry = store.findStatus(type, primaryKey, secondaryKey);
      if (entry == null) {
         int counter = stateYy + 61;
         stateXx = counter % 128;
         if (counter % 2 != 0) {
            store.saveStatus(type, primaryKey, secondaryKey);
            Intrinsics.checkNotNull(store.findStatus(type, primaryKey, secondaryKey), "");
            throw null;
         }
         store.saveStatus(type, primaryKey, secondaryKey);
         ReadStatus created = store.findStatus(type, primaryKey, secondaryKey);
         Intrinsics.checkNotNull(created, "");
         return created;
      }

      int counter = stateYy + 105;
      stateXx = counter % 128;
      if (counter % 2 != 0) {
         throw null;
      }
      return entry;
   }

   /**
    * Status codes: 3 when fingerprint is unsupported, 1 when the keys check as valid, 2 otherwise.
    * Example: a supported device whose key check throws KeyStoreException returns 2, the same as
    * invalid keys. The check runs while holding the holder's monitor.
    */
   public int fingerprintStatus() {
      stateI = (stateX + 123) % 128;
      ExecutorHolder holder = (ExecutorHolder)this.delegate;
      int status;
      check: {
         synchronized (holder) {
            boolean supported = holder.isSupported();
            // Preset to 2 so both an invalid result and a caught exception leave 2 without a
            // separate assignment.
            status = 2;
            if (!supported) {
               int counter = ExecutorHolder.staticB + 21;
               ExecutorHolder.staticA = counter % 128;
               if (counter % 2 != 0) {
                  throw null;
               }
               status = 3;
            } else {
               boolean keysValid;
               try {
                  // The dispatched call may throw these checked exceptions.
                  if (false) {
                     throw (CertificateException) null;
                  }
                  if (false) {
                     throw (NoSuchAlgorithmException) null;
                  }
                  if (false) {
                     throw (KeyStoreException) null;
                  }
                  if (false) {
                     throw (NoSuchProviderException) null;
                  }
                  if (false) {
                     throw (InvalidAlgorithmParameterException) null;
                  }
                  if (false) {
                     throw (IOException) null;
                  }
                  keysValid = ExecutorHolder.dispatch(new Object[]{holder}, -550547581, 550547581, System.identityHashCode(holder));
               } catch (CertificateException | NoSuchAlgorithmException | KeyStoreException | NoSuchProviderException | InvalidAlgorithmParameterException | IOException | ProviderException e) {
                  // The exception is discarded; only the status code tells the caller the check
                  // failed.
                  break check;
               }

               if (keysValid) {
                  status = 1;
               }
            }
         }
      }

      stateX = (stateI + 49) % 128;
      return status;
   }

   // DER identifier: tag numbers below 31 fit in one byte, higher ones follow in base-128 groups.
   public void writeTag(int flags, int tagNumber) throws IOException {
      ByteArrayOutputStream out = (ByteArrayOutputStream)this.delegate;
      if (tagNumber < 31) {
         out.write(flags | tagNumber);
      } else {
         byte[] buffer = new byte[6];
         int pos = buffer.length - 1;
         buffer[pos] = (byte)(tagNumber & 127);

         for(tagNumber >>= 7; tagNumber > 0; tagNumber >>= 7) {
            --pos;
            buffer[pos] = (byte)(tagNumber & 127 | 128);
         }

         --pos;
         buffer[pos] = (byte)(flags | 31);
         out.write(buffer, pos, buffer.length - pos);
      }

   }

   /**
    * Removes the status entry for the three keys when one exists; a missing entry is a no-op. A
    * null secondaryKey is rejected before the lookup.
    */
   public void removeValue(MessageType2 type, String primaryKey, String secondaryKey) {
      int counter = stateXx + 113;
      stateYy = counter % 128;
      int parity = counter % 2;
      CertificateStatusStore store = (CertificateStatusStore)this.delegate;
      if (parity == 0) {
         Intrinsics.checkNotNullParameter(secondaryKey, "");
         ReadStatus entry = store.findStatus(type, primaryKey, secondaryKey);
         int trap = 12 / 0;
         if (entry == null) {
            return;
         }
      } else {
         Intrinsics.checkNotNullParameter(secondaryKey, "");
         if (store.findStatus(type, primaryKey, secondaryKey) == null) {
            return;
         }
      }

      int next = stateYy + 19;
      stateXx = next % 128;
      if (next % 2 != 0) {
         store.removeStatus(type, primaryKey, secondaryKey);
         throw null;
      }
      store.removeStatus(type, primaryKey, secondaryKey);
   }

   /**
    * Indefinite-length form: after the optional tag, the length octet 0x80 marks an open length,
    * the sources are encoded in order, and two zero bytes end the contents, so the total size need
    * not be known first.
    */
   public void writeSet(boolean withTag, int tagByte, ValueSource[] sources) {
      try {
         ByteArrayOutputStream out = (ByteArrayOutputStream)this.delegate;
         if (withTag) {
            out.write(tagByte);
         }

         out.write(128);
         this.acceptAll(sources);
         out.write(0);
         out.write(0);
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }

   }

   @Override
   public void attach(ActionButton button) {
      switch(this.tag) {
      case 2: {
         int counter = stateF + 49;
         stateE = counter % 128;
         int parity = counter % 2;
         Auth auth = (Auth)this.delegate;
         Iterator iterator;
         if (parity != 0) {
            iterator = auth.buttons.iterator();
            int trap = 29 / 0;
         } else {
            iterator = auth.buttons.iterator();
         }

         while(iterator.hasNext()) {
            int step = stateE + 81;
            stateF = step % 128;
            if (step % 2 == 0) {
               Challenge challenge = (Challenge)iterator.next();
               throw null;
            }
            Challenge challenge = (Challenge)iterator.next();
            if (challenge != button) {
               Object[] args = new Object[1];
               ActionButton.dispatch(args, 1490632606, -1490632606, System.identityHashCode(args[0] = (ActionButton)challenge));
               stateF = (stateE + 29) % 128;
            }
         }

         // Set only after the loop, so every other button has been dispatched before the new one
         // is recorded.
         auth.parent = button;
         return;
      }
      default: {
         ChallengeData data = (ChallengeData)this.delegate;
         Iterator iterator = data.entries.iterator();

         while(iterator.hasNext()) {
            stateIndex = (stateG + 85) % 128;
            Challenge challenge = (Challenge)iterator.next();
            if (challenge != button) {
               int step = stateIndex + 57;
               stateG = step % 128;
               if (step % 2 != 0) {
                  Object[] args = new Object[1];
                  ActionButton.dispatch(args, 1490632606, -1490632606, System.identityHashCode(args[0] = (ActionButton)challenge));
                  int trap = 78 / 0;
                  continue;
               }
               Object[] args = new Object[1];
               ActionButton.dispatch(args, 1490632606, -1490632606, System.identityHashCode(args[0] = (ActionButton)challenge));
            }
         }

         // Same as the Auth branch, but the button is stored as the data's keyState.
         data.keyState = button;
         return;
      }
      }
   }

   /**
    * Handles SYNC_WAITING (a notify), SYNC_REQUEST and SYNC_RESPONSE (the payload); any other type throws InvalidInputException. Every
    * exception, checked or not, leaves through rethrow unchanged.
    */
   public void handleForwardSync(SyncMessage message) {
      try {
         int nextIndex = SyncMessage.nextIndex;
         // The raw payload is read before the type is resolved, so each branch parses it as its
         // own message type.
         ByteString payload = message.unknownFields2;
         int counter = nextIndex + 67;
         SyncMessage.lastIndex = counter % 128;
         if (counter % 2 == 0) {
            throw null;
         }
         // The resolved type selects the branch: SYNC_WAITING only notifies the peer and ignores
         // the payload.
         SyncMessageType type = (SyncMessageType)SyncMessage.resolveEnum(new Object[]{message}, 661966012, -661966012, System.identityHashCode(message));
         IntegrityRequestHandler handler = (IntegrityRequestHandler)this.delegate;
         switch(type) {
         case SYNC_WAITING: {
            int step = stateS + 109;
            stateQ = step % 128;
            if (step % 2 != 0) {
               handler.notifyPeer();
               throw null;
            }
            handler.notifyPeer();
            int next = stateS + 23;
            stateQ = next % 128;
            if (next % 2 != 0) {
               throw null;
            }
            return;
         }
         default: {
            int defaultCapacity = 10;
            IntegrityRequestHandler context = (IntegrityRequestHandler)handler.secondary;
            switch(type) {
            // Parses the payload as an int message; 0 maps to FAILED and any other value to
            // UNRECOGNIZED. Example: value 0 resends the full entry list; value 3 sends nothing
            // and returns.
            case SYNC_REQUEST: {
               Intrinsics.checkNotNullExpressionValue(payload, "");
               stateS = (stateQ + 35) % 128;
               int parseCounter = IntValueMessage.initCounter + 53;
               IntValueMessage.staticCounter = parseCounter % 128;
               int parseParity = parseCounter % 2;
               IntValueMessage defaultInstance = IntValueMessage.defaultInstance;
               if (parseParity != 0) {
                  IntValueMessage response = (IntValueMessage)Message2.parseFrom(defaultInstance, payload);
                  throw null;
               }
               IntValueMessage response = (IntValueMessage)Message2.parseFrom(defaultInstance, payload);
               IntegrityRequestHandler.stateP = (IntegrityRequestHandler.stateO + 17) % 128;
               int value = response.value_;
               int codeSeed = ResultCode.countA;
               ResultCode.countB = (codeSeed + 47) % 128;
               ResultCode failed = ResultCode.FAILED;
               ResultCode code;
               if (value != 0) {
                  code = null;
               } else {
                  codeSeed += 85;
                  ResultCode.countB = codeSeed % 128;
                  code = failed;
               }

               if (code == null) {
                  IntValueMessage.initCounter = (IntValueMessage.staticCounter + 109) % 128;
                  code = ResultCode.UNRECOGNIZED;
               } else {
                  int check = IntValueMessage.staticCounter + 109;
                  IntValueMessage.initCounter = check % 128;
                  if (check % 2 == 0) {
                     throw null;
                  }
               }

               // A failed sync is answered with a fresh request listing every known entry.
               if (code == failed) {
                  IntegrityRequestHandler.stateP = (IntegrityRequestHandler.stateO + 69) % 128;
                  NetworkSession session = (NetworkSession)handler.primary;
                  ArrayList ids = new ArrayList<>();
                  // Every stored UUID is turned into its byte form and wrapped as a ByteString, in
                  // the order loadAllEntries returns them.
                  Iterator entries = ((MessageSender)session.first).loadAllEntries().iterator();
                  NetworkSession.phaseIndex = (NetworkSession.resetFlag + 89) % 128;

                  while(entries.hasNext()) {
                     ids.add(ByteString.e(DatabaseCodec.uuidToBytes((UUID)entries.next())));
                     NetworkSession.resetFlag = (NetworkSession.phaseIndex + 69) % 128;
                  }

                  int builderCounter = ItemListMessage2.auxIndex + 77;
                  ItemListMessage2.mutationIndex = builderCounter % 128;
                  int builderParity = builderCounter % 2;
                  Message2 listDefault = ItemListMessage2.DEFAULT_INSTANCE;
                  if (builderParity != 0) {
                     MessageBuilder discarded = listDefault.newBuilderForType();
                     throw null;
                  }
                  MessageBuilder builder = listDefault.newBuilderForType();
                  ItemListMessage2.auxIndex = (ItemListMessage2.mutationIndex + 7) % 128;
                  InitializingBase.initCounter = (InitializingBase.initSlot + 109) % 128;
                  builder.ensureMutable();
                  ItemListMessage2 request = (ItemListMessage2)builder.working;
                  request.getClass();
                  ItemListMessage2.mutationIndex = (ItemListMessage2.auxIndex + 53) % 128;
                  // When values() reports false, the item list is replaced through findItem with
                  // double its size, or 10 when empty: 0 items gives 10, 4 gives 8.
                  if (!request.items_.values()) {
                     int growCounter = ItemListMessage2.auxIndex + 75;
                     ItemListMessage2.mutationIndex = growCounter % 128;
                     if (growCounter % 2 != 0) {
                        request.items_.size();
                        throw null;
                     }
                     CompactList current = request.items_;
                     int size = current.size();
                     request.items_ = current.findItem(size != 0 ? size * 2 : defaultCapacity);
                  }

                  Collection items = request.items_;
                  if (ids instanceof LazyStringList) {
                     int addCounter = ItemListMessage2.mutationIndex + 47;
                     ItemListMessage2.auxIndex = addCounter % 128;
                     if (addCounter % 2 == 0) {
                        Iterator underlying = ((LazyStringList)ids).getUnderlyingElements().iterator();

                        while(underlying.hasNext()) {
                           underlying.next().getClass();
                        }

                        items.addAll(ids);
                        throw null;
                     }
                     // The backing elements of a LazyStringList are null-checked before adding, matching the
                     // plain branch below.
                     Iterator underlying = ((LazyStringList)ids).getUnderlyingElements().iterator();

                     while(underlying.hasNext()) {
                        underlying.next().getClass();
                     }

                     items.addAll(ids);
                  } else {
                     // Every id is null-checked before addAll, so a null id throws before any id
                     // is added.
                     for (Object id : ids) {
                        id.getClass();
                     }

                     items.addAll(ids);
                  }

                  InitializingBase.initSlot = (InitializingBase.initCounter + 87) % 128;
                  // The built list is serialised and wrapped as a SYNC_REQUEST state-check request
                  // for the secondary handler.
                  SyncRequest2 syncRequest = context.createStateCheckRequest(((ItemListMessage2)builder.build()).toByteString(), SyncMessageType.SYNC_REQUEST);
                  int tick = SyncForwarder.tick;
                  AuthEventListener listener = (AuthEventListener)context.tertiary;
                  Object[] args = new Object[1];
                  OperationDispatcher operations = (OperationDispatcher)context.primary;
                  args[0] = operations;
                  // The forwarder is linked to the step taken from the operation dispatcher and is
                  // also run at once on this thread.
                  TimeoutTask forwarder = new SyncForwarder(operations, syncRequest, listener);
                  ((AsyncStep)OperationDispatcher.dispatch(args, 5003617, -5003615, System.identityHashCode(operations))).linkTo(forwarder);
                  forwarder.run();
               }

               IntegrityRequestHandler.stateO = (IntegrityRequestHandler.stateP + 73) % 128;
               int exitCounter = stateS + 97;
               int exitIndex = exitCounter % 128;
               stateQ = exitIndex;
               if (exitCounter % 2 != 0) {
                  int trap = 84 / 0;
               }
               exitIndex += 37;
               stateS = exitIndex % 128;
               return;
            }
            // Reads the added and removed lists from the payload, persists both, then updates the
            // sync state; persisting first means loadAll below already sees the new devices.
            case SYNC_RESPONSE: {
               Intrinsics.checkNotNullExpressionValue(payload, "");
               stateQ = (stateS + 97) % 128;
               PayloadMessage.seed = (PayloadMessage.cursor + 1) % 128;
               // A payload that does not parse throws, and the exception passes through rethrow
               // unchanged.
               PayloadMessage update = (PayloadMessage)Message2.parseFrom(PayloadMessage.DEFAULT_INSTANCE, payload);
               int parseCounter = PayloadMessage.seed + 27;
               PayloadMessage.cursor = parseCounter % 128;
               if (parseCounter % 2 != 0) {
                  throw null;
               }
               SyncStatusChecker checker = (SyncStatusChecker)handler.tertiary;
               Object[] addedHolder = new Object[1];
               Object[] addedArgs = {update};
               System.identityHashCode(update);
               ItemListMessage added = PayloadMessage.unwrap(addedArgs).getAdded();
               addedHolder[0] = added;
               added.getClass();
               System.identityHashCode(added);
               ItemListMessage addedList = (ItemListMessage)addedHolder[0];
               int addedCounter = ItemListMessage.stateA = (ItemListMessage.stateB + 3) % 128;
               CompactList addedItems = addedList.items;
               int addedNext = addedCounter + 5;
               ItemListMessage.stateB = addedNext % 128;
               if (addedNext % 2 == 0) {
                  throw null;
               }
               Object[] removedArgs = {update};
               System.identityHashCode(update);
               SyncEntry removed = PayloadMessage.unwrap(removedArgs).getRemoved();
               removed.getClass();
               int removedCounter = SyncEntry.cursor = (SyncEntry.seed + 89) % 128;
               CompactList removedItems = removed.items;
               SyncEntry.seed = (removedCounter + 45) % 128;
               // Both lists must be non-null before the state update is built.
               Intrinsics.checkNotNullExpressionValue(addedItems, "");
               Intrinsics.checkNotNullExpressionValue(removedItems, "");
               ForwardSyncStateUpdate stateUpdate = new ForwardSyncStateUpdate(addedItems, removedItems);
               int persistCounter = SyncStatusChecker.scratchSeed4 + 47;
               SyncStatusChecker.scratchIndex4 = persistCounter % 128;
               int persistParity = persistCounter % 2;
               MessageSender sender = checker.listener;
               if (persistParity != 0) {
                  sender.persist(stateUpdate.getAdded());
                  sender.saveAll(stateUpdate.getRemoved());
                  throw null;
               }
               sender.persist(stateUpdate.getAdded());
               sender.saveAll(stateUpdate.getRemoved());
               int syncCounter = SyncStatusChecker.scratchIndex4 + 123;
               SyncStatusChecker.scratchSeed4 = syncCounter % 128;
               if (syncCounter % 2 == 0) {
                  Object[] syncArgs = {checker};
                  System.identityHashCode(checker);
                  SyncStatusChecker.isSyncing(syncArgs);
                  throw null;
               }
               Object[] syncArgs = {checker};
               System.identityHashCode(checker);
               boolean syncing = SyncStatusChecker.isSyncing(syncArgs);
               AuthEventListener sink = checker.sink;
               SyncStateHolder stateHolder = checker.stateHolder;
               // Four cases: already syncing with nothing pending becomes SYNCED and reports all
               // devices; syncing with pending dispatches the update; not syncing with pending
               // becomes SYNCING, reports the start and dispatches; not syncing with nothing
               // pending changes no state.
               if (syncing) {
                  SyncStatusChecker.scratchSeed4 = (SyncStatusChecker.scratchIndex4 + 55) % 128;
                  if (SyncStatusChecker.hasNoPending(stateUpdate)) {
                     SyncStatusChecker.scratchSeed4 = (SyncStatusChecker.scratchIndex4 + 51) % 128;
                     stateHolder.setSyncState(SyncStatus.SYNCED);
                     sink.onDevices(sender.loadAll());
                     SyncStatusChecker.scratchIndex4 = (SyncStatusChecker.scratchSeed4 + 121) % 128;
                  } else {
                     checker.dispatch(stateUpdate);
                  }
               } else if (!SyncStatusChecker.hasNoPending(stateUpdate)) {
                  SyncStatusChecker.scratchIndex4 = (SyncStatusChecker.scratchSeed4 + 39) % 128;
                  stateHolder.setSyncState(SyncStatus.SYNCING);
                  sink.onStart();
                  checker.dispatch(stateUpdate);
                  int startCounter = SyncStatusChecker.scratchIndex4 + 43;
                  SyncStatusChecker.scratchSeed4 = startCounter % 128;
                  if (startCounter % 2 == 0) {
                     throw null;
                  }
               }

               SyncStatusChecker.scratchIndex4 = (SyncStatusChecker.scratchSeed4 + 103) % 128;
               // While a sync is still running, a state check carrying the handler's current
               // digest is sent after each response.
               if (checker.isSyncingNow()) {
                  int digestCounter = IntegrityRequestHandler.stateP + 31;
                  IntegrityRequestHandler.stateO = digestCounter % 128;
                  if (digestCounter % 2 != 0) {
                     context.sendStateCheck(handler.computeDigest());
                     int trap = 49 / 0;
                  } else {
                     context.sendStateCheck(handler.computeDigest());
                  }
                  IntegrityRequestHandler.stateP = (IntegrityRequestHandler.stateO + 3) % 128;
               }

               int doneCounter = IntegrityRequestHandler.stateO + 117;
               IntegrityRequestHandler.stateP = doneCounter % 128;
               if (doneCounter % 2 == 0) {
                  throw null;
               }
               int exitCounter = stateS + 71;
               stateQ = exitCounter % 128;
               if (exitCounter % 2 != 0) {
                  int trap = 10 / 0;
               }
               return;
            }
            default:
               // Reached only for types other than the three handled ones; the exception leaves
               // through the catch below unchanged.
               throw new InvalidInputException("Invalid ForwardSync message received.");
            }
         }
         }
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   /** The route's outgoing side: the sync message goes out through the route's request handler. */
   public void sendSync(SyncMessage message) {
      IntegrityRequestHandler handler = (IntegrityRequestHandler)this.delegate;
      ((IntegrityRequestHandler)handler.secondary).sendSyncMessage(message);
   }

   // Rethrows any throwable, checked or not, without declaring it.
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
