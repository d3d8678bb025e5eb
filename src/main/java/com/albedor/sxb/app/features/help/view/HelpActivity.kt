/*
 * Builds a help-and-support screen from a HelpConfig passed in the launching Intent. Each of the
 * optional phone, email and website values feeds two places: a quick-action button and a key-value
 * row. Both taps go through the same intent-launching listener. Missing values are dropped from
 * both lists, and the key-value section is hidden when none remain. A missing config aborts
 * onCreate with an exception.
 */
package com.albedor.sxb.app.features.help.view

import actions.QuickActionBuilder
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.IntentCompat
import com.albedor.sxb.app.R
import com.albedor.tpmw.core.app.presentation.help.config.HelpConfig
import com.albedor.tpmw.core.app.presentation.quickaction.ConfiguredQuickActionItem
import com.albedor.tpmw.ui.components.util.StringConfig
import databinding.LayoutHelpViewBinding
import app.ui.divider.DividerDecoration
import app.markers6.WindowInsetsUtil
import app.ui.keyvalue.KeyValueAdapter
import app.ui.keyvalue.KeyValueItem
import toolbar.ToolbarUtils

internal class HelpActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val binding = LayoutHelpViewBinding.inflate(LayoutInflater.from(this))
        setContentView(binding.root)

        // The toolbar is found with findViewById, so this has to run after setContentView; before
        // that, the view is not in the window and the lookup fails.
        ToolbarUtils.setUpToolbar(this, com.albedor.sxb.app.R.string.sxb_helpAndSupport_title, findViewById(R.id.toolbar))
        WindowInsetsUtil.installTopInsetPadding(findViewById(R.id.toolbar))

        // IntentCompat picks the typed parcelable getter on newer Android versions and falls back
        // on older ones. Launching without a "config" extra crashes here.
        val helpConfig: HelpConfig = IntentCompat.getParcelableExtra(intent, "config", HelpConfig::class.java)
            ?: throw IllegalStateException("The config is required, but null")
        // The default string is used when there is no topDescription, and also when its getText()
        // returns null.
        binding.topDescription.text = helpConfig.topDescription()?.getText()
            ?: binding.root.context.getString(com.albedor.sxb.app.R.string.sxb_helpAndSupport_description)

        // ACTION_DIAL only opens the dialer with the number filled in, for example "tel:0123456".
        // It does not place the call.
        val primaryQuickActionItem = helpConfig.phoneNumber()?.let { config ->
            ConfiguredQuickActionItem(QuickActionBuilder().apply {
                title = R.string.sxb_helpAndSupport_callQuickAction
                iconResId = R.drawable.ic_quick_action_call
                onClick = openUriListener(binding, Intent.ACTION_DIAL, "tel:" + config.getText())
            })
        }

        val secondaryQuickActionItem = helpConfig.email()?.let { config ->
            ConfiguredQuickActionItem(QuickActionBuilder().apply {
                title = R.string.sxb_helpAndSupport_emailQuickAction
                iconResId = R.drawable.ic_quick_action_email
                // ACTION_SENDTO with a mailto: URI limits the choice of apps to those that handle
                // email addresses.
                onClick = openUriListener(binding, Intent.ACTION_SENDTO, "mailto:" + config.getText())
            })
        }

        val tertiaryQuickActionItem = helpConfig.supportUrl()?.let { config ->
            ConfiguredQuickActionItem(QuickActionBuilder().apply {
                title = R.string.sxb_helpAndSupport_websiteQuickAction
                iconResId = R.drawable.ic_quick_action_link
                // The stored text is used as the URI unchanged, so its own scheme decides which
                // apps can open it.
                onClick = openUriListener(binding, Intent.ACTION_VIEW, config.getText())
            })
        }

        // Keeps the order phone, email, website and skips absent entries. With only an email and a
        // website configured, the widget gets two items in that order.
        val quickActionsItems = listOfNotNull(
            primaryQuickActionItem,
            secondaryQuickActionItem,
            tertiaryQuickActionItem
        )

        binding.helpAndSupportQuickActionsWidget.set(quickActionsItems)

        quickActionsItems.isEmpty()

        // Uses the same value as the call quick action. The row shows the raw number, and tapping
        // it dials just like the button does.
        val phoneItem = helpConfig.phoneNumber()?.let {
            KeyValueItem(
                StringConfig(R.string.sxb_helpAndSupport_phoneNumberKey),
                it.getText(),
                null,
                openUriListener(binding, Intent.ACTION_DIAL, "tel:" + it.getText())
            )
        }

        val emailItem = helpConfig.email()?.let {
            KeyValueItem(
                StringConfig(R.string.sxb_helpAndSupport_emailKey),
                it.getText(),
                null,
                openUriListener(binding, Intent.ACTION_SENDTO, "mailto:" + it.getText())
            )
        }

        val supportUrlItem = helpConfig.supportUrl()?.let {
            KeyValueItem(
                StringConfig(R.string.sxb_helpAndSupport_websiteKey),
                // Shows the address without scheme and "www." prefix
                it.getText()
                    .replace("http://", "")
                    .replace("https://", "")
                    .replace("www.", ""),
                null,
                openUriListener(binding, Intent.ACTION_VIEW, it.getText())
            )
        }

        val infoItems = listOfNotNull(phoneItem, emailItem, supportUrlItem)

        // The whole info block is hidden only when phone, email and website are all absent.
        if (infoItems.isEmpty()) {
            binding.helpInfo.setVisibility(View.GONE)
        } else {
            binding.helpInfo.setVisibility(View.VISIBLE)

            // The adapter and divider are attached only in this branch, and onCreate runs once per
            // activity instance, so the decoration is added a single time.
            val keyValueAdapter = KeyValueAdapter()
            binding.helpInfo.itemContainer.apply {
                adapter = keyValueAdapter
                addItemDecoration(DividerDecoration(binding.root.context))
            }

            keyValueAdapter.submitList(infoItems)
        }
    }

    override fun onSupportNavigateUp(): Boolean {
        // Lets the toolbar's up arrow behave like the back button. Returning true reports the
        // navigation as handled.
        onBackPressed()
        return true
    }

    /**
     * Each tap builds a fresh Intent from the given action and URI and starts it through the
     * activity context. If no installed app handles it, ActivityNotFoundException is caught so the
     * screen does not crash.
     */
    private fun openUriListener(binding: LayoutHelpViewBinding, action: String, uri: String) = View.OnClickListener {
        try {
            binding.root.context.startActivity(Intent(action, Uri.parse(uri)))
        } catch (e: ActivityNotFoundException) {
            // No app on the device handles this channel; the tap is ignored.
        }
    }

    companion object {
        /** Read by the Java screens before they start this one; it carries no setting. */
        const val INITIAL_VALUE = 0
    }
}
