/*
 * Each CardRepository method here makes one RendaTix call: starting verification, validating a
 * phone number or password, verifying a code, or registering an account. Failures come back as
 * RendaTixException and are rebuilt from its HTTP status, code, URLs and translated message.
 * Credential checks go through toCredentialException, verification and code checks through
 * mapAuthErrorCode, and registration maps its own statuses inline. Methods whose signature
 * declares no ApiException rethrow through sneakyThrow.
 */
package app.userregistration;

import com.albedor.sxb.userregistration.data.rendatix.RendaTix;

import app.auth.nca.RendaTixException;
import app.auth7.PropertyAccessor;
import app.cardregistration.CardRegistrationRepository;
import app.error.ApiException;
import app.error.ErrorBuilder;
import errors.ErrorExceptionsKt;
import app.pay.spi.AuthenticationData;
import app.pay.spi.CardRepository;
import app.time2.Timestamp2;
import user.registration.UserData;
import user.registration.UserRegistrationError;

import java.text.SimpleDateFormat;
import java.util.TimeZone;

import kotlin.text.StringsKt;

/**
 * Wraps NCA auth calls and turns RendaTixException failures into ApiException or
 * UserRegistrationError results with "SXB-UR" codes.
 */
public final class RendaTixRepositoryImpl
implements CardRepository {
    /**
     * Only read by fetchCardFor, which refuses to register when it is blank.
     */
    public final String rendaTixClientId;
    public final RendaTix rendaTix;
    /**
     * Used here only to obtain the installation id sent with registration.
     */
    public final CardRegistrationRepository deviceIdProvider;

    public RendaTixRepositoryImpl(RendaTix rendaTix, String rendaTixClientId, CardRegistrationRepository deviceIdProvider) {
        this.rendaTix = rendaTix;
        this.rendaTixClientId = rendaTixClientId;
        this.deviceIdProvider = deviceIdProvider;
    }

    /**
     * The error comes from the HTTP status and both URLs alone; the exception's code is not
     * consulted. The original exception becomes the cause and its translated message the message.
     */
    public static ApiException toCredentialException(RendaTixException rendaTixException) {
        AuthenticationData authenticationData = new AuthenticationData(rendaTixException.authenticationUrl, rendaTixException.restartAuthenticationUrl);
        ErrorBuilder builder = ApiException.builder(PropertyAccessor.newSxbError(rendaTixException.httpStatusCode, authenticationData));
        builder.cause = rendaTixException;
        builder.message = rendaTixException.userReadableTranslatedMessage;
        return builder.build();
    }

    /**
     * Status 412 always gives 200008, and statuses other than 400, 401 and 412 go to newSxbError.
     * For 400 or 401 the code picks 200005, 200007 or 200006, and a null or other code falls back
     * to newSxbError, so a 401 with "BadCredentialsException" gives SXB-UR:200005 while a 401 with
     * no code does not.
     */
    public static UserRegistrationError mapAuthErrorCode(RendaTixException rendaTixException) {
        String restartAuthenticationUrl = rendaTixException.restartAuthenticationUrl;
        String authenticationUrl = rendaTixException.authenticationUrl;
        AuthenticationData authenticationData = new AuthenticationData(authenticationUrl, restartAuthenticationUrl);
        int statusCode = rendaTixException.httpStatusCode;
        UserRegistrationError userRegistrationError;
        if (statusCode != 400 && statusCode != 401) {
            userRegistrationError = statusCode != 412
                    ? PropertyAccessor.newSxbError(statusCode, authenticationData)
                    : new UserRegistrationError(200008, "SXB-UR:200008", authenticationData);
        } else {
            String code = rendaTixException.code;
            // A null code skips the switch, which would otherwise throw on a null string.
            if (code != null) {
                switch (code) {
                    case "BadCredentialsException":
                        return new UserRegistrationError(200005, "SXB-UR:200005", authenticationData);
                    case "TooManyWrongEmailVerificationCodesException":
                        return new UserRegistrationError(200007, "SXB-UR:200007", authenticationData);
                    case "EmailVerificationCodeExpiredException":
                        return new UserRegistrationError(200006, "SXB-UR:200006", authenticationData);
                    default:
                        break;
                }
            }
            userRegistrationError = PropertyAccessor.newSxbError(statusCode, authenticationData);
        }
        return userRegistrationError;
    }

    @Override
    public final AuthenticationData fetchCard(String email, String authenticationUrl) throws ApiException {
        try {
            return this.rendaTix.startVerification(authenticationUrl);
        }
        catch (RendaTixException rendaTixException) {
            // The mapped error is turned into an exception by ErrorExceptionsKt.toException,
            // keeping the RendaTixException as cause and its translated message.
            throw ErrorExceptionsKt.toException(mapAuthErrorCode(rendaTixException), rendaTixException, rendaTixException.userReadableTranslatedMessage);
        }
    }

    @Override
    public final boolean hasCard(String mobileNumber) {
        try {
            // The credential is sent under the type "unverifiedPhoneNumber". hasCard declares no
            // throws clause, so the mapped ApiException is rethrown through sneakyThrow.
            RendaTix.CredentialValidation.Request request = new RendaTix.CredentialValidation.Request("unverifiedPhoneNumber", mobileNumber);
            return this.rendaTix.validateCredential(request);
        }
        catch (RendaTixException rendaTixException) {
            throw sneakyThrow(toCredentialException(rendaTixException));
        }
    }

    @Override
    public final boolean isCardAvailable(String password) throws ApiException {
        try {
            // Same check with the type "password"; this method declares ApiException and throws it
            // directly.
            RendaTix.CredentialValidation.Request request = new RendaTix.CredentialValidation.Request("password", password);
            return this.rendaTix.validateCredential(request);
        }
        catch (RendaTixException rendaTixException) {
            throw toCredentialException(rendaTixException);
        }
    }

    @Override
    public final void saveCard(String email, String code, String authenticationUrl) {
        try {
            RendaTix.CodeVerification.CodeRequest codeRequest = new RendaTix.CodeVerification.CodeRequest(code);
            this.rendaTix.verifyCode(codeRequest, authenticationUrl);
        }
        catch (RendaTixException rendaTixException) {
            // A 302 status counts as completion: the exception is dropped and saveCard returns
            // normally. Any other status is mapped through mapAuthErrorCode.
            if (rendaTixException.httpStatusCode != 302) {
                throw sneakyThrow(ErrorExceptionsKt.toException(mapAuthErrorCode(rendaTixException), rendaTixException, rendaTixException.userReadableTranslatedMessage));
            }
        }
    }

    @Override
    public final AuthenticationData fetchCardFor(UserData userData, String password) throws ApiException {
        // All seven fields must be non-null; the nested checks fall through to the unexpected
        // error at the end as soon as any is missing.
        if (userData.firstName != null && userData.lastName != null && userData.email != null) {
            Timestamp2 dateOfBirth = userData.dateOfBirth;
            if (dateOfBirth != null && userData.phoneNumber != null && userData.termsAndConditionsId != null) {
                Timestamp2 termsTimestamp = userData.termsAndConditionsTimestamp;
                if (termsTimestamp != null) {
                    // A blank client id fails before any network call, with a different unexpected
                    // error than missing data.
                    if (StringsKt.isBlank(this.rendaTixClientId)) {
                        throw PropertyAccessor.newUnexpectedError("9beebde1", "Nca Auth client id was blank.");
                    }
                    try {
                        RendaTix rendaTix = this.rendaTix;
                        String firstName = userData.firstName;
                        String lastName = userData.lastName;
                        String email = userData.email;
                        // Dates are formatted in UTC so the device time zone does not shift the
                        // day: 0 ms becomes "1970-01-01" here and "1970-01-01T00:00:00Z" for the
                        // terms timestamp.
                        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
                        dateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
                        String formattedDateOfBirth = dateFormat.format(Long.valueOf(dateOfBirth.milliseconds));
                        String phoneNumber = userData.phoneNumber;
                        String termsAndConditionsId = userData.termsAndConditionsId;
                        SimpleDateFormat timestampFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'");
                        timestampFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
                        String formattedTermsTimestamp = timestampFormat.format(Long.valueOf(termsTimestamp.milliseconds));
                        String installationId = CardRegistrationRepository.getInstallationId(this.deviceIdProvider);
                        return rendaTix.register(new RendaTix.Registration.RegistrationRequest(firstName, lastName, formattedDateOfBirth, email, phoneNumber, password, installationId, termsAndConditionsId, formattedTermsTimestamp));
                    }
                    catch (RendaTixException rendaTixException) {
                        int statusCode = rendaTixException.httpStatusCode;
                        String restartAuthenticationUrl = rendaTixException.restartAuthenticationUrl;
                        String authenticationUrl = rendaTixException.authenticationUrl;
                        UserRegistrationError userRegistrationError;
                        // Registration maps statuses itself: 400 with
                        // "PasswordNotRuleCompliantException" gives 200003, any other 400 gives
                        // 200002, 412 gives 200008, 429 gives 200007, and everything else goes to
                        // newSxbError. Unlike mapAuthErrorCode, 401 gets no special handling here.
                        if (statusCode != 400) {
                            if (statusCode != 412) {
                                if (statusCode != 429) {
                                    userRegistrationError = PropertyAccessor.newSxbError(statusCode, new AuthenticationData(authenticationUrl, restartAuthenticationUrl));
                                } else {
                                    AuthenticationData authenticationData = new AuthenticationData(authenticationUrl, restartAuthenticationUrl);
                                    userRegistrationError = new UserRegistrationError(200007, "SXB-UR:200007", authenticationData);
                                }
                            } else {
                                AuthenticationData authenticationData = new AuthenticationData(authenticationUrl, restartAuthenticationUrl);
                                userRegistrationError = new UserRegistrationError(200008, "SXB-UR:200008", authenticationData);
                            }
                        } else if ("PasswordNotRuleCompliantException".equals(rendaTixException.code)) {
                            // Only this error carries no authentication data.
                            userRegistrationError = new UserRegistrationError(200003, "SXB-UR:200003", null);
                        } else {
                            AuthenticationData authenticationData = new AuthenticationData(authenticationUrl, restartAuthenticationUrl);
                            userRegistrationError = new UserRegistrationError(200002, "SXB-UR:200002", authenticationData);
                        }
                        // Every registration failure is thrown as an ApiException with the
                        // RendaTixException as cause and its translated message.
                        ErrorBuilder builder = ApiException.builder(userRegistrationError);
                        builder.cause = rendaTixException;
                        builder.message = rendaTixException.userReadableTranslatedMessage;
                        throw builder.build();
                    }
                }
            }
        }
        // Reached only when a required field is null; a blank client id or a failed call has
        // already thrown.
        throw PropertyAccessor.newUnexpectedError("31621966", "One or more of the required user data for account creation was null.");
    }

    // Rethrows a checked exception from a method that does not declare it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
