package common;

/** Marker of TpmwAuthHolder's roles; no caller reaches a member through this type. */
public interface Resettable {
}
