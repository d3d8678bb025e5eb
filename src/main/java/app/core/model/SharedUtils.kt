/*
 * Gathers stateless helpers in a companion object: Android view and keyboard utilities, mapping of
 * throwables into ApiException, an X.509 parser, a nullable-Boolean byte codec, and a family of
 * multiword unsigned integer routines. Those routines treat an IntArray as a little-endian number
 * of 32-bit words (index 0 least significant) and hand carries and borrows to each other as return
 * values, as in add33 calling incAt and sub33 calling decAt. decompressPoint builds on trace and
 * field element arithmetic to rebuild a binary-curve point. The companion holds no mutable state;
 * its only fields are the three byte constants.
 */
package app.core.model

import app.auth.otp.ButtonRole
import app.auth.otp.OtpResult
import com.fensatia.sdk.internal.ByteUtils
import app.common.CommonHelpers
import com.google.android.gms.common.internal.ApiExceptionUtil as Preconditions2
import com.google.firebase.platforminfo.LibraryVersionComponent
import com.google.firebase.platforminfo.LibraryVersionComponent.VersionExtractor as VersionProvider
import app.di.definitions.ComponentDispatcher
import app.di9.NullaryFunction
import org.bouncycastle.math.ec.ECCurve as Curve
import org.bouncycastle.math.ec.ECConstants as EcConstants
import org.bouncycastle.math.ec.ECFieldElement as FieldElement
import org.bouncycastle.math.ec.ECPoint as Point
import app.error.ApiException
import app.error.CoreError
import app.error.SdkError
import additionalinfo.AdditionalInfo
import app.flow2.SdkVersion
import authactions.AuthAction as DetailsEffect
import app.markers6.ImeActionHandler
import app.markers6.KeyboardPaddingListener
import app.navigation.RouteOptions
import androidx.navigation.NavOptions as RouteOptions
import app.navigation.RouteOptionsBuilder
import app.syleto.SpendLimits
import app.session4.AuthRequest
import app.session4.AuthSession
import valvivel.ValviVelRequest
import app.transaction3.TransactionError
import app.ui.listeners.WindowInsetsPaddingListener
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.os.Build
import android.util.TypedValue
import android.view.View
import android.view.Window
import android.view.WindowInsets
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import androidx.appcompat.widget.AppCompatEditText
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.FragmentActivity
import com.google.android.gms.common.api.Status
import com.google.firebase.components.Component
import com.albedor.sxb.cardregistration.presentation.common.errorhandler.CardRegistrationErrorHandlerActivity
import io.sentry.android.replay.C_2
import java.lang.reflect.Field
import java.math.BigInteger
import java.security.cert.CertificateException
import java.security.cert.CertificateFactory
import java.security.cert.X509Certificate
import java.util.Locale
import java.util.Random
/**
 * Subclasses supply the two state hooks; none of the companion helpers call them.
 */
abstract class SharedUtils {
    abstract fun handleStateChange(enabled: Boolean)
    abstract fun updateState(enabled: Boolean)

