/*
 * Gathers unrelated static helpers on the companion of an abstract base class whose kind field
 * controls toString and hashCode. The helpers cover opening notification settings, resolving and
 * blending theme colors, wrapping file streams for Sentry tracing, loading and fingerprinting
 * X.509 certificates, block-cipher primitives, curve parameter lookup, and view helpers for
 * posting, fading, insets and lifecycle waiting. Error paths build an ApiException through
 * ErrorFactory: the message and an optional cause are set on the builder, and build() is thrown.
 * Few helpers depend on each other: loadCertificate calls certificateThumbprint,
 * openNotificationSettings calls ensureResolvable, and wrapStream forwards to
 * wrapFileDescriptorStream.
 */
package app.util2

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.content.res.TypedArray
import android.graphics.Color
import android.graphics.Rect
import android.provider.Settings
import android.text.TextUtils
import android.util.Size
import android.util.TypedValue
import android.view.ContextThemeWrapper
import android.view.View
import android.view.ViewGroup
import androidx.annotation.AttrRes
import androidx.annotation.ColorInt
import androidx.annotation.UiThread
import androidx.annotation.VisibleForTesting
import androidx.core.app.NotificationManagerCompat
import androidx.core.graphics.ColorUtils
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import com.google.android.material.resources.MaterialAttributes as AttrUtils
import app.auth8.CertificateDetails
import com.fensatia.sdk.internal.ByteUtils
import app.camera.RectMapping
import org.bouncycastle.crypto.constraints.ConstraintUtils as Checks
import org.koin.core.Koin as ComponentHolder
import org.bouncycastle.bcpg.BCPGOutputStream as KeyManager
import app.error.CoreError as ErrorCode
import app.error.ApiException as ErrorFactory
import additionalinfo.AdditionalInfo as ErrorMetadata
import app.events.EventData
import org.koin.core.context.GlobalContext as KoinHolder
import org.bouncycastle.crypto.params.ECKeyParameters as InfoListener
import view.AttachInsetsListener
import view.GravityInsetsListener
import view.InitialPadding
import app.contract.Item
import org.bouncycastle.asn1.ASN1ObjectIdentifier as KeyRef
import org.bouncycastle.jce.spec.ECNamedCurveParameterSpec as ParsedKey
import app.observers.StartedObserver
import org.bouncycastle.crypto.ec.CustomNamedCurves as KeyRegistry
import io.sentry.instrumentation.file.SentryFileInputStream
import com.mikepenz.aboutlibraries.R
import org.bouncycastle.crypto.constraints.DefaultServiceProperties
import org.bouncycastle.crypto.CryptoServicePurpose
import kotlinx.coroutines.suspendCancellableCoroutine
import org.bouncycastle.bcpg.ContainedPacket
import java.io.File
import java.io.FileDescriptor
import java.io.FileInputStream
import java.io.IOException
import java.io.InputStream
import java.io.UnsupportedEncodingException
import java.net.URLEncoder
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.security.cert.CertificateEncodingException
import java.security.cert.CertificateException
import java.security.cert.CertificateFactory
import java.security.cert.X509Certificate
import io.sentry.HubAdapter
import io.sentry.Sentry

/**
 * Base type whose [toString] and [hashCode] depend on [kind], with shared helpers in its companion.
 */
abstract class CommonUtils(@JvmField val kind: Int) {

    abstract fun accept(event: EventData)

    abstract fun transform(value: Short): Short

    abstract fun combine(first: Short, second: Short): Short

    abstract fun onError(error: Throwable)

    /**
     * For kind 5 the hash comes from the simple class name, so all kind-5 instances of one
     * subclass share a hash; other kinds keep identity hashing.
     */
    override fun hashCode(): Int = when (kind) {
        5 -> toString().hashCode()
        else -> super.hashCode()
    }

