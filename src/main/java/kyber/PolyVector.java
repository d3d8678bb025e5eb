/*
 * Stores either polynomial data or a small callback or length-limit object, depending on kind.
 * Kind 1, and any kind but 2 through the params constructor, is one polynomial of 256 shorts; kind
 * 2 is an array of polyCount such polynomials; kind 0 holds two callbacks; kind 3 holds two
 * resource ids. Each method casts data to what it expects, so decode, toBytes and inverseNtt need
 * kind 2, and the coefficient methods need a single polynomial. Coefficients are reduced modulo
 * 3329 and packed 12 bits each, 384 bytes per polynomial.
 */
package kyber;

import arrays.ByteUtils;

import kybercore.KyberMath;
import kybercore.KyberParams;

import app.dispatch2.ProgressButtonEnabler;
import app.error.ErrorBuilder;
import app.input.ActionCallbacks;
import app.core.event.ResourceSignerHelper;

import com.google.android.material.R;

import org.bouncycastle.crypto.Xof;

import android.content.res.TypedArray;
import android.util.SparseArray;

public final class PolyVector implements ActionCallbacks {
  /**
   * Holds a short[256] for a polynomial, a PolyVector[] for a vector, the start callback for kind
   * 0 and an empty SparseArray for kind 3; ntt swaps in a new array instead of writing into the
   * old one.
   */
  public Object data;

  /**
   * Holds params for a vector, params.prf for a polynomial (generateNoise casts it to
   * ErrorBuilder) and the stop callback for kind 0.
   */
  public final Object owner;

  /**
   * Holds the entry count for a vector and params.dimension for a polynomial; isAllowed reads it
   * as the minimum text length.
   */
  public final int count;

  /**
   * Holds the encoded byte size for a vector, which toBytes allocates, and eta for a polynomial,
   * used by generateNoise; isAllowed reads it as the maximum text length.
   */
  public final int length;

  public final int kind;

  public PolyVector(KyberParams params, int kind) {
    this.kind = kind;
    switch(kind) {
      case 2:
        {
          int k = params.polyCount;
          this.owner = params;
          this.count = k;
          this.length = params.polyVectorBytes;
          this.data = new PolyVector[k];
          int i = 0;
          while (i < k) {
            PolyVector[] items = (PolyVector[]) this.data;
            items[i] = new PolyVector(params, 1);
            i += 1;
          }
          break;
        }
      default:
        {
          // Kinds other than 2 land here and keep their value, but toString prints coefficients
          // only for kind 1.
          this.data = new short[256];
          this.count = params.dimension;
          this.length = params.eta;
          this.owner = params.prf;
          break;
        }
    }
  }

  public PolyVector(int count, int length, ProgressButtonEnabler initStep, ProgressButtonEnabler stopStep) {
    this.kind = 0;
    this.count = count;
    this.length = length;
    this.data = initStep;
    this.owner = stopStep;
  }

  public PolyVector(Object end, ResourceSignerHelper buttonConfig) {
    this.kind = 3;
    this.data = new SparseArray<>();
    this.owner = end;
    int startIconResId = R.styleable.TextInputLayout_endIconDrawable;
    this.count = ((TypedArray) buttonConfig.secondary).getResourceId(startIconResId, 0);
    int endIconResId = R.styleable.TextInputLayout_passwordToggleDrawable;
    this.length = ((TypedArray) buttonConfig.secondary).getResourceId(endIconResId, 0);
  }

  /**
   * Works in 64 groups of four coefficients, each made of two degree-one products: the pair at 4i
   * uses zetas[64+i] and the pair at 4i+2 uses its negation. Example: i = 3 covers coefficients 12
   * to 15 with zetas[67].
   */
  public static void baseMultiply(PolyVector p, PolyVector a, PolyVector b) {
    int i = 0;
    while (i < 64) {
      short a0 = ((short[]) a.data)[(i * 4)];
      short a1 = ((short[]) a.data)[(i * 4 + 1)];
      short b0 = ((short[]) b.data)[(i * 4)];
      short b1 = ((short[]) b.data)[(i * 4 + 1)];
      short zeta = KyberMath.zetas[i + 64];
      KyberMath.basemul(p, i * 4, a0, a1, b0, b1, zeta);
      short a2 = ((short[]) a.data)[(i * 4 + 2)];
      short a3 = ((short[]) a.data)[(i * 4 + 3)];
      short b2 = ((short[]) b.data)[(i * 4 + 2)];
      short b3 = ((short[]) b.data)[(i * 4 + 3)];
      short zeta2 = KyberMath.zetas[i + 64];
      KyberMath.basemul(p, i * 4 + 2, a2, a3, b2, b3, (short) (-1 * zeta2));
      i += 1;
    }
  }