    companion object {
        @JvmStatic
        @Throws(CertificateException::class)
        fun parseCertificate(encoded: ByteArray?): X509Certificate? {
            // Null or empty (nullable)
            if (encoded == null || encoded.size == 0) return null
            // A new factory is fetched on each call; generateCertificate reads one certificate
            // from the bytes and throws CertificateException on malformed input.
            val factory = CertificateFactory.getInstance("X.509")
            val cert = factory.generateCertificate(encoded.inputStream())
            // Any Certificate other than X509Certificate is rejected rather than returned, so
            // callers get either null for empty input or a real X509Certificate.
            if (cert !is X509Certificate) {
                throw CertificateException("Not a X.509 certificate: ${cert.type}")
            }

            return cert
        }

        @JvmStatic
        fun parseTransactionType(txType: String): SpendLimits {
            // Matching is exact and case-sensitive: "debit" falls through to the else branch and
            // throws.
            return when (txType) {
                "DEBIT" -> SpendLimits.DEBIT
                "CREDIT" -> SpendLimits.CREDIT
                else -> {
                    // An unknown entry throws an ApiException built around TransactionError
                    // 101024, with the raw value placed into the {} slot of the message.
                    val builder = ApiException.builder(TransactionError.create(101024))
                    builder.messageFormat("Unknown TPMW Transaction accounting entry received: {}.", txType)
                    throw builder.build()
                }
            }
        }

        @JvmStatic
        fun View.showKeyboard(context: Context) {
            // isImeVisible yields null when no insets are available; comparing with false means a
            // null result skips the toggle, so the keyboard is requested only when it is known to
            // be hidden.
            if (this.isImeVisible() == false) {
                val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
                if (imm != null) {
                    // Focus is taken first so this view is the input target when the keyboard
                    // appears.
                    requestFocus()
                    imm.toggleSoftInputFromWindow(
                        windowToken,
                        InputMethodManager.SHOW_IMPLICIT,
                        InputMethodManager.HIDE_IMPLICIT_ONLY
                    )
                }
            }
        }

        @JvmStatic
        fun View.isImeVisible(): Boolean? {
            // On API 30 and above the platform root insets are read directly, older versions go
            // through ViewCompat; both paths give null when the view has no root insets, for
            // example when detached.
            if (SdkVersion.isAtLeast(Build.VERSION_CODES.R)) {
                return rootWindowInsets?.isVisible(WindowInsets.Type.ime())
            }
            return ViewCompat.getRootWindowInsets(this)
                ?.isVisible(WindowInsetsCompat.Type.ime())
        }

        @JvmStatic
        fun Activity.hideKeyboard() {
            val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
            val view = this.currentFocus
            // Hides only when some view has focus and its IME is known to be visible; a null
            // focus, a null visibility result or a missing service leaves the keyboard alone.
            if (view?.isImeVisible() == true && imm != null)
                imm.hideSoftInputFromWindow(view.windowToken, 0)
        }

        @JvmStatic
        fun View.toggleVisibility(isVisible: Boolean) {
            // Hidden views use GONE rather than INVISIBLE, so they also stop taking layout space.
            visibility = if (isVisible) View.VISIBLE else View.GONE
        }

        @JvmStatic
        fun View.hide() = run { toggleVisibility(false) }

        @JvmStatic
        fun View.show() = run { toggleVisibility(true) }

        @JvmStatic
        fun View.observeImeInsets(useGlobalLayout: Boolean) {
            // API 30 and above attach a WindowInsetsPaddingListener to the view itself; below that
            // the caller chooses between a global-layout listener on the root view and a
            // ViewCompat insets listener.
            if (SdkVersion.isAtLeast(Build.VERSION_CODES.R)) {
                setOnApplyWindowInsetsListener(WindowInsetsPaddingListener(this, 1))
            } else {
                if (useGlobalLayout) {
                    watchKeyboardViaGlobalLayout(this)
                } else {
                    watchKeyboardViaInsetsCompat(this)
                }
            }
        }

        private fun watchKeyboardViaInsetsCompat(view: View) {
            ViewCompat.setOnApplyWindowInsetsListener(view, ComponentDispatcher(28))
        }

        private fun watchKeyboardViaGlobalLayout(view: View) {
            // The listener is registered on the root view's tree observer with the target view
            // passed along, so it is called for layout passes of the whole hierarchy.
            val rootView = view.rootView
            rootView.viewTreeObserver.addOnGlobalLayoutListener(
                KeyboardPaddingListener(rootView, view)
            )
        }

        @JvmStatic
        fun View.getWindow(): Window? {
            // C_2.a and C_2.b are lazily resolved to a Class and a Field; when the root view is an
            // instance of that class the field is read from it reflectively as the Window,
            // otherwise, or when either lazy value is null, the result is null.
            val jClazz = (C_2.a as Lazy<*>).value as Class<*>?
            return if (jClazz?.isInstance(rootView) == true) {
                val windowField = (C_2.b as Lazy<*>).value as Field?
                windowField?.let { it.get(rootView) as Window }
            } else null
        }

        @JvmStatic
        fun TextView.setTextSizeRes(resId: Int) {
            // getDimension returns pixels already scaled for density, so the size is applied as
            // COMPLEX_UNIT_PX to avoid scaling a second time.
            setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(resId))
        }

