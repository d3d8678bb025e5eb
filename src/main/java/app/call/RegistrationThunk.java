/*
 * Runs one of thirty actions chosen by an integer code, acting on an untyped receiver and argument
 * that each branch casts to the types it needs, so a code paired with the wrong objects fails with
 * ClassCastException. Some branches do work themselves: starting the card action through the
 * presenter (0), building authorization and credential requests (1 to 3), inflating and binding
 * small layouts (4, 24, 25), adding a card image (5), enabling a button from an email check (8)
 * and sending a cards delete request (17). The rest pass the argument as a request body to a call
 * held by the receiver and return its result. Anything thrown leaves invoke unchanged through
 * sneakyThrow.
 */
package app.call;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.work.impl.w_2;

import kotlin.Unit;

import app.auth.email.EmailValidationBaseActivity;
import app.auth.oidc.PkceCodePair;
import app.cardaction.ui.CardActionBinding;
import app.cell.CardCell;
import app.core.model.CalendarStyles;
import app.crypto5.KeyStoreCipherHelper;
import app.tordanix.ui.CallbackAdapter;
import app.cardregistration.CardRegistrationDataSource;
import app.di.definitions.DispatchFunction;
import app.di9.NullaryFunction;
import app.dialog.IamConfig;
import app.error.ApiException;
import app.error.CoreError;
import additionalinfo.AdditionalInfo;
import cipher.CipherState;
import app.inject.SharedUtils;
import app.lookup.LookupResolver;
import kotlin.jvm.internal.Intrinsics;
import app.task.ResultDispatcher;