  /**
   * Writes entry 0's product straight into accumulator and adds each later product through the
   * scratch t; one reduction at the end covers all the unreduced sums.
   */
  public static void innerProduct(PolyVector accumulator, PolyVector a, PolyVector b, KyberParams params) {
    PolyVector t = new PolyVector(params, 1);
    baseMultiply(accumulator, ((PolyVector[]) a.data)[0], ((PolyVector[]) b.data)[0]);
    int i = 1;
    while (i < params.polyCount) {
      baseMultiply(t, ((PolyVector[]) a.data)[i], ((PolyVector[]) b.data)[i]);
      accumulator.add(t);
      i++;
    }
    accumulator.reduceCoefficients();
  }

  /**
   * Does no reduction here: the compound assignment narrows to short, so a sum past 32767 wraps.
   */
  public void add(PolyVector other) {
    int i = 0;
    while (i < 256) {
      short[] array = (short[]) this.data;
      array[i] += ((short[]) other.data)[i];
      i++;
    }
  }

  // Conditionally subtracts 3329 so that each coefficient ends up in [0, 3329).
  public void normalizeCoefficients() {
    int i = 0;
    while (i < 256) {
      short tmp = ((short[]) this.data)[i];
      tmp -= 3329;
      short[] array = (short[]) this.data;
      // tmp >> 15 is -1 after a negative result and 0 otherwise, so 0xd01, which is 3329, is added
      // back only on overshoot. Example: 100 gives -3229 and then 100, while 3400 gives 71. Inputs
      // must lie in [0, 6658) to end in range.
      array[i] = (short) (tmp + ((tmp >> 15) & 0xd01));
      i++;
    }
  }

  /**
   * Reverses toBytes for each of the count entries, so s needs count*384 bytes. Every 3 bytes give
   * two 12-bit coefficients, low bits first. Example: 0x01, 0x23, 0x45 decode to 0x301 and 0x452.
   */
  public void decode(byte[] s) {
    int i = 0;
    while (i < this.count) {
      PolyVector v = ((PolyVector[]) this.data)[i];
      byte[] byteSubArray = ByteUtils.copyRange(s, i * 384, (i + 1) * 384);
      int j = 0;
      while (j < 128) {
        int byteVal1 = byteSubArray[(3 * j)] & 0xff;
        int byteVal2 = byteSubArray[(3 * j + 1)] & 0xff;
        int byteVal3 = byteSubArray[(3 * j + 2)] & 0xff;
        ((short[]) v.data)[(2 * j)] = (short) ((byteVal1 | (byteVal2 << 8)) & 0xfff);
        ((short[]) v.data)[(2 * j + 1)] = (short) ((long) ((byteVal2 >> 4) | (byteVal3 << 4)) & 0xfff);
        j++;
      }
      i++;
    }
  }

  /**
   * Draws length*64 bytes from the prf's Xof over inBuf with b appended, then samples this
   * polynomial from them. Example: length 2 draws 128 bytes.
   */
  public void generateNoise(byte[] inBuf, byte b) {
    int len = this.length * 256 / 4;
    byte[] result = new byte[len];
    ErrorBuilder prf = (ErrorBuilder) this.owner;
    int extendedLength = inBuf.length + 1;
    byte[] extended = new byte[extendedLength];
    System.arraycopy(inBuf, 0, extended, 0, inBuf.length);
    extended[inBuf.length] = b;
    Xof digest = (Xof) prf.digest;
    digest.update(extended, 0, extendedLength);
    digest.doFinal(result, 0, len);
    KyberMath.samplePolyCbd(this, result, this.length);
  }

  /**
   * Example: with count 4 and length 6, it accepts 1234 and 123456 but rejects 123 and null.
   */
  @Override
  public boolean isAllowed(String candidateText) {
    return candidateText != null && candidateText.length() <= this.length && this.count <= candidateText.length();
  }

  /**
   * Used only by kind 0, where data holds the start callback; stop likewise invokes the callback
   * in owner.
   */
  @Override
  public void start() {
    ((ProgressButtonEnabler) this.data).invoke();
  }

  @Override
  public void stop() {
    ((ProgressButtonEnabler) this.owner).invoke();
  }

