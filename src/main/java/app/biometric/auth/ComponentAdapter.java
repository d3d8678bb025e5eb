/*
 * Gathers unrelated callback roles behind one public value field: a Gson instance-construct hook,
 * X448 key generation seeded through init, ViewPager2 paging, cascading-menu hover timing, a
 * correcting Reed-Solomon decoder, a read of the current fingerprint auth, and helpers for a text
 * input held in an ActionModeWrapper. Methods share state only through value, so an instance works
 * just for the methods matching what was stored, and init must run before generateKeyPair. The two
 * hover methods share the popup's handler: enter posts a delayed runnable keyed by the menu, and
 * exit removes it.
 */
package app.biometric.auth;

import adapters.AdapterCallback;

import app.cache3.LoaderContext;
import app.core.model.SharedUtils;
import app.di9.NullaryFunction;
import app.dispatch3.IndexedProvider;
import app.identity2.IdentityCallback;
import app.threeds.biometric.ThreeDsBiometricAuthRequest;
import app.compat.ActionModeWrapper;

import android.content.Context;
import android.os.Handler;
import android.os.SystemClock;
import android.text.Editable;
import android.text.Selection;
import android.text.method.PasswordTransformationMethod;
import android.view.View;

import android.view.MenuItem;

import androidx.appcompat.view.menu.CascadingMenuAccess;
import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.widget.MenuItemHoverListener;
import androidx.viewpager2.widget.ViewPager2;

import binding.BottomSheetViewBinding;

import cache.CacheCallback;

import com.google.android.material.textfield.TextInputEditText;
import com.google.gson.Gson;
import com.albedor.tpmw.ui.components.input.TpmwTextInputLayout;

import org.bouncycastle.crypto.KeyGenerationParameters;

import app.renderscript.Defaults;

import io.sentry.internal.debugmeta.c_2;

import org.bouncycastle.crypto.params.X448PrivateKeyParameters;
import org.bouncycastle.crypto.params.X448PublicKeyParameters;

import otp.events.OtpEventHandler;

import java.security.SecureRandom;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import org.bouncycastle.crypto.CryptoServicesConstraints;
import org.bouncycastle.crypto.CryptoServicesRegistrar;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import reedsolomon.DecodingException;
import reedsolomon.GaloisField;

import views.ViewListener;
import com.nimbusds.jose.shaded.gson.internal.ObjectConstructor;
import org.bouncycastle.crypto.AsymmetricCipherKeyPair;
import org.bouncycastle.crypto.AsymmetricCipherKeyPairGenerator;

/**
 * One class serving many callback roles. The type of value depends on the constructor used, and
 * each method casts value to what it needs. Calling a method on an instance built for another role
 * throws ClassCastException.
 */
