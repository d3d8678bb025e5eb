/*
 * Draws a themed divider under each RecyclerView child, skipping any child containing the
 * end-of-list view. The drawable comes from the theme's listDivider attribute and is tinted once
 * at construction; onDraw then sizes it per child from the parent's padding and the child's inner
 * views.
 */
package decoration2

import android.content.Context
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import android.view.View
import androidx.core.view.children
import androidx.recyclerview.widget.RecyclerView
import app.graphics.applyColorFilter
import androidx.core.graphics.BlendModeCompat as BlendModes
import theme.resolveThemeValue
import com.albedor.tpmw.branding.R.attr
import com.albedor.tpmw.messages.R

/**
 * A [RecyclerView.ItemDecoration] implementation which colors dividers with appropriate theme color.
 *
 * @param context the context to use to access resources.
 */
class ListDividerDecoration(context: Context) : RecyclerView.ItemDecoration() {
    /**
     * The styled attributes are recycled only after a drawable was found; a missing drawable
     * throws instead.
     */
    private val divider: Drawable = context.obtainStyledAttributes(intArrayOf(android.R.attr.listDivider)).run {
        getDrawable(0)
            ?.also { recycle() }
            ?: throw NullPointerException("The first element of the list dividers should always be present.")
    }

    /**
     * Runs after divider is set, because property initializers and init blocks execute in
     * declaration order; the drawable is tinted with the resolved theme divider color in SRC mode.
     */
    init {
        divider.applyColorFilter(
            context.resolveThemeValue(attr.tpmwColorDivider),
            BlendModes.SRC,
        )
    }

    override fun onDraw(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        for (child in parent.children) {
            if (child.findViewById<View?>(R.id.endOfListView) != null) {
                // No divider for end-of-the-list view.
                continue
            }

            val childParams = child.layoutParams as RecyclerView.LayoutParams
            // The indent is half the container's left padding plus the title's left edge, each 0
            // when absent; e.g. padding 32 and title left 48 give 64, so parent padding 8 yields
            // dividerLeft 72.
            val dividerMarginStart = (child.findViewById<View>(R.id.itemContainer)?.paddingLeft ?: 0) / 2 +
                    (child.findViewById<View>(R.id.startTitle)?.left ?: 0)
            val dividerLeft = parent.paddingLeft + dividerMarginStart
            // The divider starts below the child's bottom margin and spans the drawable's
            // intrinsic height.
            val dividerTop = child.bottom + childParams.bottomMargin
            val dividerRight = parent.width - parent.paddingRight
            val dividerBottom = dividerTop + divider.intrinsicHeight

            divider.setBounds(dividerLeft, dividerTop, dividerRight, dividerBottom)
            divider.draw(canvas)
        }
    }
}
