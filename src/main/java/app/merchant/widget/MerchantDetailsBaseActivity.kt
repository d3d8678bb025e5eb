/*
 * Shows the details screen for one merchant that arrives as a parcelable intent extra. onCreate
 * inflates the view binding, sets up the toolbar and the logo, then hands the merchant to
 * initMerchantDetails. That method fills the header, inflates the details layout into the concrete
 * activity's views property, and builds three optional parts: quick actions, a description card
 * and a list of key-value cells. Each part is left out when its merchant data is missing, and top
 * margins are cleared so that the first visible card sits flush.
 */
package app.merchant.widget

import actions.QuickActionBuilder
import address.AddressFormatter
import address.AddressParams
import android.os.Bundle
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.isVisible
import app.fcm.TpmwHolder
import binding.MerchantDetailsBinding
import com.google.i18n.phonenumbers.PhoneNumberUtil
import com.albedor.sxb.app.R as SxbR
import com.albedor.sxb.app.features.transaction.details.merchant.SxbMerchantDetailsActivity
import com.albedor.tpmw.core.app.presentation.quickaction.ConfiguredQuickActionItem
import com.albedor.tpmw.transaction.TpmwMerchant
import com.albedor.tpmw.transaction.app.R
import com.albedor.tpmw.ui.components.util.StringConfig
import app.ui.divider.DividerDecoration
import detailsbinding.LayoutMerchantDetailsBinding
import app.ui.keyvalue.KeyValueAdapter
import app.ui.keyvalue.KeyValueItem
import links.MerchantUris
import ui.ActivityUtils
import app.identity6.SessionClient
import app.merchant.details.MerchantLinkClickListener
import app.markers6.EnabledNavigationState
import app.markers6.UrlImageLoader
import app.markers6.UrlImageSource
import app.markers6.WindowInsetsUtil
import app.di9.NullaryFunction

/**
 * This activity shows the merchant details of a transaction.
 * It consists of quick actions for the merchant (see on map, call, open website)
 * and detail cells of the merchant (address, website, e-mail, phone number).
 */
abstract class MerchantDetailsBaseActivity : AppCompatActivity() {

  /**
   * Read lazily on first access, which is in onCreate. requireNotNull throws
   * IllegalArgumentException when the intent has no merchant extra, so the screen cannot start
   * without one.
   */
  val merchant by lazy {
    requireNotNull(intent.getParcelableExtra<TpmwMerchant>(SxbMerchantDetailsActivity.EXTRA_MERCHANT))
  }

