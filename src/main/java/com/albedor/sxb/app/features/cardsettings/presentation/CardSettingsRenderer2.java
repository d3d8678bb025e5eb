/*
 * Applies each card-settings effect to the old card settings activity, as a coroutine block that
 * takes the effect and a continuation. A loading effect shows the swipe-refresh spinner, and a
 * details effect closes the screen. A failure stops the spinner and hands the exception to the
 * error dispatcher. An available card fills the block/unblock, card details and help cells. Each
 * call builds a fresh instance that holds its effect.
 */
package com.albedor.sxb.app.features.cardsettings.presentation;

import android.os.BaseBundle;
import android.view.View;

import com.albedor.sxb.app.R;
import com.albedor.tpmw.ui.components.cell.IconCellItem;
import com.albedor.tpmw.ui.components.cell.TpmwCell;
import com.albedor.tpmw.ui.components.util.StringConfig;

import kotlin.coroutines.Continuation;

import api.additionalinfo.AdditionalInfoParser;
import app.blocking.model.BlockAction;
import app.blocking.model.BlockUnblock;
import app.blocking.model.BlockViaIssuer;
import app.blocking.model.CardStatus;
import app.blocking.model.NoopCardState;
import app.blocking.model.SelfBlock;
import app.blocking.model.SelfUnblock;
import app.blocking.model.UnblockViaIssuer;
import app.cell.diff.CellText;
import kotlinx.coroutines.Job;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import factories.ErrorDispatchers;
import app.di9.BinaryFunction;
import session.SessionRequest;
import app.inject.SharedUtils;

public final class CardSettingsRenderer2 extends SuspendLambda implements BinaryFunction {
    /**
     * Holds the effect being rendered. create sets it before invokeSuspend reads it.
     */
    public Object state;
    public final SxbOldCardSettingsActivity activity;

    public CardSettingsRenderer2(SxbOldCardSettingsActivity activity, Continuation continuation) {
        super(2, continuation);
        this.activity = activity;
    }

