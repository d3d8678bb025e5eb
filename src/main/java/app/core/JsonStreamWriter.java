/*
 * Bundles unrelated jobs behind two untyped fields, state and delegate. Each method casts them to
 * the type it needs, so an instance works only for the methods that match what its constructor
 * stored. With the Writer constructor, the JSON methods forward to Sentry's JsonObjectWriter and
 * return this for chaining. Other methods build service bindings, look up transport backend
 * factories in manifest metadata, check card numbers, fetch a card's merchant whitelist, pass
 * window insets on with saved padding, and run preview results on an executor. Outside the
 * constructors, only getBackend assigns state, where it caches a lazily built map.
 */
package app.core;

import app.adapter.Adapter;
import app.adapter.Factory;
import app.adapter.Provider;
import app.adapter.Target;

import com.albedor.tpmw.mws.v2.MwsResponseBodyV2;

import app.binding.ServiceBinding;

import app.validation.CardParser;

import app.coroutines2.TaskRunnable;

import app.support2.DelegatingAdapter;

import app.dispatch.DispatchRunnable;

import app.error.ApiException;
import app.error.ErrorBuilder;

import app.graphics.BitmapInput;

import app.input.ActionCallbacks;

import kotlin.jvm.internal.Intrinsics;

import app.merchant.MwsWhitelistedMerchant;

import app.messaging.Transport;

import app.mws4.ErrorFactory;
import app.mws4.MwsError;

import view.InitialPadding;

import app.core.model.ServiceAdapter;

import app.time2.Timestamp2;

import com.google.android.datatransport.runtime.backends.BackendFactory;

import app.pan.input.PanInputValidator;

import merchantdata.Merchant;
import merchantdata.MerchantsResponse;
import app.whitelist.WhitelistSource;

import android.content.ComponentName;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.ServiceInfo;
import android.os.BaseBundle;
import android.view.View;

import androidx.core.provider.TypefaceResult;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

import com.google.android.datatransport.runtime.backends.TransportBackendDiscovery;
import com.google.android.gms.cloudmessaging.m_2;
import com.google.common.collect.ImmutableList;
import com.albedor.tpmw.authentication.app.presentation.appauthentication.launch.view.LaunchDependencyProvider;
import com.albedor.tpmw.mws.v2.threeds.registration.merchantwhitelist.GetMerchantWhitelistBundle;
import com.albedor.tpmw.mws.v2.threeds.registration.merchantwhitelist.GetMerchantWhitelistCall;

import io.sentry.JsonObjectWriter;
import io.sentry.ILogger;

import java.io.IOException;
import java.io.Writer;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.regex.Pattern;

import kotlin.text.StringsKt;

import org.slf4j.Logger;
import io.sentry.android.core.SentryLogcatAdapter;

public final class JsonStreamWriter implements JsonValueWriter, ActionCallbacks, WhitelistSource, OnApplyWindowInsetsListener, Factory {
    /**
     * Holds a different object for each job, such as the backend map in getBackend, the provider
     * in wrap or the executor in onRequestPreview; it stays null after the Writer and int
     * constructors.
     */
    public Object state;
    /**
     * The object most methods forward to; every constructor except the int one sets it.
     */
    public Object delegate;

    @Override
    public final JsonStreamWriter writeLong(long l) throws IOException {
        // The JSON methods need the Writer constructor, which puts Sentry's object writer in
        // delegate.
        ((JsonObjectWriter) this.delegate).value(l);
        return this;
    }

    @Override
    public final JsonStreamWriter writeString(String str) throws IOException {
        ((JsonObjectWriter) this.delegate).value(str);
        return this;
    }

    @Override
    public final JsonStreamWriter beginObject() throws IOException {
        ((JsonObjectWriter) this.delegate).beginObject();
        return this;
    }

    @Override // app.adapter.Factory
    public Adapter wrap(Adapter adapter) {
        // A non-binding adapter, or null, falls through and always gets a fresh binding below.
        ServiceBinding serviceBinding = adapter instanceof ServiceBinding ? (ServiceBinding) adapter : null;
        ServiceAdapter serviceAdapter = (ServiceAdapter) this.delegate;
        // The binding is reused only when it points at this very service object (identity, not
        // equals) and already has a provider; the same service with a null provider still gets a
        // new binding.
        if (serviceBinding != null && serviceBinding.service == serviceAdapter && serviceBinding.provider != null) {
            return serviceBinding;
        }
        // The provider comes from resolving the key held in the service's secondary input against
        // the Provider stored in state.
        Target target = (Target) ((BitmapInput) serviceAdapter.secondary).key;
        Provider provider = ((Provider) this.state).resolve(target);
        // The adapter passed in is never changed; a new binding is returned instead.
        ServiceBinding binding = new ServiceBinding();
        binding.service = serviceAdapter;
        binding.provider = provider;
        return binding;
    }

