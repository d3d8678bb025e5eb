/*
 * Bundles several unrelated callbacks into one class. Each interface method casts target to the
 * class it expects and, where it switches on type, picks one of two behaviours. apply either
 * fetches through a ThreeDsCardFetcher or starts a payment-card registration, stores the pending
 * registration on its target and returns the auth methods usable on the device. sendRequest posts
 * a gzip-compressed JSON batched log request and turns the outcome into a response value. The
 * remaining methods pass scanned codes, fragment results, refreshes and values on to presenters,
 * view models, listeners and activities.
 */
package app.tordanix.ui;

import com.fensatia.sdk.internal.Executable;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;

import androidx.fragment.app.FragmentResultListener;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.mvp.ValueCallback;

import app.threeds2.ThreeDsCardFetcher;

import com.google.android.datatransport.cct.CctTransportBackendAccess;
import com.google.android.datatransport.cct.internal.BatchedLogRequest;

import kotlin.jvm.internal.Intrinsics;

import com.google.common.base.Optional;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableSet;
import com.google.android.datatransport.runtime.logging.Logging;
import com.google.firebase.encoders.EncodingException;
import com.albedor.tpmw.authentication.app.presentation.appauthentication.launch.view.LaunchDependencyProvider;
import com.albedor.tpmw.authentication.app.presentation.deletedappinstance.view.DeletedAppInstanceActivity;
import com.albedor.tpmw.core.app.presentation.launch.root.view.RootCheckLaunchStepActivity;
import com.albedor.tpmw.mws.v2.threeds.registration.MwsAuthMethod;
import com.albedor.tpmw.mws.v2.threeds.registration.Start3dsRegistrationCall;
import com.albedor.tpmw.mws.v2.threeds.registration.Start3dsRegistrationHolder;
import com.albedor.tpmw.threeds.auth.ui.presentation.registration.view.RegistrationQrScanActivity;

import app.certs.ApiConfig;

import ui.presenter.PresenterContract;

import controller.ScreenController;

import kotlin.Lazy;

import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;
import kotlinx.coroutines.BuildersKt;

import app.flow3.TaskRunner;

import app.core.model.CalendarStyles;
import domain.DecoderTaskFactory;

import com.google.firebase.encoders.DataEncoder;

import app.error.ApiException;

import app.core.message.DispatchingAdapter;

import ui.presenterbase.BasePresenter;

import additionalinfo.AdditionalInfo;

import com.google.android.datatransport.cct.internal.LogResponse;

import app.messages.MessagesFragment;

import app.messages2.DispatchEventCommand;
import messaging.MessageLabel;
import app.messages2.MessagesStateViewModel;

import registration.results.AuthMethod;
import registration.results.StartRegistrationOutput;


import overview.OverviewContract;

import parsing.CardParser;

import app.auth.registration.OngoingRegistration;

import app.presenter2.PresenterCallbackImpl;
import app.presenter2.ScreenPresenter;

import app.reset.events.AppResetViewModel;
import app.reset.events.HardResetEvent;

import app.network.ResponseWrapper;

import app.registration4.QrCodeListener;

import kotlinx.coroutines.CoroutineScope;

import app.compat.SecurityStatus;

import app.listeners4.OutputPorts;
import app.threeds.card.ThreeDsCardViewModel;

import app.settings6.BaseReplacementSettingsActivity;

import app.task.ResultDispatcher;
import app.task.ThrowingTransform;

import app.flow2.StringUtils;

import transport.HttpTransport;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.net.ConnectException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.UnknownHostException;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Set;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

import lombok.SneakyThrows;
import androidx.lifecycle.ViewModelKt;

public final class CallbackAdapter implements QrCodeListener, HttpTransport, FragmentResultListener, SwipeRefreshLayout.OnRefreshListener, ValueCallback, ThrowingTransform, Executable {
    // Selects which callback behaviour this instance provides for its target.
    public final int type;
    /**
     * The object each callback acts on. Its expected class depends on the method called and on
     * type, and a mismatch shows up as a ClassCastException when that method runs.
     */
    public final Object target;

    public CallbackAdapter(Object obj, int i) {
        this.type = i;
        this.target = obj;
    }

