package binding

import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import com.albedor.tpmw.ui.components.cell.TpmwCell

/**
 * The views of a [TpmwCell], looked up once after its layout is inflated.
 */
class CellViews(
    val layout: TpmwCell,
    val endItemContainer: FrameLayout,
    val endLabel: TextView,
    val endLabelContainer: LinearLayout,
    val endSubLabelContainer: LinearLayout,
    val startItemContainer: FrameLayout,
    val startLabel: TextView,
    val startLabelContainer: LinearLayout,
    val startSubLabelContainer: LinearLayout,
)