import app.mvp.BasePresenter;
import auth.method.AuthMethodPresenter;
import auth.method.AuthMethodCallbacks;
import app.core.message.DispatchingAdapter;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.gson.JsonSyntaxException;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.albedor.tpmw.card.app.presentation.image.view.TpmwCardImageView;
import com.albedor.tpmw.card.app.presentation.widget.TpmwCardStateInfoWidget;
import com.albedor.tpmw.card.app.presentation.widget.TpmwCardStateWidget;
import com.albedor.tpmw.mws.v2.authentication.LogoutAuthenticator;
import com.albedor.tpmw.mws.v2.authentication.LogoutCall;
import com.albedor.tpmw.mws.v2.authentication.authstepswitch.AuthStepSwitchCall;
import com.albedor.tpmw.mws.v2.authentication.authstepswitch.AuthStepSwitcher;
import com.albedor.tpmw.mws.v2.authentication.biometrics.BiometricAuthFinisher;
import com.albedor.tpmw.mws.v2.authentication.biometrics.BiometricAuthStarter;
import com.albedor.tpmw.mws.v2.authentication.biometrics.BiometricEnrollment;
import com.albedor.tpmw.mws.v2.authentication.biometrics.EnrollBiometricCall;
import com.albedor.tpmw.mws.v2.authentication.biometrics.FinishBiometricAuthCall;
import com.albedor.tpmw.mws.v2.authentication.biometrics.StartBiometricAuthCall;
import com.albedor.tpmw.mws.v2.authentication.credentials.CredentialsAuthFinisher;
import com.albedor.tpmw.mws.v2.authentication.credentials.CredentialsAuthStarter;
import com.albedor.tpmw.mws.v2.authentication.credentials.FinishCredentialsAuthCall;
import com.albedor.tpmw.mws.v2.authentication.credentials.StartCredentialsAuthCall;
import com.albedor.tpmw.mws.v2.authentication.device.EnrollDeviceApi;
import com.albedor.tpmw.mws.v2.authentication.device.EnrollDeviceCall;
import com.albedor.tpmw.mws.v2.authentication.device.FinishDeviceAuthApi;
import com.albedor.tpmw.mws.v2.authentication.device.FinishDeviceAuthCall;
import com.albedor.tpmw.mws.v2.authentication.device.StartDeviceAuthApi;
import com.albedor.tpmw.mws.v2.authentication.device.StartDeviceAuthCall;
import com.albedor.tpmw.mws.v2.authentication.documentsigning.GetSignedScaDocumentsApi;
import com.albedor.tpmw.mws.v2.authentication.documentsigning.GetSignedScaDocumentsCall;
import com.albedor.tpmw.mws.v2.authentication.identifiers.FinishIdentifiersAuthApi;
import com.albedor.tpmw.mws.v2.authentication.identifiers.FinishIdentifiersAuthCall;
import com.albedor.tpmw.mws.v2.authentication.identifiers.StartIdentifiersAuthApi;
import com.albedor.tpmw.mws.v2.authentication.identifiers.StartIdentifiersAuthCall;
import com.albedor.tpmw.mws.v2.authentication.lockscreen.EnrollLockscreenApi;
import com.albedor.tpmw.mws.v2.authentication.lockscreen.EnrollLockscreenCall;
import com.albedor.tpmw.mws.v2.authentication.lockscreen.FinishDravaVelApi;
import com.albedor.tpmw.mws.v2.authentication.lockscreen.FinishDravaVelCall;
import com.albedor.tpmw.mws.v2.authentication.lockscreen.StartDravaVelApi;
import com.albedor.tpmw.mws.v2.authentication.lockscreen.StartDravaVelCall;
import com.albedor.tpmw.mws.v2.businesstrx.FetchPendingBusinessTrxsApi;
import com.albedor.tpmw.mws.v2.businesstrx.FetchPendingBusinessTrxsCall;
import com.albedor.tpmw.mws.v2.cards.BlockCardApi;
import com.albedor.tpmw.mws.v2.cards.BlockCardCall;
import com.albedor.tpmw.mws.v2.cards.ChangeCardPinApi;
import com.albedor.tpmw.mws.v2.cards.ChangeCardPinCall;
import com.albedor.tpmw.mws.v2.cards.FetchBlockCardStateApi;
import com.albedor.tpmw.mws.v2.cards.FetchBlockCardStateCall;
import com.albedor.tpmw.mws.v2.custom.CustomApi;
import com.albedor.tpmw.oidc.rendatix.infrastructure.IamApi;
import com.albedor.tpmw.oidc.rendatix.infrastructure.RendaTixLoginAction;
import com.albedor.tpmw.oidc.rendatix.infrastructure.RendaTixRestartAction;
import com.albedor.tpmw.oidc.rendatix.infrastructure.RendaTixStartAction;
import com.albedor.tpmw.threeds.registration.app.presentation.flow.view.ThreeDsCardRegistrationActivity;
import com.albedor.tpmw.ui.components.button.TpmwProgressButton;
import com.albedor.tpmw.ui.components.input.TpmwTextInputLayout;

import identity.wrappers.ResultHolder;

import java.util.Locale;

import org.slf4j.Logger;

import app.compat.ActionModeWrapper;
import layouts.CoordinatorLayoutBinding;
import ui.views.ButtonViews;
import ui.views.TextViews;
import kotlin.collections.MapsKt;

public final class RegistrationThunk implements NullaryFunction {

    /**
     * Branch selector; 0 to 28 each name a case, and any other value, negatives included, runs the
     * default block-state fetch.
     */
    public final int k;
    /**
     * Object the branch reads from or calls, such as a binding, an API holder or a Context; its
     * type depends on k.
     */
    public final Object receiver;
    /**
     * Second input, such as a request body, a String, a parent view or an activity; it is also
     * cast per branch.
     */
    public final Object argument;

    public RegistrationThunk(final int k, final Object receiver, final Object argument) {
        this.k = k;
        this.receiver = receiver;
        this.argument = argument;
    }

