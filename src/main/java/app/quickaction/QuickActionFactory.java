/*
 * Builds the three quick actions shown for a card: a block or unblock toggle, a card details entry
 * and a settings entry. The toggle's label, enabled state and CardActionFactory mode depend on the
 * BlockAction subtype and on the two boolean flags. The other two items are always enabled.
 */
package app.quickaction;

import app.blocking.model.BlockAction;
import app.blocking.model.BlockViaIssuer;
import app.blocking.model.NoopCardState;
import app.blocking.model.SelfBlock;
import app.blocking.model.SelfUnblock;
import app.blocking.model.UnblockViaIssuer;
import app.di.definitions.ModuleDefinitions;

import kotlin.NoWhenBranchMatchedException;

import com.albedor.sxb.app.R;

import java.util.ArrayList;

import kotlin.collections.CollectionsKt;

public final class QuickActionFactory {

    public static ArrayList<QuickActionItem> create(
            String cardId,
            boolean enabled,
            BlockAction cardType,
            boolean forceBlockCard,
            String secondaryId) {
        boolean blockEnabled;
        QuickActionItem blockItem;

        // cardType must be one of the five handled subtypes; anything else, null included, throws
        // NoWhenBranchMatchedException.
        if (!(cardType instanceof SelfBlock) && !(cardType instanceof BlockViaIssuer) && !(cardType instanceof NoopCardState)) {
            if (!(cardType instanceof SelfUnblock) && !(cardType instanceof UnblockViaIssuer)) {
                throw new NoWhenBranchMatchedException();
            }
            // The unblock item is enabled when forceBlockCard is false, or when enabled is false
            // and the card is SelfUnblock. For example, UnblockViaIssuer with forceBlockCard true
            // is disabled whatever enabled is.
            blockItem = new QuickActionItem(R.drawable.ic_quick_action_block_card, R.string.sxb_general_unblockCard,
                    (!forceBlockCard || (!enabled && !(cardType instanceof UnblockViaIssuer))), new CardActionFactory(cardType, 1));
        } else {
            // The block item is enabled only when enabled is false and the state is not
            // NoopCardState. For example, SelfBlock with enabled false gives an active block
            // button.
            blockEnabled = !enabled && !(cardType instanceof NoopCardState);
            blockItem = new QuickActionItem(R.drawable.ic_quick_action_block_card, R.string.sxb_general_blockCard,
                    blockEnabled, new CardActionFactory(cardType, 0));
        }

        // forceBlockCard is also passed to CardSettingsIntentFactory as its oldScreen flag.
        return CollectionsKt.arrayListOf(blockItem, new QuickActionItem(R.drawable.ic_quick_action_card_details, R.string.sxb_dashboard_actionButton_cardDetailsSensitiveData_title, true, new ModuleDefinitions(cardId, 21)),
                new QuickActionItem(R.drawable.ic_quick_action_settings, R.string.sxb_dashboard_actionButton_cardsSettings_title, true, new CardSettingsIntentFactory(secondaryId, cardId, forceBlockCard)));

    }
}
