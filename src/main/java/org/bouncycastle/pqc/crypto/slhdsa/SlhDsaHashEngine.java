package org.bouncycastle.pqc.crypto.slhdsa;

import app.auth8.KeystoreHelper;

/**
 * Stand-in for the library's SLH-DSA engine (package-private there, and taking its own address
 * type): the parameters and hash calls HashTreeSigner's hypertree uses, with the app's
 * KeystoreHelper as the address. a = n (hash bytes), b = log2 w, c = chain count, d = message
 * chains, e = checksum chains, f = layers, j = tree height.
 */
public abstract class SlhDsaHashEngine {
    public int a;
    public int b;
    public int c;
    public int d;
    public int e;
    public int f;
    public int j;
    /** FORS tree height (MultiTypeHolder's FORS sign and verify). */
    public int g;
    /** Number of FORS trees. */
    public int h;
    /** Leaves per FORS tree (2^g). */
    public int k;

    /** Hashes one step of a chain (DelegatingAdapter.hashChain). */
    public abstract byte[] a(KeystoreHelper adrs, byte[] publicSeed, byte[] input);

    /** Hashes two nodes into their parent. */
    public abstract byte[] b(KeystoreHelper adrs, byte[] publicSeed, byte[] left, byte[] right);

    /** Derives a secret chain start from the secret seed. */
    public abstract byte[] d(KeystoreHelper adrs, byte[] secretSeed, byte[] publicSeed);

    /** Compresses the chain ends into one leaf. */
    public abstract byte[] f(KeystoreHelper adrs, byte[] publicSeed, byte[] message);
}
