/*
 * Mastercard consent screen that only supplies the base class with a view model, created lazily
 * with no arguments on first access.
 */
package com.albedor.sxb.app.features.provisioning.presentation.mellenix

import mastercard.BaseClickToPayMastercardConsentActivity
import mastercard.ClickToPayMastercardConsentViewModel

internal class SxbMelleNixMastercardConsentActivity : BaseClickToPayMastercardConsentActivity() {

    override val viewModel: ClickToPayMastercardConsentViewModel by lazy {
        ClickToPayMastercardConsentViewModel()
    }
}