  /**
   * Works on a copy and assigns it to data at the end. Seven layers, with block half-size l from 2
   * to 128, consume 64+32+16+8+4+2+1 = 127 zetasInv entries at indexes 0 to 126, which leaves
   * index 127 for the final scaling of every coefficient.
   */
  public void ntt() {
    short[] p = new short[256];
    System.arraycopy((short[]) this.data, 0, p, 0, 256);

    int k = 0;
    int l = 2;
    while (l <= 128) {
      int start = 0;
      while (start < 256) {
        short zeta = KyberMath.zetasInv[k];
        ++k;
        for (int j = start; j < start + l; ++j) {
          short t = p[j];
          short sum = (short) (p[j + l] + t);
          // Barrett-reduces the sum the same way reduceCoefficients does, while the difference
          // below is multiplied by zeta through montgomeryReduce.
          p[j] = (short) (sum - (short) ((short) (20159 * sum >> 26) * 3329));

          p[j + l] = (short) (t - p[j + l]);

          p[j + l] = KyberMath.montgomeryReduce(p[j + l] * zeta);
        }
        start = start + 2 * l;
      }
      l <<= 1;
    }
    for (int j = 0; j < 256; j++) {
      p[j] = KyberMath.montgomeryReduce(p[j] * KyberMath.zetasInv[127]);
    }
    this.data = p;
  }

  /**
   * Runs on each entry of a vector. Layers go from l = 128 down to 2 and use zetas at indexes 1 to
   * 127, one per block; each entry is reduced after its new array replaces the old one.
   */
  public void inverseNtt() {
    short[] poly = null;
    for (int i = 0; i < count; i++) {
      PolyVector v = ((PolyVector[]) data)[i];
      poly = (short[]) v.data;
      short[] p = new short[256];
      System.arraycopy(poly, 0, p, 0, 256);

      int k = 1;
      int l = 128;
      while (l >= 2) {
        int start = 0;
        while (start < 256) {
          short zeta = KyberMath.zetas[k];
          ++k;
          for (int j = start; j < start + l; ++j) {
            short t = KyberMath.montgomeryReduce(p[j + l] * zeta);
            p[j + l] = (short) (p[j] - t);
            p[j] = (short) (p[j] + t);
          }
          start = start + 2 * l;
        }

        l >>= 1;
      }
      v.data = p;
      v.reduceCoefficients();
    }
  }

  // Barrett reduction of every coefficient modulo 3329.
  public void reduceCoefficients() {
    int i = 0;
    while (i < 256) {
      short tmp = ((short[]) this.data)[i];
      // 20159 * tmp >> 26 approximates tmp / 3329, since 2^26 / 3329 is about 20158.9. Example:
      // 5000 gives quotient 1 and result 1671.
      short v = (short) ((short) (20159 * tmp >> 26) * 3329);
      tmp -= v;
      ((short[]) this.data)[i] = tmp;
      ++i;
    }
  }

  /**
   * Normalizes each entry in place first, so the polynomials change as a side effect. The result
   * has this.length bytes, which must hold count*384. Example: 0x301 and 0x452 pack to 0x01, 0x23,
   * 0x45.
   */
  public byte[] toBytes() {
    byte[] result = new byte[this.length];
    int i = 0;
    while (i < this.count) {
      PolyVector v = ((PolyVector[]) this.data)[i];
      byte[] r = new byte[384];
      v.normalizeCoefficients();
      int j = 0;
      while (j < 128) {
        short t0 = ((short[]) v.data)[(2 * j)];
        short t1 = ((short[]) v.data)[(2 * j + 1)];
        r[3 * j] = (byte) t0;
        r[(3 * j + 1)] = (byte) ((t0 >> 8) | (t1 << 4));
        r[(3 * j + 2)] = (byte) (t1 >> 4);
        ++j;
      }
      System.arraycopy(r, 0, result, i * 384, 384);
      ++i;
    }
    return result;
  }

  /**
   * Kind 1 lists all 256 coefficients and kind 2 nests its entries' lists, while kinds 0 and 3
   * fall back to Object's default.
   */
  @Override
  public String toString() {
    switch(kind) {
      case 1:
        StringBuffer s = new StringBuffer("[");
        for (int i = 0; i < ((short[]) data).length; i++) {
          s.append(((short[]) data)[i]);
          if (i != ((short[]) data).length - 1) {
            s.append(", ");
          }
        }
        return s.append("]").toString();
      case 2:
        StringBuffer sb = new StringBuffer("[");
        for (int i = 0; i < count; i++) {
          sb.append(((PolyVector[]) data)[i].toString());
          if (i != count - 1) {
            sb.append(", ");
          }
        }
        return sb.append("]").toString();
      default:
        return super.toString();
    }
  }
}
