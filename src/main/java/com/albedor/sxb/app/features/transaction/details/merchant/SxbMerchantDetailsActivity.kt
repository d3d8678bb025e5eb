/*
 * Shows merchant details on top of MerchantDetailsBaseActivity and turns merchant data into
 * actions. buildMapUri builds a geo URI from the coordinates together with a serialized merchant
 * label or a formatted address. dialPhone opens a dialer with the number in international format,
 * and sendEmail opens a mail app. When no app handles the intent, or the device has no telephony,
 * the activity shows a top message instead. formatAddress builds the postal envelope text with the
 * address library; both the lazy address field and buildMapUri use it.
 */
package com.albedor.sxb.app.features.transaction.details.merchant

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.telephony.TelephonyManager
import app.cardtoken.ScreenDependencyProvider
import app.injection.merchant.MerchantDetailsDependencies
import app.merchant.serializeMerchant
import app.merchant.widget.MerchantDetailsBaseActivity
import app.merchant.details.MerchantDetailsArgs
import app.markers6.LocalizationResolver
import com.albedor.tpmw.core.common.LocalizationMap
import com.albedor.tpmw.core.common.TpmwEmail
import locale.RegionCode
import app.topmessage.TopMessageButton
import app.di9.NullaryFunction
import ui.ActivityUtils
import app.ui.binding.HeaderBinding
import detailsbinding.LayoutMerchantDetailsBinding
import com.google.i18n.addressinput.common.AddressData
import com.google.i18n.addressinput.common.AddressField
import com.google.i18n.addressinput.common.FormOptions
import com.google.i18n.addressinput.common.FormatInterpreter
import com.google.i18n.phonenumbers.PhoneNumberUtil
import com.albedor.sxb.app.R
import com.albedor.tpmw.core.common.TpmwPhoneNumber
import com.albedor.tpmw.transaction.TpmwMerchant
import java.net.URLEncoder
import org.slf4j.LoggerFactory

class SxbMerchantDetailsActivity : MerchantDetailsBaseActivity() {

    companion object {
        @JvmField
        val defaultFlag = 0

        /** The extra the merchant is handed in under (MerchantWidgetActions kind 0). */
        const val EXTRA_MERCHANT = "merchantKey"
    }

    lateinit var dependencies: MerchantDetailsDependencies

    /** The detail cards, inflated into the header by initMerchantDetails. */
    lateinit var views: LayoutMerchantDetailsBinding

    private val logger = LoggerFactory.getLogger(SxbMerchantDetailsActivity::class.java)

