package app.exports;

/** Memberless supertype of HashTreeSigner. */
public interface Exported {
}