    public final JsonStreamWriter endObject() throws IOException {
        ((JsonObjectWriter) this.delegate).endObject();
        return this;
    }

    public final BackendFactory getBackend(String str) {
        BaseBundle bundle;
        // The map is built once: the first call reads the metadata and caches the map in state,
        // and later calls reuse it, even an empty map cached after a failed lookup.
        if (((Map) this.state) == null) {
            Context context = (Context) this.delegate;
            try {
                PackageManager packageManager = context.getPackageManager();
                if (packageManager == null) {
                    SentryLogcatAdapter.w("BackendRegistry", "Context has no PackageManager.");
                    bundle = null;
                } else {
                    // Reads the metadata bundle declared on the TransportBackendDiscovery service
                    // in this app's manifest.
                    ServiceInfo serviceInfo = packageManager.getServiceInfo(new ComponentName(context, (Class<?>) TransportBackendDiscovery.class), 128);
                    if (serviceInfo != null) {
                        bundle = serviceInfo.metaData;
                    } else {
                        SentryLogcatAdapter.w("BackendRegistry", "TransportBackendDiscovery has no service info.");
                        bundle = null;
                    }
                }
            } catch (PackageManager.NameNotFoundException e) {
                SentryLogcatAdapter.w("BackendRegistry", "Application info not found.");
                bundle = null;
            }
            Map backends;
            // Each failure above, or a service without metadata, ends here with an empty map, so
            // every later lookup returns null without trying again.
            if (bundle == null) {
                SentryLogcatAdapter.w("BackendRegistry", "Could not retrieve metadata, returning empty list of transport backends.");
                backends = Collections.emptyMap();
            } else {
                HashMap hashMap = new HashMap();
                for (String str2 : bundle.keySet()) {
                    Object obj = bundle.get(str2);
                    // Only string values under keys that start with "backend:" count, and
                    // substring(8) drops that eight-character prefix, leaving the class name
                    // loaded below. Example: key "backend:a.b.F" with value " x, ,y" splits into "
                    // x", " " and "y", skips the blank piece and maps x and y to "a.b.F".
                    if ((obj instanceof String) && str2.startsWith("backend:")) {
                        for (String str3 : ((String) obj).split(",", -1)) {
                            String strTrim = str3.trim();
                            if (!strTrim.isEmpty()) {
                                // A name listed under two keys keeps whichever key the bundle
                                // iteration reaches last.
                                hashMap.put(strTrim, str2.substring(8));
                            }
                        }
                    }
                }
                backends = hashMap;
            }
            this.state = backends;
        }
        // The argument is matched against the names listed in the metadata values; an unknown name
        // returns null.
        String str4 = (String) ((Map) this.state).get(str);
        if (str4 == null) {
            return null;
        }
        try {
            // Each call creates a new factory through the class's no-argument constructor. The
            // class must extend BackendFactory, or asSubclass throws ClassCastException, which
            // none of the catches below handles.
            return (BackendFactory) Class.forName(str4).asSubclass(BackendFactory.class).getDeclaredConstructor(new Class[0]).newInstance(null);
        } catch (ClassNotFoundException e2) {
            SentryLogcatAdapter.w("BackendRegistry", "Class " + str4 + " is not found.", e2);
            return null;
        } catch (IllegalAccessException e3) {
            SentryLogcatAdapter.w("BackendRegistry", "Could not instantiate " + str4 + ".", e3);
            return null;
        } catch (InstantiationException e4) {
            SentryLogcatAdapter.w("BackendRegistry", "Could not instantiate " + str4 + ".", e4);
            return null;
        } catch (NoSuchMethodException e5) {
            SentryLogcatAdapter.w("BackendRegistry", "Could not instantiate ".concat(str4), e5);
            return null;
        } catch (InvocationTargetException e6) {
            SentryLogcatAdapter.w("BackendRegistry", "Could not instantiate ".concat(str4), e6);
            return null;
        }
    }

    @Override
    public final boolean isAllowed(String pan) {
        // Null input leaves digits empty, and the final test then passes on pan == null.
        String digits = "";
        if (pan != null) {
            // Every non-digit is removed, so spaces and dashes are ignored, and anything past 16
            // digits is then cut off.
            Pattern patternCompile = Pattern.compile("[^0-9]");
            Intrinsics.checkNotNullExpressionValue(patternCompile, "compile(...)");
            digits = patternCompile.matcher(pan).replaceAll("");
            Intrinsics.checkNotNullExpressionValue(digits, "replaceAll(...)");
            if (digits.length() > 16) {
                digits = digits.substring(0, 16);
                Intrinsics.checkNotNullExpressionValue(digits, "substring(...)");
            }
        }
        // True for exactly 16 digits after cleanup, or for null or blank input. Example: "1234
        // 5678-1234 5678 90" gives 18 digits, cut to 16, so true; "1234" gives four digits and is
        // not blank, so false; " " gives no digits but is blank, so true.
        return Pattern.matches("[0-9]{16}", digits) || pan == null || StringsKt.isBlank(pan);
    }