    @Override
    public final Object invoke2(Object obj, Object obj2) {
        // Runs the whole body synchronously: a new instance is created for this effect, then
        // invokeSuspend is called directly with Unit, and Unit is returned.
        CardSettingsRenderer2 cardSettingsRenderer2 = (CardSettingsRenderer2) create((CardSettingsEffect) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        cardSettingsRenderer2.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object state, Continuation continuation) {
        // Only the activity reference is carried over. The effect is stored on the new instance,
        // not on this one, so one instance never serves two effects.
        CardSettingsRenderer2 cardSettingsRenderer2 = new CardSettingsRenderer2(this.activity, continuation);
        cardSettingsRenderer2.state = state;
        return cardSettingsRenderer2;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        String cardId;

        SharedUtils.throwIfFailed(obj);
        CardSettingsEffect state = (CardSettingsEffect) this.state;
        SxbOldCardSettingsActivity activity = this.activity;

        if (state instanceof LoadingState) {
            // Cancels any job the activity keeps in refreshJob, then turns the spinner on.
            Job refreshJob = activity.refreshJob;
            if (refreshJob != null) {
                refreshJob.cancel(null);
            }
            activity.getBinding().swipeRefresh.setRefreshing(true);
        } else if (state instanceof DetailsState) {
            activity.finish();
        } else if (state instanceof LoadingFailedState) {
            // Stops the spinner first. Then a dispatcher built for this activity reports the
            // exception.
            SxbOldCardSettingsActivity.stopRefreshing(activity);

            LoadingFailedState loadingFailedState = (LoadingFailedState) state;
            ErrorDispatchers.buildClient(activity).dispatch(loadingFailedState.exception);
        } else if (state instanceof AvailableState) {
            SxbOldCardSettingsActivity.stopRefreshing(activity);

            SessionRequest tpmwCard = ((AvailableState) state).tpmwCard;

            // The value of this extra is formatted into the info text below. If the extras or the
            // key are missing, rendering throws IllegalStateException and the card is not shown.
            BaseBundle extras = activity.getIntent().getExtras();
            if (extras != null)
                cardId = extras.getString("c409dc5c-5222-4091-a8cf-ae04e0ebb63e");
            else
                cardId = null;

            if (cardId == null) {
                throw new IllegalStateException("Required card id is missing.");
            }

            activity.getBinding().moreCardOptionsExpiryDate.setText(
                    String.format(new StringConfig(R.string.sxb_cardOptionsOldCard_infoDescription, 2, null).getText(), cardId)
            );

            // The parsed block info decides how the cell looks. Its supportedAction selects block,
            // unblock or hidden, and a non-null pendingStatus disables the cell.
            BlockUnblock blockUnblock = AdditionalInfoParser.getBlockUnblockInfo(tpmwCard);

            TpmwCell blockUnblockCell = activity.getBinding().blockUnblockOldCard;
            BlockAction blockAction = blockUnblock.supportedAction;
            CardStatus cardStatus = blockUnblock.pendingStatus;

            blockUnblockCell.setVisibility(View.VISIBLE);

            // Example: a SelfBlock action with a pending status shows the block label and lock
            // icon in the disabled colour, with no click listener. The same action without a
            // pending status gets default colours and a listener of kind 0.
            if ((blockAction instanceof SelfBlock) || (blockAction instanceof BlockViaIssuer)) {
                if (cardStatus != null) {
                    blockUnblockCell.setStartLabel(
                            new CellText(R.string.sxb_general_blockCard, Integer.valueOf(blockUnblockCell.getContext().getColor(R.color.tpmwColorDisabled)), null, 4));

                    blockUnblockCell.setStartItem(
                            new IconCellItem(R.drawable.ic_lock, Integer.valueOf(blockUnblockCell.getContext().getColor(R.color.tpmwColorDisabled)), 4));

                    // Clearing the listener stops a cell that an earlier render set up as enabled
                    // from still reacting to taps.
                    blockUnblockCell.setOnClickListener(null);
                } else {
                    blockUnblockCell.setStartLabel(
                            new CellText(R.string.sxb_general_blockCard, null, null, 6));

                    blockUnblockCell.setStartItem(
                            new IconCellItem(R.drawable.ic_lock, null, 6));

                    blockUnblockCell.setOnClickListener(new CardActionClickListener(activity, blockUnblock, 0));
                }
            } else if ((blockAction instanceof SelfUnblock) || (blockAction instanceof UnblockViaIssuer)) {
                // This mirrors the block branch but uses the unblock label. An enabled cell gets a
                // listener of kind 1, which CardActionClickListener handles the same way as kind
                // 0.
                if (cardStatus != null) {
                    blockUnblockCell.setStartLabel(
                            new CellText(R.string.sxb_general_unblockCard, Integer.valueOf(blockUnblockCell.getContext().getColor(R.color.tpmwColorDisabled)), null, 4));

                    blockUnblockCell.setStartItem(
                            new IconCellItem(R.drawable.ic_lock, Integer.valueOf(blockUnblockCell.getContext().getColor(R.color.tpmwColorDisabled)), 4));

                    blockUnblockCell.setOnClickListener(null);
                } else {
                    blockUnblockCell.setStartLabel(
                            new CellText(R.string.sxb_general_unblockCard, null, null, 6));

                    blockUnblockCell.setStartItem(
                            new IconCellItem(R.drawable.ic_lock, null, 6));

                    blockUnblockCell.setOnClickListener(new CardActionClickListener(activity, blockUnblock, 1));
                }
            } else if (blockAction instanceof NoopCardState) {
                // GONE removes the cell from the layout entirely. Visibility is reset to VISIBLE
                // before the branches above.
                blockUnblockCell.setVisibility(View.GONE);
            } else
                throw new NoWhenBranchMatchedException();

            // The details and help cells are set up the same way on every available render. Both
            // listeners get the same tpmwCard: kind 0 opens card details and kind 1 opens help.
            TpmwCell cardDetailsCell = activity.getBinding().viewOldCardDetails;

            cardDetailsCell.setStartLabel(
                    new CellText(R.string.sxb_cardSetting_itemCardDetailsTitle, null, null, 6));

            cardDetailsCell.setStartItem(
                    new IconCellItem(R.drawable.ic_visibility_on, null, 6));

            cardDetailsCell.setCellOnClickListener(new CardSettingsClickListener2(activity, tpmwCard, 0));

            TpmwCell helpCell = activity.getBinding().helpAndSupportOldCard;

            helpCell.setStartLabel(
                    new CellText(R.string.sxb_dashboard_actionButton_helpAndSupport_title, null, null, 6));

            helpCell.setStartItem(
                    new IconCellItem(R.drawable.ic_help_support, null, 6));

            helpCell.setCellOnClickListener(new CardSettingsClickListener2(activity, tpmwCard, 1));

        } else
            throw new NoWhenBranchMatchedException();

        // Nothing in the body suspends, so the block always completes within this one call.
        return Unit.INSTANCE;
    }
}