        @JvmStatic
        fun configureNavigation(builder: RouteOptionsBuilder.() -> Unit): RouteOptions {
            // The lambda runs on a fresh builder before any field is read, so options it does not
            // set keep the builder's defaults.
            val options = RouteOptionsBuilder()
            options.builder()
            val animations = options.animations
            // Arguments are passed by position: the fourth flag is fixed to false and the last two
            // animation slots are -1, so only the enter and exit animations come from the builder.
            return RouteOptions(
                options.singleTop,
                options.restoreState,
                options.popUpToId,
                false,
                options.saveState,
                animations.enter,
                animations.exit,
                -1,
                -1
            )
        }

        @JvmStatic
        fun byteToBoolean(b: Byte): Boolean? {
            // Only 1 and 0 decode to a Boolean; every other byte, BYTE_NULL included, decodes to
            // null, so true, false and null all round-trip through booleanToByte.
            return when (b) {
                BYTE_TRUE -> true
                BYTE_FALSE -> false
                else -> null
            }
        }

        @JvmStatic
        fun booleanToByte(b: Boolean?): Byte {
            return when (b) {
                true -> BYTE_TRUE
                false -> BYTE_FALSE
                null -> BYTE_NULL
            }
        }

        @JvmStatic
        fun lerp(startValue: Float, endValue: Float, fraction: Float): Float {
            // Fraction 0 gives startValue and 1 gives endValue; lerp(10, 20, 0.25) = 0.25*20 +
            // 0.75*10 = 12.5, and fractions outside 0..1 extrapolate.
            return fraction * endValue + (1.0f - fraction) * startValue
        }

        @JvmStatic
        fun toDialogInfo(
            request: AuthRequest,
            onPositive: NullaryFunction<OtpResult>,
            onNegative: NullaryFunction<OtpResult>,
            onNeutral: NullaryFunction<OtpResult>,
        ): ValviVelRequest {
            // Buttons are keyed by role lowercased with Locale.ROOT, so "Positive" and "POSITIVE"
            // match regardless of device locale; when two buttons share a role, associateBy keeps
            // the last one.
            val actionMap = request.buttons.associateBy { it.role.lowercase(Locale.ROOT) }
            // A role with no matching button gives a null slot through createButton; options go
            // into a LinkedHashMap, so input order is kept and a repeated name keeps its last
            // value.
            return ValviVelRequest(
                request.id,
                request.title,
                request.body,
                request.options.associateTo(LinkedHashMap()) { it.name to it.value },
                createButton(actionMap["positive"], ButtonRole.POSITIVE, onPositive),
                createButton(actionMap["negative"], ButtonRole.NEGATIVE, onNegative),
                createButton(actionMap["neutral"], ButtonRole.NEUTRAL, onNeutral)
            )
        }

        @JvmStatic
        fun createButton(
            session: AuthSession?,
            type: ButtonRole,
            block: NullaryFunction<OtpResult>
        ): DetailsEffect? {
            // A null session gives no button; otherwise the session itself becomes the action and
            // its isValid flag decides whether the button is enabled.
            return session?.let { button ->
                DetailsEffect(
                    label = button.buttonLabel,
                    type = type,
                    isEnabled = button.isValid,
                    action = button,
                    onClick = block
                )
            }
        }

        @JvmStatic
        fun credentialToString(credential: String): String {
            // Only wraps the value in a fixed template: "abc" gives CodeVerifier(it=abc).
            return "CodeVerifier(it=$credential)"
        }

        @JvmStatic
        fun incTo(len: Int, x: IntArray, z: IntArray): Int {
            // Writes x + 1 into z over len words and returns the carry out: x = [0xFFFFFFFF, 5]
            // gives z = [0, 6] and returns 0, while all-ones input gives all zeros and returns 1.
            var i = 0
            while (i < len) {
                val c = x[i] + 1
                z[i] = c
                i++
                if (c != 0) {
                    // No carry left: copy the remaining words unchanged
                    while (i < len) {
                        z[i] = x[i]
                        i++
                    }
                    return 0
                }
            }
            return 1
        }

