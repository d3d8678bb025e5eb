/*
 * Error kinds for the SDK, each with a fixed message. All constants share the static state
 * lastSeed and pendingIndex, which getMessage reads and updates. Each TpcException constructor
 * that takes a TpcError calls advanceCounter after the message has been read, and that call
 * recomputes pendingIndex. getMessage returns the text only while pendingIndex is even, and the
 * three alias methods delegate to it, so the same rule holds for them.
 */
package app.core.error;

import com.fensatia.sdk.internal.V1_2;

public enum TpcError {
    TPC_INIT_FAILED("Init Failed"),
    TPC_UNSUPPORTED_OPERATION("UnSupported operation called"),
    TPC_DEVELOPER_ERROR("The application is misconfigured"),
    TPC_INTERNAL_ERROR("An internal error occurred"),

    TPC_NETWORK_ERROR("A network error occurred"),

    TPC_HPAY_NOT_HUAWEI_DEVICE("Not a Huawei Device"),

    /**
     * Same text as TPC_HPAY_PROVISIONING_UNKNOWN_ERROR, so the message alone, or a TpcException
     * built from it, tells the two apart only by the appended code.
     */
    TPC_HPAY_PROVISIONING_ERROR("Error during Huawei Pay Provisioning"),

    TPC_HPAY_PROVISIONING_REQUEST_MISSING("Provisioning request is missing"),
    TPC_HPAY_PROVISIONING_VALIDATE_IDENTIFICATION_FAIL("Error during card validation"),
    TPC_HPAY_PROVISIONING_FAIL_IN_PUSH_INQUIRY("Fail in pushInquiry"),
    TPC_HPAY_PROVISIONING_UNKNOWN_ERROR("Error during Huawei Pay Provisioning"),
    TPC_HPAY_SERVICE_NOT_STARTED_ERROR("Huawei Pay is not yet started"),
    TPC_HPAY_DEVICE_INFO_ERROR("Unable to retrieved the device info from Huawei Pay Wallet"),
    TPC_GPAY_WRONG_ACTIVITY("Google Pay is using wrong activity to return the callback"),
    TPC_GPAY_INTERNAL_ERROR("Google Pay SDK error"),

    TPC_GPAY_UNAVAILABLE("Google Pay Unavailable"),

    TPC_GPAY_NO_ACTIVE_WALLET("Google Pay Wallet is not active"),

    TPC_GPAY_MISSING_PARAM("Google Pay missing parameter"),

    TPC_SPAY_INTERNAL_ERROR("Samsung Pay SDK error"),

    TPC_SPAY_NOT_SAMSUNG_DEVICE("Not a Samsung Device"),
    TPC_SPAY_APP_NOT_FOUND("Samsung Pay App not installed"),
    TPC_SPAY_APP_SETUP_NOT_COMPLETED("Samsung Pay App Setup not completed"),
    TPC_SPAY_APP_NEED_TO_UPDATE("Samsung Pay App need to be updated"),
    TPC_SPAY_INVALID_SERVICE_ID("Samsung Pay Invalid Service Id"),
    TPC_SPAY_INVALID_SERVICE_TYPE("Samsung Pay Invalid Service Type"),
    TPC_SPAY_PARTNER_APP_SIGNATURE_MISMATCH("Samsung Pay Partner App Signature Mismatch"),
    TPC_SPAY_PARTNER_APP_VERSION_NOT_SUPPORTED("Samsung Pay  Partner App Version Not Supported"),
    TPC_HTTP_BAD_REQUEST("Bad Request"),
    TPC_HTTP_UNAUTHORIZED("Unauthorised User"),

    TPC_HTTP_FORBIDDEN("Refused access to resource."),
    TPC_HTTP_NOT_FOUND("Requested resource not found."),
    TPC_HTTP_BAD_METHOD("Method Not Allowed"),
    TPC_HTTP_NOT_ACCEPTABLE("Not Acceptable"),
    TPC_HTTP_PROXY_AUTH("Proxy Authentication Required."),
    TPC_HTTP_CLIENT_TIMEOUT("Request Time-Out."),
    TPC_HTTP_CONFLICT("Request conflicts."),
    TPC_HTTP_GONE("Resource no longer available."),
    TPC_HTTP_INTERNAL_ERROR("Internal Server Error"),
    TPC_HTTP_NOT_IMPLEMENTED("The request method is not supported by the server."),
    TPC_HTTP_BAD_GATEWAY("Bad Gateway."),
    TPC_HTTP_UNAVAILABLE("Service Unavailable."),
    TPC_HTTP_TIMEOUT("Connection timeout"),
    TPC_SDK_MISSING_PARAM("Missing SDK mandatory parameter"),

