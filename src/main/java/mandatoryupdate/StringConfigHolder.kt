package mandatoryupdate

import com.albedor.tpmw.authentication.app.R
import com.albedor.tpmw.ui.components.util.StringConfig

/** Texts and logo of the mandatory-update screen. */
data class StringConfigHolder(
    val title: StringConfig,
    val message: StringConfig,
    val action: StringConfig,
    val image: Int = R.drawable.tpmw_img_logo,
)