// Of the first commit's supertypes, app.cards.CardCallback and app.text3.TextChangeListener are
// classes that the decompiler gave the names of two of its marker roles: no caller reaches a member
// through them, so they are not listed.
public final class ComponentAdapter
        implements OtpEventHandler,
        ViewListener,
        IdentityCallback,
        MenuItemHoverListener,
        ObjectConstructor,
        BottomSheetViewBinding,
        CacheCallback,
        AsymmetricCipherKeyPairGenerator,
        AdapterCallback {
    /**
     * Public and reassignable: init() overwrites it with a SecureRandom, so one instance can
     * change role after construction.
     */
    public Object value;

    /**
     * Type 4 stores Defaults.DEFAULT and type 11 a new Gson. Every other type stores a logger.
     */
    public ComponentAdapter(int type) {
        switch (type) {
            case 4:
                value = Defaults.DEFAULT_CONFIG;
                break;
            case 11:
                value = new Gson();
                break;
            default:
                // The logger is what getFingerprintAuth casts value to; the other roles need a
                // value from the Object constructor or from init.
                value = LoggerFactory.getLogger(ComponentAdapter.class);
                break;
        }
    }


    @Override
    public void init(KeyGenerationParameters config) {
        // Replaces value with the config's SecureRandom, which generateKeyPair() later reads.
        this.value = config.getRandom();

        CryptoServicesConstraints instance = CryptoServicesRegistrar.getServicesConstraints();

        // getClass() forces a NullPointerException if CryptoServicesRegistrar.e yields null.
        instance.getClass();
    }

    @Override
    public Object construct() {
        // value must hold a Class, set through the Object constructor; Gson's UnsafeAllocator
        // creates the instance without running any constructor.
        Class cls = (Class) value;
        try {
            return com.nimbusds.jose.shaded.gson.internal.UnsafeAllocator.INSTANCE.newInstance(cls);
        } catch (Exception e) {
            // Any allocation failure is rethrown unchecked with the original as cause, naming the
            // type that could not be built.
            throw new RuntimeException("Unable to create instance of " + cls + ". Registering an InstanceCreator or a TypeAdapter for this type, or adding a no-args constructor may fix this problem.", e);
        }
    }


    @Override
    public boolean onNextPage(View view) {
        ViewPager2 viewPager = (ViewPager2) view;
        // The target index comes from the view passed in, e.g. current item 2 gives 3.
        int nextItem = viewPager.getCurrentItem() + 1;

        LoaderContext loaderContext = (LoaderContext) this.value;

        // The pager that moves is read from the LoaderContext held in value, not from the view
        // argument.
        ViewPager2 pager = (ViewPager2) loaderContext.pager;

        // With user input disabled on that pager nothing moves, yet the method still returns true.
        if (pager.isUserInputEnabled()) {
            // true asks ViewPager2 for a smooth scroll.
            pager.setCurrentItem(nextItem, true);
        }
        return true;
    }

    @Override
    public void onItemHoverEnter(MenuBuilder menu, MenuItem item) {
        // value must be the popup from which CascadingMenuAccess reads the hover handler, the
        // showing menus and the runnable.
        Object popup = this.value;
        Handler handler = CascadingMenuAccess.hoverHandler(popup);
        // A null token removes every pending callback and message on this handler, so an earlier
        // hover's delayed runnable cannot fire after a new hover enter.
        handler.removeCallbacksAndMessages(null);
        List menuInfos = CascadingMenuAccess.showingMenus(popup);
        int size = menuInfos.size();
        int indexOf = -1;
        int i = 0;
        // Linear search by reference identity for the showing entry whose menu is the hovered one;
        // e.g. with three showing menus and the hovered menu second, indexOf becomes 1.
        while (true) {
            if (i >= size) {
                break;
            } else if (menu == CascadingMenuAccess.menuOf(menuInfos.get(i))) {
                indexOf = i;
                break;
            } else {
                i++;
            }
        }
        // If menu is not among the showing menus, nothing is rescheduled, but the handler has already been
        // cleared.
        if (indexOf == -1) {
            return;
        }
        // e.g. indexOf 1 of 3 picks the entry at 2, while indexOf 2 of 3 picks null.
        int nextIndex = indexOf + 1;
        // The last menu has no successor, so the runnable receives null.
        Object nextInfo = nextIndex < menuInfos.size() ? menuInfos.get(nextIndex) : null;
        Runnable hoverRunnable = CascadingMenuAccess.hoverRunnable(popup, nextInfo, item, menu);
        long uptimeMillis = SystemClock.uptimeMillis() + 200;
        // The runnable fires 200 ms from now. Posting it with menu as the token lets onItemHoverExit cancel
        // just this menu's entry.
        CascadingMenuAccess.hoverHandler(popup).postAtTime(hoverRunnable, menu, uptimeMillis);
    }

    /**
     * Corrects received in place. Its values are field elements with index 0 the highest power,
     * twoS is the number of syndromes, and value must hold the GaloisField. It computes the
     * syndromes and returns at once when all are zero; otherwise it runs the Euclidean loop for
     * the locator and evaluator polynomials, finds error locations by trying every non-zero
     * element, computes magnitudes, and XORs them into received. Failing steps raise
     * DecodingException, and an empty array raises IllegalArgumentException.
     */
    public void decodeReedSolomon(int twoS, int[] received) throws DecodingException {
        int[] coefficients = received;
        if (received.length == 0) {
            throw new IllegalArgumentException();
        }
        int length = received.length;
        // strip leading zero coefficients
        if (length > 1 && received[0] == 0) {
            int firstNonZero;
            for (firstNonZero = 1; firstNonZero < length && received[firstNonZero] == 0; firstNonZero++) {}
            // All zeros collapse to {0}; otherwise e.g. {0,0,7,1} becomes {7,1}. Only the working
            // copy is trimmed, and received keeps its length for the position arithmetic at the
            // end.
            if (firstNonZero == length) {
                coefficients = new int[]{0};
            } else {
                int trimmedLength = length - firstNonZero;
                coefficients = new int[trimmedLength];
                System.arraycopy(received, firstNonZero, coefficients, 0, trimmedLength);
            }
        }
        int[] syndromeCoefficients = new int[twoS];
        boolean noError = true;
        GaloisField field = (GaloisField) this.value;
        for (int i = 0; i < twoS; i++) {
            // Syndrome i is evaluated at expTable[generatorBase + i], e.g. generatorBase 1 and
            // twoS 4 read entries 1 to 4.
            int point = field.expTable[field.generatorBase + i];
            int evaluation;
            // At point 0 only the constant term, the last coefficient, remains.
            if (point == 0) {
                evaluation = coefficients[coefficients.length - 1];
            } else if (point == 1) {
                evaluation = 0;
                for (int coefficient : coefficients) {
                    GaloisField defaultField = GaloisField.DEFAULT_FIELD;
                    evaluation ^= coefficient;
                }
            } else {
                // Horner's rule from the highest coefficient: {3,0,5} at point p gives ((3·p)^0)·p
                // ^ 5, each product taken by field.multiply.
                evaluation = coefficients[0];
                int coefficientCount = coefficients.length;
                for (int index = 1; index < coefficientCount; index++) {
                    evaluation = field.multiply(point, evaluation) ^ coefficients[index];
                }
            }
            // Stored in reverse, e.g. with twoS 4 the first syndrome lands at index 3, so the
            // array reads highest-first like the other coefficient arrays.
            syndromeCoefficients[(twoS - 1) - i] = evaluation;
            if (evaluation != 0) {
                noError = false;
            }
        }
        // All syndromes zero: received is left untouched.
        if (noError) {
            return;
        }
        c_2 divisor = new c_2(field, syndromeCoefficients);
        field.getClass();
        if (twoS < 0) {
            throw new IllegalArgumentException();
        }
        // {1, 0, …, 0} of length twoS+1 is the monomial of power twoS in this highest-first
        // layout, paired with the syndrome polynomial as the starting pair.
        int[] monomialCoefficients = new int[twoS + 1];
        monomialCoefficients[0] = 1;
        c_2 dividend = new c_2(field, monomialCoefficients);
        // Ordered by k() so that, after the swap at the loop's head, the polynomial with the
        // larger k() is divided first.
        if (dividend.k() >= divisor.k()) {
            c_2 swap = dividend;
            dividend = divisor;
            divisor = swap;
        }
        // t and tLast carry the multiplier sequence of the extended Euclidean steps, starting from
        // field.one and field.zero.
        c_2 zero = field.zero;
        c_2 t = field.one;
        c_2 tLast = zero;
        // extended Euclidean algorithm
        while (true) {
            c_2 previous = dividend;
            dividend = divisor;
            divisor = previous;
            // Stops once the remainder's k() falls below twoS / 2, e.g. below 2 when twoS is 4;
            // integer division makes twoS 5 give 2 as well.
            if (divisor.k() < twoS / 2) {
                break;
            }
            if (divisor.m()) {
                throw new DecodingException("r_{i-1} was zero");
            }
            // Computed once per step and reused for every term of the long division below.
            int leadingInverse = field.inverse(divisor.i(divisor.k()));
            c_2 quotient = zero;
            // Each pass builds a quotient term of length degreeDiff+1 led by scale, and a copy of
            // divisor scaled by scale and padded with degreeDiff trailing zeros, which e() folds
            // into dividend; it ends when dividend's k() drops below divisor's or m() holds.
            while (dividend.k() >= divisor.k() && !dividend.m()) {
                int degreeDiff = dividend.k() - divisor.k();
                int scale = field.multiply(dividend.i(dividend.k()), leadingInverse);
                if (degreeDiff < 0) {
                    throw new IllegalArgumentException();
                }
                c_2 monomial;
                if (scale == 0) {
                    monomial = zero;
                } else {
                    int[] termCoefficients = new int[degreeDiff + 1];
                    termCoefficients[0] = scale;
                    monomial = new c_2(field, termCoefficients);
                }
                quotient = quotient.e(monomial);
                if (degreeDiff < 0) {
                    throw new IllegalArgumentException();
                }
                GaloisField divisorField = (GaloisField) divisor.d;
                c_2 subtrahend;
                if (scale == 0) {
                    subtrahend = divisorField.zero;
                } else {
                    int[] divisorCoefficients = (int[]) divisor.e;
                    int divisorLength = divisorCoefficients.length;
                    // The degreeDiff trailing zero slots shift divisor up that many powers, e.g.
                    // {2,1} with degreeDiff 2 becomes {2·scale, 1·scale, 0, 0}.
                    int[] scaled = new int[degreeDiff + divisorLength];
                    for (int index = 0; index < divisorLength; index++) {
                        scaled[index] = divisorField.multiply(divisorCoefficients[index], scale);
                    }
                    subtrahend = new c_2(divisorField, scaled);
                }
                dividend = dividend.e(subtrahend);
            }
            quotient.getClass();
            GaloisField tField = (GaloisField) t.d;
            GaloisField quotientField = (GaloisField) quotient.d;
            if (!quotientField.equals(tField)) {
                throw new IllegalArgumentException("GenericGFPolys do not have same GenericGF field");
            }
            c_2 product;
            // Schoolbook product of quotient and t: each coefficient pair is XORed into
            // index+other, so lengths 2 and 3 give 4 coefficients.
            if (!quotient.m() && !t.m()) {
                int[] quotientCoefficients = (int[]) quotient.e;
                int quotientLength = quotientCoefficients.length;
                int[] tCoefficients = (int[]) t.e;
                int tLength = tCoefficients.length;
                int[] productCoefficients = new int[(quotientLength + tLength) - 1];
                for (int index = 0; index < quotientLength; index++) {
                    int quotientCoefficient = quotientCoefficients[index];
                    for (int other = 0; other < tLength; other++) {
                        productCoefficients[index + other] ^= quotientField.multiply(quotientCoefficient, tCoefficients[other]);
                    }
                }
                product = new c_2(quotientField, productCoefficients);
            } else {
                product = quotientField.zero;
            }
            c_2 nextT = product.e(tLast);
            // A remainder not reduced below divisor means the step made no progress, and this is
            // reported rather than looping again.
            if (dividend.k() >= divisor.k()) {
                throw new IllegalStateException("Division algorithm failed to reduce polynomial?");
            }
            tLast = t;
            t = nextT;
        }
        // t.i(0) must be non-zero because its inverse scales both the locator and the evaluator.
        int sigmaTildeAtZero = t.i(0);
        if (sigmaTildeAtZero == 0) {
            throw new DecodingException("sigmaTilde(0) was zero");
        }
        c_2[] sigmaOmega = new c_2[2];
        int inverse = field.inverse(sigmaTildeAtZero);
        sigmaOmega[0] = t.n(inverse);
        sigmaOmega[1] = divisor.n(inverse);
        c_2 errorLocator = sigmaOmega[0];
        c_2 errorEvaluator = sigmaOmega[1];
        // The locator's k() is taken as the number of errors.
        int numErrors = errorLocator.k();
        int[] errorLocations;
        // With one error the locator's i(1) is used directly, skipping the search.
        if (numErrors == 1) {
            errorLocations = new int[]{errorLocator.i(1)};
        } else {
            errorLocations = new int[numErrors];
            int found = 0;
            // Tries each element from 1 to field.size - 1 and stops early once numErrors hits are
            // found; each hit's inverse is an error location.
            for (int candidate = 1; candidate < field.size && found < numErrors; candidate++) {
                if (errorLocator.h(candidate) == 0) {
                    errorLocations[found] = field.inverse(candidate);
                    found++;
                }
            }
            // Fewer hits than the expected count means the errors cannot be placed.
            if (found != numErrors) {
                throw new DecodingException("Error locator degree does not match number of roots");
            }
        }
        int locationCount = errorLocations.length;
        int[] errorMagnitudes = new int[locationCount];
        for (int index = 0; index < locationCount; index++) {
            int locationInverse = field.inverse(errorLocations[index]);
            int denominator = 1;
            for (int other = 0; other < locationCount; other++) {
                if (index != other) {
                    int term = field.multiply(errorLocations[other], locationInverse);
                    // The conditional flips the lowest bit, the same as 1 ^ term, so each factor
                    // is 1 plus term under XOR addition; e.g. term 6 gives 7, and term 7 gives 6.
                    denominator = field.multiply(denominator, (term & 1) == 0 ? term | 1 : term & ~1);
                }
            }
            int magnitude = errorMagnitudes[index] = field.multiply(errorEvaluator.h(locationInverse), field.inverse(denominator));
            // With a non-zero generatorBase the magnitude is scaled once more by locationInverse.
            if (field.generatorBase != 0) {
                errorMagnitudes[index] = field.multiply(magnitude, locationInverse);
            }
        }
        for (int index = 0; index < errorLocations.length; index++) {
            int lastIndex = received.length - 1;
            int location = errorLocations[index];
            if (location == 0) {
                throw new IllegalArgumentException();
            }
            // Positions count back from the end of the untrimmed received: a location whose log is
            // 0 hits the last element, and log 2 the third from last. A log past the array's
            // length gives a negative index and DecodingException.
            int position = lastIndex - field.logTable[location];
            if (position < 0) {
                throw new DecodingException("Bad error location");
            }
            // The magnitude is XORed into the received symbol, changing the caller's array.
            received[position] ^= errorMagnitudes[index];
        }
    }


    /**
     * Casting value to Logger first makes an instance built for another role fail with
     * ClassCastException before the holder is read. Returns null when no fingerprint auth is
     * current; otherwise each call builds a new request from its message and signature.
     */
    public ThreeDsBiometricAuthRequest getFingerprintAuth() {
        ((Logger) this.value).getClass();
        CurrentFingerprintAuth instance = CurrentAuthHolder.current;
        if (instance != null) {
            return new ThreeDsBiometricAuthRequest(instance.message, instance.signature);
        }
        return null;
    }

    @Override
    public AsymmetricCipherKeyPair generateKeyPair() {
        // Needs init() to have set value to a SecureRandom; the private key is drawn from it, and
        // the public key is derived from that private key.
        X448PrivateKeyParameters privateKeyParams = new X448PrivateKeyParameters((SecureRandom) this.value);
        X448PublicKeyParameters publicKeyParams = privateKeyParams.generatePublicKey();
        return new AsymmetricCipherKeyPair(publicKeyParams, privateKeyParams);
    }

    /**
     * Returns the primary field's text, or "" when the field has no Editable, so callers never get
     * null.
     */
    public String getInputText() {
        Editable text = ((TextInputEditText) ((ActionModeWrapper) this.value).primary).getText();
        if (text != null) {
            String stringExt = text.toString();
            if (stringExt != null) {
                return stringExt;
            }
        }

        return "";
    }

    /**
     * The primary field then shows its text as masked characters, while the Editable keeps the
     * plain text.
     */
    public void maskInput() {
        ((TextInputEditText) ((ActionModeWrapper) this.value).primary).setTransformationMethod(new PasswordTransformationMethod());
    }

    /**
     * Needs a non-null TpmwTextInputLayout in secondary, or Intrinsics.checkNotNull throws. Shows
     * the keyboard for that layout, then places a collapsed selection at the text's length, e.g.
     * after the fourth digit of "1234".
     */
    public void moveCursorToEnd() {
        ActionModeWrapper actionModeWrapper = (ActionModeWrapper) this.value;

        TpmwTextInputLayout tpmwTextInputLayout = (TpmwTextInputLayout) actionModeWrapper.secondary;
        Intrinsics.checkNotNull(tpmwTextInputLayout);
        Context context = tpmwTextInputLayout.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");

        SharedUtils.showKeyboard(tpmwTextInputLayout, context);

        Selection.setSelection(
                ((TextInputEditText) actionModeWrapper.primary).getText(),
                ((TextInputEditText) actionModeWrapper.primary).length()
        );
    }

    /** Focuses the PIN input (moveCursorToEnd under the name the PIN screens call). */
    public void focusInput() {
        moveCursorToEnd();
    }

    /**
     * Hands the primary field, a provider built over this adapter with index 7, both callbacks and
     * true to SharedUtils.setImeDoneAction.
     */
    public void setupValidation(NullaryFunction onSuccess, NullaryFunction onFailure) {
        ActionModeWrapper actionModeWrapper = (ActionModeWrapper) this.value;

        TextInputEditText elem = (TextInputEditText) actionModeWrapper.primary;
        IndexedProvider onClick = new IndexedProvider(this, 7);

        SharedUtils.setImeDoneAction(elem, onClick, onSuccess, onFailure, true);
    }

    @Override
    public void onItemHoverExit(MenuBuilder menu, MenuItem item) {
        Object popup = this.value;
        // Removes only the callbacks posted with menu as token, the ones onItemHoverEnter
        // scheduled for this menu, and leaves other menus' pending runnables in place.
        CascadingMenuAccess.hoverHandler(popup).removeCallbacksAndMessages(menu);
    }

    /**
     * Leaves value null until it is assigned or init() runs.
     */
    public ComponentAdapter() {
    }

    /**
     * Stores obj for the role whose methods cast it: a Class, LoaderContext, popup, GaloisField or
     * ActionModeWrapper.
     */
    public ComponentAdapter(Object obj) {
        this.value = obj;
    }
}
