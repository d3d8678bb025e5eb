/*
 * Depending on the constructor, one instance plays one of three roles, and the six fields take a
 * different meaning in each. As an OAEP padding layer, the constructor hashes the encoding
 * parameter once, init sets the direction and random source, and processBlock masks or unmasks a
 * block with mgf1Mask around the wrapped asymmetric cipher. As a CBC chaining wrapper around an X1
 * block cipher, c loads the IV and key, values restarts the chain, and b handles one 16-byte block
 * per call. As a builder, it collects extras on a view intent that toCustomTabsIntent turns into a
 * HeaderHolder with start options.
 */
package app.topmessage;

import org.bouncycastle.crypto.params.ParametersWithRandom;

import android.app.ActivityOptions;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;

import app.rating.events.PropertyAccessor;
import app.review.HeaderHolder;

import browser.ActivityOptionsConfig;
import browser.ActivityOptionsFactory;
import browser.LocaleHeaders;

import com.fensatia.sdk.internal.Bd_2;
import com.fensatia.sdk.internal.L0_2;
import com.fensatia.sdk.internal.N9_2;
import com.fensatia.sdk.internal.W6_2;
import com.fensatia.sdk.internal.X1;

import org.bouncycastle.util.Bytes;
import org.bouncycastle.util.Memoable;
import org.bouncycastle.util.Pack;

import java.security.SecureRandom;
import java.util.Arrays;

import org.bouncycastle.crypto.AsymmetricBlockCipher;
import org.bouncycastle.crypto.CipherParameters;
import org.bouncycastle.crypto.CryptoServicesRegistrar;
import org.bouncycastle.crypto.DataLengthException;
import org.bouncycastle.crypto.Digest;
import org.bouncycastle.crypto.ExtendedDigest;
import org.bouncycastle.crypto.InvalidCipherTextException;

/**
 * Multi-purpose helper whose role depends on the constructor used:
 * OAEP encoding over an asymmetric cipher, a 16-byte block chaining wrapper,
 * or a builder for a custom-tabs view intent.
 */
