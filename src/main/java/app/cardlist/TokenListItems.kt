package app.cardlist

import androidx.annotation.StringRes
import com.albedor.sxb.tokenization.domain.model.CardToken

/** A section header of the token list (active / inactive tokens); [title] is its string. */
class HeaderItem(@StringRes val title: Int)

/** One token of the token list; [isLast] hides the divider under the section's last token. */
data class TokenItem(val token: CardToken, val isLast: Boolean = false)