    // Kind 5 is described by its simple class name
    override fun toString(): String = when (kind) {
        // The !! throws when the class has no simple name, such as an anonymous object, so kind 5
        // expects a named subclass.
        5 -> this::class.simpleName!!
        else -> super.toString()
    }

    companion object {
        @JvmStatic
        fun openNotificationSettings(@SuppressLint("UnknownNullness") context: Context, channelId: String?) {
            // Channel-level settings are opened only when app notifications are on and a channel
            // id is given; otherwise the app-level notification page opens instead.
            if (NotificationManagerCompat.from(context).areNotificationsEnabled() && channelId != null) {
                val intent = Intent(Settings.ACTION_CHANNEL_NOTIFICATION_SETTINGS)
                    .putExtra(Settings.EXTRA_APP_PACKAGE, context.packageName)
                    .putExtra(Settings.EXTRA_CHANNEL_ID, channelId)
                // Throws before startActivity if nothing can handle the intent, so the activity is
                // never started with an unresolvable intent.
                ensureResolvable(context, intent, "Could not resolve settings for notification channel.")
                context.startActivity(intent)
            } else {
                val intent = Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
                    .putExtra(Settings.EXTRA_APP_PACKAGE, context.packageName)
                ensureResolvable(context, intent, "Could not resolve app notification settings.")
                context.startActivity(intent)
            }
        }

        @JvmStatic
        fun withStyledAttributes(context: Context, block: (TypedArray) -> Unit) {
            // A null AttributeSet means values come only from the default style attribute and
            // style resource; the array is recycled right after block, so block must not keep it.
            context.obtainStyledAttributes(null, R.styleable.AboutLibraries, R.attr.aboutLibrariesStyle, R.style.AboutLibrariesStyle).apply(block).recycle()
        }

        @JvmStatic
        fun swap(items: Array<Item>, i: Int, j: Int) {
            // Reading both slots before any write means a bad index throws with the array
            // unchanged; i equal to j leaves it as is.
            val backup = items[j]
            items[j] = items[i]
            items[i] = backup
        }

        @JvmStatic
        @Suppress("NewApi")
        @SuppressLint("NewApi")
        fun certificateThumbprint(cert: X509Certificate): ByteArray = runCatching {
            // Hashes the certificate's DER encoding, giving a 32-byte SHA-256 thumbprint.
            val digest = MessageDigest.getInstance("SHA-256")
            digest.update(cert.encoded)
            digest.digest()
        }.recoverCatching {
            // Only digest and encoding failures are wrapped; anything else is rethrown as is
            if (it::class in arrayOf(NoSuchAlgorithmException::class, CertificateEncodingException::class)) {
                // The class test is exact, so subclasses of the two listed exceptions are rethrown
                // unwrapped.
                val builder = ErrorFactory.create(ErrorCode(101000, "TPMW-CORE:101000:d84ca0fe", ErrorMetadata(emptyMap<Any, Any>())))
                builder.message = "Failed to calculate the certificate thumbprint."
                builder.cause = it
                throw builder.build()
            }
            throw it
        }.getOrThrow()

        /**
         * Posts [action] to this [View], delayed by [delayMillis] when it is not zero.
         */
        @JvmStatic
        @UiThread
        fun View.postOnView(delayMillis: Long, action: () -> Unit) {
            // Only exactly zero uses post; any other delay, including a negative one, goes through
            // postDelayed.
            if (delayMillis == 0L) {
                post {
                    action()
                }
            } else {
                postDelayed({
                    action()
                }, delayMillis)
            }
        }

        /**
         * Fades [view] out over [durationMillis], runs [onFaded] (the swap of its content), then
         * fades it back in over the same time.
         */
        @JvmStatic
        @UiThread
        fun crossFade(view: View, durationMillis: Long, onFaded: () -> Unit) {
            // The content swap runs only after the fade to transparent ends, and the fade back in
            // starts from there, so a 300 ms duration gives about 600 ms in total.
            view.animate().alpha(0f).setDuration(durationMillis).withEndAction {
                onFaded()
                view.animate().alpha(1f).setDuration(durationMillis)
            }
        }

        /**
         * Runs a two-word block through rounds of a Feistel-style loop: each round XORs the left
         * word with a round key, feeds its four bytes into the four lookup tables, and XORs that
         * mix into the other word. T needs four 256-entry tables, out at least two slots, and
         * encRoundKeys at least rounds entries plus two more used at the end.
         */
        @JvmStatic
        fun processBlock(left: Int, right: Int, rounds: Int, encRoundKeys: IntArray, T: Array<IntArray>, out: IntArray) {
            var index0 = left
            var index1 = right
            var tmp: Int

            for (i in 0 until rounds) {
                tmp = index0 xor encRoundKeys[i]
                // Parenthesized, the round function is ((T2[b1] xor (T0[b3] + T1[b2])) + T3[b0]),
                // where b3 is the top byte of tmp; additions wrap at 32 bits.
                index0 = index1 xor ((T[2][(tmp ushr 8) and 0xFF] xor (T[0][(tmp ushr 24) and 0xFF] + T[1][(tmp ushr 16) and 0xFF])) + T[3][(tmp and 0xFF)])
                index1 = tmp
            }

            // final step mixes in the last two round keys
            tmp = index0 xor encRoundKeys[encRoundKeys.size - 2]

            // Each round swaps the halves, so the outputs are written crosswise to undo the last
            // swap.
            out[0] = index1 xor encRoundKeys[encRoundKeys.size - 1]
            out[1] = tmp
        }

        @JvmStatic
        fun ensureResolvable(@SuppressLint("UnknownNullness") context: Context, @SuppressLint("UnknownNullness") intent: Intent, message: String) {
            // A null result from resolveActivity means no activity on the device matches the
            // intent.
            if (intent.resolveActivity(context.packageManager) == null) {
                val builder = ErrorFactory.create(ErrorCode(101000, "TPMW-CORE:101000", ErrorMetadata(emptyMap<Any, Any>())))
                builder.message = message
                throw builder.build()
            }
        }

        suspend fun awaitLifecycleStarted(lifecycle: Lifecycle) {
            // STARTED and RESUMED both compare as at least STARTED, so the call returns without
            // suspending in either state.
            if (lifecycle.currentState >= Lifecycle.State.STARTED) return

            var observer: LifecycleObserver? = null
            try {
                // Suspends until the continuation handed to StartedObserver is resumed, or until
                // the coroutine is cancelled.
                suspendCancellableCoroutine<Unit> { cont ->
                    val startedObserver = StartedObserver(cont)
                    observer = startedObserver
                    lifecycle.addObserver(startedObserver)
                }
            } finally {
                // Runs on both resumption and cancellation, so the observer never stays registered
                // after this call returns.
                observer?.let {
                    lifecycle.removeObserver(it)
                }
            }
        }

        /**
         * Scales the existing alpha rather than replacing it: opaque color with alpha 128 gives
         * 128, but a color already at alpha 128 gives 128 * 128 / 255 = 64.
         */
        @JvmStatic
        fun withAlpha(@ColorInt color: Int, alpha: Int): Int {
            // Multiply by `alpha` so that a fully opaque color is set to the new one
            return ColorUtils.setAlphaComponent(color, Color.alpha(color) * alpha / 255)
        }

        /**
         * With tracing enabled the stream is wrapped by Sentry's instrumented factory; otherwise
         * the same stream object is returned.
         */
        @JvmStatic
        fun wrapFileInputStream(file: File, inputStream: FileInputStream): FileInputStream {
            return if (HubAdapter.getInstance().options.isTracingEnabled) {
                SentryFileInputStream.Factory.create(inputStream, file)
            } else {
                inputStream
            }
        }

        @JvmStatic
        fun wrapFileDescriptorStream(inputStream: FileInputStream, fileDescriptor: FileDescriptor): FileInputStream {
            var stream = inputStream
            // Reads the tracing flag from the current Sentry hub, whereas the file and path
            // variants go through HubAdapter.
            val tracingEnabled = Sentry.getCurrentHub().options.isTracingEnabled
            if (tracingEnabled) {
                stream = SentryFileInputStream.Factory.create(inputStream, fileDescriptor)
            }
            return stream
        }

        /** wrapFileDescriptorStream, under the name the asset loader calls. */
        @JvmStatic
        fun wrapStream(inputStream: FileInputStream, fileDescriptor: FileDescriptor): FileInputStream =
            wrapFileDescriptorStream(inputStream, fileDescriptor)

        @JvmStatic
        fun wrapFileStreamByPath(inputStream: FileInputStream, objectPath: String?): FileInputStream {
            var path: File? = null
            val tracingEnabled = HubAdapter.getInstance().options.isTracingEnabled
            return if (tracingEnabled) {
                if (objectPath != null) {
                    path = File(objectPath)
                }
                // A null objectPath passes a null file to the factory rather than skipping the
                // wrapper.
                SentryFileInputStream.Factory.create(inputStream, path)
            } else {
                inputStream
            }
        }

        /**
         * Doubles the <code>value</code> within GF(2^128).
         *
         * @param value A block value to be "doubled".
         * @return The result.
         */
        @JvmStatic
        fun doubleBlock(value: ByteArray): ByteArray {
            // Works only on 16-byte blocks; any other size throws IllegalArgumentException.
            require(value.size == 16) { "value must be a block." }

            val double = ByteArray(16)
            for (i in double.indices) {
                // Shifts the whole block left by one bit, big-endian: each byte moves up and takes
                // the top bit of the next byte as its lowest bit.
                double[i] = (value[i].toInt() shl 1 and 0xFE).toByte()
                if (i < 15) {
                    double[i] = (double[i].toInt() or (value[i + 1].toInt() shr 7 and 0x01)).toByte()
                }
            }

            // Byte-to-Int keeps the sign, so shr 7 gives -1 when the dropped top bit was set and 0
            // otherwise; for value[0] = 0x80 and the rest zero, the result is all zero but the
            // last byte, 0x87.
            double[15] = (double[15].toInt() xor (0x87 and (value[0].toInt() shr 7))).toByte()

            return double
        }

        /**
         * Checks and maps the view finder rect position from image coordinates from source rect to
         * the target rect size. Verifies that all view finder corners are within the image bounds.
         */
        @JvmStatic
        @VisibleForTesting
        fun mapViewFinder(
            sourceSize: Rect, viewFinder: Rect, reqSize: Size
        ): Rect {
            // Validate the view finder is within the image dimensions.
            require(
                viewFinder.left >= sourceSize.left &&
                    viewFinder.right <= sourceSize.right &&
                    viewFinder.top >= sourceSize.top &&
                    viewFinder.bottom <= sourceSize.bottom
            ) { "View finder $viewFinder is outside preview image bounds $sourceSize" }
            // Map the view finder to the requested size, then combine it with the requested bounds.
            val mapping = RectMapping.computeMapping(sourceSize, viewFinder, reqSize)
            // The returned rect is the requested-size rect passed through the mapping; edges equal
            // to the source bounds pass the check because the comparisons are inclusive.
            val requestedCropRect = RectMapping.translateRect(
                mapping, Rect(0, 0, reqSize.width, reqSize.height)
            )

            return requestedCropRect
        }

        @JvmStatic
        fun applyPaddingInsets(v: ViewGroup, vararg gravities: Int) {
            // Snapshots the current padding before the listener is set, and the listener receives
            // both the snapshot and the gravities.
            val initialPadding = InitialPadding()
            initialPadding.left = v.paddingLeft
            initialPadding.top = v.paddingTop
            initialPadding.right = v.paddingRight
            initialPadding.bottom = v.paddingBottom

            v.setOnApplyWindowInsetsListener(GravityInsetsListener(gravities, initialPadding))

            // An attached view can have insets requested at once; a detached one registers an
            // attach listener instead.
            if (v.isAttachedToWindow) {
                v.requestApplyInsets()
            } else {
                v.addOnAttachStateChangeListener(AttachInsetsListener(0))
            }
        }

        @JvmStatic
        @Throws(IOException::class)
        fun encodeAll(target: KeyManager, objects: List<ContainedPacket>) {
            // Packets are encoded in list order; an IOException stops the loop and leaves earlier
            // packets already written to target.
            for (obj in objects) {
                obj.encode(target)
            }
        }

        @JvmStatic
        fun loadCertificate(stream: InputStream): CertificateDetails {
            val certificate = try {
                // Reads one certificate from the stream; a CertificateException is wrapped in the
                // core error with the original as cause.
                val certFactory = CertificateFactory.getInstance("X.509")
                certFactory.generateCertificate(stream) as X509Certificate
            } catch (e: CertificateException) {
                val builder = ErrorFactory.create(ErrorCode(101000, "TPMW-CORE:101000:0ca3cdb4", ErrorMetadata(emptyMap<Any, Any>())))
                builder.message = "Failed to load the certificate from an input stream."
                builder.cause = e
                throw builder.build()
            }
            // The thumbprint call can throw its own wrapped error after the certificate has
            // loaded.
            return CertificateDetails(certificateThumbprint(certificate), certificate.publicKey)
        }

        @JvmStatic
        fun buildQueryString(params: HashMap<String, String>): String? {
            val paramsArray: MutableList<String> = ArrayList()
            for ((key, value) in params) {
                // Only values are encoded, keys go in as given, and the pair order follows HashMap
                // iteration; for example {q: "a b"} becomes "q=a+b", and an empty map gives an
                // empty string.
                paramsArray.add(key + "=" + urlEncode(value))
            }
            return TextUtils.join("&", paramsArray)
        }

        @JvmStatic
        fun urlEncode(param: String?): String? {
            val urlEncoded: String?
            try {
                // Form encoding turns spaces into "+" and reserved characters such as "&" into
                // percent escapes.
                urlEncoded = URLEncoder.encode(param, "utf-8")
            } catch (exception: UnsupportedEncodingException) {
                throw IllegalStateException("Unable to encode using UTF-8")
            }
            return urlEncoded
        }

        @JvmStatic
        @ColorInt
        fun resolveColorAttr(context: Context, @AttrRes colorAttr: Int, @ColorInt defaultColor: Int): Int {
            // A resolved attribute that points at a color resource is loaded from it; an inline
            // value is used as raw data; an unresolved attribute falls back to defaultColor.
            return AttrUtils.resolve(context, colorAttr)?.let {
                if (it.resourceId != Resources.ID_NULL) context.getColor(it.resourceId) else it.data
            } ?: defaultColor
        }

        @JvmStatic
        @ColorInt
        fun resolveViewColor(view: View, @AttrRes colorAttr: Int): Int {
            val context = view.context
            // The OrThrow variant fails on a missing attribute instead of falling back, and the
            // view's canonical class name is passed to it for the error message.
            return AttrUtils.resolveTypedValueOrThrow(view.context, colorAttr, view::class.java.canonicalName).let {
                if (it.resourceId != Resources.ID_NULL) context.getColor(it.resourceId) else it.data
            }
        }

        @JvmStatic
        fun createDebugMetaInfo(name: String, classInfo: InfoListener, downloadInfo: Boolean): DefaultServiceProperties {
            // Security strength is taken from the key's curve; a true downloadInfo marks the
            // purpose as SIGNING, false as VERIFYING.
            val bitsOfSecurity = Checks.bitsOfSecurityFor(classInfo.parameters.curve)

            return DefaultServiceProperties(name, bitsOfSecurity, classInfo, if (downloadInfo) CryptoServicePurpose.SIGNING else CryptoServicePurpose.VERIFYING)
        }

        @JvmStatic
        fun getKoinInstance(): ComponentHolder {
            // getOrNull returns null before Koin has started, and error() then throws
            // IllegalStateException.
            return KoinHolder.getOrNull()
                ?: error("KoinApplication has not been started")
        }

        @JvmStatic
        fun parseKey(name: String): ParsedKey? {
            // A registered curve name gives its OID; otherwise the name itself is tried as a
            // dotted OID string.
            val keyRef = KeyRegistry.getOID(name)

            val stored = keyRef?.let { KeyRegistry.getByOID(it) }
                ?: try {
                    // A malformed OID string makes the ASN1ObjectIdentifier constructor throw
                    // IllegalArgumentException, and an OID with no registered curve gives null;
                    // both end in a null result.
                    KeyRegistry.getByOID(KeyRef(name))
                } catch (e: IllegalArgumentException) {
                    return null
                }
                ?: return null

            val point = stored.g
            val keyBytes = ByteUtils.copy(stored.seed)

            // Builds the named spec from the stored curve, generator point, order n, cofactor h
            // and seed bytes, under the name given by the caller.
            return ParsedKey(name, stored.curve, point, stored.n, stored.h, keyBytes)
        }

        @JvmStatic
        @ColorInt
        fun resolveThemeColor(context: Context, @AttrRes colorAttr: Int, @ColorInt defaultColor: Int): Int {
            var resolvedColor = defaultColor
            val colorAttribute = TypedValue()
            if (context.theme.resolveAttribute(colorAttr, colorAttribute, true)) {
                // resolveRefs is true, so a nonzero resourceId is the final color resource and is
                // read against the same theme.
                resolvedColor = if (colorAttribute.resourceId != 0) {
                    context.resources.getColor(colorAttribute.resourceId, context.theme)
                } else {
                    // resolvedColor is not a resource, use it as a raw color value
                    colorAttribute.data
                }
            }
            return resolvedColor
        }

        /** Resolves a theme color by attribute, returning 0 if the attribute is not found. */
        @JvmStatic
        @ColorInt
        fun resolveThemeColorOrZero(context: ContextThemeWrapper, @AttrRes colorAttr: Int): Int {
            val colorAttribute = TypedValue()
            // A return of 0 cannot be told apart from Color.TRANSPARENT, which is also 0.
            return if (context.theme.resolveAttribute(colorAttr, colorAttribute, /* resolveRefs= */ true)) {
                if (colorAttribute.resourceId != Resources.ID_NULL) {
                    context.getColor(colorAttribute.resourceId)
                } else {
                    // resolvedColor is not a resource, use it as a raw color value
                    colorAttribute.data
                }
            } else 0
        }

        @JvmStatic
        fun isLightColor(color: Int): Boolean {
            // Only the exact value 0 is short-circuited; any other color, including transparent
            // white, is judged by its RGB luminance.
            if (color == Color.TRANSPARENT) return false

            // Luminance is the normalized Y component of the XYZ color
            return ColorUtils.calculateLuminance(color) > 0.5
        }

        @JvmStatic
        fun <T> JvmFunctionSignature(block: suspend SequenceScope<T>.() -> Unit): Iterator<T> {
            // Wraps Kotlin's iterator builder: block runs lazily, advancing to each yield only as
            // hasNext or next is called.
            return iterator(block)
        }

        @JvmStatic
        fun blendColor(@ColorInt background: Int, alpha: Float, @ColorInt color: Int): Int {
            // The color's own alpha is scaled and rounded, then composited over background; opaque
            // black at 0.5 gives alpha 128, which over white yields about 0x7F7F7F.
            val alphaColor = ColorUtils.setAlphaComponent(color, Math.round(Color.alpha(color) * alpha))
            return ColorUtils.compositeColors(alphaColor, background)
        }
    }
}