public final class OaepCipher
        implements W6_2, AsymmetricBlockCipher {
    /**
     * Direction flag in the OAEP and chaining roles; in the builder role it supplies the
     * instant-apps extra, true by default.
     */
    public boolean forEncryption;
    /**
     * Wrapped asymmetric cipher in the OAEP role, the 16-byte IV in the chaining role, or the view
     * Intent in the builder role.
     */
    public Object engine;
    /**
     * MGF1 digest in the OAEP role, the current 16-byte chaining block in the chaining role, or a
     * PropertyAccessor in the builder role.
     */
    public Object initialTrailer;
    /**
     * Seed-length threshold above which mgf1Mask reuses a saved digest state (OAEP), the block
     * size 16 (chaining), or the share-state extra (builder).
     */
    public int messageDigest;
    /**
     * Hash of the encoding parameter (OAEP), a scratch copy of the incoming ciphertext block
     * (chaining), or ActivityOptions (builder).
     */
    public Object mapValue;
    /**
     * SecureRandom set by init when encrypting (OAEP), the X1 block cipher (chaining), or an
     * extras Bundle merged into the intent (builder).
     */
    public Object librarySignterPairs;

    /**
     * constructor
     *
     * @param cipher the asymmetric cipher to use.
     * @param hash   digest used to hash the encoding parameter
     * @param mgf1Hash The digest to use for the MGF1
     * @param P encoding parameter, may be null
     */
    public OaepCipher(
            AsymmetricBlockCipher cipher,
            Digest hash,
            Digest mgf1Hash,
            byte[] P)
    {
        this.engine = cipher;
        this.initialTrailer = mgf1Hash;

        // A finite threshold is set only for a digest that can copy its state and reports its
        // internal block length. For example, a 64-byte block gives 63, so seeds of 64 bytes or
        // more take the saved-state path in mgf1Mask. Any other digest gets Integer.MAX_VALUE,
        // which no int length exceeds, so that path is never taken.
        if (mgf1Hash instanceof Memoable && mgf1Hash instanceof ExtendedDigest)
        {
            this.messageDigest = ((ExtendedDigest)mgf1Hash).getByteLength() - 1;
        }
        else
        {
            this.messageDigest = Integer.MAX_VALUE;
        }

        // The parameter hash is computed only once. Its length also fixes the seed length and the
        // overhead of 2 * length + 1 used by the block-size methods. A null P hashes empty input.
        this.mapValue = (Object)new byte[hash.getDigestSize()];

        hash.reset();

        if (P != null)
        {
            hash.update(P, 0, P.length);
        }

        hash.doFinal((byte[])(byte[])mapValue, 0);
    }

    /**
     * Creates a builder for a custom-tabs view intent.
     */
    public OaepCipher(){
        // Extras are added later by hideShareMenuItem and toCustomTabsIntent; the share state
        // starts at 0.
        this.engine = new Intent(Intent.ACTION_VIEW);
        this.initialTrailer = new PropertyAccessor(10);
        this.messageDigest = 0;
        this.forEncryption = true;
    }

    /**
     * Creates a chaining wrapper with a 16-byte block around the given cipher.
     */
    public OaepCipher(X1 cipher){
        // All three arrays match the block size 16, which c also checks the IV length against.
        this.librarySignterPairs = cipher;
        this.messageDigest = 16;
        this.engine = new byte[16];
        this.initialTrailer = new byte[16];
        this.mapValue = new byte[16];
    }

    /**
     * Leaves every field at its Java default: null references, 0 and false.
     */
    public OaepCipher(int processType){
    }

    @Override
    public int a()
    {
        // Block size of the chaining role in bytes, fixed here rather than taken from the wrapped
        // X1.
        return 16;
    }

    @Override
    public int b(int inOff, int outOff, byte[] in, byte[] out) {
        boolean encrypting = this.forEncryption;
        X1 cipher = (X1)this.librarySignterPairs;
        int blockSize = this.messageDigest;
        // Encryption XORs the plaintext into the chain block, enciphers that block into out and
        // copies the result back as the next chain, so each ciphertext block depends on every
        // earlier one.
        if (encrypting) {
            // Only the input range inOff to inOff + 16 is checked here.
            if (inOff + blockSize > in.length) {
                throw new Bd_2("input buffer too short");
            }

            for(int i = 0; i < blockSize; ++i) {
                ((byte[])this.initialTrailer)[i] ^= in[inOff + i];
            }

            // The X1 call reads from the chain array at offset 0 rather than from in, because the
            // XOR was done in place there.
            cipher.b(0, outOff, (byte[])this.initialTrailer, out);
            byte[] chain = (byte[])this.initialTrailer;
            System.arraycopy(out, outOff, chain, 0, chain.length);
        } else {
            if (inOff + blockSize > in.length) {
                throw new Bd_2("input buffer too short");
            }

            // The ciphertext is saved before decrypting because in and out may be the same array.
            // Writing the plaintext would otherwise overwrite the block needed as the next chain
            // value.
            System.arraycopy(in, inOff, (byte[])this.mapValue, 0, blockSize);
            cipher.b(inOff, outOff, in, out);

            // Undoes the chaining XOR with the previous ciphertext block, or with the IV for the
            // first block.
            for(int i = 0; i < blockSize; ++i) {
                out[outOff + i] ^= ((byte[])this.initialTrailer)[i];
            }

            // swap the chaining block with the saved ciphertext block
            byte[] chain = (byte[])this.initialTrailer;
            // Swapping the arrays instead of copying them makes the saved ciphertext the new chain
            // and reuses the old chain array as the next scratch buffer.
            this.initialTrailer = (byte[])this.mapValue;
            this.mapValue = chain;
        }

        // Each call consumes and produces exactly one 16-byte block.
        return 16;
    }

    /**
     * initialise the chaining wrapper.
     *
     * @param forEncryption if true the cipher is initialised for  encryption, if false for decryption.
     * @param parameters the necessary parameters for the operation.
     */
    @Override
    public void c(boolean forEncryption, N9_2 parameters)
    {
        // The old direction is kept so that a re-init without key material can be refused when the
        // direction changes.
        boolean wasEncrypting = this.forEncryption;
        // The flag is written before any check, so it already holds the new direction if an
        // exception follows.
        this.forEncryption = forEncryption;
        boolean paraIsParametersIvHolder = parameters instanceof L0_2;
        X1 cipher = (X1)this.librarySignterPairs;
        if(paraIsParametersIvHolder) {
            L0_2 hmacSha1Bo = (L0_2)parameters;
            byte[] iv = hmacSha1Bo.c;
            boolean messageSignalsLength = (iv.length == this.messageDigest);
            if (messageSignalsLength) {
                Object ivAndBlock = this.engine;
                System.arraycopy(iv, 0, (byte[])ivAndBlock, 0, iv.length);
                // values copies the new IV into the chain block and clears the scratch block, so
                // the next b call starts a fresh chain.
                this.values();
                N9_2 keyParameters = hmacSha1Bo.d;
                // Null key parameters keep the X1 cipher's current key, which is allowed only
                // while the direction stays the same.
                if (keyParameters != null) {
                    cipher.c(forEncryption, keyParameters);
                } else if (wasEncrypting != forEncryption) {
                    throw new IllegalArgumentException("cannot change encrypting state without providing key.");
                }
            } else {
                throw new IllegalArgumentException("initialisation vector must be the same length as block size");
            }
        } else {
            // Without an IV holder, the previously stored IV is reused, and any parameters go
            // straight to the X1 cipher as key material.
            this.values();
            if (parameters != null) {
                cipher.c(forEncryption, parameters);
            } else if (wasEncrypting != forEncryption) {
                throw new IllegalArgumentException("cannot change encrypting state without providing key.");
            }
        }
    }

    /**
     * Builds the custom-tabs intent together with its start options.
     */
    public HeaderHolder toCustomTabsIntent() {
        Intent intent = (Intent)this.engine;
        // The result always carries a session extra; when none was set, a null binder is stored
        // under that key.
        boolean hasSession = intent.hasExtra("android.support.customtabs.extra.SESSION");
        Bundle startBundle = null;
        if (!hasSession) {
            Bundle sessionBundle = new Bundle();
            sessionBundle.putBinder("android.support.customtabs.extra.SESSION", null);
            intent.putExtras(sessionBundle);
        }

        intent.putExtra("android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS", this.forEncryption);
        intent.putExtras(new Bundle());
        // Extras from librarySignterPairs are merged after the keys set above, so they override
        // those but not the share state or headers written below.
        Bundle extras = (Bundle)this.librarySignterPairs;
        if (extras != null) {
            intent.putExtras(extras);
        }

        // The share state is 0 by default, or 2 after hideShareMenuItem.
        intent.putExtra("androidx.browser.customtabs.extra.SHARE_STATE", this.messageDigest);
        int sdkInt = Build.VERSION.SDK_INT;
        String acceptLanguage = LocaleHeaders.acceptLanguage();
        // An Accept-Language header is added only when a value is available and the existing
        // headers bundle lacks that key, so a header set by the caller takes precedence.
        if (!TextUtils.isEmpty(acceptLanguage)) {
            Bundle headers;
            if (intent.hasExtra("com.android.browser.headers")) {
                headers = intent.getBundleExtra("com.android.browser.headers");
            } else {
                headers = new Bundle();
            }

            if (!headers.containsKey("Accept-Language")) {
                headers.putString("Accept-Language", acceptLanguage);
                intent.putExtra("com.android.browser.headers", headers);
            }
        }

        // On API level 34 and above, an ActivityOptions is created if absent and passed to
        // ActivityOptionsConfig.setEnabled with false before it is bundled.
        if (sdkInt >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            if ((ActivityOptions)this.mapValue == null) {
                this.mapValue = ActivityOptionsFactory.create();
            }

            ActivityOptionsConfig.setEnabled((ActivityOptions)this.mapValue, false);
        }

        ActivityOptions options = (ActivityOptions)this.mapValue;
        // Without ActivityOptions the start bundle is null, because startBundle is never assigned.
        Bundle optionsBundle = options != null ? options.toBundle() : startBundle;

        return new HeaderHolder(intent, optionsBundle);
    }

    /**
     * XORs an MGF1 mask generated from z[zOff, zOff + zLen) into mask[maskOff, maskOff + maskLen).
     */
    public void mgf1Mask(int zOff, int zLen, int maskOff, int maskLen, byte[] z, byte[] mask) {
        // Expects a freshly reset digest. Each doFinal resets it again, so processBlock needs only
        // one reset before its first call.
        Digest mgf1Hash = (Digest)this.initialTrailer;
        int digestSize = mgf1Hash.getDigestSize();
        byte[] hashBuf = new byte[digestSize];
        byte[] counterBytes = new byte[4];
        // Whole digest-size blocks are XORed while more than a digest's worth remains, and the
        // tail of 1 to digestSize bytes is done after the loops. Example: maskOff 20, maskLen 107
        // and a 20-byte digest give maskEnd 127 and a limit of 107, so counters 0 to 4 cover 100
        // bytes and counter 5 covers the last 7.
        int maskEnd = maskLen + maskOff;
        int fullBlockLimit = maskEnd - digestSize;
        mgf1Hash.update(z, zOff, zLen);
        int counter;
        // For a seed longer than the constructor's threshold, the digest state after absorbing the
        // seed is copied once and restored after each block, so the seed is not hashed again.
        if (zLen > this.messageDigest) {
            // keep the digest state after the seed and restore it for every block
            Memoable memoable = (Memoable)mgf1Hash;
            Memoable seedState = memoable.copy();
            counter = 0;
            while (maskOff < fullBlockLimit) {
                Pack.intToBigEndian(counter, counterBytes, 0);
                mgf1Hash.update(counterBytes, 0, 4);
                mgf1Hash.doFinal(hashBuf, 0);
                memoable.reset(seedState);
                Bytes.xorTo(digestSize, hashBuf, 0, mask, maskOff);
                maskOff += digestSize;
                counter++;
            }
        } else {
            counter = 0;
            while (maskOff < fullBlockLimit) {
                Pack.intToBigEndian(counter, counterBytes, 0);
                mgf1Hash.update(counterBytes, 0, 4);
                mgf1Hash.doFinal(hashBuf, 0);
                // doFinal has reset the digest, so the seed is fed again to prepare the next
                // block, including the final partial one.
                mgf1Hash.update(z, zOff, zLen);
                Bytes.xorTo(digestSize, hashBuf, 0, mask, maskOff);
                maskOff += digestSize;
                counter++;
            }
        }

        // The last counter block is XORed only over the remaining bytes.
        Pack.intToBigEndian(counter, counterBytes, 0);
        mgf1Hash.update(counterBytes, 0, 4);
        mgf1Hash.doFinal(hashBuf, 0);
        Bytes.xorTo(maskEnd - maskOff, hashBuf, 0, mask, maskOff);
    }

    /**
     * Sets the share state to 2 and disables the share menu item.
     */
    public void hideShareMenuItem() {
        // toCustomTabsIntent reads this share state, so this must be called before building.
        this.messageDigest = 2;
        ((Intent)this.engine).putExtra("android.support.customtabs.extra.SHARE_MENU_ITEM", false);
    }

    /**
     * return the input block size. When encrypting this is the underlying
     * cipher's input block size less twice the hash length and one.
     *
     * @return maximum size for an input block.
     */
    @Override
    public int getInputBlockSize()
    {
        int baseBlockSize = ((AsymmetricBlockCipher)engine).getInputBlockSize();

        if (forEncryption)
        {
            // Example: with a 20-byte parameter hash and an underlying input size of 127, at most
            // 127 - 1 - 40 = 86 message bytes fit. The 41 overhead bytes hold the seed, the
            // parameter hash and the 0x01 marker.
            return baseBlockSize - 1 - 2 * ((byte[])mapValue).length;
        }
        else
        {
            return baseBlockSize;
        }
    }

    /**
     * return the maximum possible size for the output.
     *
     * @return the maximum size of an output block.
     */
    @Override
    public int getOutputBlockSize()
    {
        int baseBlockSize = ((AsymmetricBlockCipher)engine).getOutputBlockSize();

        if (forEncryption)
        {
            return baseBlockSize;
        }
        else
        {
            // Decryption yields at most as many bytes as encryption accepts, once the seed,
            // parameter hash and marker are stripped.
            return baseBlockSize - 1 - 2 * ((byte[])mapValue).length;
        }
    }

    /**
     * Initialises the underlying cipher; when encrypting, a random source is
     * taken from the parameters if they carry one.
     *
     * @param forEncryption true if we are encrypting, false otherwise.
     * @param param         the cipher parameters, optionally wrapping a random source.
     */
    @Override
    public void init(boolean forEncryption, CipherParameters param)
    {
        SecureRandom    providedRandom = null;

        if (param instanceof ParametersWithRandom)
        {
            ParametersWithRandom p = (ParametersWithRandom)param;

            providedRandom = p.getRandom();
        }
        // Only encryption needs randomness, for the seed; CryptoServicesRegistrar supplies a
        // default SecureRandom when the parameters carry none. The parameters, including any
        // ParametersWithRandom wrapper, are passed unchanged to the underlying cipher.
        this.librarySignterPairs = forEncryption ? CryptoServicesRegistrar.getSecureRandom(providedRandom) : null;
        this.forEncryption = forEncryption;

        ((AsymmetricBlockCipher)engine).init(forEncryption, param);
    }


    /**
     * Encodes or decodes one block depending on the mode.
     */
    @Override
    public byte[] processBlock(
            byte[]  inBytes,
            int     inOff,
            int     inLen)
            throws InvalidCipherTextException
    {
        boolean forEncryption = this.forEncryption;
        AsymmetricBlockCipher engine = (AsymmetricBlockCipher)this.engine;
        Digest mgf1Hash = (Digest)this.initialTrailer;
        byte[] C = (byte[])this.mapValue;
        // Encryption builds seed, then parameter hash, then zero padding, then 0x01, then the
        // message. It masks everything after the seed with MGF1(seed), then masks the seed with
        // MGF1 of that masked data.
        if (forEncryption)
        {
            int inLimit = this.getInputBlockSize();

            if (inLen > inLimit)
            {
                throw new DataLengthException("input data too long");
            }

            // The block is as long as the underlying input size, with the message right-aligned.
            // With the 86-byte limit and a 10-byte message, the block is 127 bytes, the message
            // occupies 117 to 126 and the marker sits at 116.
            byte[] block = new byte[inLimit + 1 + 2 * C.length];

            System.arraycopy(inBytes, inOff, block, block.length - inLen, inLen);

            block[block.length - inLen - 1] = 0x01; // mark the start of the padding
            System.arraycopy(C, 0, block, C.length, C.length); // hash of the encoding parameter

            byte[] seed = new byte[C.length];
            SecureRandom rand = (java.security.SecureRandom) librarySignterPairs;

            rand.nextBytes(seed);
            System.arraycopy(seed, 0, block, 0, C.length);
            // The reset satisfies mgf1Mask's clean-digest precondition. The call order matters,
            // because the seed's mask is derived from the already masked data.
            mgf1Hash.reset();
            mgf1Mask(0, seed.length, C.length, block.length - C.length, seed, block);
            mgf1Mask(C.length, block.length - C.length, 0, C.length, block, block);
            return engine.processBlock(block, 0, block.length);
        } else {
            // Decryption right-aligns the output into an emLen-byte buffer, restoring leading
            // zeros the engine dropped, and removes both masks in reverse order. Every check is
            // folded into diff before a single branch, so all failures raise the same exception.
            int modulusLen = this.getOutputBlockSize();
            int emLen = engine.getOutputBlockSize();
            byte[] block = new byte[emLen];
            byte[] data = engine.processBlock(inBytes, inOff, inLen);
            // diff starts negative when the engine returned more than emLen bytes or the computed
            // size is negative.
            int diff = (emLen - data.length | modulusLen) >> 31;

            System.arraycopy(data, 0, block, emLen - Math.min(emLen, data.length), Math.min(emLen, data.length));
            Arrays.fill(data, (byte) 0);
            mgf1Hash.reset();
            mgf1Mask(C.length, emLen - C.length, 0, C.length, block, block);
            mgf1Mask(0, C.length, C.length, emLen - C.length, block, block);

            // The unmasked parameter hash must equal the one computed in the constructor.
            for (int i = 0; i != C.length; i++) {
                diff |= C[i] ^ block[C.length + i];
            }
            int start = C.length * 2;
            int index = -1;

            // Branch-free scan: while index is -1, the first nonzero byte at position i sets index
            // to i - 1, and after that the added term is zero. Example: zeros up to 115 and 0x01
            // at 116 give an index of 115.
            for (int i = start; i != block.length; i++)
            {
                int next = block[i] & 0xff;
                index += (-next & index) >> 31 & i;
            }

            // An all-zero tail leaves index at -1 and makes diff negative; otherwise the first
            // nonzero byte must be the 0x01 marker.
            diff |= index >> 31;
            diff |= block[index + 1] ^ 0x01;

            if (diff != 0)
            {
                Arrays.fill(block, (byte)0);
                throw new InvalidCipherTextException("data wrong");
            }
            // The message starts just after the marker, and the working block is zeroed on both
            // the return and the throw paths.
            start = index + 2;
            byte[]  output = new byte[block.length - start];

            System.arraycopy(block, start, output, 0, output.length);

            Arrays.fill(block, (byte)0);

            return output;
        }
    }

    /**
     * Restores the chaining block from the initial vector and clears the saved block.
     */
    @Override
    public void values() {
        // c calls this before each new chain; the IV in engine is left intact, so the chain can be
        // restarted again later.
        byte[] initialTrailer = (byte[])this.initialTrailer;
        byte[] engine = (byte[])this.engine;
        System.arraycopy(engine, 0, initialTrailer, 0, engine.length);
        Arrays.fill((byte[])this.mapValue, (byte)0);
    }
}
