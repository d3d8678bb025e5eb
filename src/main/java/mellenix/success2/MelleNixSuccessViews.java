package mellenix.success2;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding3.ListScreenBinding;
import ui.CardSummaryBinding;

/**
 * The views of the Click to Pay success screen under the names its state renderer reads: the
 * enrolled card's summary (the title row), the scheme text (the description), the list of the
 * other cards that may still enrol and its title (the subtitle).
 */
public final class MelleNixSuccessViews {
    public final CardSummaryBinding cardSummary;
    public final TextView schemeText;
    public final RecyclerView cardsList;
    public final TextView otherCardsTitle;

    public MelleNixSuccessViews(ListScreenBinding binding) {
        this.cardSummary = new CardSummaryBinding(binding.titleView);
        this.schemeText = binding.descriptionView;
        this.cardsList = binding.recyclerView;
        this.otherCardsTitle = binding.subtitleView;
    }
}
