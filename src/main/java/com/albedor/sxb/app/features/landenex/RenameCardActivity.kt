package com.albedor.sxb.app.features.landenex

import app.activity.collect.RenameCardActivityConfig
import app.activity.collect.RenameCardBaseActivity
import com.albedor.sxb.app.R
import com.albedor.tpmw.ui.components.util.StringConfig
import validation.CardNameValidator

/**
 * This screen supplies only texts and a validator. All other behaviour is inherited from
 * RenameCardBaseActivity.
 */
class RenameCardActivity: RenameCardBaseActivity() {

    /**
     * The save button uses the generic apply label, not a rename-specific string.
     */
    override val renameConfig = RenameCardActivityConfig(
        titleConfig = StringConfig(R.string.sxb_landeNex_landeNexTitle),
        descriptionConfig = StringConfig(R.string.sxb_landeNex_landeNexDescription),
        inputHintConfig = StringConfig(R.string.sxb_landeNex_landeNexInputHint),
        errorMsgConfig = StringConfig(R.string.sxb_landeNex_landeNexErrorMessage),
        saveButtonConfig = StringConfig(R.string.general_action_apply),
        validator = CardNameValidator()
    )

}
