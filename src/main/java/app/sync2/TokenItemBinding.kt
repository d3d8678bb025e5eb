package app.sync2

import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.albedor.tpmw.core.app.presentation.widget.DividerView

/** The views of item_card_token (one token row of the token list). */
class TokenItemBinding(
    val root: ConstraintLayout,
    val divider: DividerView,
    val lastActionOn: TextView,
    val pendingState: ImageView,
    val wallet: TextView,
)
