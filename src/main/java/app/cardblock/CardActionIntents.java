/*
 * Turns a card block or unblock action into the Intent that starts its screen. Self-service
 * actions open the block or unblock activity with the card's id and name. Issuer-handled actions
 * open a dialer info screen set up with the issuer's phone number. A no-op state has no screen and
 * is rejected.
 */
package app.cardblock;

import app.blocking.model.BlockAction;
import app.blocking.model.BlockViaIssuer;
import app.blocking.model.NoopCardState;
import app.blocking.model.SelfBlock;
import app.blocking.model.SelfUnblock;
import app.blocking.model.UnblockViaIssuer;

import kotlin.NoWhenBranchMatchedException;

import android.content.Context;
import android.content.Intent;

import com.albedor.sxb.app.R;
import com.albedor.sxb.app.features.cardblockunblock.presentation.SxbCardBlockActivity;
import com.albedor.sxb.app.features.cardblockunblock.presentation.SxbCardUnblockActivity;
import com.albedor.sxb.app.features.common.dialer.DialerInfoActivity;

import kotlin.jvm.internal.Intrinsics;

public abstract class CardActionIntents {

  /**
   * Branches on the concrete subtype. Callers must filter out NoopCardState first, because for it
   * this throws UnsupportedOperationException instead of returning an Intent.
   */
  public static final Intent toIntent(BlockAction blockAction, Context context) {
    Intrinsics.checkNotNullParameter(blockAction, "<this>");
    Intrinsics.checkNotNullParameter(context, "context");
    Intent actionIntent;
    if (blockAction instanceof SelfBlock) {
      actionIntent = new Intent(context, SxbCardBlockActivity.class);
      actionIntent.putExtra("cardId", ((SelfBlock) blockAction).cardId);
      actionIntent.putExtra("cardName", ((SelfBlock) blockAction).cardName);
    } else if (blockAction instanceof SelfUnblock) {
      actionIntent = new Intent(context, SxbCardUnblockActivity.class);
      actionIntent.putExtra("cardId", ((SelfUnblock) blockAction).cardId);
      actionIntent.putExtra("cardName", ((SelfUnblock) blockAction).cardName);
    } else if (blockAction instanceof BlockViaIssuer) {
      // The dialer config pairs a warning icon with the block title, the block description and the
      // number to call. The unblock branch differs only in its two strings.
      DialerInfoActivity.Config config = new DialerInfoActivity.Config(R.drawable.sxb_warning, R.string.sxb_general_blockCard, R.string.sxb_blockUnblockCardView_blockDescription, ((BlockViaIssuer) blockAction).phoneNumber);
      actionIntent = new Intent(context, DialerInfoActivity.class);
      actionIntent.putExtra("keyDialerConfig", config);
    } else if (blockAction instanceof UnblockViaIssuer) {
      DialerInfoActivity.Config config = new DialerInfoActivity.Config(R.drawable.sxb_warning, R.string.sxb_general_unblockCard, R.string.sxb_blockUnblockCardView_unblockDescription, ((UnblockViaIssuer) blockAction).phoneNumber);
      actionIntent = new Intent(context, DialerInfoActivity.class);
      actionIntent.putExtra("keyDialerConfig", config);
    } else if (blockAction instanceof NoopCardState) {
      throw new UnsupportedOperationException("Unsupported card block unblock action should not be launched!");
    } else {
      // Any other BlockAction subtype also throws, so a new subtype needs its own branch here.
      throw new NoWhenBranchMatchedException();
    }
    return actionIntent;
  }

}
