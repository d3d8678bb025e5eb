/*
 * Runs card provisioning and verification for a wallet through a pay client, from either an
 * activity or an application context. Public entry points check their inputs and report onStarted
 * or onError on a ForwardingListener that wraps the core callback. They then pass the work to
 * paymentFlow (PaymentManager2) or gatewayClient (ProvisioningClient), handing along task objects
 * that carry the callback. onActivityResult turns the pay activity's request and result codes into
 * results or TpcError failures. The three-argument verify first runs a device check: it sends a
 * class and method list with a random nonce through the PacketCipher, then reads a checksum and a
 * verdict from the returned bytes. Static counters stateCounter and prevStateCounter are shared by
 * every instance and updated modulo 128.
 */
package app.crypto3;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Random;

import okhttp3.CertificatePinner;

import org.json.JSONArray;
import org.json.JSONObject;

import com.google.android.gms.common.api.internal.TaskApiCall;
import app.core.handler.DecodeState;
import callback.ResultCallback;
import googlepay.TokenCall;
import app.cards.DispatchAdapter;
import app.core.error.TpcError;
import app.core.error.TpcException;
import app.core.event.DispatchCallback;
import app.core.message.DispatchingAdapter;
import app.core.model.AuthRequestData;
import app.core.model.BaseRequestData;
import app.core.model.CalendarStyles;
import app.core.model.CardItemHolder;
import app.core.model.CardTokenManager;
import app.core.model.FutureUtils;
import app.core.model.IntentExtras;
import app.core.model.PaymentProvider;
import app.core.model.PrefixedKeyMapper;
import app.core.model.ProviderConfig;
import app.core.model.ServiceAdapter;
import app.core.model.StateHelper;
import app.core.model.TokenManagerGroup;
import app.core.model.WalletModelE;
import app.network2.JsonArrayCallback;
import app.pay.api.PaymentService;
import app.network2.ResponseCallback;
import app.network2.ResponseHandlerG;
import app.network2.StatusCallback;
import app.network2.SubmitCallback;
import app.network2.SubmitCallbackWithKind;
import googlepay.CardListTask;
import googlepay.PayClient;
import app.crypto3.PaymentTask;
import app.support.GatewaySupport;
import app.util.ObjectList;
import app.util.PaymentUtils;
import app.util.Transform;
import app.util.CipherFactory;
import app.crypto4.PacketCipher;
import network.okhttp.ApiInterceptor;
import network.okhttp.RequestFactory;

/**
 * The constructors never set paymentFlow or gatewayClient, and the overridden methods use them
 * without null checks, so both must be assigned first.
 */
public final class WalletPaymentGateway extends DecodeState {

  /**
   * unscrambleText reads this as a table at index row * 5 + column.
   */
  public static final char[] alphabet = {};
  /**
   * Shared across instances and advanced modulo 128 by most methods; in several of them its parity
   * chooses a branch.
   */
  public static int stateCounter = 36;
  /**
   * Holds the running offsets for decodeAsciiString; verify also uses its byte at index 12 as the
   * length, shift and offset.
   */
  public static final byte[] encodedBytes = {};
  /**
   * Partner counter to stateCounter; the static block sets it to 67 and then recomputes it.
   */
  public static int prevStateCounter;
  // Read by the wallet set-up (ModuleLambda) before it builds a gateway.
  public static final Object lock = new Object();

  static {
    // Only interning happens in the unscrambleText call below, because its result is thrown away.
    prevStateCounter = 67;
    byte b = (byte) (63 - Color.blue(0));
    unscrambleText(TextUtils.indexOf("", "") + 4, "", b).intern();
    // Static initializers run in text order, so stateCounter is already 36 here: next is 45,
    // prevStateCounter becomes 45, and 45 is odd, so the branch is skipped.
    int next = stateCounter + 9;
    prevStateCounter = next % 128;
    if (next % 2 == 0) {
      int i = 96 / 0;
    }
  }

  /**
   * Sends the card request through the handler's ProvisioningClient under the GOOGLE_PAY provider;
   * the PushProvisionTask built in mode 0 passes the outcome to callback, and this method reports
   * nothing itself.
   */
  public static void requestGooglePay(
      final WalletPaymentGateway handler,
      final AuthRequestData request,
      final String publicKey,
      final String senderId,
      final ResultCallback callback
  ) {
    WalletPaymentGateway.stateCounter =
        (WalletPaymentGateway.prevStateCounter + 31) % 128;
    ProvisioningClient client = handler.gatewayClient;
    PushProvisionTask gCallback =
        new PushProvisionTask(handler, callback, request, 0);
    client.submitPaymentCard(
        PaymentProvider.GOOGLE_PAY, request, publicKey, senderId, gCallback
    );
    int counter = WalletPaymentGateway.prevStateCounter;
    int next = counter + 115;
    WalletPaymentGateway.stateCounter = next % 128;
    if (next % 2 != 0) {
      throw null;
    }
    // This stateCounter value, prevStateCounter + 27 modulo 128, replaces the one stored three
    // lines above.
    counter += 27;
    WalletPaymentGateway.stateCounter = counter % 128;
  }