        @JvmStatic
        fun inc(x: IntArray): Int {
            // Increments the first 16 words in place; returns 1 only when all 16 wrapped to zero.
            for (i in 0 until 16) {
                if (++x[i] != 0) {
                    return 0
                }
            }
            return 1
        }

        @JvmStatic
        fun incAt(z: IntArray, len: Int, zPos: Int): Int {
            // Propagates +1 upward from word zPos and returns 0 at the first word that does not
            // wrap; returns 1 when the carry runs past len - 1, and also when zPos >= len since
            // nothing is touched.
            for (i in zPos until len) {
                if (++z[i] != 0) {
                    return 0
                }
            }
            return 1
        }

        @JvmStatic
        fun incFrom(z: IntArray, len: Int, zPos: Int): Int {
            // Behaves exactly like incAt, with the same argument order.
            for (i in zPos until len) {
                if (++z[i] != 0) {
                    return 0
                }
            }
            return 1
        }

        @JvmStatic
        fun isOne(len: Int, x: IntArray): Boolean {
            // x[0] is read even when len is 0; true needs word 0 to equal 1 and words 1 until len
            // to be zero.
            if (x[0] != 1) {
                return false
            }
            for (i in 1 until len) {
                if (x[i] != 0) {
                    return false
                }
            }
            return true
        }

        @JvmStatic
        fun isZero(len: Int, x: IntArray): Boolean {
            // len 0 gives true.
            for (i in 0 until len) {
                if (x[i] != 0) {
                    return false
                }
            }
            return true
        }

        // Borrow of x - y without storing the difference
        @JvmStatic
        fun subBorrow(len: Int, x: IntArray, y: IntArray): Int {
            // Arithmetic shift right keeps the running borrow at 0 or -1, so the result is -1 when
            // x < y and 0 otherwise: x = [0], y = [1] gives 0 - 1 = -1, and -1 shr 32 is -1.
            var c = 0L
            for (i in 0 until len) {
                c = ((x[i].toLong() and 0xffffffffL) - (0xffffffffL and y[i].toLong()) + c) shr 32
            }
            return c.toInt()
        }

        // z[zOff + i] += x * y[i], returns the final carry
        @JvmStatic
        fun mulWordAddTo(len: Int, x: Int, zOff: Int, y: IntArray, z: IntArray): Int {
            // Masking treats each word as unsigned; product + z + carry is at most (2^32-1)^2 +
            // 2(2^32-1) = 2^64 - 1, which fits as an unsigned Long, so ushr 32 extracts the carry
            // correctly.
            val xVal = x.toLong() and 0xffffffffL
            var c = 0L
            var i = 0
            // The do-while runs the body once before testing, so len must be at least 1.
            do {
                val product = (y[i].toLong() and 0xffffffffL) * xVal
                val index = zOff + i
                val sum = product + (z[index].toLong() and 0xffffffffL) + c
                z[index] = sum.toInt()
                c = sum ushr 32
            } while (++i < len)
            return c.toInt()
        }

        @JvmStatic
        fun roundHalfAway(value: Float): Int {
            // Adds ±0.5 and then truncates toward zero: 2.5 gives 3, -2.5 gives -3, -2.4 becomes
            // -2.9 and gives -2.
            return (value + if (value < 0.0f) -0.5f else 0.5f).toInt()
        }

        @JvmStatic
        fun setImeDoneAction(
            editText: AppCompatEditText,
            primaryAction: NullaryFunction<Unit>,
            secondaryAction: NullaryFunction<Unit>,
            tertiaryAction: NullaryFunction<Unit>,
            enabled: Boolean
        ) {
            // A TextView keeps a single editor action listener, so this replaces any listener set
            // earlier on the field.
            editText.setOnEditorActionListener(ImeActionHandler(6, primaryAction, secondaryAction, enabled, tertiaryAction))
        }

