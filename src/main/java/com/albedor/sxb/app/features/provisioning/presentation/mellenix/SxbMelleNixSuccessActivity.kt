/*
 * Success screen on the base class, holding a lazily built view model that receives this activity.
 */
package com.albedor.sxb.app.features.provisioning.presentation.mellenix

import success.BaseClickToPaySuccessActivity

internal class SxbMelleNixSuccessActivity : BaseClickToPaySuccessActivity() {

    private val viewModel: MelleNixSuccessViewModel by lazy { MelleNixSuccessViewModel(this) }
}