  /** Rebuilds an ASCII string from running offsets stored in {@link #encodedBytes}. */
  public static String decodeAsciiString(final int length, final int shift,
      final short offset) {
    int next = WalletPaymentGateway.prevStateCounter + 61;
    WalletPaymentGateway.stateCounter = next % 128;
    int parity = next % 2;
    byte[] encodedBytes = WalletPaymentGateway.encodedBytes;
    int index;
    int start;
    byte[] decodedString;
    int lastIndex;
    int position;
    // The parity of prevStateCounter + 61 picks a parameter set; the even branch uses length * 3 +
    // 26 output bytes, starts at 106 - 4 * shift, and begins reading at offset * 4 + 4.
    if (parity != 0) {
      int size = 4 >> length;
      index = offset * 5 + 102;
      start = 16 % (5 >> shift);
      decodedString = new byte[size + 104];
      lastIndex = size + 112;
      position = 1;
      if (encodedBytes == null) {
        start = start + lastIndex - 3;
        index++;
      }
    } else {
      int size = length * 3;
      index = offset * 4 + 4;
      start = 106 - shift * 4;
      decodedString = new byte[size + 26];
      lastIndex = size + 25;
      position = 0;
      if (encodedBytes == null) {
        start = start + lastIndex - 3;
        index++;
      }
    }
    // Each pass stores the running value and then adds the next stored byte minus 3; the loop
    // returns after filling position lastIndex, so the even branch fills all size + 26 bytes. With
    // length 2 that gives 32 bytes.
    while (true) {
      decodedString[position] = (byte) start;
      int nextPosition = position + 1;
      if (position == lastIndex) {
        // The hibyte constructor maps each byte to the char (0 << 8) | (byte & 0xff), so the
        // output uses no charset and every char lies in 0..255.
        return new String(decodedString, 0);
      }
      byte delta = encodedBytes[index];
      WalletPaymentGateway.stateCounter =
          (WalletPaymentGateway.prevStateCounter + 47) % 128;
      // start is an int that is truncated to a byte only when stored, so the stored bytes wrap
      // while the sum keeps growing. For example, 106 with delta 5 gives 106 + 5 - 3 = 108.
      start = start + delta - 3;
      position = nextPosition;
      index++;
    }
  }

  /** Decodes a digraph-substituted string with the 5x5 table in {@link #alphabet}. */
  public static String unscrambleText(
      int length,
      final String text,
      final byte b
  ) {
    // text must hold at least length chars, because length, not text.length(), sets the output
    // size and the last index read.
    char[] encryptedChars = text.toCharArray();
    String result;
    // Takes IntentExtras.lock because the loop index is the shared static IntentExtras.index,
    // which another thread could change.
    synchronized (IntentExtras.lock) {
      char[] table = WalletPaymentGateway.alphabet;
      char[] unscrambledChars = new char[length];
      // With an odd length the last char has no partner: it only has b subtracted and stays out of
      // the pair loop. For length 5, pairs 0-1 and 2-3 are decoded and char 4 becomes text[4] - b.
      if (length % 2 != 0) {
        length--;
        unscrambledChars[length] = (char) (encryptedChars[length] - b);
      }
      if (length > 1) {
        IntentExtras.index = 0;
        while (true) {
          int j = IntentExtras.index;
          if (j >= length) {
            break;
          }
          char first = encryptedChars[j];
          int k = j + 1;
          char second = encryptedChars[k];
          // An equal pair skips the table entirely, and each char just has b subtracted.
          if (first == second) {
            unscrambledChars[j] = (char) (first - b);
            unscrambledChars[k] = (char) (second - b);
          } else {
            // Each char's numeric value gives its table cell, row = value / 5 and column = value %
            // 5, so 7 is row 1, column 2.
            int firstRow = first / 5;
            int firstColumn = first % 5;
            int secondRow = second / 5;
            int secondColumn = second % 5;
            // Same column: each char takes the cell one row up, and (row + 4) % 5 wraps row 0
            // round to row 4.
            if (firstColumn == secondColumn) {
              unscrambledChars[j] = table[((firstRow + 4) % 5) * 5 + firstColumn];
              unscrambledChars[k] = table[((secondRow + 4) % 5) * 5 + secondColumn];
            } else if (firstRow == secondRow) {
              // Same row: each char takes the cell one column to the left, with column 0 wrapping
              // to column 4.
              unscrambledChars[j] = table[firstRow * 5 + ((firstColumn + 4) % 5)];
              unscrambledChars[k] = table[secondRow * 5 + ((secondColumn + 4) % 5)];
            } else {
              // Otherwise the pair swaps columns: each char keeps its own row and takes the other
              // char's column.
              unscrambledChars[j] = table[(firstRow * 5) + secondColumn];
              unscrambledChars[k] = table[(secondRow * 5) + firstColumn];
            }
          }
          j += 2;
          // Writes the advanced index back to the shared field, which the loop test rereads.
          IntentExtras.index = j;
        }
      }
      result = new String(unscrambledChars);
    }
    return result;
  }