  /**
   * Lazy, so inflation needs the activity's layoutInflater and happens on first use in onCreate.
   * The same instance is kept for the activity's lifetime.
   */
  val binding by lazy { MerchantDetailsBinding.inflate(layoutInflater) }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)

    val views = binding

    setContentView(views.root)

    // Pads the toolbar by the top window inset so it is not drawn under the status bar.
    WindowInsetsUtil.installTopInsetPadding(views.toolbar)

    // Shows the back icon with the standard up description; tapping it calls finish().
    ActivityUtils.installNavigationControls(
      this,
      views.toolbar,
      EnabledNavigationState(
        R.drawable.tpmw_ic_back,
        ActivityUtils.toStringConfig(R.string.abc_action_bar_up_description),
        null,
        object : NullaryFunction<Unit> { override fun invoke() = finish() },
      ),
      null,
    )

    // load logo
    val merchant = merchant
    val merchantCategory = merchant.merchantCategory
    val categoryResources = TpmwHolder.getTransactionApp().mccResourceProvider
    // A merchant without a category falls back to the default category icon, so the logo view
    // always has an image resource.
    val iconResCategory =
      if (merchantCategory != null) {
        categoryResources.resolveIcon(merchantCategory.code, merchantCategory.scheme).iconRes
      } else {
        R.drawable.tpmw_ic_trx_mcc_default
      }
    // The session id goes into the image source together with the logo URL. The cast throws if the
    // session client is not a SessionClient.
    val sessionId = (ApiHolder.getImplementation().sessionClientManager.sessionClient as SessionClient).getId()

    views.logo.run {
      isVisible = true
      // The category icon is the placeholder, the image shown when loading is disabled, and the
      // icon passed to the load callback, so a merchant without a logo still shows its category.
      // The view, the source, the placeholder, the image for errors and missing data (the
      // disabled image) and the load callback, in loadImage's order.
      UrlImageLoader.loadImage(
        this,
        UrlImageSource(merchant.logoUrl, sessionId),
        iconResCategory,
        iconResCategory,
        CipherParams(this, merchant.logoUrl, iconResCategory),
      )
    }

    // update merchant details
    initMerchantDetails(views, merchant)
  }

  /**
   * Runs once from onCreate. Steps that read activity.views must run after it is assigned below.
   */
  private fun initMerchantDetails(
    views: MerchantDetailsBinding,
    merchant: TpmwMerchant,
  ) = with(views) {
    // The header texts and the detail views are provided by the only concrete implementation.
    val activity = this@MerchantDetailsBaseActivity as SxbMerchantDetailsActivity

    val localizedDescription = activity.localizedDescription
    val localizedNameText = localizedDescription?.let { activity.localizationResolver.resolve(it) }

    // A resolvable localized description replaces both texts: the activity's display name and the
    // resolved text. Otherwise the merchant name is shown, with the category description when one
    // exists.
    if (localizedNameText != null) {
      activityName.text = activity.displayName
      activityDescription.text = localizedNameText
    } else {
      activityName.text = merchant.name

      val category = merchant.merchantCategory
      val categoryResources = TpmwHolder.getTransactionApp().mccResourceProvider
      val descriptionRes =
        if (category != null) {
          categoryResources.resolveIcon(category.code, category.scheme).descriptionRes
        } else {
          null
        }
      // Hides the description line when there is no category or its resource has no description.
      if (descriptionRes != null) {
        activityDescription.setText(descriptionRes)
      } else {
        activityDescription.isVisible = false
      }
    }

    // Attaches the details layout to headerViewContent and stores the binding on the concrete
    // activity. All later activity.views accesses depend on this assignment.
    activity.views = LayoutMerchantDetailsBinding.inflate(activity.layoutInflater, headerViewContent, true)

    // quick actions
    val locationUri = activity.buildMapUri(merchant)
    // The location action exists only when buildMapUri returns a URI. Its listener gets the same
    // third argument, 0, as the address cell.
    val locationAction =
      if (locationUri == null) {
        null
      } else {
        val builder = QuickActionBuilder()
        builder.titleRes = SxbR.string.merchantDetails_quickAction_location
        builder.iconRes = SxbR.drawable.ic_quick_action_location
        builder.onClick = { MerchantLinkClickListener(activity, locationUri, 0).onClick(null) }
        ConfiguredQuickActionItem(builder)
      }

    val phoneNumber = merchant.phone
    val phoneNumberAction =
      if (phoneNumber == null) {
        null
      } else {
        val builder = QuickActionBuilder()
        builder.titleRes = SxbR.string.merchantDetails_quickAction_call
        builder.iconRes = SxbR.drawable.ic_quick_action_call
        builder.onClick = { activity.dialPhone(phoneNumber) }
        ConfiguredQuickActionItem(builder)
      }

    val websiteUri = MerchantUris.websiteUri(merchant)
    val websiteAction =
      if (websiteUri == null) {
        null
      } else {
        val builder = QuickActionBuilder()
        builder.titleRes = SxbR.string.merchantDetails_quickAction_website
        builder.iconRes = SxbR.drawable.ic_quick_action_link
        builder.onClick = { MerchantLinkClickListener(activity, websiteUri, 1).onClick(null) }
        ConfiguredQuickActionItem(builder)
      }

    // Nulls are dropped and order is kept. For example, a merchant with only a phone gets a single
    // call action.
    val quickActions = listOfNotNull(locationAction, phoneNumberAction, websiteAction)
    activity.views.merchantQuickActionsWidget.set(quickActions)

    val quickActionsEmpty = quickActions.isEmpty()
    // With no quick actions, the about card's top margin is set to 0 and the other margins are
    // kept. Reassigning layoutParams makes the view lay out again with the new margin.
    if (quickActionsEmpty) {
      val aboutCard = activity.views.merchantAboutWidget
      val aboutCardLayoutParams = aboutCard.layoutParams as LinearLayout.LayoutParams
      aboutCardLayoutParams.setMargins(
        aboutCardLayoutParams.leftMargin,
        0,
        aboutCardLayoutParams.rightMargin,
        aboutCardLayoutParams.bottomMargin,
      )
      aboutCard.layoutParams = aboutCardLayoutParams
    }

    // description
    val description = merchant.description
    // Set in both branches, then combined with quickActionsEmpty below.
    val descriptionHidden: Boolean
    if (description != null) {
      val title = ActivityUtils.toStringConfig(SxbR.string.merchantDetails_descriptionWidget_title)
      val content = StringConfig(value = description)
      val cardViews = activity.views.merchantAboutWidget.binding
      cardViews.title.text = title.resolve()
      cardViews.content.text = content.resolve()
      cardViews.contentContainer.isVisible = true
      cardViews.subtitle.isVisible = false
      cardViews.actionText.isVisible = false
      descriptionHidden = false
    } else {
      activity.views.merchantAboutWidget.isVisible = false
      descriptionHidden = true
    }

    // The info card loses its top margin only when both cards above it are absent.
    if (quickActionsEmpty && descriptionHidden) {
      val infoCard = activity.views.merchantInfo
      val infoCardLayoutParams = infoCard.layoutParams as LinearLayout.LayoutParams
      infoCardLayoutParams.setMargins(
        infoCardLayoutParams.leftMargin,
        0,
        infoCardLayoutParams.rightMargin,
        infoCardLayoutParams.bottomMargin,
      )
      infoCard.layoutParams = infoCardLayoutParams
    }

    // address: formatted from the address lines when any of them has text
    val addressLines = merchant.addressLines
    val countryCode = merchant.countryCode
    // Non-blank address lines need a country code. Without one there is no address, and
    // formatAddress is not tried. An empty list counts as all blank because all() is true on it,
    // so it goes to the formatAddress branch, which needs both a country code and a city.
    val addressText =
      if (!addressLines.all { it.isBlank() }) {
        if (countryCode == null) {
          null
        } else {
          AddressFormatter.format(
            AddressParams(
              merchant.addressLines,
              countryCode,
              merchant.postalCode,
              merchant.city,
              merchant.state,
              null,
            ),
          )
        }
      } else if (countryCode != null && merchant.city != null) {
        activity.formatAddress(merchant, false)
      } else {
        null
      }

    val addressCell =
      if (addressText == null) {
        null
      } else {
        val title = StringConfig(SxbR.string.merchantDetails_addressCell)
        // The map URI is rebuilt here. An address without one is shown but not clickable.
        val addressUri = activity.buildMapUri(merchant)
        val onAddressClick: (() -> Unit)? =
          if (addressUri != null) {
            { MerchantLinkClickListener(activity, addressUri, 0).onClick(null) }
          } else {
            null
          }
        KeyValueItem(title = title, value = addressText, onClick = onAddressClick)
      }

    val websiteCellUri = MerchantUris.websiteUri(merchant)
    val websiteCell =
      if (websiteCellUri != null) {
        val websiteText = merchant.websiteUrl?.value
          ?.replace("http://", "")
          ?.replace("https://", "")
          ?.replace("www.", "")
        if (websiteText != null) {
          val title = StringConfig(SxbR.string.merchantDetails_websiteCell)
          KeyValueItem(title = title, value = websiteText, onClick = { MerchantLinkClickListener(activity, websiteCellUri, 2).onClick(null) })
        } else {
          null
        }
      } else {
        null
      }

    val email = merchant.email
    val mailCell =
      if (email == null) {
        null
      } else {
        val title = StringConfig(SxbR.string.merchantDetails_emailCell)
        // The cell shows the raw email value and passes the email to sendEmail on tap.
        KeyValueItem(title = title, value = email.value, onClick = { activity.sendEmail(email) })
      }

    val telephoneNumberCell =
      if (phoneNumber == null) {
        null
      } else {
        val title = StringConfig(SxbR.string.merchantDetails_phoneNumberCell)
        // libphonenumber INTERNATIONAL format gives a "+" followed by the country code and grouped
        // digits, separated by spaces.
        val formattedNumber = PhoneNumberUtil.getInstance()
            .format(phoneNumber.parsedValue, PhoneNumberUtil.PhoneNumberFormat.INTERNATIONAL)
        KeyValueItem(title = title, value = formattedNumber, onClick = { activity.dialPhone(phoneNumber) })
      }

    // Display order is address, website, email, phone, with missing entries dropped.
    val detailsCells = listOfNotNull(
      addressCell,
      websiteCell,
      mailCell,
      telephoneNumberCell,
    )

    // With no cells, the whole info card is hidden rather than left empty.
    if (detailsCells.isEmpty()) {
      activity.views.merchantInfo.isVisible = false
    } else {
      activity.views.merchantInfo.isVisible = true
      activity.views.merchantInfo.itemContainer.run {
        // The list is submitted only after the adapter and divider are attached.
        adapter = KeyValueAdapter()
        addItemDecoration(DividerDecoration(this@MerchantDetailsBaseActivity))
        (adapter as KeyValueAdapter).submitList(detailsCells)
      }
    }
  }

  companion object {
    /** Read by MerchantWidgetActions before it builds the details intent (loads this class). */
    @JvmField
    val DEFAULT_INDEX = 0
  }
}
