/*
 * Visa overview screen that gives the base class a lazily created view model taking no arguments.
 */
package com.albedor.sxb.app.features.provisioning.presentation.mellenix

import visa.BaseClickToPayVisaOverviewActivity
import visa.ClickToPayVisaOverviewViewModel

internal class SxbMelleNixVisaOverviewActivity : BaseClickToPayVisaOverviewActivity() {
    override val viewModel: ClickToPayVisaOverviewViewModel by lazy {
        ClickToPayVisaOverviewViewModel()
    }
}
