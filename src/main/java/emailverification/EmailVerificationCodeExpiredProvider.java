/*
 * Lazily invoked supplier for SxbEmailVerificationCodeExpiredFragment, with one instance per role.
 * Each invoke reads the fragment afresh, so it must run once the fragment has its arguments,
 * context and inflater; requireContext throws IllegalStateException when the fragment is not
 * attached. EmailVerificationViewModelFactory type 0 casts its initializer to this class and hands
 * the result to Koin when creating EmailVerificationExpiredViewModel. The screen view's button and
 * close icon call back into the fragment through EmailVerificationCodeExpiredClickListener.
 */
package emailverification;

import android.view.LayoutInflater;

import com.albedor.sxb.userregistration.R;
import com.albedor.sxb.userregistration.presentation.emailverification.expired.SxbEmailVerificationCodeExpiredFragment;

import java.util.ArrayList;

import app.pay.spi.AuthenticationData;

import app.di3.HashTreeSigner;

import app.error.handling.ErrorDispatcher;

import crypto.support.CryptoUtils;

import app.crypto.InfoScreenUtils;

import infoscreen.ButtonConfig;
import infoscreen.FullscreenInfoConfig;
import infoscreen.IconAction;
import org.koin.core.parameter.ParametersHolder;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;

/**
 * One supplier class covering three roles chosen by type. 0 builds the parameter list for the
 * expired-code view model. 1 builds a client from the fragment's requireContext(). Any other value inflates
 * the info screen.
 */
public final class EmailVerificationCodeExpiredProvider implements Function0 {
    public final int type;
    public final SxbEmailVerificationCodeExpiredFragment fragment;

    public EmailVerificationCodeExpiredProvider(SxbEmailVerificationCodeExpiredFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        SxbEmailVerificationCodeExpiredFragment source = this.fragment;

        switch(this.type){
            case 0:
                // The list holds exactly one InitData, built from both URLs of the fragment
                // arguments read through source.getArgs().
                Object[] parameters = new Object[1];

                String authenticationUrl = source.getArgs().authenticationUrl;
                String restartAuthenticationUrl = source.getArgs().restartAuthenticationUrl;
                // The authentication URL goes first and the restart URL second, matching the
                // constructor's parameter names.
                AuthenticationData authenticationData = new AuthenticationData(authenticationUrl, restartAuthenticationUrl);
                parameters[0] = new InitData(authenticationData);
                ArrayList parameterList = kotlin.collections.CollectionsKt.arrayListOf(parameters);

                return new ParametersHolder(parameterList, null);
            case 1:
                HashTreeSigner sdkHelper = ErrorDispatcher.sharedHelper;

                // A new client is built on each invoke from the fragment's context.
                return CryptoUtils.buildClient(source.requireContext());

            default:
                LayoutInflater inflater = source.getLayoutInflater();
                // Enforces the Kotlin non-null contract on the inflater before it is used to bind
                // the view.
                Intrinsics.checkNotNullExpressionValue(inflater, "getLayoutInflater(...)");

                int sxbWarning = R.drawable.sxb_warning;
                // getString throws Resources.NotFoundException for an unknown id, so these lookups
                // do not yield null.
                String sxb_userRegistration_emailValidationCodeExpiredHeader = source.getString(R.string.sxb_userRegistration_emailValidationCodeExpiredHeader);
                Intrinsics.checkNotNullExpressionValue(sxb_userRegistration_emailValidationCodeExpiredHeader, "getString(...)");
                String sxb_userRegistration_emailValidationCodeExpiredDescription = source.getString(R.string.sxb_userRegistration_emailValidationCodeExpiredDescription);
                String sxb_userRegistration_emailValidationRequestCodeButton = source.getString(R.string.sxb_userRegistration_emailValidationRequestCodeButton);

                // Type 0 makes the button forward KeyManager.INSTANCE to the view model; the type
                // 1 listener below makes the close icon navigate up.
                EmailVerificationCodeExpiredClickListener finalListener = new EmailVerificationCodeExpiredClickListener(source, 0);

                ButtonConfig actionConf = new ButtonConfig(sxb_userRegistration_emailValidationRequestCodeButton, finalListener);

                int closeIcon = R.drawable.tpmw_ic_close;
                EmailVerificationCodeExpiredClickListener listener = new EmailVerificationCodeExpiredClickListener(source, 1);
                IconAction iconAction = new IconAction(closeIcon, listener);

                // Icon, header, description, primary button and close-icon action are set, and the
                // two remaining slots are passed null.
                FullscreenInfoConfig infoConfig = new FullscreenInfoConfig(sxbWarning, sxb_userRegistration_emailValidationCodeExpiredHeader, sxb_userRegistration_emailValidationCodeExpiredDescription, actionConf, null, iconAction, null);

                return InfoScreenUtils.bindInfoView(inflater, infoConfig);
        }
    }
}