    /**
     * start runs the validator held in delegate and stop runs the one in state, so both
     * constructor arguments are used for this job.
     */
    @Override // app.input.ActionCallbacks
    public final void start() {
        ((PanInputValidator) this.delegate).invoke();
    }

    @Override // app.input.ActionCallbacks
    public final void stop() {
        ((PanInputValidator) this.state).invoke();
    }

    @lombok.SneakyThrows
    public final MerchantsResponse fetchMerchantWhitelist(String str) throws ApiException {
        GetMerchantWhitelistBundle getMerchantWhitelistBundle = (GetMerchantWhitelistBundle) this.delegate;
        // getClass throws NullPointerException when delegate is null, before any request is built.
        getMerchantWhitelistBundle.getClass();
        Intrinsics.checkNotNullParameter(str, "cardId");
        GetMerchantWhitelistCall.RequestBody requestBody = new GetMerchantWhitelistCall.RequestBody(str, "PAYMENTCARD");
        LaunchDependencyProvider launchDependencyProvider = new LaunchDependencyProvider(3, getMerchantWhitelistBundle, requestBody);
        // Runs the call and uses its body directly; the cast expects this call's ResponseBody
        // type.
        GetMerchantWhitelistCall.ResponseBody responseBody = (GetMerchantWhitelistCall.ResponseBody) (MwsResponseBodyV2) getMerchantWhitelistBundle.api.execute(requestBody, launchDependencyProvider).body;
        // Groups merchants by card id in response order, and the LinkedHashMap keeps that order
        // for the list and warnings below.
        LinkedHashMap map = new LinkedHashMap<>();
        Iterable merchantWhiteListByCardId = responseBody.getMerchantWhiteListByCardId();
        ErrorFactory factory = MwsError.factory;
        // A missing outer list throws an ApiException built on the default error from
        // MwsError.factory instead of giving an empty result.
        if (merchantWhiteListByCardId == null) {
            ErrorBuilder errorBuilder = ApiException.builder(factory.createDefault());
            errorBuilder.message = "The field merchantWhiteListByCardId is null.";
            throw errorBuilder.build();
        }
        for (GetMerchantWhitelistCall.WhitelistedMerchantsForCardDto whitelistedMerchantsForCardDto : (Iterable<GetMerchantWhitelistCall.WhitelistedMerchantsForCardDto>) merchantWhiteListByCardId) {
            String cardId = whitelistedMerchantsForCardDto.getCardId();
            CardParser.requireNotNull(cardId, "cardId");
            Iterable merchantWhitelist = whitelistedMerchantsForCardDto.getMerchantWhitelist();
            if (merchantWhitelist == null) {
                ErrorBuilder errorBuilder = ApiException.builder(factory.createDefault());
                errorBuilder.message = "The field merchantWhitelist is null.";
                throw errorBuilder.build();
            }
            for (GetMerchantWhitelistCall.WhitelistedMerchantDto whitelistedMerchantDto : (Iterable<GetMerchantWhitelistCall.WhitelistedMerchantDto>) merchantWhitelist) {
                // A card's list is created only with its first merchant, so a card with an empty
                // whitelist gets no entry, and repeated entries for one card id add to the same
                // list.
                if (map.get(cardId) == null) {
                    map.put(cardId, new ArrayList<>());
                }
                List list = (List) map.get(cardId);
                if (list != null) {
                    String merchantName = whitelistedMerchantDto.getMerchantName();
                    CardParser.requireField(merchantName, "merchantName");
                    Number dateUpdated = whitelistedMerchantDto.getDateUpdated();
                    CardParser.requireField(dateUpdated, "dateUpdated");
                    // dateUpdated may be any Number; longValue drops a fractional part, so 1.9
                    // becomes 1.
                    long longValue = dateUpdated.longValue();
                    MwsWhitelistedMerchant mwsWhitelistedMerchant = new MwsWhitelistedMerchant();
                    mwsWhitelistedMerchant.merchantName = merchantName;
                    mwsWhitelistedMerchant.dateUpdated = longValue;
                    list.add(mwsWhitelistedMerchant);
                }
            }
        }
        DelegatingAdapter delegatingAdapter = (DelegatingAdapter) this.state;
        ImmutableList.Builder builder = null;
        for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
            String str2 = (String) entry.getKey();
            // Only the requested card's entry is kept; any other card id in the response is logged
            // and skipped.
            if (str2.equals(str)) {
                for (MwsWhitelistedMerchant mwsWhitelistedMerchant : (List<MwsWhitelistedMerchant>) entry.getValue()) {
                    String str3 = mwsWhitelistedMerchant.merchantName;
                    if (str3 == null) {
                        throw new NullPointerException("Null name");
                    }
                    Merchant merchantEntry = new Merchant(str3, new Timestamp2(mwsWhitelistedMerchant.dateUpdated));
                    // The builder starts only when the requested card has a merchant; otherwise
                    // the response carries an empty ImmutableList. Example: card "A" with two
                    // merchants and card "B" with one, requested as "A", gives two merchants and
                    // one warning for B.
                    if (builder == null) {
                        builder = ImmutableList.builder();
                    }
                    builder.add(merchantEntry);
                }
            } else {
                ((Logger) delegatingAdapter.delegate).warn("The merchant response for payment card contained an unexpected key as id: {}.", str2);
            }
        }
        return new MerchantsResponse(builder != null ? builder.build() : ImmutableList.of());
    }

    @Override // OnApplyWindowInsetsListener
    public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        // The saved padding is copied into a fresh object on each call, so changes the callee
        // makes to its argument never reach the padding kept in state for the next pass.
        InitialPadding initialPadding = new InitialPadding();
        InitialPadding initialPadding2 = (InitialPadding) this.state;
        initialPadding.left = initialPadding2.left;
        initialPadding.top = initialPadding2.top;
        initialPadding.right = initialPadding2.right;
        initialPadding.bottom = initialPadding2.bottom;
        return ((com.google.android.material.internal.y_2) this.delegate).b(view, insets, initialPadding);
    }

    /**
     * Only records the name. A null name throws. A second name before a value throws, as does
     * calling this on a closed writer.
     */
    public final JsonStreamWriter name(String str) throws IOException {
        ((JsonObjectWriter) this.delegate).name(str);
        return this;
    }

    public final JsonStreamWriter endArray() throws IOException {
        ((JsonObjectWriter) this.delegate).endArray();
        return this;
    }

    public final void onRequestPreview(TypefaceResult result) {
        int code = result.b;
        java.util.concurrent.Executor executor = (java.util.concurrent.Executor) this.state;
        BitmapInput bitmapInput = (BitmapInput) this.delegate;
        // Both branches run on the executor from state, not on the caller's thread; a zero code
        // passes the result's a value to TaskRunnable, and any other code goes to
        // DispatchRunnable.
        if (code == 0) {
            executor.execute(new TaskRunnable(12, bitmapInput, result.a));
        } else {
            executor.execute(new DispatchRunnable(bitmapInput, code, 3));
        }
    }

    public final JsonStreamWriter writeDouble(double d) throws IOException {
        // NaN and infinities are rejected unless the writer is lenient.
        ((JsonObjectWriter) this.delegate).value(d);
        return this;
    }

    public final JsonStreamWriter writeField(ILogger logger, Object obj) throws IOException {
        ((JsonObjectWriter) this.delegate).value(logger, obj);
        return this;
    }

    public final JsonStreamWriter writeBooleanObject(Boolean bool) throws IOException {
        ((JsonObjectWriter) this.delegate).value(bool);
        return this;
    }

    public final JsonStreamWriter writeNumber(Number number) throws IOException {
        // Non-finite values are detected by their string form. For example, Double.NaN prints
        // "NaN" and is rejected unless the writer is lenient.
        ((JsonObjectWriter) this.delegate).value(number);
        return this;
    }

    public final JsonStreamWriter writeBoolean(boolean z) throws IOException {
        ((JsonObjectWriter) this.delegate).value(z);
        return this;
    }

    /**
     * The first argument goes to delegate and the second to state, for jobs that read both fields,
     * such as wrap, start and stop, or onRequestPreview.
     */
    public JsonStreamWriter(Object target, Object writer) {
        this.delegate = target;
        this.state = writer;
    }

    /**
     * Leaves both fields null; the int is ignored.
     */
    public JsonStreamWriter(int i) {
    }

    /**
     * Both fields start as empty lists.
     */
    public JsonStreamWriter() {
        this.state = Collections.emptyList();
        this.delegate = Collections.emptyList();
    }

    /**
     * The int is ignored; the cloud messaging object goes to state and the transport to delegate.
     */
    public JsonStreamWriter(m_2 cloudMessaging, Transport transport, int i) {
        this.state = cloudMessaging;
        this.delegate = transport;
    }

    public JsonStreamWriter(Writer writer, int i) {
        // The int is the deepest nesting that the object serializer writes.
        this.delegate = new JsonObjectWriter(writer, i);
    }
}