  /**
   * Decodes char by char under FutureUtils.lock, because the seed and loop index live in the
   * shared statics FutureUtils.seed and FutureUtils.index.
   */
  public static String xorDecode(final int seed, final String text) {
    final char[] encryptedChars = text.toCharArray();
    synchronized (FutureUtils.lock) {
      FutureUtils.seed = seed;
      final char[] chars = new char[encryptedChars.length];
      for (FutureUtils.index = 0; FutureUtils.index < encryptedChars.length;
          FutureUtils.index++) {
        // seed * index is an int product, widened to long only after it may have wrapped; the cast
        // to char keeps 16 bits, so only the constant's low 16 bits affect the result.
        chars[FutureUtils.index] = (char) (
            encryptedChars[FutureUtils.index]
            ^ ((long) (FutureUtils.seed * FutureUtils.index))
            ^ 0xb2e0dd7ffe15771bL
        );
      }
      return new String(chars);
    }
  }

  /**
   * Returns the stored requestConfig unchanged, which may be null; unlike getConfig it never
   * creates one.
   */
  public static Transform getRequestConfig(final WalletPaymentGateway handler) {
    int counter = WalletPaymentGateway.prevStateCounter =
        (WalletPaymentGateway.stateCounter + 5) % 128;
    Transform config = handler.requestConfig;
    WalletPaymentGateway.stateCounter = (counter + 121) % 128;
    return config;
  }

  /**
   * The integrity cipher (requestConfig, made by CipherFactory as ProvisioningClient makes its own)
   * under the names that HandshakeTask, PushProvisionTask and SecurityProbe call.
   */
  public static PacketCipher getConfig(final WalletPaymentGateway handler) {
    // The cipher is built on first use, from activity when one is set and from appContext
    // otherwise.
    if (handler.requestConfig == null) {
      handler.requestConfig = CipherFactory.create(
          handler.activity != null ? handler.activity : handler.appContext);
    }
    // The cast requires requestConfig to hold a PacketCipher; any other Transform stored there
    // raises ClassCastException.
    return (PacketCipher) handler.requestConfig;
  }

  /**
   * Delegates to getConfig, so it returns the same lazily built cipher.
   */
  public static PacketCipher intAsFourBytes(final WalletPaymentGateway handler) {
    return getConfig(handler);
  }

  /**
   * directMode chooses the path in authorize and launchPaymentInActivity: false, the default, uses
   * paymentFlow, and true uses gatewayClient or fetchAvailability.
   */
  public static void setDirectMode(final WalletPaymentGateway handler, final boolean directMode) {
    int counter = WalletPaymentGateway.stateCounter;
    WalletPaymentGateway.prevStateCounter = (counter + 89) % 128;
    handler.directMode = directMode;
    WalletPaymentGateway.prevStateCounter = (counter + 117) % 128;
  }

  /**
   * Returns paymentFlow as stored; nothing here creates it, so it stays null until assigned.
   */
  public static PaymentManager2 getPaymentFlow(final WalletPaymentGateway handler) {
    int counter = WalletPaymentGateway.prevStateCounter;
    WalletPaymentGateway.stateCounter = (counter + 71) % 128;
    PaymentManager2 flow = handler.paymentFlow;
    WalletPaymentGateway.stateCounter = (counter + 47) % 128;
    return flow;
  }

  public PaymentManager2 paymentFlow;
  public ProvisioningClient gatewayClient;
  public Transform requestConfig;
  /**
   * Starts false, so unless setDirectMode changes it, authorize reports an error through
   * paymentFlow.sendError.
   */
  public boolean directMode = false;
  /**
   * Each constructor sets only one of activity and appContext; launchPaymentInActivity can replace
   * activity later.
   */
  public Activity activity;
  public Context appContext;

  public WalletPaymentGateway(Activity activity) {
    this.activity = activity;
  }

  /**
   * Stores the application context instead of the one passed in, so a passed Activity is not kept.
   */
  public WalletPaymentGateway(Context context) {
    this.appContext = context.getApplicationContext();
  }

