package app.persistence;

import android.util.Log;

import app.error.CoreError;
import additionalinfo.AdditionalInfo;
import androidx.profileinstaller.ProfileInstaller;
import app.text2.SpecialEffectsHelper;
import auth.error.IamError;

import io.requery.proxy.Property;
import io.requery.proxy.PropertyState;

import java.io.Serializable;

import kotlin.collections.MapsKt;
import io.sentry.android.core.SentryLogcatAdapter;

/**
 * kind selects the TransactionEntity field that get and set use: 0 for typeState, any other
 * value for ownerState.
 */
public final class ProfileInstallerProperty implements Property, ProfileInstaller.DiagnosticsCallback {
    public final int kind;

    public ProfileInstallerProperty(int kind) {
        this.kind = kind;
    }

    // Bits of defaultsMask select the default value of the matching argument.
    public static IamError createIamError(int code, String message, String details, String authenticationUrl,
            String restartAuthenticationUrl, int defaultsMask) {
        // Bits 2 and 8 null the message and details. Bits 0x10 and 0x20 replace the URLs with
        // empty strings. The third constructor argument is always null.
        String messageValue = (defaultsMask & 2) != 0 ? null : message;
        String detailsValue = (defaultsMask & 8) != 0 ? null : details;
        String authenticationUrlValue;
        if ((defaultsMask & 0x10) != 0) {
            authenticationUrlValue = "";
        } else {
            authenticationUrlValue = authenticationUrl;
        }
        String restartAuthenticationUrlValue;
        if ((defaultsMask & 0x20) != 0) {
            restartAuthenticationUrlValue = "";
        } else {
            restartAuthenticationUrlValue = restartAuthenticationUrl;
        }
        return new IamError(code, messageValue, null, detailsValue, authenticationUrlValue, restartAuthenticationUrlValue);
    }

    /** createCoreError, under the name the condition waiter calls. */
    public static CoreError createError(int code, String message) {
        return createCoreError(code, message);
    }

    /** createCoreError, under the name the keystore helper calls. */
    public static CoreError create(int code, String message) {
        return createCoreError(code, message);
    }

    /** The error this factory stands for: 101010 for CoreError.jsonParsing, else the default 101000. */
    /** A new error of this factory (create, under the name the version check calls). */
    public CoreError copy() {
        return create();
    }

    /** create under the name the Kotlin repositories call. */
    public CoreError build() {
        return create();
    }

    public CoreError create() {
        return createCoreError(this == CoreError.jsonParsing ? 101010 : 101000, null);
    }

    /** create under the name the card registration verify call uses. */
    public CoreError createDefault() {
        return create();
    }

    public static CoreError createCoreError(int code, String message) {
        // With a message the text is "TPMW-CORE:<code>:<message>", e.g. 101001 and "x" give
        // "TPMW-CORE:101001:x".
        return new CoreError(code, message != null ? "TPMW-CORE:" + code + ":" + message : SpecialEffectsHelper.concat(code, "TPMW-CORE:"),
                new AdditionalInfo(MapsKt.emptyMap()));
    }

    @Override
    public void onResultReceived(int code, Object data) {
        String message;
        switch (code) {
            case 1:
                message = "RESULT_INSTALL_SUCCESS";
                break;
            case 2:
                message = "RESULT_ALREADY_INSTALLED";
                break;
            case 3:
                message = "RESULT_UNSUPPORTED_ART_VERSION";
                break;
            case 4:
                message = "RESULT_NOT_WRITABLE";
                break;
            case 5:
                message = "RESULT_DESIRED_FORMAT_UNSUPPORTED";
                break;
            case 6:
                message = "RESULT_BASELINE_PROFILE_NOT_FOUND";
                break;
            case 7:
                message = "RESULT_IO_EXCEPTION";
                break;
            case 8:
                message = "RESULT_PARSE_EXCEPTION";
                break;
            case 10:
                message = "RESULT_INSTALL_SKIP_FILE_SUCCESS";
                break;
            case 11:
                message = "RESULT_DELETE_SKIP_FILE_SUCCESS";
                break;
            // Unlisted codes, 9 included, log an empty message.
            default:
                message = "";
                break;
        }
        // Only the failure codes 6, 7 and 8 take the other branch, which casts data to Throwable.
        // For them data must be a Throwable or null.
        if (code != 6 && code != 7 && code != 8) {
            Log.d("ProfileInstaller", message);
        } else {
            SentryLogcatAdapter.e("ProfileInstaller", message, (Throwable) data);
        }
    }

    @Override
    public void onDiagnosticReceived(int code, Object data) {
        Log.d("ProfileInstaller", code == ProfileInstaller.DIAGNOSTIC_PROFILE_IS_COMPRESSED
                ? "DIAGNOSTIC_PROFILE_IS_COMPRESSED" : "DIAGNOSTIC " + code);
    }

    public CoreError coreError101010() {
        return createCoreError(101010, null);
    }

    /** coreError101010 (a response or JSON that can't be parsed), under the name the JSON parsers call. */
    public CoreError toError() {
        return coreError101010();
    }

    public CoreError coreError101001() {
        return createCoreError(101001, null);
    }

    /** The error that JSON attribute readers raise for a malformed response (101010). */
    public CoreError getInstallError() {
        return coreError101010();
    }

    @Override
    public Object get(Object entity) {
        switch (kind) {
            case 0:
                return ((TransactionEntity) entity).typeState;
            default:
                return ((TransactionEntity) entity).ownerState;
        }
    }

    @Override
    public void set(Object entity, Object value) {
        switch (kind) {
            case 0:
                ((TransactionEntity) entity).typeState = (PropertyState) value;
                return;
            default:
                ((TransactionEntity) entity).ownerState = (PropertyState) value;
                return;
        }
    }
}