        @JvmStatic
        fun shiftUpBit(len: Int, c: Int, x: IntArray, z: IntArray): Int {
            // Shifts x left one bit into z; the top bit of c enters the low bit of word 0 and the
            // old top bit of the last word is returned: len 1, x = [0x80000001], c = 0 gives z =
            // [2] and returns 1.
            var carry = c
            for (i in 0 until len) {
                val next = x[i]
                z[i] = (carry ushr 31) or (next shl 1)
                carry = next
            }
            return carry ushr 31
        }

        @JvmStatic
        fun shiftUpBits2(len: Int, z: IntArray): Int {
            // Shifts z left two bits in place with zeros entering at the bottom; each word is read
            // before it is written, and the two bits pushed out are returned as 0..3.
            var carry = 0
            for (i in 0 until len) {
                val next = z[i]
                z[i] = (carry ushr 30) or (next shl 2)
                carry = next
            }
            return carry ushr 30
        }

        @JvmStatic
        fun shiftUpBits3(len: Int, x: IntArray, z: IntArray): Int {
            // Same pattern with a three-bit shift from x into z, returning 0..7; z may be x since
            // each word is read before it is overwritten.
            var carry = 0
            for (i in 0 until len) {
                val next = x[i]
                z[i] = (carry ushr 29) or (next shl 3)
                carry = next
            }
            return carry ushr 29
        }

        @JvmStatic
        fun sub(len: Int, x: IntArray, y: IntArray, z: IntArray): Int {
            var c = 0L
            for (i in 0 until len) {
                val diff = (x[i].toLong() and 0xffffffffL) - (0xffffffffL and y[i].toLong()) + c
                z[i] = diff.toInt()
                c = diff shr 32
            }
            return c.toInt()
        }

        @JvmStatic
        fun add(len: Int, x: IntArray, y: IntArray, z: IntArray): Int {
            var c = 0L
            for (i in 0 until len) {
                val sum = (x[i].toLong() and 0xffffffffL) + (0xffffffffL and y[i].toLong()) + c
                z[i] = sum.toInt()
                c = sum ushr 32
            }
            return c.toInt()
        }

        // Subtracts (1 << 32) + x from z
        @JvmStatic
        fun sub33(z: IntArray, len: Int, x: Int) {
            // Word 1 takes an extra -1 for the 2^32 term plus the borrow from word 0; if that
            // still borrows, decAt carries it on from word 2, so len must be at least 2.
            val low = (z[0].toLong() and 0xffffffffL) - (x.toLong() and 0xffffffffL)
            z[0] = low.toInt()
            val high = (0xffffffffL and z[1].toLong()) - 1L + (low shr 32)
            z[1] = high.toInt()
            if (high shr 32 != 0L) {
                decAt(z, len, 2)
            }
        }

        // Adds (1 << 32) + x to z
        @JvmStatic
        fun add33(z: IntArray, len: Int, x: Int) {
            // Word 1 takes +1 for the 2^32 term plus the carry from word 0; any carry out goes to
            // incAt from word 2, whose final carry is dropped.
            val low = (z[0].toLong() and 0xffffffffL) + (x.toLong() and 0xffffffffL)
            z[0] = low.toInt()
            val high = (0xffffffffL and z[1].toLong()) + 1L + (low ushr 32)
            z[1] = high.toInt()
            if (high ushr 32 != 0L) {
                incAt(z, len, 2)
            }
        }

        @JvmStatic
        fun subFromAt(len: Int, zOff: Int, x: IntArray, z: IntArray): Int {
            var c = 0L
            for (i in 0 until len) {
                val index = zOff + i
                val diff = (z[index].toLong() and 0xffffffffL) - (0xffffffffL and x[i].toLong()) + c
                z[index] = diff.toInt()
                c = diff shr 32
            }
            return c.toInt()
        }

        @JvmStatic
        fun addBothTo(len: Int, x: IntArray, y: IntArray, z: IntArray): Int {
            var c = 0L
            for (i in 0 until len) {
                val sum = (x[i].toLong() and 0xffffffffL) + (y[i].toLong() and 0xffffffffL) +
                        (0xffffffffL and z[i].toLong()) + c
                z[i] = sum.toInt()
                c = sum ushr 32
            }
            return c.toInt()
        }