  /**
   * Dispatches on requestCode: 1 reports DispatchCallback(3), 2 reads a string extra into a
   * DispatchAdapter, and 3 resubmits the stored request; any other request code gets no callback.
   */
  @Override
  public final void onActivityResult(
      final int requestCode, final int resultCode, final Intent data
  ) {
    WalletPaymentGateway.prevStateCounter =
        (WalletPaymentGateway.stateCounter + 55) % 128;
    PaymentManager2 flowManager = this.paymentFlow;
    flowManager.getClass();
    int v2 = (PaymentManager2.counter + 111) % 128;
    PaymentManager2.seed = v2;
    // For request codes 1 and 2, result codes 0 (RESULT_CANCELED) and 4 count as termination and
    // -1 (RESULT_OK) counts as success.
    if (requestCode != 1) {
      if (requestCode != 2) {
        if (requestCode == 3) {
          // RESULT_OK sends the request and callback stored on the flow manager (verify stores
          // them there) through its session, with a PushProvisionTask in mode 1.
          if (resultCode == -1) {
            v2 += 21;
            PaymentManager2.counter = v2 % 128;
            AuthRequestData authRequest = flowManager.request;
            ResultCallback resultCallback = flowManager.callback;
            flowManager.callback = resultCallback;
            flowManager.request = authRequest;
            PushProvisionTask pushProvisionTask =
                new PushProvisionTask(
                    flowManager, resultCallback, authRequest, 1);
            flowManager.session.submitCard(authRequest, pushProvisionTask);
            int next = PaymentManager2.seed + 17;
            PaymentManager2.counter = next % 128;
            if (next % 2 != 0) {
              int i = 44 / 0;
            }
          } else if (resultCode != 1) {
            // Any result code other than -1 and 1 is reported as the wrong activity, while 1 alone
            // becomes an internal error that carries the code.
            TpcError error = TpcError.TPC_GPAY_WRONG_ACTIVITY;
            TpcException exception = new TpcException(error.getMessage());
            exception.error = error;
            flowManager.callback.onError(exception);
          } else {
            flowManager.callback.onError(
                new TpcException(TpcError.TPC_GPAY_INTERNAL_ERROR, resultCode));
          }
        }
      } else if (resultCode != 0 && resultCode != 4) {
        if (resultCode == -1) {
          // The extra's key is decoded at runtime, and the string read with it, null if absent,
          // goes into DispatchAdapter in mode 7.
          String stringExtra = data.getStringExtra(PaymentManager2
              .decodeString(26249 -
                  TextUtils.getOffsetAfter("", 0), "")
              .intern());
          flowManager.callback.onResult(new DispatchAdapter(stringExtra, 7));
        } else if (resultCode != 1) {
          TpcError error = TpcError.TPC_GPAY_WRONG_ACTIVITY;
          TpcException exception = new TpcException(error.getMessage());
          exception.error = error;
          flowManager.callback.onError(exception);
        } else {
          TpcException exception =
              new TpcException(TpcError.TPC_GPAY_INTERNAL_ERROR, resultCode);
          flowManager.callback.onError(exception);
        }
      } else {
        // Request code 2 ended with 0 or 4, reported as a terminated request.
        TpcError error = TpcError.TPC_REQUEST_TERMINATED;
        TpcException exception = new TpcException(error.getMessage());
        exception.error = error;
        flowManager.callback.onError(exception);
      }
    } else if (resultCode != 0 && resultCode != 4) {
      if (resultCode == -1) {
        flowManager.callback.onResult(new DispatchCallback(3));
        PaymentManager2.counter = (PaymentManager2.seed + 19) % 128;
      } else if (resultCode != 1) {
        TpcError error = TpcError.TPC_GPAY_WRONG_ACTIVITY;
        TpcException exception = new TpcException(error.getMessage());
        exception.error = error;
        flowManager.callback.onError(exception);
        PaymentManager2.seed = (PaymentManager2.counter + 5) % 128;
      } else {
        TpcException exception =
            new TpcException(TpcError.TPC_GPAY_INTERNAL_ERROR, resultCode);
        flowManager.callback.onError(exception);
      }
    } else {
      // Request code 1 ended with 0 or 4, reported in the same way.
      TpcError error = TpcError.TPC_REQUEST_TERMINATED;
      TpcException exception = new TpcException(error.getMessage());
      exception.error = error;
      flowManager.callback.onError(exception);
    }
    int next = WalletPaymentGateway.prevStateCounter + 11;
    WalletPaymentGateway.stateCounter = next % 128;
    if (next % 2 != 0) {
      throw null;
    }
  }

  /**
   * With a null core callback nothing is ever reported; with a callback but no request,
   * TPC_SERVER_MISSING_PARAM goes to onError.
   */
  @Override
  public final void authorize(
      final AuthRequestData authRequest, final app.core.callback.ResultCallback coreCallback
  ) {
    ResultCallback resultCallback = coreCallback == null ? null : new ForwardingListener(coreCallback, 1);
    int next = WalletPaymentGateway.prevStateCounter + 79;
    WalletPaymentGateway.stateCounter = next % 128;
    if (next % 2 != 0) {
      throw null;
    }
    if (resultCallback != null && authRequest != null) {
      resultCallback.onStarted();
      // Outside direct mode the request is not processed: after onStarted, paymentFlow.sendError
      // gets code 9 or 116, depending on the parity of stateCounter + 101.
      if (!this.directMode) {
        int counter = WalletPaymentGateway.stateCounter + 101;
        WalletPaymentGateway.prevStateCounter = counter % 128;
        PaymentManager2 manager2;
        int code;
        if (counter % 2 == 0) {
          manager2 = this.paymentFlow;
          code = 9;
        } else {
          manager2 = this.paymentFlow;
          code = 116;
        }
        manager2.sendError(null, code, resultCallback);
        return;
      }
      // In direct mode the SecurityProbe receives the ProvisioningClient's reply to
      // submitCardRequest, called with its flag set to true.
      SecurityProbe requestHandler =
          new SecurityProbe(this, resultCallback, authRequest);
      this.gatewayClient.submitCardRequest(authRequest, true, requestHandler);
      return;
    }
    if (resultCallback != null) {
      TpcError requestError = TpcError.TPC_SERVER_MISSING_PARAM;
      TpcException exceptionToThrow =
          new TpcException(requestError.getMessage());
      exceptionToThrow.error = requestError;
      resultCallback.onError(exceptionToThrow);
    }
  }

