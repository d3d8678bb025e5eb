package app.error.handling;

/** Memberless supertype of HashTreeSigner. */
public interface BooleanCheck {
}
