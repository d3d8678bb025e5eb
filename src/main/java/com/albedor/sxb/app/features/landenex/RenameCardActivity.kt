/*
 * Supplies the shared rename-card screen with this feature's title, description, input hint, error
 * message, apply label and a CardNameValidator for the entered name.
 */
package com.albedor.sxb.app.features.landenex

import app.activity.collect.RenameCardActivityConfig
import app.activity.collect.RenameCardBaseActivity
import com.albedor.sxb.app.R
import com.albedor.tpmw.ui.components.util.StringConfig
import validation.CardNameValidator

class RenameCardActivity: RenameCardBaseActivity() {

    @JvmField val renameConfig = RenameCardActivityConfig(
        StringConfig(R.string.sxb_landeNex_landeNexTitle),
        StringConfig(R.string.sxb_landeNex_landeNexDescription),
        StringConfig(R.string.sxb_landeNex_landeNexInputHint),
        StringConfig(R.string.sxb_landeNex_landeNexErrorMessage),
        StringConfig(R.string.general_action_apply),
        CardNameValidator()
    )

}