  /**
   * Stores the service's captured value on the flow manager as its ProducerScope, then creates a
   * DispatchingAdapter in mode 3, keeps it in listener and registers it with the flow's PayClient.
   */
  @Override
  public final void addListener(
      final com.samsung.android.sdk.samsungpay.v2.payment.g_2 service) {
    WalletPaymentGateway.prevStateCounter =
        (WalletPaymentGateway.stateCounter + 81) % 128;
    PaymentManager2 flowManager2 = this.paymentFlow;
    flowManager2.getClass();
    int next = PaymentManager2.seed + 27;
    PaymentManager2.counter = next % 128;
    if (next % 2 != 0) {
      flowManager2.service = (kotlinx.coroutines.channels.ProducerScope) service.captured;
      DispatchingAdapter listener = new DispatchingAdapter(flowManager2, 3);
      flowManager2.listener = listener;
      flowManager2.client.registerListener(listener);
      int i = 89 / 0;
    } else {
      flowManager2.service = (kotlinx.coroutines.channels.ProducerScope) service.captured;
      DispatchingAdapter listener = new DispatchingAdapter(flowManager2, 3);
      flowManager2.listener = listener;
      flowManager2.client.registerListener(listener);
    }
    int counter = WalletPaymentGateway.stateCounter + 93;
    WalletPaymentGateway.prevStateCounter = counter % 128;
    if (counter % 2 == 0) {
      int i = 74 / 0;
    }
  }

  /**
   * Calls paymentFlow.unregisterListener, the counterpart of the registration done in addListener;
   * paymentFlow must be non-null.
   */
  @Override
  public final void onRelease() {
    int next = WalletPaymentGateway.prevStateCounter + 63;
    WalletPaymentGateway.stateCounter = next % 128;
    int parity = next % 2;
    this.paymentFlow.unregisterListener();
    if (parity != 0) {
      throw null;
    }
    int counter = WalletPaymentGateway.stateCounter + 85;
    WalletPaymentGateway.prevStateCounter = counter % 128;
    if (counter % 2 == 0) {
      throw null;
    }
  }

