// Stand-in: the reasons of the Samsung Pay wallet SDK's failures (vendor SDK, not served), those
// that the app maps to its own errors.
package Ll;

public enum b_2 {
    COMMON_PAIRING_FAILURE,
    COMMON_PAYMENT_FAILURE,
    OPERATION_CANCELED,
    TRANSACTION_DATA_FORMAT,
    UNSUPPORTED
}