        @JvmStatic
        fun subFrom(len: Int, x: IntArray, z: IntArray) {
            var c = 0L
            for (i in 0 until len) {
                val diff = (z[i].toLong() and 0xffffffffL) - (0xffffffffL and x[i].toLong()) + c
                z[i] = diff.toInt()
                c = diff shr 32
            }
        }

        @JvmStatic
        fun sum(values: IntArray): Int {
            var total = 0
            for (value in values) {
                total += value
            }
            return total
        }

        @JvmStatic
        fun addToAt(len: Int, zOff: Int, x: IntArray, z: IntArray): Int {
            var c = 0L
            for (i in 0 until len) {
                val xVal = x[i].toLong() and 0xffffffffL
                val index = zOff + i
                val sum = xVal + (0xffffffffL and z[index].toLong()) + c
                z[index] = sum.toInt()
                c = sum ushr 32
            }
            return c.toInt()
        }

        @JvmStatic
        fun toBigInteger(len: Int, x: IntArray): BigInteger {
            // Word i goes to byte offset (len-1-i)*4, so the last word lands first as BigInteger
            // expects; zero words are skipped because the array starts zeroed, and signum 1 keeps
            // the result non-negative.
            val bytes = ByteArray(len shl 2)
            for (i in 0 until len) {
                val word = x[i]
                if (word != 0) {
                    ByteUtils.intToBigEndian(bytes, word, (len - 1 - i) shl 2)
                }
            }
            return BigInteger(1, bytes)
        }

        @JvmStatic
        fun addTo(len: Int, x: IntArray, z: IntArray): Int {
            var c = 0L
            for (i in 0 until len) {
                val sum = (x[i].toLong() and 0xffffffffL) + (0xffffffffL and z[i].toLong()) + c
                z[i] = sum.toInt()
                c = sum ushr 32
            }
            return c.toInt()
        }

        @JvmStatic
        fun addWordAt(z: IntArray, len: Int, x: Int, zPos: Int) {
            val sum = (x.toLong() and 0xffffffffL) + (0xffffffffL and z[zPos].toLong())
            z[zPos] = sum.toInt()
            if (sum ushr 32 != 0L) {
                incAt(z, len, zPos + 1)
            }
        }

        @JvmStatic
        fun Throwable.toApiException(error: SdkError): ApiException {
            return if (this is ApiException) {
                this
            } else {
                val builder = ApiException.builder(error)
                builder.cause = this
                builder.message = "Cannot map Throwable to TpmwException."
                builder.build()
            }
        }

        @JvmStatic
        fun addWordTo(z: IntArray, len: Int, x: Int): Int {
            val sum = (x.toLong() and 0xffffffffL) + (0xffffffffL and z[0].toLong())
            z[0] = sum.toInt()
            return if (sum ushr 32 != 0L) incAt(z, len, 1) else 0
        }

        @JvmStatic
        fun trace(element: FieldElement): FieldElement {
            var result = element
            for (i in 1 until element.fieldSize()) {
                result = result.square().add(element)
            }
            return result
        }

        @JvmStatic
        fun checkArgument(message: String, condition: Boolean) {
            if (!condition) {
                throw IllegalArgumentException(message)
            }
        }

        @JvmStatic
        fun <T> completeTask(status: Status, result: T, source: com.google.android.gms.tasks.TaskCompletionSource<T>) {
            // Success sets the result; anything else fails the task with the exception built from
            // the status, and a TaskCompletionSource already completed throws on either call.
            if (status.isSuccess) {
                source.setResult(result)
                return
            }
            source.setException(Preconditions2.fromStatus(status))
        }

        @JvmStatic
        fun checkNonNegative(value: Int) {
            // Zero passes; negatives throw with no message.
            if (value < 0) {
                throw IllegalArgumentException()
            }
        }

        @JvmStatic
        fun checkNotNull(value: Any?, message: String) {
            if (value == null) {
                throw NullPointerException(message)
            }
        }

