/*
 * Bottom-sheet binding that pairs a LinearLayout root with the custom card widget inside it. It
 * only stores the references it is given and creates no views.
 */
package ui.binding2;

import android.widget.LinearLayout;

import com.albedor.tpmw.transaction.app.presentation.util.view.TpmwCustomCardWidget;

import binding.BottomSheetViewBinding;

/**
 * View container for a LinearLayout and a CardWidget
 */
public final class CardWidgetViews implements BottomSheetViewBinding {
    public final LinearLayout container;
    public final TpmwCustomCardWidget cardWidget;

    public CardWidgetViews(LinearLayout container, TpmwCustomCardWidget cardWidget) {
        this.container = container;
        this.cardWidget = cardWidget;
    }
}
