package label

import androidx.annotation.ColorInt
import com.albedor.tpmw.ui.components.util.StringConfig

/** A text that a card widget shows as its label or title, in [color] when one is given. */
class CardLabel(val text: StringConfig, @ColorInt val color: Int? = null) {
    /** A plain text in the widget's own colour. */
    constructor(text: String?) : this(StringConfig(value = text))
}