    TPC_SDK_BAD_PARAM("Bad SDK parameter format"),
    TPC_SERVER_MISSING_PARAM("Missing mandatory parameter"),
    TPC_SERVER_INVALID_SERVER_RESPONSE("Invalid Server Response"),
    TPC_SERVER_INVALID_SERVER_REQUEST("Invalid Server Request"),
    TPC_SERVER_BAD_PARAM("Bad parameter format"),
    TPC_SERVER_UNKNOWN_ISSUER("Unknown issuer"),
    TPC_SERVER_INVALID_DATA("Invalid personal data"),
    TPC_SERVER_OPERATION_FAIL("Operation failed"),
    TPC_SERVER_UNEXPECTED_ERROR("Unexpected server error"),
    TPC_SERVER_WRONG_AUTHENTICATION("Authentication Value is wrong"),
    TPC_SERVER_CARD_IS_NOT_DIGITIZED("Card is not yet digitized. Call PushProvisioning.addCard() method to digitized the card"),
    TPC_SERVER_NO_DATA("No Data Available"),
    TPC_REQUEST_TERMINATED("Request Terminated"),
    TPC_INVALID_CARD_SCHEME("Invalid Card Scheme"),
    TPC_SCHEMES_PROVISION_FAIL("Schemes pushProvision fail"),
    INVALID_CALLBACK_LISTENER_LOG("CallbackObject listener cannot be null"),
    TPC_DEVICE_SUSPICIOUS("Device is suspicious");

    /**
     * Shared by all constants: getMessage leaves (pendingIndex + 49) mod 128 here, and
     * advanceCounter reads it to derive the next pendingIndex.
     */
    public static int lastSeed = 67;
    /**
     * Starts at 0, which getMessage accepts; each advanceCounter call replaces it with the value
     * V1_2.r returns.
     */
    public static int pendingIndex;

    public final String message;

    TpcError(String var) {
        this.message = var;
    }

    public static void advanceCounter() {
        // Passes r the bits lastSeed shares with 67 and the complement of lastSeed | 67, since
        // ~-(-x) equals ~x; with lastSeed 67 these are 67 and -68.
        int seed = lastSeed;
        int masked = seed & 67;
        pendingIndex = V1_2.r(masked, ~-(-(seed ^ 67 | masked)), 1, 128);
    }

    public final String getMessage() {
        int p = pendingIndex;
        int and = p & 67;
        int or = p | 67;
        // p & 67 plus p | 67 equals p + 67, so the next branch is taken when pendingIndex is odd;
        // with the initial 0 the sum is 67 and the method goes on.
        int sum = and + or;
        lastSeed = sum % 128;
        if (sum % 2 == 0) {
            // Division by zero throws ArithmeticException on this branch.
            int trap = 87 / 0;
        }
        // 2(p | 49) - (p ^ 49) equals p + 49, so with an even p this is odd and the second check
        // passes; p = 0 gives 49, which becomes lastSeed.
        int next = ((p | 49) << 1) - (p ^ 49);
        lastSeed = next % 128;
        int parity = next % 2;
        String message = this.message;
        if (parity == 0) {
            int trap = 4 / 0;
        }
        return message;
    }

    /** getMessage under the name that the wallet callers (app.crypto3) use. */
    public final String getDescription() {
        // Delegates, so the pendingIndex parity rule and the lastSeed update apply here as well.
        return getMessage();
    }

    /** getMessage under the name that the wallet callers (app.crypto3) use. */
    public final String message() {
        return getMessage();
    }

    /** getMessage under the name that PaymentRequestHandler uses. */
    public final String getCode() {
        return getMessage();
    }
}
