/*
 * Eight card states; declaration order fixes each constant's ordinal.
 */
package app.threeds2;

public enum ThreeDsCardState {
    NOT_REGISTERED, REGISTERED_THIS_DEVICE, REGISTERED_OTHER_DEVICE, REGISTERED_PHONE, REGISTERED_EMAIL, LOCKED, INACTIVE, DELETED
}
