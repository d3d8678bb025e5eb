package app.transaction.list

import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView.State
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.ItemDecoration
import app.dashboard.transaction.TransactionListAdapter
import app.review.HeaderHolder
import app.ui.header.HeaderBinding
import wallet.model.SectionItem

/**
 * Item decoration that draws the header of the current section on top of the list.
 * When the next section header reaches the sticky header, the sticky header is pushed up.
 *
 * @property adapter The adapter of the RecyclerView, responsible for managing item data.
 * @property header The sticky header (binding and view).
 * @property headerHeight The height of the sticky header measured during the last draw.
 */
internal class StickyHeaderDecoration(
    view: RecyclerView,
    val adapter: TransactionListAdapter,
    val header: HeaderHolder,
) : ItemDecoration() {
    /**
     * Height of the sticky header measured during the last draw.
     */
    @JvmField var headerHeight = 0

    init {
        view.addOnItemTouchListener(BoundedTouchListener(this))
    }

    /**
     * Draws the sticky header on the RecyclerView.
     *
     * @param canvas The [Canvas] used for drawing operations.
     * @param parent The [RecyclerView] where the sticky header is drawn.
     * @param state The current state of the [RecyclerView].
     */
    override fun onDrawOver(canvas: Canvas, parent: RecyclerView, state: State) {
        // Nothing is drawn when the list has no children or no section item is found.
        val section = parent.getChildAt(0)?.let { topView ->
            // Walk back from the first visible item to the closest section header.
            var pos = parent.getChildAdapterPosition(topView)
            // Ends on the nearest section header at or above the top item, or at -1 if there is
            // none.
            while (pos > -1 && !adapter.isSectionHeader(pos)) {
                pos--
            }
            if (pos < -1) {
                pos = -1
            }
            if (adapter.isSectionHeader(pos)) adapter.items[pos] as SectionItem else null
        } ?: return
        // The header is rebound before every measure, so its height follows the current section's
        // content.
        TransactionItemBinder.bindTransactionItem(header.binding as HeaderBinding, section)
        val headerView = header.view as View
        // The width is exact: list width minus horizontal padding, combined with the header's own
        // layout width.
        val widthSpec = View.MeasureSpec.makeMeasureSpec(parent.width, View.MeasureSpec.EXACTLY)
        val childWidth = ViewGroup.getChildMeasureSpec(
            widthSpec,
            parent.paddingStart + parent.paddingEnd,
            headerView.layoutParams.width,
        )
        // UNSPECIFIED lets the header take its natural height.
        val heightSpec = View.MeasureSpec.makeMeasureSpec(parent.height, View.MeasureSpec.UNSPECIFIED)
        val childHeight = ViewGroup.getChildMeasureSpec(
            heightSpec,
            parent.paddingTop + parent.paddingBottom,
            headerView.layoutParams.height,
        )
        headerView.apply {
            measure(childWidth, childHeight)
            headerHeight = this.measuredHeight
            // Laid out at the origin, so headerView.bottom equals the measured height used below.
            layout(0, 0, measuredWidth, headerHeight)
        }
        val sectionBottomY = headerView.bottom
        // The child that overlaps the bottom edge of the sticky header.
        var findSectionView: View? = null
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            // Picks the first child spanning the header's bottom edge: with a 48 px header, a
            // child from 40 to 100 matches.
            if (child.bottom > sectionBottomY && child.top <= sectionBottomY) {
                findSectionView = child
                break
            }
        }
        if (findSectionView != null &&
            adapter.isSectionHeader(parent.getChildAdapterPosition(findSectionView))
        ) {
            // Push the sticky header up by the next section header
            canvas.save()
            // Moves the header up so its bottom meets the next header's top. With a top of 30 and
            // a height of 48, the shift is -18.
            canvas.translate(0f, (findSectionView.top - headerView.height).toFloat())
            headerView.draw(canvas)
            canvas.restore()
        } else {
            // Draw sticky header
            canvas.save()
            canvas.translate(0f, 0f)
            headerView.draw(canvas)
            canvas.restore()
        }
    }
}