    @Override
    public final Object invoke() {
        // The whole switch is wrapped so that any exception from the casts or calls, checked ones
        // included, passes through sneakyThrow without being wrapped.
        try {
            Unit unit = Unit.INSTANCE;
            Object argument = this.argument;
            Object receiver = this.receiver;
            switch (this.k) {
                // Code 0 shows loading on the card action's progress button, then asks the
                // activity's presenter to act on the card id taken from the activity's arguments.
                case 0:
                    {
                        ((CardActionBinding) receiver).cardAction.getProgressButton()
                                .showLoading();
                        ThreeDsCardRegistrationActivity activity = (ThreeDsCardRegistrationActivity) argument;
                        BasePresenter value = (BasePresenter) activity.stateHolder.getValue();
                        String cardId = activity.getArguments().cardId;
                        AuthMethodPresenter presenter = (AuthMethodPresenter) value;
                        CalendarStyles dataSource = presenter.controller;
                        // The supplier wraps the presenter's controller, and the card id is stored
                        // on the dispatcher before execute; RegistrationClickListener instead
                        // builds its dispatcher with ofSupplier and stores no such value.
                        CallbackAdapter supplier = new CallbackAdapter(dataSource, 9);
                        ResultDispatcher dispatcher = new ResultDispatcher(supplier);
                        dispatcher.result = cardId;
                        // Success goes to callback code 0 and failure to code 1, each behind the
                        // adapter codes 9 and 10 that RegistrationClickListener also uses.
                        AuthMethodCallbacks onSuccess = new AuthMethodCallbacks(presenter, 0);
                        dispatcher.successCallback = new DispatchingAdapter(onSuccess, 9);
                        AuthMethodCallbacks onError = new AuthMethodCallbacks(presenter, 1);
                        dispatcher.errorCallback = new DispatchingAdapter(onError, 10);
                        // execute runs only after both callbacks are set.
                        dispatcher.execute();
                        return unit;
                    }
                case 1:
                    {
                        // Code 1 restarts authorization with the PKCE code challenge from the
                        // argument, plus the client id, redirect URI, scope and challenge method
                        // from the action's config; the response type is fixed as code.
                        RendaTixRestartAction action = (RendaTixRestartAction) receiver;
                        IamApi iamApi = action.iamApi;
                        IamConfig config = action.config;
                        String clientId = config.clientId;
                        String codeChallenge = ((PkceCodePair) argument).codeChallenge;
                        String scope = config.scope;
                        String codeChallengeMethod = config.codeChallengeMethod;
                        return iamApi.restartAuthorization(clientId, config.redirectUri, scope, "code", codeChallenge,
                                codeChallengeMethod);
                    }
                case 2:
                    {
                        // Code 2 authorizes with the same config fields, but here the argument is
                        // a plain String placed between scope and challenge method, and the
                        // response type comes first.
                        RendaTixLoginAction action = (RendaTixLoginAction) receiver;
                        IamApi iamApi = action.iamApi;
                        IamConfig config = action.config;
                        String clientId = config.clientId;
                        String scope = config.scope;
                        String codeChallengeMethod = config.codeChallengeMethod;
                        return iamApi.authorize("code", clientId, config.redirectUri, scope, (String) argument,
                                codeChallengeMethod);
                    }
                case 3:
                    {
                        IamApi iamApi = ((RendaTixStartAction) receiver).iamApi;
                        // The language is the lowercase code of the device's default locale, for
                        // example en under an English United States locale.
                        String language = Locale.getDefault().getLanguage();
                        String password = (String) argument;
                        // The argument is sent as a credential of type password, together with
                        // that language.
                        return iamApi.validateCredentials(language,
                                new IamApi.CredentialValidationRequestBody("password", password));
                    }
                case 4:
                    {
                        // Code 4 inflates the credential input field with the FrameLayout as
                        // parent but attachToRoot false, so layout parameters come from the parent
                        // while the single addView call below does the attaching.
                        LayoutInflater inflater = LayoutInflater.from((Context) receiver);
                        int layoutId = com.albedor.tpmw.ui.components.R.layout.tpmw_layout_credential_input_field;
                        ViewGroup parent = (FrameLayout) argument;
                        View view = inflater.inflate(layoutId, parent, false);
                        parent.addView(view);
                        // id tracks the last lookup so the error names the missing view: if the
                        // edit text is absent the message names textInputEditText, and if only the
                        // input layout is absent it names textInputLayout.
                        int id = com.albedor.tpmw.ui.components.R.id.textInputEditText;
                        TextInputEditText editText = (TextInputEditText) SharedUtils.findChildById(view, id);
                        if (editText != null) {
                            id = com.albedor.tpmw.ui.components.R.id.textInputLayout;
                            TpmwTextInputLayout inputLayout = (TpmwTextInputLayout) SharedUtils.findChildById(view, id);
                            if (inputLayout != null) {
                                ConstraintLayout root = (ConstraintLayout) view;
                                // The returned binding holds the edit text and input layout, and
                                // the inflated view is already in the parent by then.
                                return new ui.databinding.CredentialInputBinding(editText, inputLayout);
                            }
                        }
                        String message = "Missing required view with ID: "
                                .concat(view.getResources().getResourceName(id));
                        throw new NullPointerException(message);
                    }
                case 5:
                    {
                        Context context = (Context) receiver;
                        // Code 5 builds a card image view in code, with no attribute set.
                        View view = new TpmwCardImageView(context, null);
                        int width = w_2.Z(context, com.albedor.tpmw.branding.R.dimen.tpmw_spacing_60);
                        // -2 is ViewGroup.LayoutParams.WRAP_CONTENT, so the height wraps the
                        // content while the width is fixed from the tpmw_spacing_60 dimension.
                        view.setLayoutParams(new ViewGroup.LayoutParams(width, -2));
                        ((CardCell) argument).setStartItemView(view);
                        // The same view that was installed as the cell's start item is returned.
                        return view;
                    }
                // Codes 6, 7, 9 to 16, 18 to 23, 26 to 28 and the default only forward the
                // argument as a request body to the receiver's call and return that call's result
                // unchanged.
                case 6:
                    return ((LogoutAuthenticator) receiver).logoutCall.logout((LogoutCall.RequestBody) argument);
                case 7:
                    return ((AuthStepSwitcher) receiver).authStepSwitchCall
                            .switchAuthStep((AuthStepSwitchCall.RequestBody) argument);
                case 8:
                    {
                        // Code 8 enables the progress button only when the activity's email
                        // validator accepts the field's current text.
                        TpmwProgressButton progressButton = ((CoordinatorLayoutBinding) receiver).progressButton;
                        EmailValidationBaseActivity activity = (EmailValidationBaseActivity) argument;
                        DispatchFunction emailValidator = activity.getUiState().emailFieldValidator;
                        KeyStoreCipherHelper emailField = activity.emailField;
                        // An unset emailField throws UninitializedPropertyAccessException; the
                        // throw null after it is never reached because that call always throws.
                        if (emailField == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("emailField");
                            throw null;
                        }
                        // The validator's result is cast to Boolean and unboxed, so a null result
                        // throws NullPointerException.
                        progressButton.setEnabled((Boolean) emailValidator.invoke(emailField.getText()));
                        return unit;
                    }
                case 9:
                    return ((BiometricEnrollment) receiver).enrollBiometricCall
                            .enrollBiometric((EnrollBiometricCall.RequestBody) argument);
                case 10:
                    return ((BiometricAuthFinisher) receiver).finishCall
                            .finishBiometricAuth((FinishBiometricAuthCall.RequestBody) argument);
                case 11:
                    return ((BiometricAuthStarter) receiver).startCall
                            .startBiometricAuth((StartBiometricAuthCall.RequestBody) argument);
                case 12:
                    return ((CredentialsAuthFinisher) receiver).finishCredentialsAuthCall
                            .finishCredentialsAuth((FinishCredentialsAuthCall.RequestBody) argument);
                case 13:
                    return ((CredentialsAuthStarter) receiver).startCall
                            .startCredentialsAuth((StartCredentialsAuthCall.RequestBody) argument);
                case 14:
                    return ((EnrollDeviceApi) receiver).enrollCall
                            .enrollDevice((EnrollDeviceCall.RequestBody) argument);
                case 15:
                    return ((FinishDeviceAuthApi) receiver).finishCall
                            .finishDeviceAuth((FinishDeviceAuthCall.RequestBody) argument);
                case 16:
                    return ((StartDeviceAuthApi) receiver).startCall
                            .startDeviceAuth((StartDeviceAuthCall.RequestBody) argument);
                case 17:
                    {
                        // Code 17 deletes a card through the data source's client, identified by
                        // the integrator card id given as the argument.
                        ResultHolder source = ((LookupResolver) receiver).source;
                        String integratorCardId = (String) argument;
                        JsonObject body = new JsonObject();
                        // Example: for an argument of abc, the body becomes an object whose single
                        // member integratorCardId is set to abc.
                        body.add("integratorCardId", new JsonPrimitive(integratorCardId));
                        CardRegistrationDataSource dataSource = source.result;
                        Logger logger = dataSource.logger;
                        try {
                            if (false) {
                                throw (ApiException) null;
                            }
                            // The body is passed through the data source's Gson as a JsonObject
                            // tree before it is sent.
                            JsonObject request = dataSource.gson.toJsonTree(body,
                                    JsonObject.class).getAsJsonObject();
                            CustomApi.sendCustomRequest$default(dataSource.client, "delete", "cards", request, 4);
                            // Unit is returned once the request call returns; no response content
                            // is read here.
                            return unit;
                        } catch (JsonSyntaxException parseFailure) {
                            // A JSON parse failure is wrapped with a copy of PARSE_ERROR, logged
                            // with its message and thrown.
                            Throwable error = CipherState.wrapError(parseFailure, CoreError.PARSE_ERROR.copy(),
                                    "Failed to parse response of cards/delete");
                            logger.error(error.getMessage(), error);
                            throw error;
                        } catch (ApiException apiException) {
                            // API errors pass through unchanged and unlogged; this catch sits
                            // before the Throwable one so they are not rewrapped as unknown
                            // errors.
                            throw apiException;
                        } catch (Throwable failure) {
                            // Any other failure becomes CoreError 101000 with empty additional
                            // info, and it is logged and then thrown.
                            java.util.Map empty = MapsKt.emptyMap();
                            AdditionalInfo additionalInfo = new AdditionalInfo(empty);
                            Throwable error = CipherState.wrapError(failure,
                                    new CoreError(101000, "TPMW-CORE:101000", additionalInfo),
                                    "Unknown error occurred while executing cards/delete");
                            logger.error(error.getMessage(), error);
                            throw error;
                        }
                    }
                case 18:
                    return ((GetSignedScaDocumentsApi) receiver).getDocumentsCall
                            .getSignedScaDocuments((GetSignedScaDocumentsCall.RequestBody) argument);
                case 19:
                    return ((FinishIdentifiersAuthApi) receiver).finishCall
                            .finishIdentifiers((FinishIdentifiersAuthCall.RequestBody) argument);
                case 20:
                    return ((StartIdentifiersAuthApi) receiver).startCall
                            .startIdentifiers((StartIdentifiersAuthCall.RequestBody) argument);
                case 21:
                    return ((EnrollLockscreenApi) receiver).enrollCall
                            .enrollLockscreen((EnrollLockscreenCall.RequestBody) argument);
                case 22:
                    return ((FinishDravaVelApi) receiver).finishCall
                            .finishLockscreen((FinishDravaVelCall.RequestBody) argument);
                case 23:
                    return ((StartDravaVelApi) receiver).startCall
                            .startLockscreen((StartDravaVelCall.RequestBody) argument);
                case 24:
                    {
                        // Code 24 inflates the card info state widget into its
                        // TpmwCardStateInfoWidget argument, attaches it with addView, then checks
                        // four children in order.
                        LayoutInflater inflater = LayoutInflater.from((Context) receiver);
                        int layoutId = com.albedor.tpmw.card.app.R.layout.tpmw_layout_cards_dashboard_card_info_state_widget;
                        ViewGroup parent = (TpmwCardStateInfoWidget) argument;
                        View view = inflater.inflate(layoutId, parent, false);
                        parent.addView(view);
                        // id follows each lookup in turn, so the error names the first missing
                        // view; example: with the action button found but no icon, the message
                        // names the R.id.icon resource.
                        int id = com.albedor.tpmw.card.app.R.id.actionButton;
                        MaterialButton actionButton = (MaterialButton) SharedUtils.findChildById(view, id);
                        if (actionButton != null) {
                            id = com.albedor.tpmw.card.app.R.id.icon;
                            ImageView icon = (ImageView) SharedUtils.findChildById(view, id);
                            if (icon != null) {
                                id = com.albedor.tpmw.card.app.R.id.message;
                                TextView message = (TextView) SharedUtils.findChildById(view, id);
                                if (message != null) {
                                    // The root is cast to CardView before the title lookup, so a
                                    // root of any other type fails with ClassCastException even
                                    // when all four views exist.
                                    CardView root = (CardView) view;
                                    id = com.albedor.tpmw.card.app.R.id.title;
                                    TextView title = (TextView) SharedUtils.findChildById(view, id);
                                    if (title != null) {
                                        return new ButtonViews(actionButton, icon, message, title);
                                    }
                                }
                            }
                        }
                        String missing = "Missing required view with ID: "
                                .concat(view.getResources().getResourceName(id));
                        throw new NullPointerException(missing);
                    }
                case 25:
                    {
                        // Code 25 inflates the card state widget into its TpmwCardStateWidget
                        // argument; the layout's root is the only view that gets bound.
                        LayoutInflater inflater = LayoutInflater.from((Context) receiver);
                        int layoutId = com.albedor.tpmw.card.app.R.layout.tpmw_layout_cards_dashboard_card_state_widget;
                        ViewGroup parent = (TpmwCardStateWidget) argument;
                        View view = inflater.inflate(layoutId, parent, false);
                        parent.addView(view);
                        if (view == null) {
                            throw new NullPointerException("rootView");
                        }
                        // The root must be a TextView, since the binding holds just that view.
                        TextView textView = (TextView) view;
                        return new TextViews(textView);
                    }
                case 26:
                    return ((FetchPendingBusinessTrxsApi) receiver).fetchCall
                            .fetchPendingBusinessTrxs((FetchPendingBusinessTrxsCall.RequestBody) argument);
                case 27:
                    return ((BlockCardApi) receiver).blockCall.blockCard((BlockCardCall.RequestBody) argument);
                case 28:
                    return ((ChangeCardPinApi) receiver).changePinCall
                            .changeCardPin((ChangeCardPinCall.RequestBody) argument);
                // Any k not matched above, including values over 28 or below 0, fetches the block
                // card state.
                default:
                    return ((FetchBlockCardStateApi) receiver).fetchBlockStateCall
                            .fetchBlockCardState((FetchBlockCardStateCall.RequestBody) argument);
            }
        } catch (Throwable thrown) {
            // sneakyThrow never returns; the outer throw only marks that this path ends, and the
            // original throwable is what propagates.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // At this call site T is inferred as RuntimeException and the unchecked cast is erased, so
        // the original object, checked or not, is thrown as is; for example, an IOException leaves
        // invoke as an IOException.
        throw (T) thrown;
    }
}
