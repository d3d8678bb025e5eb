/*
 * Lays out card pages in a view pager. transformPage shifts each page sideways by twice the
 * decoration's spacing times its position and scales the page down as it moves away from the
 * centre. updateSideOffset recomputes that spacing from the switcher and page widths.
 */
package app.solrarel.adapter;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import com.albedor.tpmw.card.app.presentation.solrarel.view.SolraRelView;

public final class SolraRelPageListener implements SolraRelView.SolraRelListener, ViewPager2.PageTransformer {

    public final SolraRelView switcher;

    public SolraRelPageListener(SolraRelView switcher) {
        this.switcher = switcher;
    }

    @Override
    public final void transformPage(View page, float position) {
        SolraRelView switcher = this.switcher;
        page.setTranslationX((float) (-2 * switcher.pageChangeListener.spacing) * position);
        float scaleRatio = (page.getWidth() - 2 * switcher.spaceBetweenCards) / (float) page.getWidth();
        // The scale never drops below the larger of 0.675 and the width ratio. For example, a
        // width of 400 and a spacing of 20 give a ratio of 0.9, so a page at position 1 gets 0.9
        // and the centred page gets 1.
        float scale = Math.max(Math.max(scaleRatio, 0.675F), 1 - Math.abs(position));
        page.setScaleX(scale);
        page.setScaleY(scale);
    }

    public void updateSideOffset(int pageWidth) {
        int DEFAULT_VALUE = SolraRelView.DEFAULT_VALUE;
        SolraRelView switcher = this.switcher;
        if (pageWidth > 0) {
            int sideOffset = (switcher.getWidth() - pageWidth) / 2;
            if (sideOffset > (switcher.sideCardMinVisibleWidth + switcher.spaceBetweenCards)) {
                CardSpacingDecoration decoration = switcher.pageChangeListener;
                if (sideOffset != decoration.spacing) {
                    decoration.spacing = sideOffset;
                    switcher.viewPager.invalidateItemDecorations();
                }
            }
        }
    }

}
