package al;

import android.graphics.Rect;

/**
 * Stand-in for Stripe's card scan flow (the stripecardscan AAR is not served): the part that the
 * app's copy of the scan screen's start (app.session4.TaskRunnable kind 2) calls, the view-finder
 * rect that frames the analysed images. With no analyser it only keeps the rect.
 */
public final class h_2 {
    public Rect viewFinderRect;

    public void setViewFinderRect(Rect rect) {
        this.viewFinderRect = rect;
    }
}
