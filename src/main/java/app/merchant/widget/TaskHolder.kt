/*
 * One class serves several unrelated roles, and each constructor picks one. Each constructor sets
 * the integer kind and fills the three untyped slots primary, secondary and tertiary. The holder
 * can act as a coil image listener for a merchant logo, a signing source, a polynomial of 256
 * coefficients for Dilithium sampling, packing and NTT work, a concurrent list cache, a lazy
 * navigation-argument holder, an OTP bottom sheet, or a set of PGP operator builders. Every method
 * casts the slots to the types its matching constructor stored, so it must only be called on a
 * holder built that way. The companion's static helpers sample coefficients and write class-file
 * attributes.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE")

package app.merchant.widget

import android.text.InputType
import signing.SigningException
import signing.SigningSource
import control.Resettable
import buffers.AttributeBuffer
import classfile.GooglePayCard
import dilithium.DilithiumParams
import dilithium.NttTables
import verify.Verifier
import arrays.ByteUtils
import androidx.navigation.NavArgs
import annotations.core.ValueHolder
import app.core3.AppHelpers
import app.di9.NullaryFunction
import app.input.ClearIcon
import coil.request.ErrorResult as DatePickerDialogFragment
import coil.request.ImageRequest as RequestKey
import coil.request.SuccessResult as RequestResult
import app.lifecycle2.StateListener
import app.mapping.SubMapper
import app.otp.config.OtpBottomSheetViewV2Config
import app.otp.config.SwitchClickListener
import app.syleto.CardState
import presentation.DependencyProvider as DispatchCallback
import app.rating.RatingConfigStore
import app.rating.events.CompatHelpers
import app.ui.listeners.EditorActionListener
import app.ui.listeners.ImeAction
import app.ui.listeners.TextSelectionActionModeCallback
import auth.emailverification.EmailVerificationBaseActivity
import com.google.android.material.button.MaterialButton
import com.google.android.material.textfield.TextInputEditText
import com.google.crypto.tink.util.Bytes
import com.albedor.tpmw.transaction.app.presentation.merchant.view.MerchantImageView
import com.albedor.tpmw.ui.components.R
import com.albedor.tpmw.ui.components.bottomsheet.TpmwBottomSheetViewContainer
import com.albedor.tpmw.ui.components.button.TpmwProgressButton
import com.albedor.tpmw.ui.components.input.TpmwTextInputLayout
import com.albedor.tpmw.ui.components.timer.TimerButtonV2
import signing.SignatureWrapper as SigningStream
import monitor.PerformanceMonitor
import org.bouncycastle.crypto.digests.SHAKEDigest as Digest
import navargs.NavArgsCompanion
import org.bouncycastle.jcajce.util.NamedJcaJceHelper as ProviderHelper
import kotlin.jvm.internal.Lambda
import androidx.viewbinding.ViewBindings as SupportUtils
import viewbinding.FraudCaseLayoutBinding
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.InputFilter
import android.view.LayoutInflater
import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
import androidx.constraintlayout.widget.Barrier
import io.sentry.android.replay.capture.BaseCaptureStrategy
import java.io.OutputStream
import java.lang.reflect.Method
import java.security.Signature
import java.security.SignatureException
import java.util.Arrays
import java.util.Collections
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicReference
import org.slf4j.LoggerFactory
import app.merchant.widget.ClickDispatcher as ConfirmClickListener
import kotlin.reflect.KClass

@Suppress("UNCHECKED_CAST")
class TaskHolder : StateListener, SigningSource, SubMapper<Any, Any>, Resettable, ValueHolder<Any> {
    /**
     * Role code set by each constructor: 0 image listener, 1 signing, 2 single text, 3 polynomial,
     * 5 cache, 6 capture pair, 7 three texts, 8 PGP builders, 9 navigation args, 10 OTP sheet. The
     * plain Int constructor accepts any value. Only toString reads it, and only to test for 3.
     */
    @JvmField
    val kind: Int
    /**
     * Main slot. It holds the CardState, signature wrapper, coefficient array, cache map, KClass,
     * OTP config or another value, depending on kind.
     */
    @JvmField
    var primary: Any? = null
    @JvmField
    var secondary: Any? = null
    @JvmField
    var tertiary: Any? = null

    /**
     * Stores the view and card state that onDetached and onChanged read back.
     */
    internal constructor(imageView: MerchantImageView, cardState: CardState) {
        kind = 0
        tertiary = imageView
        primary = cardState
        secondary = LoggerFactory.getLogger(TaskHolder::class.java)
    }

    /**
     * Starts an empty thread-safe map that lookupCachedList reads, keyed by byte contents.
     */
    constructor(type: Class<*>) {
        kind = 5
        primary = ConcurrentHashMap<Any, Any>()
        tertiary = type
    }

    constructor(text: String) {
        kind = 2
        primary = text
    }

    /**
     * Keeps the raw Signature for getSignatureBytes and the verifier for getVerifier. It exposes a
     * wrapper built from that same Signature as the output stream.
     */
    constructor(signature: Signature, verifier: Verifier) {
        kind = 1
        secondary = signature
        tertiary = verifier
        primary = AppHelpers.createSignatureWrapper(signature)
    }

    constructor(first: String, second: String, third: String) {
        kind = 7
        primary = first
        secondary = second
        tertiary = third
    }

    /**
     * Only 8 gets builders here. Any other value leaves all three slots null.
     */
    constructor(kind: Int) {
        this.kind = kind
        when (kind) {
            8 -> {
                primary = jcajceoperator.l_2(CompatHelpers(6))
                secondary = org.bouncycastle.openpgp.operator.jcajce.JcaPGPDigestCalculatorProviderBuilder()
                tertiary = org.bouncycastle.openpgp.operator.jcajce.JcaPGPKeyConverter()
            }
            else -> {
            }
        }
    }

    /**
     * The AtomicReference starts empty. The two strategies are only stored.
     */
    constructor(first: BaseCaptureStrategy, second: BaseCaptureStrategy) {
        kind = 6
        secondary = first
        tertiary = second
        primary = AtomicReference<Any?>(null)
    }

    /**
     * Sets up a polynomial of 256 zeroed coefficients. The params give eta, tau and seed length,
     * and params.config supplies the SHAKE digest that sampleWithNonce reuses.
     */
    constructor(params: DilithiumParams) {
        kind = 3
        primary = IntArray(256)
        secondary = params
        tertiary = params.config
    }

    /**
     * Only records the class and the bundle producer. value resolves and caches the arguments on
     * first read.
     */
    constructor(navArgsClass: KClass<*>, argumentProducer: NullaryFunction<*>) {
        kind = 9
        primary = navArgsClass
        secondary = argumentProducer
    }

    /**
     * Inflates the OTP sheet and wires its views. Inflation uses a null parent, so the sheet is
     * not attached to any hierarchy here.
     */
    constructor(activity: EmailVerificationBaseActivity, config: OtpBottomSheetViewV2Config) {
        kind = 10
        primary = config
        val view: View = LayoutInflater.from(activity).inflate(R.layout.tpmw_otp_bottom_sheet_v2, null, false)
        // Each lookup throws a NullPointerException naming the missing resource. The barrier
        // result is discarded, so that lookup only checks that the view exists.
        SupportUtils.findChildViewById(view, R.id.bottomDescriptionTargetBarrier) as Barrier?
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.bottomDescriptionTargetBarrier))
        val button: MaterialButton = SupportUtils.findChildViewById(view, R.id.cancel) as MaterialButton?
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.cancel))
        val button2: TpmwProgressButton = SupportUtils.findChildViewById(view, R.id.confirm) as TpmwProgressButton?
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.confirm))
        val textView: TextView = SupportUtils.findChildViewById(view, R.id.description) as TextView?
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.description))
        val textInputEditText: TextInputEditText = SupportUtils.findChildViewById(view, R.id.otpEditText) as TextInputEditText?
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.otpEditText))
        val tpmwTextInputLayout: TpmwTextInputLayout = SupportUtils.findChildViewById(view, R.id.otpInputLayout) as TpmwTextInputLayout?
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.otpInputLayout))
        val progressBar: ProgressBar = SupportUtils.findChildViewById(view, R.id.progressBar) as ProgressBar?
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.progressBar))
        val timerButtonV2: TimerButtonV2 = SupportUtils.findChildViewById(view, R.id.requestAgainButton) as TimerButtonV2?
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.requestAgainButton))
        val textView2: TextView = SupportUtils.findChildViewById(view, R.id.target) as TextView?
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.target))
        val textView3: TextView = SupportUtils.findChildViewById(view, R.id.title) as TextView?
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.title))
        // A failed cast here means the layout root is not the bottom sheet container.
        val tpmwBottomSheetViewContainer = view as TpmwBottomSheetViewContainer
        secondary = FraudCaseLayoutBinding(tpmwBottomSheetViewContainer, button, button2, textView, textInputEditText, tpmwTextInputLayout, progressBar, timerButtonV2, textView2, textView3)
        tertiary = tpmwBottomSheetViewContainer
        textView3.setText(config.title.resolve())
        textView.setText(config.description.resolve())
        val otpInputFieldConfig = config.otpInputFieldConfig
        tpmwTextInputLayout.setHint(otpInputFieldConfig.hint)
        val drawable: Drawable? = activity.getDrawable(otpInputFieldConfig.startIcon)
        tpmwTextInputLayout.setStartIcon(drawable)
        // The clear icon is attached only if its drawable resolves. Otherwise the end icon is
        // explicitly removed.
        val drawable2: Drawable? = activity.getDrawable(R.drawable.tpmw_ic_clear)
        if (drawable2 != null) {
            tpmwTextInputLayout.setEndIcon(ClearIcon(drawable2))
        } else {
            tpmwTextInputLayout.setEndIcon(null)
        }
        val imeAction: ImeAction = ImeAction.DONE
        val dispatchCallback = DispatchCallback(this, 12)
        textInputEditText.setOnEditorActionListener(EditorActionListener(0, imeAction, dispatchCallback))
        tpmwTextInputLayout.setInputCallback(PerformanceMonitor(this))
        // Caps the code at 20 characters and turns off keyboard suggestions for the field.
        textInputEditText.setFilters(arrayOf(InputFilter.LengthFilter(20)))
        textInputEditText.setInputType(InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS)
        textInputEditText.setCustomSelectionActionModeCallback(TextSelectionActionModeCallback(0))
        val secondaryButtonConfig = config.confirmOtpButtonConfig
        button2.setText(secondaryButtonConfig.text.resolve())
        button2.setOnClickListener(SwitchClickListener(this, 0))
        // Confirm starts disabled. The listeners created with this holder decide when it is
        // re-enabled.
        button2.setEnabled(false)
        val listButtonConfig = config.cancelButtonConfig
        button.setText(listButtonConfig.text.resolve())
        button.setOnClickListener(SwitchClickListener(this, 1))
        val requestOtpAgainButtonConfig = config.requestOtpAgainButtonConfig
        // The resend timer button is configured and gets a click listener only when the config
        // includes it. Otherwise it is left as inflated.
        if (requestOtpAgainButtonConfig != null) {
            timerButtonV2.config = requestOtpAgainButtonConfig.timerButtonConfig
            timerButtonV2.setOnClickListener(ConfirmClickListener(requestOtpAgainButtonConfig, 21))
        }
    }

    override fun onAttached(request: RequestKey) {
    }

    /**
     * Receives coil's ErrorResult, which is imported under another name, and refreshes the logo
     * border for the stored card state.
     */
    override fun onDetached(request: RequestKey, result: DatePickerDialogFragment) {
        val merchantImageView: MerchantImageView = tertiary as MerchantImageView
        val cardState: CardState = primary as CardState
        MerchantImageView.updateRemoteLogoBorder(merchantImageView, cardState)
    }

    /**
     * Receives coil's SuccessResult and updates the placeholder background. Both callbacks require
     * a kind 0 holder.
     */
    override fun onChanged(request: RequestKey, result: RequestResult) {
        val merchantImageView: MerchantImageView = tertiary as MerchantImageView
        val cardState: CardState = primary as CardState
        MerchantImageView.updatePlaceholderBackground(merchantImageView, cardState)
    }

    override fun getOutputStream(): OutputStream? {
        return primary as SigningStream
    }

    override fun getVerifier(): Verifier? {
        return tertiary as Verifier
    }

    /**
     * A SignatureException is rethrown as a SigningException whose message is prefixed and whose
     * cause is the original exception.
     */
    override fun getSignatureBytes(): ByteArray? {
        try {
            return (secondary as Signature).sign()
        } catch (exception: SignatureException) {
            throw SigningException("exception obtaining signature: " + exception.message, exception, 0)
        }
    }

    /**
     * Builds a challenge polynomial with exactly tau nonzero coefficients, each +1 or -1, and all
     * others 0. It absorbs params.seedBytes bytes of seed into SHAKE256 and squeezes 136-byte
     * blocks, which is SHAKE256's rate.
     */
    fun sampleChallenge(seed: ByteArray) {
        val buffer = ByteArray(136)
        val digest = Digest(256)
        val params = secondary as DilithiumParams
        digest.update(seed, 0, params.seedBytes)
        digest.doOutput(buffer, 0, 136)
        // Packs the first 8 output bytes little-endian into 64 sign bits, which are consumed one
        // per placed coefficient.
        var signs: Long = 0
        for (index in 0..7) {
            signs = signs or ((buffer[index].toInt() and 255).toLong() shl (index * 8))
        }
        // the first 8 bytes hold the sign bits
        var pos = 8
        // Clears the previous contents, because the swap below only touches chosen positions.
        val coeffs = primary as IntArray
        for (index in 0 until 256) {
            coeffs[index] = 0
        }
        // Positions from 256 - tau up to 255 each receive one nonzero value. For example, tau 39
        // fills positions 217 through 255 in turn.
        var current = 256 - params.tau
        while (current < 256) {
            while (true) {
                // Once the block is used up, the next 136 bytes are squeezed from the same digest,
                // continuing the stream.
                if (pos >= 136) {
                    digest.doOutput(buffer, 0, 136)
                    pos = 0
                }
                val next = pos + 1
                val candidate: Int = buffer[pos].toInt() and 255
                // A byte above the current position is rejected, which keeps the choice uniform in
                // 0..current. The old value at candidate moves to current before candidate is
                // overwritten.
                if (candidate <= current) {
                    coeffs[current] = coeffs[candidate]
                    // Sign bit 0 gives 1 - 0 = 1 and sign bit 1 gives 1 - 2 = -1.
                    coeffs[candidate] = (1L - (signs and 1L) * 2L).toInt()
                    signs = signs shr 1
                    current++
                    pos = next
                    break
                }
                pos = next
            }
        }
    }

    /**
     * Returns true if any coefficient's absolute value reaches bound. A bound above 1047552 is
     * reported as exceeded without scanning.
     */
    fun exceedsNormBound(bound: Int): Boolean {
        if (bound > 1047552) {
            return true
        }
        for (i in 0..255) {
            val coeff = (primary as IntArray)[i]
            // Branch-free absolute value: for negative coeff the mask is all ones, so -5 - (-10) =
            // 5. For positive coeff the mask is 0 and coeff is unchanged.
            if ((coeff - ((coeff shr 31) and (coeff * 2))) >= bound) {
                return true
            }
        }
        return false
    }

    /**
     * Returns the list cached for these exact bytes, or an immutable empty list when there is
     * none.
     */
    fun lookupCachedList(key: ByteArray): List<*> {
        // Tink Bytes compares by content, so distinct arrays with equal bytes find the same entry.
        val list = (primary as ConcurrentHashMap<Any, Any>).get(Bytes.copyFrom(key)) as List<*>?
        return list ?: Collections.emptyList<Any>()
    }

    /**
     * Inverse NTT over the 256 coefficients. It works on a copy, then replaces primary, so any
     * outside reference to the old array keeps the untransformed values.
     */
    fun invNtt() {
        val coeffs = primary as IntArray
        val result = ByteUtils.copyIntArray(coeffs, 0, coeffs.size)
        // Starts one past the last zeta and steps down, using 255 zetas in total across the layers
        // of lengths 1, 2, 4 and so on up to 128.
        var zetaIndex = 256
        var len = 1
        while (len < 256) {
            var start = 0
            while (start < 256) {
                zetaIndex--
                val zeta: Int = NttTables.zetas[zetaIndex] * -1
                var end = start
                while (end < start + len) {
                    val partner: Int = end + len
                    val value: Int = result[end]
                    result[end] = result[partner] + value
                    result[partner] = value - result[partner]
                    // Gentleman-Sande butterfly: the sum stays at end, and the difference times
                    // the negated zeta goes to partner.
                    result[partner] = NttTables.reduce(zeta.toLong() * result[partner].toLong())
                    end++
                }
                start = end + len
            }
            len = len shl 1
        }
        // After the butterflies, every coefficient is multiplied by the constant 41978 and
        // reduced.
        for (index in 0..255) {
            result[index] = NttTables.reduce(result[index] * 41978L)
        }
        primary = result
    }

    /**
     * Multiplies coefficient by coefficient into this holder. Each index is read before it is
     * written, so this may be the same holder as a or b.
     */
    fun pointwiseMultiply(a: TaskHolder, b: TaskHolder) {
        for (i in 0 until 256) {
            (primary as IntArray)[i] = NttTables.reduce((a.primary as IntArray)[i].toLong() * (b.primary as IntArray)[i])
        }
    }

    /**
     * Writes the coefficients as eta - c, so each stored value is non-negative. With eta 2 this
     * uses 3 bits per coefficient, 96 bytes from offset. With eta 4 it uses 4 bits, 128 bytes. Any
     * other eta throws.
     */
    fun packEta(offset: Int, bytes: ByteArray) {
        val temp = ByteArray(8)
        val params = secondary as DilithiumParams
        val eta = params.eta
        val etaValue: Int = params.eta
        if (eta == 2) {
            for (i in 0..31) {
                val base = i * 8
                val coeffs = primary as IntArray
                // For example, with eta 2, coefficient -2 is stored as 4, binary 100, and
                // coefficient 2 as 0.
                temp[0] = (etaValue - coeffs[base]).toByte()
                temp[1] = (etaValue - coeffs[base + 1]).toByte()
                temp[2] = (etaValue - coeffs[base + 2]).toByte()
                temp[3] = (etaValue - coeffs[base + 3]).toByte()
                temp[4] = (etaValue - coeffs[base + 4]).toByte()
                temp[5] = (etaValue - coeffs[base + 5]).toByte()
                temp[6] = (etaValue - coeffs[base + 6]).toByte()
                temp[7] = (etaValue - coeffs[base + 7]).toByte()
                // Eight 3-bit values make 24 bits. They are spread over three bytes, low bits
                // first, with values 2 and 5 split across byte boundaries.
                val out = (i * 3) + offset
                bytes[out] = (temp[0].toInt() or (temp[1].toInt() shl 3) or (temp[2].toInt() shl 6)).toByte()
                bytes[out + 1] = ((temp[2].toInt() shr 2) or (temp[3].toInt() shl 1) or (temp[4].toInt() shl 4) or (temp[5].toInt() shl 7)).toByte()
                bytes[out + 2] = (((temp[5].toInt() shr 1) or (temp[6].toInt() shl 2)) or (temp[7].toInt() shl 5)).toByte()
            }
            return
        }
        if (eta == 4) {
            for (i in 0..127) {
                val base = i * 2
                val coeffs = primary as IntArray
                temp[0] = (etaValue - coeffs[base]).toByte()
                temp[1] = (etaValue - coeffs[base + 1]).toByte()
                // The even coefficient goes in the low nibble and the odd one in the high nibble.
                bytes[offset + i] = ((temp[1].toInt() shl 4) or temp[0].toInt()).toByte()
            }
            return
        }
        throw RuntimeException("Eta needs to be 2 or 4!")
    }

    /**
     * Reverses packEta, reading from offset and mapping each stored v back to eta - v. An eta
     * other than 2 or 4 leaves the coefficients unchanged and does not throw.
     */
    fun unpackEta(offset: Int, bytes: ByteArray) {
        val eta = (secondary as DilithiumParams).eta
        if (eta == 2) {
            for (i in 0..31) {
                val src = (i * 3) + offset
                val dst = i * 8
                val coeffs = primary as IntArray
                val b0 = bytes[src].toInt() and 255
                val b1 = bytes[src + 1].toInt() and 255
                val b2 = bytes[src + 2].toInt() and 255
                coeffs[dst] = b0 and 7
                coeffs[dst + 1] = (b0 shr 3) and 7
                coeffs[dst + 2] = ((b0 shr 6) or (b1 shl 2)) and 7
                coeffs[dst + 3] = (b1 shr 1) and 7
                coeffs[dst + 4] = (b1 shr 4) and 7
                coeffs[dst + 5] = ((b1 shr 7) or (b2 shl 1)) and 7
                coeffs[dst + 6] = (b2 shr 2) and 7
                coeffs[dst + 7] = (b2 shr 5) and 7
                coeffs[dst] = eta - coeffs[dst]
                coeffs[dst + 1] = eta - coeffs[dst + 1]
                coeffs[dst + 2] = eta - coeffs[dst + 2]
                coeffs[dst + 3] = eta - coeffs[dst + 3]
                coeffs[dst + 4] = eta - coeffs[dst + 4]
                coeffs[dst + 5] = eta - coeffs[dst + 5]
                coeffs[dst + 6] = eta - coeffs[dst + 6]
                coeffs[dst + 7] = eta - coeffs[dst + 7]
            }
            return
        }
        if (eta == 4) {
            for (i in 0..127) {
                val dst = i * 2
                // The low nibble does not need the 255 mask. The high nibble does, because the
                // byte is signed and shr carries the sign.
                val packed = bytes[offset + i].toInt()
                val coeffs = primary as IntArray
                coeffs[dst] = packed and 15
                coeffs[dst + 1] = (packed and 255) shr 4
                coeffs[dst] = eta - coeffs[dst]
                coeffs[dst + 1] = eta - coeffs[dst + 1]
            }
        }
    }

    /**
     * Forward NTT on a copy, which is then installed as primary. It uses Cooley-Tukey layers of
     * lengths 128 down to 1 and zetas 1 through 255 in ascending order, mirroring invNtt.
     */
    fun forwardNtt() {
        val coeffs = primary as IntArray
        val result = ByteUtils.copyIntArray(coeffs, 0, coeffs.size)
        var zetaIndex = 0
        var len = 128
        while (len > 0) {
            var start = 0
            while (start < 256) {
                zetaIndex++
                val zeta: Int = NttTables.zetas[zetaIndex]
                var end = start
                while (end < start + len) {
                    val partner = end + len
                    // The product is reduced before the add and subtract, which keeps both results
                    // within Int range.
                    val reduced: Int = NttTables.reduce(zeta.toLong() * result[partner].toLong())
                    result[partner] = result[end] - reduced
                    result[end] += reduced
                    end++
                }
                start = end + len
            }
            len = len ushr 1
        }
        primary = result
    }

    /**
     * Brings each coefficient near zero modulo 8380417 by subtracting a rounded multiple. 4194304
     * is 2^22, half of the 2^23 shift. Example: 8380417 gives (12574721 shr 23) = 1, so the result
     * is 0.
     */
    fun reduceCoefficients() {
        for (i in 0..255) {
            val coeffs = primary as IntArray
            val coeff = coeffs[i]
            coeffs[i] = coeff - ((coeff + 4194304) shr 23) * 8380417
        }
    }

    /**
     * Requires a kind 8 holder. It replaces the first builder with one created from a helper for
     * the provider named "BC" and points the key converter and digest builder at that same
     * provider.
     */
    fun initPgpCrypto() {
        primary = jcajceoperator.l_2(ProviderHelper("BC"))
        (tertiary as org.bouncycastle.openpgp.operator.jcajce.JcaPGPKeyConverter).setProvider("BC")
        (secondary as org.bouncycastle.openpgp.operator.jcajce.JcaPGPDigestCalculatorProviderBuilder).setProvider("BC")
    }

    /**
     * Lazily produces navigation arguments for a kind 9 holder. On first read it builds them and
     * caches them in tertiary, so the producer runs at most once while the cached value stays
     * non-null.
     */
    override val `value`: Any
        get() {
            var args = tertiary as NavArgs?
            if (args == null) {
                val producer: NullaryFunction<Bundle> = secondary as NullaryFunction<Bundle>
                val bundle = producer.invoke() as Bundle
                // The reflective fromBundle lookup is cached per argument class in a shared map,
                // so each class is looked up once.
                val methodCache = NavArgsCompanion.methodCache
                val navArgsClass = primary as KClass<*>
                var method = methodCache.get(navArgsClass) as Method?
                if (method == null) {
                    // Only the first entry of argTypes is used as the parameter list of the static
                    // fromBundle method.
                    method = navArgsClass.java.getMethod("fromBundle", *Arrays.copyOf(NavArgsCompanion.argTypes, 1))
                    methodCache.put(navArgsClass, method)
                }
                // The null receiver is used because fromBundle is static.
                args = method.invoke(null, bundle) as NavArgs
                tertiary = args
            }
            return args
        }

    /**
     * Polynomial holders, kind 3, print their coefficients as "[c0, c1, ...]". Every other kind
     * uses the default Object text.
     */
    override fun toString(): String {
        var i = 0
        if (kind == 3) {
            val stringBuffer = StringBuffer("[")
            while (true) {
                if ((i < (primary as IntArray).size)) {
                    val coeff: Int = (primary as IntArray)[i]
                    stringBuffer.append(coeff)
                    if (i != (primary as IntArray).size - 1) {
                        stringBuffer.append(", ")
                    }
                    i++
                } else {
                    stringBuffer.append("]")
                    return stringBuffer.toString()
                }
            }
        } else {
            return super.toString()
        }
    }

    /**
     * Clears the typed code and locks or unlocks the sheet. While loading, the input layout, the
     * MaterialButton and the timer button are disabled, and the progress button shows its spinner.
     */
    fun setLoading(isLoading: Boolean) {
        val fraudCaseLayoutBinding = secondary as FraudCaseLayoutBinding
        val textInputEditText: TextInputEditText = fraudCaseLayoutBinding.imageView as TextInputEditText
        textInputEditText.setText("")
        val tpmwTextInputLayout: TpmwTextInputLayout = fraudCaseLayoutBinding.listView as TpmwTextInputLayout
        // isLoading xor true is simply the negation of isLoading.
        val z = isLoading xor true
        tpmwTextInputLayout.setEnabled(z)
        val materialButton: MaterialButton = fraudCaseLayoutBinding.secondaryView as MaterialButton
        materialButton.setEnabled(z)
        val timerButtonV2: TimerButtonV2 = fraudCaseLayoutBinding.toolbarView as TimerButtonV2
        timerButtonV2.setEnabled(z)
        val tpmwProgressButton: TpmwProgressButton = fraudCaseLayoutBinding.submitButton
        if (isLoading) {
            tpmwProgressButton.showLoading()
        } else {
            tpmwProgressButton.resetState()
        }
    }

    /**
     * Samples all 256 coefficients in the range -eta..eta from SHAKE256 over the seed followed by
     * the nonce. Eta 2 first squeezes one 136-byte block and eta 4 two. Any other eta throws.
     */
    fun sampleWithNonce(seed: ByteArray, nonce: Short) {
        val blocks: Int
        val eta = (secondary as DilithiumParams).eta
        val config = tertiary as RatingConfigStore
        if (eta == 2) {
            blocks = 1
        } else {
            if (eta != 4) {
                throw RuntimeException("Wrong Dilithium Eta!")
            }
            blocks = 2
        }
        // Eta 4 accepts fewer nibbles (9 of 16, versus 15 for eta 2), so it starts with twice as
        // many bytes.
        val length = blocks * 136
        val buffer = ByteArray(length)
        val digest = config.extra as Digest
        digest.reset()
        // The nonce is absorbed little-endian. For example, 0x0102 becomes bytes 0x02, 0x01.
        val nonceBytes = byteArrayOf(nonce.toByte(), (nonce.toInt() shr 8).toByte())
        digest.update(seed, 0, seed.size)
        digest.update(nonceBytes, 0, 2)
        digest.doOutput(buffer, 0, length)
        var count = unpackEtaCoefficients(this, 0, 256, buffer, length, eta)
        // Rejection can leave the buffer short of 256 coefficients. Further blocks are squeezed
        // from the same digest until all are filled.
        while (count < 256) {
            digest.doOutput(buffer, 0, 136)
            count += unpackEtaCoefficients(this, count, 256 - count, buffer, 136, eta)
        }
    }

    companion object {
        /**
         * Reads two nibbles per byte, low first, and writes accepted values into target starting
         * at offset. It stops after n values or at bytesLength and returns how many it wrote.
         */
        @JvmStatic
        fun unpackEtaCoefficients(target: TaskHolder, offset: Int, n: Int, bytes: ByteArray, bytesLength: Int, eta: Int): Int {
            var pos = 0
            var count = 0
            while (count < n && pos < bytesLength) {
                val packed = bytes[pos].toInt()
                val low: Int = packed and 15
                pos++
                val high: Int = (packed and 255) shr 4
                if (eta == 2) {
                    // Nibble 15 is rejected. Others are reduced mod 5 by multiplying by 205 and
                    // shifting right by 10. For example, 13 gives (2665 shr 10) = 2, then 13 - 10
                    // = 3, so the value is 2 - 3 = -1.
                    if (low < 15) {
                        (target.primary as IntArray)[offset + count] = 2 - (low - ((low * 205) shr 10) * 5)
                        count++
                    }
                    // count < n is checked again so the high nibble cannot write past the
                    // requested number.
                    if (high < 15 && count < n) {
                        (target.primary as IntArray)[offset + count] = 2 - (high - ((high * 205) shr 10) * 5)
                        count++
                    }
                } else if (eta == 4) {
                    // For eta 4, nibbles 0..8 map to 4 down to -4, and 9..15 are rejected.
                    if (low < 9) {
                        (target.primary as IntArray)[offset + count] = 4 - low
                        count++
                    }
                    if (high < 9 && count < n) {
                        (target.primary as IntArray)[offset + count] = 4 - high
                        count++
                    }
                }
            }
            return count
        }

        /**
         * Takes 3 bytes at a time as a little-endian integer, keeps its low 23 bits and accepts
         * values below 8380417. It returns the number written, at most n, and stops when fewer
         * than 3 bytes remain.
         */
        @JvmStatic
        fun parseUniformSamples(target: TaskHolder, offset: Int, n: Int, bytes: ByteArray, bytesLength: Int): Int {
            var pos = 0
            var count = 0
            while (count < n) {
                val next: Int = pos + 3
                if (next > bytesLength) {
                    break
                }
                val second = pos + 1
                val low: Int = bytes[pos].toInt() and 255
                val third = second + 1
                val combined: Int = ((bytes[second].toInt() and 255) shl 8) or low or ((bytes[third].toInt() and 255) shl 16)
                // Example: bytes 0x01, 0x00, 0x80 give 0x800001. The 23-bit mask drops the top
                // bit, leaving 1, which is accepted.
                val sample: Int = combined and 8388607
                if (sample < 8380417) {
                    (target.primary as IntArray)[offset + count] = sample
                    count++
                }
                pos = next
            }
            return count
        }

        /**
         * Sets an error consisting of a single space on the OTP input layout and moves focus to
         * it.
         */
        @JvmStatic
        fun showOtpError(holder: TaskHolder) {
            val fraudCaseLayoutBinding = holder.secondary as FraudCaseLayoutBinding
            val tpmwTextInputLayout: TpmwTextInputLayout = fraudCaseLayoutBinding.listView as TpmwTextInputLayout
            tpmwTextInputLayout.setError(" ")
            (fraudCaseLayoutBinding.listView as TpmwTextInputLayout).requestFocus()
        }

        /**
         * Returns the byte size of the Synthetic, Signature and Deprecated attributes that
         * writeAttributeFlags emits for the same arguments. It also registers their names through
         * addUtf8. Example: both flags set, major version 48 and a nonzero index give 6 + 8 + 6 =
         * 20.
         */
        @JvmStatic
        fun attributeFlagsSize(writer: GooglePayCard, access: Int, signatureIndex: Int): Int {
            // The 4096 bit is the class-file synthetic flag. It is emitted as an attribute only
            // for major versions below 49. Each attribute header is a 2-byte name index plus a
            // 4-byte length.
            var i = if ((access and 4096) != 0 && writer.majorVersion < 49) {
                writer.addUtf8("Synthetic")
                6
            } else {
                0
            }
            // A zero signatureIndex means no Signature attribute. Otherwise it adds 8 bytes: the
            // header plus a 2-byte index.
            if (signatureIndex != 0) {
                writer.addUtf8("Signature")
                i += 8
            }
            if ((access and 131072) != 0) {
                writer.addUtf8("Deprecated")
                i += 6
            }
            return i
        }

        /**
         * Must stay in step with attributeFlagsSize. It writes the same attributes in the same
         * order, each as a name index, a length and a body.
         */
        @JvmStatic
        fun writeAttributeFlags(writer: GooglePayCard, access: Int, signatureIndex: Int, out: AttributeBuffer) {
            if ((access and 4096) != 0 && writer.majorVersion < 49) {
                out.putShort(writer.addUtf8("Synthetic"))
                out.putInt(0)
            }
            if (signatureIndex != 0) {
                out.putShort(writer.addUtf8("Signature"))
                out.putInt(2)
                out.putShort(signatureIndex)
            }
            if ((access and 131072) != 0) {
                out.putShort(writer.addUtf8("Deprecated"))
                out.putInt(0)
            }
        }
    }
}
