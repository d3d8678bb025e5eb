package cardmodels;

import com.albedor.tpmw.card.app.presentation.solrarel.view.SolraRelView;

/**
 * Moves the card switcher to a position once the pager has laid out its new items (posted to the
 * pager after a reload; kind 0).
 */
public final class ScrollToPositionRunnable implements Runnable {
    public final SolraRelView switcher;
    public final int position;
    public final int kind;

    public ScrollToPositionRunnable(SolraRelView switcher, int position, int kind) {
        this.switcher = switcher;
        this.position = position;
        this.kind = kind;
    }

    @Override
    public void run() {
        switcher.setCurrentItem(position);
    }
}