    @Override
    @SneakyThrows
    public Object apply(Object obj) throws ApiException {
        final String str = (String) obj;
        // The input is a card id. Type 7 returns the fetcher's result for it; any other type runs
        // the registration start below, using target both as the holder of its dependencies and as
        // the place to store the result.
        switch (this.type) {
            case 7:
                return ((ThreeDsCardFetcher) this.target).get(str);
            default:
                // Fields of calendarStyles carry the registration dependencies: yearStyle the
                // ApiConfig, dayStyle the call holder, yearTodayStyle the SecurityStatus.
                // rangePaint receives the pending registration.
                CalendarStyles calendarStyles = (CalendarStyles) this.target;
                // getClass() throws a NullPointerException here if target is null, before any
                // request is built.
                calendarStyles.getClass();
                Intrinsics.checkNotNullParameter(str, "cardId");
                String tenantId = ((ApiConfig) calendarStyles.yearStyle).get().tenantId;
                Start3dsRegistrationHolder start3dsRegistrationHolder = (Start3dsRegistrationHolder) calendarStyles.dayStyle;
                start3dsRegistrationHolder.getClass();
                // The request carries the tenant id from the current ApiConfig, the card id and
                // the fixed type PAYMENTCARD.
                Start3dsRegistrationCall.RequestBody requestBody = new Start3dsRegistrationCall.RequestBody(tenantId, str, "PAYMENTCARD");
                LaunchDependencyProvider launchDependencyProvider = new LaunchDependencyProvider(2, start3dsRegistrationHolder, requestBody);
                // The transport call returns its wrapper directly, so apply waits for it and then
                // casts the wrapped body to the response type.
                Start3dsRegistrationCall.ResponseBody responseBody = (Start3dsRegistrationCall.ResponseBody) (ResponseWrapper) start3dsRegistrationHolder.transport.execute(requestBody, launchDependencyProvider).body;
                Set<MwsAuthMethod> valviVelMethods = responseBody.getValviVelMethods();
                CardParser.checkPresent(valviVelMethods, "valviVelMethods");
                // The encryption challenge is only needed when a PIN is involved.
                String encryptionChallenge;
                if (!valviVelMethods.contains(MwsAuthMethod.PIN)
                        && !valviVelMethods.contains(MwsAuthMethod.BIOMETRIC_AND_PIN)) {
                    // For example, methods {BIOMETRIC, NONE} leave the challenge null, while {PIN}
                    // or {BIOMETRIC_AND_PIN} read it from the response and pass it through
                    // CardParser.checkText.
                    encryptionChallenge = null;
                } else {
                    encryptionChallenge = responseBody.getEncryptionChallenge();
                    CardParser.checkText(encryptionChallenge, "encryptionChallenge");
                }
                String requestId = responseBody.getRequestId();
                CardParser.checkText(requestId, "requestId");
                AdditionalInfo additionalInfo = CardParser.toAdditionalInfo(CardParser.toAdditionalInfo(responseBody.getAdditionalInfo()));
                // The pending registration is stored on target before the methods are mapped, so
                // it is already set even if a later step throws on an unsupported method.
                calendarStyles.rangePaint = new OngoingRegistration(str, requestId, encryptionChallenge);
                // The list is presized to the set's size. Each MwsAuthMethod maps to the
                // AuthMethod of the same name, and any other constant throws
                // IllegalArgumentException, which ends apply without a result.
                ArrayList arrayList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(valviVelMethods, 10));
                for (MwsAuthMethod mwsAuthMethod : valviVelMethods) {
                    Preconditions.checkNotNull(mwsAuthMethod);
                    AuthMethod authMethod;
                    switch (mwsAuthMethod) {
                        case BIOMETRIC_AND_PIN:
                            authMethod = AuthMethod.BIOMETRIC_AND_PIN;
                            break;
                        case BIOMETRIC:
                            authMethod = AuthMethod.BIOMETRIC;
                            break;
                        case PIN:
                            authMethod = AuthMethod.PIN;
                            break;
                        case NONE:
                            authMethod = AuthMethod.NONE;
                            break;
                        default:
                            throw new IllegalArgumentException("Unsupported type '" + mwsAuthMethod + "'.");
                    }
                    arrayList.add(authMethod);
                }
                // Keeps only the methods usable on this device.
                ArrayList availableMethods = new ArrayList<>();
                for (Object item : arrayList) {
                    AuthMethod authMethod = (AuthMethod) item;
                    Intrinsics.checkNotNull(authMethod);
                    // The filter works by ordinal. Ordinals 0 and 1 are kept only while the
                    // SecurityStatus state reports secure, ordinals 2 and 3 are always kept, and
                    // any other ordinal throws. For example, with secure false and methods at
                    // ordinals 0 and 2, only the ordinal-2 method remains.
                    int ordinal = authMethod.ordinal();
                    boolean available;
                    if (ordinal != 0 && ordinal != 1) {
                        if (ordinal != 2 && ordinal != 3) {
                            throw new IllegalArgumentException(String.format("Unsupported type: '%s'.",
                                    Arrays.copyOf(new Object[]{authMethod}, 1)));
                        }
                        available = true;
                    } else {
                        available = ((SecurityStatus) calendarStyles.yearTodayStyle).getState().secure;
                    }
                    if (available) {
                        availableMethods.add(item);
                    }
                }
                // Converting to a set drops duplicates, and the result is an empty set when no
                // method passes the filter.
                Set set = CollectionsKt.toSet(availableMethods);
                return new StartRegistrationOutput(set, additionalInfo);
        }
    }

    @Override
    public void onFragmentResult(String str, Bundle bundle) {
        Intrinsics.checkNotNullParameter(str, "<unused var>");
        Activity activity = (BaseReplacementSettingsActivity) this.target;
        activity.setResult(-1);
        activity.finish();
    }

    @Override
    public void onCodeScanned(String str) {
        Object target = this.target;
        switch (this.type) {
            case 0:
                ScreenPresenter screenPresenter = ((TordaNixQrScanFragment) target).presenter;
                // presenter is a late-initialized property; reading it before it is set throws
                // UninitializedPropertyAccessException.
                if (screenPresenter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("presenter");
                    throw null;
                }
                Preconditions.checkState(screenPresenter.created, "Presenter hasn't been created yet.");
                // Having a view is optional: when none is attached, the release step is skipped
                // but the task still runs.
                Object screenView = screenPresenter.viewHolder.view;
                if (screenView != null) {
                    ((ScreenController.Screen) screenView).release();
                }
                // TaskRunner type 2 carries the presenter and the scanned text, and
                // DecoderTaskFactory wraps it in a dispatcher. Both result handlers are assigned
                // before start() is called.
                TaskRunner taskRunner = new TaskRunner(2, screenPresenter, str);
                CoroutineScope defaultScope = ResultDispatcher.defaultScope;
                ResultDispatcher resultDispatcher = DecoderTaskFactory.create(taskRunner);
                // Completion and failure both reach the presenter through a PresenterCallbackImpl
                // and are told apart by the DispatchingAdapter types 11 and 10.
                resultDispatcher.completedHandler = new DispatchingAdapter(new PresenterCallbackImpl(screenPresenter), 11);
                resultDispatcher.failedHandler = new DispatchingAdapter(new PresenterCallbackImpl(screenPresenter), 10);
                resultDispatcher.start();
                return;
            default:
                int i3 = RegistrationQrScanActivity.stable;
                BasePresenter presenterHolder = ((RegistrationQrScanActivity) target).presenter;
                presenterHolder.getClass();
                Charset charset = StringUtils.utf8;
                boolean isNumeric = true;
                // isNumeric is true only for non-null, non-blank text made of digits alone. "1234"
                // gives true; "12a4" gives false; "" gives false, since the regex alone would
                // accept it but the blank check rejects it; null gives false.
                if ((str != null ? StringsKt.isBlank(str) : true) || !str.matches("^[0-9]*$")) {
                    isNumeric = false;
                }
                Preconditions.checkState(presenterHolder.created, "Presenter hasn't been created yet.");
                // The text and its flag are forwarded only when a view is attached; otherwise the
                // scan is dropped without error.
                Object presenterView = presenterHolder.viewHolder.view;
                if (presenterView != null) {
                    ((PresenterContract.PresenterView) presenterView).onPinReady(str, isNumeric);
                }
                return;
        }
    }

    @Override
    public void call(Object obj) {
        switch (this.type) {
            case 6:
                ((OutputPorts.Callbacks) obj).onData((ThreeDsCardViewModel) ((Optional) this.target).get());
                return;
            default:
                ((OverviewContract.Listener) obj).onItems((ImmutableSet) this.target);
                return;
        }
    }

    /**
     * Reads the URL, API key and body from the request through CctTransportBackendAccess. Returns
     * a response holding the status code, an optional redirect URL and the wait before the next
     * request in milliseconds.
     */
    public Object sendRequest(Object obj) throws IOException {
        Object cctRequest = obj;
        Object cctBackend = this.target;
        // target is the backend that supplies the read timeout and the encoder; getClass() fails
        // fast if it is null.
        cctBackend.getClass();
        URL url = CctTransportBackendAccess.url(cctRequest);
        String tag = "TRuntime.".concat("CctTransportBackend");
        if (Log.isLoggable(tag, Log.INFO)) {
            Log.i(tag, String.format("Making request to: %s", url));
        }
        HttpURLConnection httpURLConnection = (HttpURLConnection) url.openConnection();
        // The connect timeout is fixed at 30000 ms and the read timeout comes from the backend.
        // Redirects are not followed here; they are handed back to the caller as a Location URL.
        httpURLConnection.setConnectTimeout(30000);
        httpURLConnection.setReadTimeout(CctTransportBackendAccess.readTimeout(cctBackend));
        httpURLConnection.setDoOutput(true);
        httpURLConnection.setInstanceFollowRedirects(false);
        httpURLConnection.setRequestMethod("POST");
        httpURLConnection.setRequestProperty("User-Agent", "datatransport/3.1.9 android/");
        httpURLConnection.setRequestProperty("Content-Encoding", "gzip");
        httpURLConnection.setRequestProperty("Content-Type", "application/json");
        httpURLConnection.setRequestProperty("Accept-Encoding", "gzip");
        String apiKey = CctTransportBackendAccess.apiKey(cctRequest);
        // The key header is sent only when the request carries a key.
        if (apiKey != null) {
            httpURLConnection.setRequestProperty("X-Goog-Api-Key", apiKey);
        }
        // Writes the gzip-compressed JSON body; failures while sending map to 500 or 400 results.
        try (OutputStream outputStream = httpURLConnection.getOutputStream();
             OutputStream gzipOutputStream = new GZIPOutputStream(outputStream)) {
            DataEncoder encoderHolder = CctTransportBackendAccess.dataEncoder(cctBackend);
            BatchedLogRequest logRequest = CctTransportBackendAccess.requestBody(cctRequest);
            BufferedWriter writer = new BufferedWriter(new OutputStreamWriter(gzipOutputStream));
            // The encoder finishes and flushes the JSON inside the try, before the gzip stream
            // closes and writes its trailer.
            encoderHolder.encode(logRequest, writer);
        } catch (ConnectException | UnknownHostException e) {
            // These two exceptions are subclasses of IOException, so they have to be caught before
            // the broader clause below, since Java rejects a subclass catch placed after its
            // superclass.
            Logging.e("CctTransportBackend", "Couldn't open connection, returning with 500", e);
            return CctTransportBackendAccess.response(500, null, 0L);
        } catch (EncodingException | IOException e) {
            Logging.e("CctTransportBackend", "Couldn't encode request, returning with 400", e);
            return CctTransportBackendAccess.response(400, null, 0L);
        }
        int responseCode = httpURLConnection.getResponseCode();
        Integer statusCode = responseCode;
        String statusTag = "TRuntime.".concat("CctTransportBackend");
        if (Log.isLoggable(statusTag, Log.INFO)) {
            Log.i(statusTag, String.format("Status Code: %d", statusCode));
        }
        Logging.d("CctTransportBackend", "Content-Type: %s", httpURLConnection.getHeaderField("Content-Type"));
        Logging.d("CctTransportBackend", "Content-Encoding: %s", httpURLConnection.getHeaderField("Content-Encoding"));
        // Codes 301, 302 and 307 return the Location header as the redirect URL. Any other code
        // except 200, for example 404, returns that code with no URL and a wait of 0. Only 200
        // reads the JSON body.
        if (responseCode != 302 && responseCode != 301 && responseCode != 307) {
            if (responseCode != 200) {
                return CctTransportBackendAccess.response(responseCode, null, 0L);
            }
            // The body is decompressed only when the response declares gzip Content-Encoding. The
            // wait comes from nextRequestWaitMillis in the parsed LogResponse.
            try (InputStream inputStream = httpURLConnection.getInputStream();
                 InputStream responseStream = "gzip".equals(httpURLConnection.getHeaderField("Content-Encoding"))
                         ? new GZIPInputStream(inputStream)
                         : inputStream) {
                long nextRequestWaitMillis = LogResponse.fromJson(new BufferedReader(new InputStreamReader(responseStream))).getNextRequestWaitMillis();
                return CctTransportBackendAccess.response(responseCode, null, nextRequestWaitMillis);
            }
        }
        String location = httpURLConnection.getHeaderField("Location");
        return CctTransportBackendAccess.response(responseCode, new URL(location), 0L);
    }

    @Override
    public void execute() {
        switch (this.type) {
            case 1:
                DeletedAppInstanceActivity deletedAppInstanceActivity = (DeletedAppInstanceActivity) this.target;
                int i = DeletedAppInstanceActivity.stable;
                ((AppResetViewModel) ((Lazy) deletedAppInstanceActivity.dependency).getValue()).handleEvent(HardResetEvent.INSTANCE);
                break;
            default:
                RootCheckLaunchStepActivity rootCheckLaunchStepActivity = (RootCheckLaunchStepActivity) this.target;
                int i2 = RootCheckLaunchStepActivity.stable;
                rootCheckLaunchStepActivity.setResult(0);
                rootCheckLaunchStepActivity.finish();
                break;
        }
    }

    @Override
    public void onRefresh() {
        MessagesFragment messagesFragment = (MessagesFragment) this.target;
        MessagesStateViewModel messagesStateViewModel = (MessagesStateViewModel) messagesFragment.messagesViewModel.getValue();
        MessageLabel messageLabel = MessageLabel.INSTANCE;
        messagesStateViewModel.getClass();
        BuildersKt.launch(ViewModelKt.getViewModelScope(messagesStateViewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, c) -> new DispatchEventCommand(messageLabel, messagesStateViewModel).invoke(c));
    }
}