        // 16 rounds of TEA decryption on a block of two 16-bit halves
        @JvmStatic
        fun teaDecrypt(block: CharArray, k0: Char, k1: Char, k2: Char, k3: Char) {
            // Each step is truncated back to a 16-bit Char, so all arithmetic runs modulo 2^16;
            // block[1] is undone before block[0] using the new block[1], and the running sum steps
            // down once per round, in place on the first two chars.
            var sum = '\ue370'
            for (i in 0 until 16) {
                val v1 = block[1].code
                val v0 = block[0].code
                val newV1 = (v1 - ((v0 + sum.code) xor ((v0 shl 4) + k2.code) xor ((v0 ushr 5) + k3.code))).toChar()
                block[1] = newV1
                block[0] = (v0 - ((newV1.code + sum.code) xor ((newV1.code shl 4) + k0.code) xor ((newV1.code ushr 5) + k1.code))).toChar()
                sum = (sum.code - 40503).toChar()
            }
        }

        @JvmStatic
        fun staticVersionComponent(name: String, version: String): Component<*> {
            return LibraryVersionComponent.create(name, version)
        }

        @JvmStatic
        fun decAt(z: IntArray, len: Int, zPos: Int): Int {
            for (i in zPos until len) {
                if (--z[i] != -1) {
                    return 0
                }
            }
            return -1
        }

        @JvmStatic
        fun decompressPoint(curve: Curve, encoded: ByteArray): Point {
            // yTilde is the low bit of the last byte, as the field element 0 or 1, while x is read
            // from all of encoded as an unsigned big-endian number.
            val yTilde = curve.fromBigInteger(BigInteger.valueOf((encoded[encoded.size - 1].toInt() and 1).toLong()))
            var x = curve.fromBigInteger(BigInteger(1, encoded))
            // When the trace of x differs from coefficient A, one is added to x before solving.
            if (trace(x) != curve.coefficientA) {
                x = x.addOne()
            }
            val y: FieldElement?
            if (x.isZero()) {
                y = curve.coefficientB.sqrt()
            } else {
                // beta = b/x^2 + a + x; substituting y = x*z into y^2 + xy = x^3 + ax^2 + b gives
                // z^2 + z = beta, solved below.
                val beta = x.square().invert().multiply(curve.coefficientB).add(curve.coefficientA).add(x)
                // Solves z^2 + z = beta by random trials, null when there is no solution
                val root: FieldElement? = run {
                    // Zero beta has the root z = 0, returned as beta itself.
                    if (beta.isZero()) return@run beta
                    val seed = curve.fromBigInteger(EcConstants.ZERO)
                    val random = Random()
                    val size = beta.fieldSize()
                    var z: FieldElement
                    do {
                        // Each trial picks a random t and builds z while w accumulates beta +
                        // beta^2 + ... up to the trace of beta; a nonzero trace means z^2 + z =
                        // beta has no root, and the loop retries only when z^2 + z is zero, that
                        // is z is 0 or 1.
                        val t = curve.fromBigInteger(BigInteger(size, random))
                        var w = beta
                        z = seed
                        for (i in 1..size - 1) {
                            val w2 = w.square()
                            z = z.square().add(w2.multiply(t))
                            w = w2.add(beta)
                        }
                        if (!w.isZero()) {
                            return@run null
                        }
                    } while (z.square().add(z).isZero())
                    z
                }
                // Of the two roots z and z + 1, the one whose trace matches yTilde is chosen, and
                // y = x*z.
                y = if (root != null) {
                    x.multiply(if (trace(root) != yTilde) root.addOne() else root)
                } else {
                    null
                }
            }
            // A missing root means the encoding names no point on the curve.
            if (y == null) {
                throw IllegalArgumentException("Invalid point compression")
            }
            return curve.createPoint(x.toBigInteger(), y.toBigInteger())
        }

        @JvmStatic
        fun eq(len: Int, x: IntArray, y: IntArray): Boolean {
            for (i in len - 1 downTo 0) {
                if (x[i] != y[i]) {
                    return false
                }
            }
            return true
        }

