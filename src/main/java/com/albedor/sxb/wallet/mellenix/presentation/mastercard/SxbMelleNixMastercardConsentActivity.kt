/*
 * Shows a consent screen whose texts, icon and actions come from the ConsentStrings in content.
 * onCreate fills the toolbar, title and body, then wires the primary button, secondary button and
 * toolbar navigation to ConsentClickListener with 0, 1 and 2. binding and content are lazy, so
 * their first reads inside onCreate create them.
 */
package com.albedor.sxb.wallet.mellenix.presentation.mastercard

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import app.ui.binding3.MelleNixMastercardConsentBinding as ConsentBinding
import app.call.ScreenFactory
import app.dispatch3.IndexedProvider
import app.markers6.WindowInsetsUtil
import mellenix.mastercard.ConsentClickListener
import mellenix.mastercard.ConsentStrings
import com.albedor.tpmw.mellenix.R

class SxbMelleNixMastercardConsentActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // The inset padding goes on the toolbar before it becomes the support action bar.
        WindowInsetsUtil.installTopInsetPadding(binding.toolbar)
        setSupportActionBar(binding.toolbar)
        binding.toolbar.setNavigationOnClickListener(ConsentClickListener(this, 2))
        // supportActionBar was just set from the toolbar; the safe calls skip these lines if it is
        // null.
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowHomeEnabled(true)
        supportActionBar?.setHomeAsUpIndicator(R.drawable.tpmw_ic_back)
        supportActionBar?.setTitle(content.title.resolve())
        binding.iconView.setImageResource(content.icon)
        binding.titleView.text = content.heading.resolve()
        binding.bodyView.text = content.body.resolve()
        // the extra text is not shown on this screen
        binding.extraView.visibility = View.INVISIBLE
        binding.primaryButton.text = content.primaryText.resolve()
        binding.primaryButton.setOnClickListener(ConsentClickListener(this, 0))
        binding.secondaryButton.text = content.secondaryText.resolve()
        binding.secondaryButton.setOnClickListener(ConsentClickListener(this, 1))
    }

    val binding: ConsentBinding
        get() = lazyBinding.value as ConsentBinding
    val content: ConsentStrings
        get() = lazyContent.value as ConsentStrings

    private val lazyBinding = lazy(IndexedProvider(this, 21))
    private val lazyContent = lazy(ScreenFactory(14))

    companion object {
        const val defaultCode: Int = 0
    }
}