  @Override
  public final void verify(
      final AuthRequestData request,
      final String cardId,
      final app.core.callback.ResultCallback coreCallback
  ) {
    // The wrap here matches authorize, so a null core callback leaves resultCallback null and
    // failWithCode receives null.
    ResultCallback resultCallback = coreCallback == null ? null : new ForwardingListener(coreCallback, 1);
    try {
      // key is the JSONObject method name that is looked up below with five different value types.
      String key = xorDecode(
          (ViewConfiguration.getScrollBarSize() >> 8) + 46499,
          ""
      ).intern();
      TpcError missingParam = TpcError.TPC_SERVER_MISSING_PARAM;
      if (request != null) {
        WalletPaymentGateway.prevStateCounter = (
            WalletPaymentGateway.stateCounter + 45
        ) % 128;
        // The extras id, card scheme and cardId must all be non-empty; otherwise
        // IllegalArgumentException is thrown to the caller instead of being reported to the
        // callback.
        if (!TextUtils.isEmpty(request.getExtras().getId()) && !TextUtils
            .isEmpty(request.getCardScheme()) && !TextUtils.isEmpty(cardId)) {
          // 16-byte nonce, filled further down from a SecureRandom that is created through
          // reflection.
          byte[] nonce = new byte[16];
          WalletPaymentGateway.stateCounter =
              (WalletPaymentGateway.prevStateCounter + 105) % 128;
          byte[] encodedBytes = WalletPaymentGateway.encodedBytes;
          Random javaGen_1;
          try {
            // The class name comes from decodeAsciiString fed with byte 12; when reflection fails,
            // the cause is rethrown in place of the wrapper, so the real exception surfaces.
            byte charAt = encodedBytes[12];
            javaGen_1 = (SecureRandom) Class.forName(decodeAsciiString(charAt, charAt, charAt))
                .getDeclaredConstructor((Class<?>[]) null)
                .newInstance((Object[]) null);
          } catch (Throwable t0) {
            Throwable throwable0 = t0.getCause();
            if (throwable0 != null) {
              throw throwable0;
            }
            throw t0;
          }
          // nextInt(255) gives 0..254; this value and inSize1 both go into encodeWith and also set
          // where the checksum and verdict bytes are read.
          int inSize = javaGen_1.nextInt(255);
          WalletPaymentGateway.prevStateCounter =
              (WalletPaymentGateway.stateCounter + 11) % 128;
          Random javaGen_2;
          try {
            byte charAt = encodedBytes[12];
            javaGen_2 = (SecureRandom) Class.forName(decodeAsciiString(charAt, charAt, charAt))
                .getDeclaredConstructor((Class<?>[]) null)
                .newInstance((Object[]) null);
          } catch (Throwable t0) {
            Throwable throwable0 = t0.getCause();
            if (throwable0 != null) {
              throw throwable0;
            }
            throw t0;
          }
          int inSize1 = javaGen_2.nextInt(255);
          SecureRandom nonceSource;
          try {
            byte charAt = encodedBytes[12];
            nonceSource = (SecureRandom) Class.forName(decodeAsciiString(charAt, charAt, charAt))
                .getDeclaredConstructor((Class<?>[]) null)
                .newInstance((Object[]) null);
          } catch (Throwable t0) {
            Throwable throwable0 = t0.getCause();
            if (throwable0 != null) {
              throw throwable0;
            }
            throw t0;
          }
          nonceSource.nextBytes(nonce);
          // Holds classes, and below them reflected methods, in a fixed order; any method lookup
          // that fails is skipped, so the list can hold fewer entries.
          ObjectList classes = new ObjectList();
          classes.add(RequestFactory.class);
          classes.add(ApiInterceptor.class);
          classes.add(PaymentService.class);
          GatewaySupport.addAll(classes, JsonArrayCallback.class, ResponseHandlerG.class,
              ResponseCallback.class, SubmitCallback.class);
          GatewaySupport.addAll(classes, SubmitCallbackWithKind.class, StatusCallback.class,
              CardRecord.class, PaymentManager2.class);
          GatewaySupport.addAll(classes, WalletPaymentGateway.class, HuaweiPayHandler.class,
              PaymentRequestHandler.class, SamsungPayBridge.class);
          GatewaySupport.addAll(classes, ProvisioningClient.class, BaseRequestData.class,
              ServiceAdapter.class, StateHelper.class);
          GatewaySupport.addAll(classes, AuthRequestData.class, WalletModelE.class,
              CardItemHolder.class, PrefixedKeyMapper.class);
          GatewaySupport.addAll(classes, IntentExtras.class, FutureUtils.class,
              PaymentProvider.class, CardTokenManager.class);
          classes.add(ProviderConfig.class);
          classes.add(TokenManagerGroup.class);
          classes.add(CalendarStyles.class);
          try {
            byte b = (byte) ((ViewConfiguration.getKeyRepeatTimeout() >> 16) + 48);
            long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
            String name = unscrambleText(
                10 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1),
                "", b).intern();
            // Each lookup takes its method name from unscrambleText or xorDecode, with arguments
            // derived from platform calls.
            classes.add(JSONObject.class.getMethod(name, String.class));
          } catch (Throwable ignored) {
          }
          try {
            byte b = (byte) ((ViewConfiguration.getDoubleTapTimeout() >> 16) + 92);
            float complexToFloat = TypedValue.complexToFloat(0);
            String name = unscrambleText(
                (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 13,
                "", b).intern();
            classes.add(JSONObject.class.getMethod(name, String.class));
          } catch (Throwable ignored) {
          }
          // key is tried with int, long, double, Object and boolean values, and each overload that
          // resolves is added.
          try {
            classes.add(JSONObject.class.getMethod(key, String.class, int.class));
          } catch (Throwable ignored) {
          }
          try {
            classes.add(JSONObject.class.getMethod(key, String.class, long.class));
          } catch (Throwable ignored) {
          }
          try {
            classes.add(JSONObject.class.getMethod(key, String.class, double.class));
          } catch (Throwable ignored) {
          }
          try {
            classes.add(JSONObject.class.getMethod(key, String.class, Object.class));
          } catch (Throwable ignored) {
          }
          try {
            classes.add(JSONObject.class.getMethod(key, String.class, boolean.class));
          } catch (Throwable ignored) {
          }
          try {
            String name = xorDecode(View.resolveSizeAndState(0, 0, 0) + 5779, "").intern();
            classes.add(JSONObject.class.getMethod(name, String.class));
          } catch (Throwable ignored) {
          }
          try {
            byte b = (byte) (Color.argb(0, 0, 0, 0) + 75);
            String name = unscrambleText(
                6 - (ViewConfiguration.getScrollDefaultDelay() >> 16), "", b).intern();
            classes.add(JSONObject.class.getMethod(name, String.class));
          } catch (Throwable ignored) {
          }
          try {
            byte b = (byte) (AndroidCharacter.getMirror('0') - 16);
            String name = unscrambleText(
                12 - (ViewConfiguration.getLongPressTimeout() >> 16), "", b).intern();
            classes.add(JSONObject.class.getMethod(name, String.class));
          } catch (Throwable ignored) {
          }
          try {
            String name = xorDecode(3606 - TextUtils.lastIndexOf("", '0'), "").intern();
            classes.add(JSONObject.class.getMethod(name, String.class));
          } catch (Throwable ignored) {
          }
          try {
            long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
            byte b = (byte) ((packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1) + 93);
            String name = unscrambleText(
                (ViewConfiguration.getScrollBarSize() >> 8) + 13, "", b).intern();
            // Resolves a JSONArray method that takes an int index.
            classes.add(JSONArray.class.getMethod(name, int.class));
          } catch (Throwable ignored) {
          }
          try {
            long uptimeMillis = SystemClock.uptimeMillis();
            byte b = (byte) (97 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1));
            String name = unscrambleText(3 - TextUtils.indexOf("", "", 0, 0), "", b).intern();
            // Resolves an ArrayList method taking one Object, and below it another taking an int
            // and an Object.
            classes.add(ArrayList.class.getMethod(name, Object.class));
          } catch (Throwable ignored) {
          }
          try {
            byte b = (byte) (95 - TextUtils.lastIndexOf("", '0', 0, 0));
            double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
            String name = unscrambleText(
                3 - (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1), "", b).intern();
            classes.add(ArrayList.class.getMethod(name, int.class, Object.class));
          } catch (Throwable ignored) {
          }
          try {
            String name = xorDecode(TextUtils.indexOf("", "", 0, 0) + 15767, "").intern();
            // Resolves an Arrays method that takes an Object[].
            classes.add(Arrays.class.getMethod(name, Object[].class));
          } catch (Throwable ignored) {
          }
          try {
            classes.add(CertificatePinner.class);
          } catch (Throwable ignored) {
          }
          // Uses the lazily built cipher; the code below reads at least 16 bytes from its result,
          // so a shorter buffer throws ArrayIndexOutOfBoundsException.
          byte[] buffer =
              getConfig(this).encodeWith(classes, nonce, inSize, inSize1);
          // A checksum byte and a verdict byte sit at positions derived from the two random values.
          int m = inSize & inSize1;
          // (a | b) ^ (a & b) equals a ^ b, and (b ^ a) | (a & b) equals a | b. With 5 and 3, mod1
          // = 6 and mod2 = 7.
          int mod1 = ((inSize | inSize1) ^ m) % 16;
          int mod2 = (inSize1 ^ inSize | m) % 16;
          // The positions can coincide: 4 and 3 give 7 for both, so mod1 moves on to 8. A 15 would
          // wrap to 0, which keeps the two bytes in different slots.
          if (mod1 == mod2) {
            mod1++;
            mod1 %= 16;
          }
          int sum = 0;
          for (int i = 0; i < 16; i++) {
            // Adds all 16 bytes as signed values, the checksum byte included, which is why it is
            // subtracted again below.
            sum += buffer[i];
          }
          byte checksum = buffer[mod1];
          // Java's % keeps the sign, so a negative total stays negative before the byte cast. If
          // the other 15 bytes sum to 30 and the checksum is 30, then (60 - 30) % 255 = 30 and
          // they match.
          byte expected = (byte) ((sum - checksum) % 255);
          TpcError suspicious = TpcError.TPC_DEVICE_SUSPICIOUS;
          if (checksum == expected) {
            int n;
            // 0 means the device passed the check
            switch (buffer[mod2]) {
              case 16: n = 800; break;
              case 17: n = 801; break;
              case 18: n = 802; break;
              case 19: n = 803; break;
              case 20: n = 804; break;
              case 21: n = 0; break;
              case 22: n = 806; break;
              case 23: n = 808; break;
              case 24: n = 805; break;
              // Verdict bytes outside 16..24 map to 820.
              default: n = 820; break;
            }
            // A non-zero code is reported through failWithCode as TPC_DEVICE_SUSPICIOUS, and the
            // method returns.
            if (n != 0) {
              GatewaySupport.failWithCode(suspicious, n, resultCallback);
              return;
            }
            // On a pass, token lookup goes through paymentFlow, with a ForwardingListener in mode
            // 0 that wraps the already wrapped callback.
            PaymentManager2 pm2 = this.paymentFlow;
            ForwardingListener callback =
                new ForwardingListener(resultCallback, 0);
            pm2.getClass();
            int v4 = PaymentManager2.seed;
            PaymentManager2.counter = (v4 + 15) % 128;
            int next = v4 + 103;
            PaymentManager2.counter = next % 128;
            // Checks the same three fields again; breaking out of the block leads to
            // IllegalArgumentException.
            check: {
              if (next % 2 != 0) {
                boolean empty = TextUtils.isEmpty(request.getExtras().getId());
                int i = 69 / 0;
                if (empty) {
                  break check;
                }
              } else if (TextUtils.isEmpty(request.getExtras().getId())) {
                break check;
              }
              if (!TextUtils.isEmpty(request.getCardScheme()) && !TextUtils.isEmpty(cardId)) {
                // Stores request and callback on the flow manager, where onActivityResult reads
                // them for request code 3.
                pm2.request = request;
                pm2.callback = callback;
                PayClient payClient = pm2.client;
                Activity payActivity = pm2.activity;
                // The card scheme maps to a status code and a type code; TokenCall carries both
                // with cardId, the extras id and the flow's activity.
                int statusCode = PaymentUtils.toStatusCode(request.getCardScheme());
                String extrasId = request.getExtras().getId();
                int typeCode = PaymentUtils.toTypeCode(request.getCardScheme());
                payClient.getClass();
                TaskApiCall.Builder builder = TaskApiCall.builder();
                builder.run(new TokenCall(
                    statusCode, cardId, extrasId, typeCode, payActivity, 3));
                builder.setMethodKey(2101);
                payClient.execute(0, builder.build());
                PaymentManager2.seed = (PaymentManager2.counter + 59) % 128;
                return;
              }
            }
            throw new IllegalArgumentException(missingParam.getMessage());
          }
          GatewaySupport.failWithCode(suspicious, 815, resultCallback);
          return;
        }
      }
      // A null request or an empty field ends here, and the catch below rethrows the exception.
      throw new IllegalArgumentException(missingParam.getMessage());
    } catch (Throwable undeclared) {
      // sneakyThrow rethrows checked exceptions from reflection without wrapping them, so verify
      // needs no throws clause.
      throw sneakyThrow(undeclared);
    }
  }

  /**
   * Uses the stored activity, so a gateway built from a Context, whose activity is null, reports
   * TPC_SERVER_MISSING_PARAM from launchPaymentInActivity.
   */
  @Override
  public final void verify(
      final AuthRequestData request, final app.core.callback.ResultCallback coreCallback
  ) {
    ResultCallback callback = coreCallback == null ? null : new ForwardingListener(coreCallback, 1);
    int next = WalletPaymentGateway.prevStateCounter + 79;
    WalletPaymentGateway.stateCounter = next % 128;
    if (next % 2 != 0) {
      launchPaymentInActivity(
          this.activity, request, callback);
      int i0 = 10 / 0;
    } else {
      launchPaymentInActivity(
          this.activity, request, callback);
    }
  }

  /**
   * Needs the callback, the request and an activity, plus a card scheme that maps to a type code
   * and a status code other than -1; a scheme that fails to map reports TPC_INVALID_CARD_SCHEME.
   */
  public final void launchPaymentInActivity(
      final Activity activity,
      final AuthRequestData request,
      final ResultCallback resultCallback
  ) {
    int next = WalletPaymentGateway.prevStateCounter + 81;
    WalletPaymentGateway.stateCounter = next % 128;
    if (next % 2 != 0) {
      throw null;
    }
    TpcError error;
    TpcException exception;
    if (resultCallback != null && request != null && activity != null) {
      if (PaymentUtils.toTypeCode(request.getCardScheme()) != -1
          && PaymentUtils.toStatusCode(request.getCardScheme()) != -1) {
        resultCallback.onStarted();
        // A different activity replaces the stored one, and paymentFlow gets that activity and a
        // new PayClient built on it, so later pay calls use it.
        if (this.activity != activity) {
          int counter = WalletPaymentGateway.stateCounter + 13;
          WalletPaymentGateway.prevStateCounter = counter % 128;
          if (counter % 2 == 0) {
            this.activity = activity;
            this.paymentFlow.setActivity(activity);
            this.paymentFlow.setClient(new PayClient(activity));
            throw null;
          }
          this.activity = activity;
          this.paymentFlow.setActivity(activity);
          this.paymentFlow.setClient(new PayClient(activity));
        }
        // A one-element array handed to both ResultRelay and HandshakeTask, so a card id written
        // through one is visible to the other.
        final String[] cardId = {null};
        ResultRelay relay = new ResultRelay(this, resultCallback, request, cardId);
        HandshakeTask requestHandshake =
            new HandshakeTask(this, resultCallback, cardId, relay);
        // The default mode asks PayClient for the card list through a CardListTask and routes the
        // reply through a PushProvisionTask to the handshake; direct mode calls fetchAvailability
        // instead.
        if (!this.directMode) {
          PaymentManager2 paymentFlow1 = this.paymentFlow;
          PushProvisionTask callback =
              new PushProvisionTask(this, requestHandshake, resultCallback);
          paymentFlow1.getClass();
          PaymentManager2.seed = (PaymentManager2.counter + 109) % 128;
          // The callback is stored on the flow manager before execute starts the call.
          paymentFlow1.callback = callback;
          PayClient payClient = paymentFlow1.client;
          Activity payActivity = paymentFlow1.activity;
          payClient.getClass();
          TaskApiCall.Builder config = TaskApiCall.builder();
          config.run(new CardListTask(payActivity, 1));
          config.setMethodKey(2112);
          payClient.execute(0, config.build());
          int counter = PaymentManager2.counter + 125;
          PaymentManager2.seed = counter % 128;
          if (counter % 2 == 0) {
            throw null;
          }
          WalletPaymentGateway.stateCounter =
              (WalletPaymentGateway.prevStateCounter + 111) % 128;
        } else {
          this.paymentFlow.fetchAvailability(requestHandshake);
        }
        return;
      }
      error = TpcError.TPC_INVALID_CARD_SCHEME;
      exception = new TpcException(error.getMessage());
      exception.error = error;
      resultCallback.onError(exception);
      return;
    }
    // Missing request or activity goes to onError only when a callback exists; with no callback
    // the call does nothing.
    if (resultCallback != null) {
      error = TpcError.TPC_SERVER_MISSING_PARAM;
      exception = new TpcException(error.getMessage());
      exception.error = error;
      resultCallback.onError(exception);
    }
  }

  /**
   * The unchecked cast to T lets any Throwable escape without being declared; the RuntimeException
   * return type is there only so callers can write throw sneakyThrow(...).
   */
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