        @JvmStatic
        fun fromBigInteger(bits: Int, value: BigInteger): IntArray {
            // Rejects negatives and values wider than bits; len is ceil(bits/32), so bits 33 gives
            // 2 words, and toInt keeps the low 32 bits of each shifted value, giving little-endian
            // words.
            if (value.signum() < 0 || value.bitLength() > bits) {
                throw IllegalArgumentException()
            }
            val len = (bits + 31) shr 5
            val words = IntArray(len)
            var remaining = value
            for (i in 0 until len) {
                words[i] = remaining.toInt()
                remaining = remaining.shiftRight(32)
            }
            return words
        }

        @JvmStatic
        fun fromBigInteger64(bits: Int, value: BigInteger): LongArray {
            // 64-bit variant: bits 65 gives 2 longs, filled least significant first.
            if (value.signum() < 0 || value.bitLength() > bits) {
                throw IllegalArgumentException()
            }
            val len = (bits + 63) shr 6
            val words = LongArray(len)
            var remaining = value
            for (i in 0 until len) {
                words[i] = remaining.toLong()
                remaining = remaining.shiftRight(64)
            }
            return words
        }

        @JvmStatic
        fun contextVersionComponent(name: String, provider: VersionProvider<Context>): Component<*> {
            return LibraryVersionComponent.fromContext(name, provider)
        }

        @JvmStatic
        fun lowBit(x: IntArray): Int {
            return x[0] and 1
        }

        @JvmStatic
        fun getFloatResource(owner: Context, resId: Int): Float {
            val value = TypedValue()
            // resolveRefs true follows references to the final value; any non-float type such as a
            // dimension throws NotFoundException with the id and type in hex.
            owner.resources.getValue(resId, value, true)
            if (value.type != TypedValue.TYPE_FLOAT) {
                throw Resources.NotFoundException(
                    "Resource ID #0x${Integer.toHexString(resId)} type #0x${Integer.toHexString(value.type)} is not valid"
                )
            }
            return value.float
        }

        // Unsigned comparison x >= y, most significant word first
        @JvmStatic
        fun gte(len: Int, x: IntArray, y: IntArray): Boolean {
            for (i in len - 1 downTo 0) {
                // Flipping the sign bit maps unsigned order onto signed Int order: 0xFFFFFFFF
                // becomes Int.MAX_VALUE and 0 becomes Int.MIN_VALUE; equal arrays and len 0 return
                // true.
                val xVal = x[i] xor Int.MIN_VALUE
                val yVal = Int.MIN_VALUE xor y[i]
                if (xVal < yVal) {
                    return false
                }
                if (xVal > yVal) {
                    return true
                }
            }
            return true
        }

        @JvmStatic
        fun handleCardRegistrationError(exception: Throwable, activity: FragmentActivity, otrcSupportNumber: String) {
            // A throwable that is not an ApiException is wrapped in a CoreError 101000
            // ApiException, with the original as cause, and handed to a newly created error
            // dispatcher.
            if (exception !is ApiException) {
                val dispatcher = CommonHelpers.errorDispatcherFactory().create(activity)
                val builder = ApiException.builder(CoreError(101000, "TPMW-CORE:101000", AdditionalInfo(emptyMap<String, Any?>())))
                builder.cause = exception
                dispatcher.handle(builder.build())
                return
            }
            val errorCode = exception.error.code
            // Codes in the activity's handled set open its error screen with the code and support
            // number as extras; code 101020 is neither shown nor dispatched, and every other
            // ApiException goes to the dispatcher.
            if (CardRegistrationErrorHandlerActivity.HANDLED_ERROR_CODES.contains(errorCode)) {
                val intent = Intent(activity, CardRegistrationErrorHandlerActivity::class.java)
                    .putExtra("errorCode", errorCode)
                    .putExtra("otrcSupportNumber", otrcSupportNumber)
                activity.startActivity(intent)
            } else if (errorCode != 101020) {
                CommonHelpers.errorDispatcherFactory().create(activity).handle(exception)
            }
        }

        // Encoding for a nullable Boolean: null is written as -1, but byteToBoolean maps every
        // byte other than 0 and 1 to null.
        internal const val BYTE_NULL: Byte = -1

        internal const val BYTE_TRUE: Byte = 1

        internal const val BYTE_FALSE: Byte = 0


    }
}