    /**
     * Binds the header layout inside the base class's merchant container the first time it is
     * read.
     */
    private val headerBinding: HeaderBinding by lazy { HeaderBinding.bind(binding.merchantContainer.root) }
    /**
     * Synchronized lazy initialization, so the resolver is created at most once, even when several
     * threads read it.
     */
    private val lock = lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        ScreenDependencyProvider(this, 11).invoke() as LocalizationResolver
    }
    /** Resolves the localized merchant category into the header text. */
    val localizationResolver: LocalizationResolver get() = lock.value

    /** The merchant name the transaction shows (the required merchantName extra). */
    val displayName: String by lazy { MerchantDetailsArgs(this, 0).invoke() as String }

    /** The localized merchant category (the optional merchantCategory extra). */
    val localizedDescription: LocalizationMap? by lazy { MerchantDetailsArgs(this, 4).invoke() as LocalizationMap? }

    /**
     * Formatted address without the merchant name, computed once on first access; it can be null.
     */
    private val addressLazy by lazy {
        formatAddress(merchant, false)
    }

    /**
     * Returns null when the merchant has no coordinates, whatever its address holds. Otherwise the
     * first matching case below decides the URI, and the result is parsed with Uri.parse.
     */
    fun buildMapUri(merchant: TpmwMerchant): Uri? = merchant.coordinates?.let { coords ->
        when {
            merchant.addressLines.any { it.isNotBlank() } -> {
                // With at least one non-blank address line, the coordinates serve as both point
                // and query; for example, 48.1 and 11.5 give geo:48.1,11.5?q=48.1,11.5 followed by
                // the label in parentheses.
                val coordString = "${coords.latitude},${coords.longitude}"
                // URL-encoding in UTF-8 turns parentheses and other reserved characters in the
                // serialized merchant into escapes, so the label cannot close its parenthesis
                // group early.
                val url = serializeMerchant(merchant)?.let { URLEncoder.encode(it, Charsets.UTF_8.name()) }
                if (url != null) "geo:$coordString?q=$coordString(${url})"
                else "geo:$coordString?q=$coordString"
            }
            // Reached only when coordinates are present but every address line is blank. The map
            // app then searches for the address text, name included, around point 0,0.
            merchant.countryCode != null && merchant.city != null -> formatAddress(merchant, true)?.let {
                val addr = URLEncoder.encode(it, Charsets.UTF_8.name())

                if (addr != null) "geo:0,0?q=$addr"
                else null
            }
            else -> null
        }
    }?.let(Uri::parse)

    /**
     * Formats the parsed number in international format, for example +49 30 1234567 for a Berlin
     * number, before putting it into the tel URI.
     */
    fun dialPhone(phoneNumber: TpmwPhoneNumber) {
        val formatted = PhoneNumberUtil
            .getInstance()
            .format(phoneNumber.parsedValue, PhoneNumberUtil.PhoneNumberFormat.INTERNATIONAL)
        val telMngr = (getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager?)
        // A missing TelephonyManager or PHONE_TYPE_NONE leads to the call-not-possible message,
        // which has no button.
        if (telMngr != null && telMngr.phoneType != TelephonyManager.PHONE_TYPE_NONE) {
            with(Intent(Intent.ACTION_DIAL)) {
                when {
                    // resolveActivity checks that some installed app handles ACTION_DIAL before
                    // startActivity, which would otherwise throw ActivityNotFoundException.
                    resolveActivity(packageManager) != null -> {
                        data = Uri.parse("tel:$formatted")
                        startActivity(this)
                    }

                    else -> ActivityUtils.showTopMessage(
                        activity = this@SxbMerchantDetailsActivity,
                        titleText = ActivityUtils.textResource(R.string.sxb_merchantDetails_noPhoneDialerAppInstalled_topMessageTitle),
                        subtitleText = ActivityUtils.textResource(R.string.sxb_merchantDetails_noPhoneDialerAppInstalled_topMessageDescription),
                        // Java's TopMessageButton(title, action).
                        buttonDetails = TopMessageButton(
                            ActivityUtils.textResource(R.string.sxb_merchantDetails_noPhoneDialerAppInstalled_topMessageButtonTitle),
                            object : NullaryFunction<Unit> {
                                // The button hides the top messages in the merchant container and
                                // does nothing else.
                                override fun invoke() = binding.merchantContainer.topMessagesContainer.hideTopMessages()
                            },
                        ),
                    )
                }
            }
        } else
            ActivityUtils.showTopMessage(
                activity = this,
                titleText = ActivityUtils.textResource(R.string.merchantDetails_callNotPossibleTitle),
                subtitleText = ActivityUtils.textResource(R.string.merchantDetails_callNotPossibleDescription),
            )
    }

    /** Opens a mail app with the address filled in; without one, a top message offers to find one. */
    fun sendEmail(email: TpmwEmail) {
        // ACTION_SENDTO with a mailto URI limits the handlers to apps that accept that scheme.
        val intent = Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:${email.value}"))
        if (intent.resolveActivity(packageManager) != null) {
            startActivity(intent)
        } else {
            ActivityUtils.showTopMessage(
                activity = this,
                titleText = ActivityUtils.textResource(R.string.sxb_merchantDetails_noMailClientInstalled_topMessageTitle),
                subtitleText = ActivityUtils.textResource(R.string.sxb_merchantDetails_noMailClientInstalled_topMessageDescription),
                buttonDetails = TopMessageButton(
                    ActivityUtils.textResource(R.string.sxb_merchantDetails_noMailClientInstalled_topMessageButtonTitle),
                    MerchantDetailsArgs(this, 3),
                ),
            )
        }
    }

    /**
     * Returns null when the country code matches neither an alpha-2 nor an alpha-3 region code, or
     * when formatting throws. Otherwise the envelope lines are joined with commas; for example,
     * the lines Shop and 10115 Berlin become "Shop, 10115 Berlin".
     */
    @Suppress("CyclomaticComplexMethod")
    fun formatAddress(merchant: TpmwMerchant, addName: Boolean): String? {
        val region = merchant.countryCode?.let {
            // Tries the code as alpha-2 first and falls back to alpha-3 only when that finds
            // nothing.
            val code = RegionCode.findAlpha2(it.value)
                ?: RegionCode.findAlpha3(it.value)

            code
        }

        return if (region != null) {
            val addressBuilder = AddressData.builder()

            addressBuilder.set(AddressField.LOCALITY, merchant.city)
            addressBuilder.set(AddressField.ADMIN_AREA, merchant.state)
            addressBuilder.set(AddressField.POSTAL_CODE, merchant.postalCode)
            // The country field takes the alpha-2 code.
            addressBuilder.set(AddressField.COUNTRY, region)

            // buildMapUri passes true here, so the map search text includes the merchant name as
            // the organization line.
            if (addName) {
                addressBuilder.set(AddressField.ORGANIZATION, merchant.name)
            }

            val address = addressBuilder.build()
            try {
                // Uses default form options. Any exception from the address library is logged with
                // the merchant and turned into null instead of crashing the screen.
                FormatInterpreter(FormOptions().createSnapshot()).getEnvelopeAddress(address).joinToString(", ")
            } catch (e: Exception) {
                logger.warn("An error occurred while formatting merchant address $merchant", e)
                null
            }
        } else {
            null
        }
    }
}
