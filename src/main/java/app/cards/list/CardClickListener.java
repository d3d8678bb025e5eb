/*
 * Routes a click to one of six behaviours chosen by switchIndex, casting target, source and extra
 * to whatever that behaviour expects. Index 0 opens the replacement-card screen, 1 starts an
 * email, 2 opens a transaction's details, 3 opens a transaction list through the fragment's intent
 * factory, 4 calls a card-settings callback, and any other index runs an authentication action
 * button. The three Object fields are untyped, so a listener built with an index and mismatched
 * objects fails with ClassCastException only when it is clicked. No state carries over between
 * clicks; each branch reads the final fields afresh.
 */
package app.cards.list;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.auth8.KeystoreHelper;
import app.branding.LazyProvider;
import app.core.message.DispatchingAdapter;
import app.dashboard.transaction.TransactionListAdapter;
import app.dashboard.transaction.TransactionViewHolder;
import app.di.definitions.ModuleLambda;
import app.transaction.config.TransactionConfig;
import app.dispatch2.NegativeButtonConfig;
import app.dispatch2.PinEntryConfig;
import app.dispatch2.PinInputType;
import app.dispatch2.PinVisibilityToggle;
import app.dispatch2.PinVisibilityToggleDisabled;
import app.dispatch2.PinVisibilityToggleEnabled;
import app.dispatch2.PositiveButtonConfig;
import app.dispatch2.PinEntryView;
import app.dispatch3.IndexedProvider;
import app.fcm.TpmwHolder;
import app.localization2.TpmwBaseLocalization;
import authactions.AuthAction;
import app.task.ResultDispatcher;
import app.transaction.list.TransactionDetailFragment;

import auth.presenter.AuthPresenter;
import auth.presenter.AuthResultHandler;
import auth.presenter.PinSubmitHandler;

import kotlin.jvm.functions.Function4;

import threeds.EnabledPinToggle;
import threeds.ThreeDsPinEntryConfig;
import app.auth.flow.AuthActionHandler;

import transaction.model.DefaultTransactionItem;

import com.albedor.sxb.app.features.fenroRia.presentation.SxbReplacementCardActivity;
import com.albedor.sxb.app.features.cardsettings.presentation.CardSettingsCellFactory;
import com.albedor.sxb.app.features.transaction.details.SxbTransactionDetailsActivity;
import com.albedor.tpmw.card.TpmwCard;
import com.albedor.tpmw.core.app.presentation.pin.config.TextLengthConstraints;
import com.albedor.tpmw.threeds.auth.ui.R;
import com.albedor.tpmw.threeds.auth.ui.presentation.auth.view.AuthActivity;
import com.albedor.tpmw.transaction.TpmwTransactionOwner;
import com.albedor.tpmw.transaction.app.presentation.details.view.v2.TransactionDetailsActivityV2Arguments;
import com.albedor.tpmw.ui.components.button.TpmwProgressButton;
import com.albedor.tpmw.ui.components.util.StringConfig;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Lazy;

public final class CardClickListener
implements View.OnClickListener {
    /**
     * Selects the branch in onClick: 0 to 4 pick a fixed case, and any other value runs the
     * authentication-button branch.
     */
    public final int switchIndex;
    /**
     * Roles depend on switchIndex. In the default branch target is the auth presenter, source the
     * clicked button and extra the AuthAction. For index 0 target is the CardListFragment, source
     * a ConstraintLayout and extra an SxbCardWithCardState.
     */
    public final Object target;
    public final Object source;
    public final Object extra;

    /**
     * Stores the arguments without checks, so nulls or wrong types show up only when onClick runs.
     */
    public CardClickListener(int n, Object object, Object object2, Object object3) {
        this.switchIndex = n;
        this.target = object;
        this.source = object2;
        this.extra = object3;
    }

    @Override
    public final void onClick(View view) {
        int n2 = this.switchIndex;
        Object extra = this.extra;
        Object source = this.source;
        Object target = this.target;
        switch (n2) {
            default: {
                // Runs for any index outside 0 to 4: it marks the clicked button busy, turns off
                // the other action buttons, then either shows a PIN sheet or submits the action at
                // once.
                threeds.auth.ui.AuthPresenter handler = (threeds.auth.ui.AuthPresenter) target;
                // getClass() throws NullPointerException at this point if target is null, before
                // any button is touched.
                handler.getClass();
                TpmwProgressButton button = (TpmwProgressButton) source;
                // The clicked button is re-enabled before showLoading, so a button that an earlier
                // click disabled can still show progress.
                button.setEnabled(true);
                button.showLoading();
                // host is the handler's AuthActivity. Its binding supplies the three buttons and,
                // on the PIN path, the bottom-sheet container.
                AuthActivity host = handler.activity;
                // Every other action button is disabled while the clicked one is busy.
                TpmwProgressButton firstButton = (TpmwProgressButton) host.binding.positiveButton;
                // The != check compares references, so the clicked button keeps its loading state
                // and is never reset by this block.
                if (firstButton != button) {
                    firstButton.setEnabled(false);
                    firstButton.resetState();
                }
                TpmwProgressButton secondButton = (TpmwProgressButton) host.binding.negativeButton;
                if (secondButton != button) {
                    secondButton.setEnabled(false);
                    secondButton.resetState();
                }
                TpmwProgressButton thirdButton = (TpmwProgressButton) host.binding.neutralButton;
                if (thirdButton != button) {
                    thirdButton.setEnabled(false);
                    thirdButton.resetState();
                }
                AuthAction result = (AuthAction) extra;
                // pinRequired picks the path. When it is true, a PIN bottom sheet opens and its
                // confirm action carries this same AuthAction. When it is false, the action is
                // submitted through a ResultDispatcher with no user input.
                if (result.pinRequired) {
                    ThreeDsPinEntryConfig pinEntryConfig = KeystoreHelper.getAuthUi().threeDsPinEntryConfig;
                    // Maps the configured input type by ordinal: 0 gives NUMERIC and 1 gives TEXT.
                    // Any other ordinal throws IncompatibleClassChangeError, which can only happen
                    // if the enum holds a constant this branch doesn't handle.
                    int ordinal = pinEntryConfig.pinInputType.ordinal();
                    PinInputType inputType;
                    if (ordinal != 0) {
                        if (ordinal != 1) {
                            throw new IncompatibleClassChangeError();
                        }
                        inputType = PinInputType.TEXT;
                    } else {
                        inputType = PinInputType.NUMERIC;
                    }
                    PinVisibilityToggle toggleConfig = pinEntryConfig.pinVisibilityToggleConfig;
                    PinVisibilityToggle toggle;
                    // An EnabledPinToggle passes its icon into PinVisibilityToggleEnabled. Any
                    // other config, null included because instanceof is false for null, yields the
                    // disabled singleton.
                    if (toggleConfig instanceof EnabledPinToggle) {
                        int value = ((EnabledPinToggle) toggleConfig).pinToggleIcon;
                        toggle = new PinVisibilityToggleEnabled(value);
                    } else {
                        toggle = PinVisibilityToggleDisabled.INSTANCE;
                    }
                    int titleRes = R.string.threeDS_pinEntry_title;
                    StringConfig title = new StringConfig(titleRes, 2, null);
                    int hintRes = R.string.threeDS_pinEntry_fieldHint;
                    StringConfig hint = new StringConfig(hintRes, 2, null);
                    // The activity's dependencyProvider is cast to kotlin Lazy, and both the
                    // confirm and the cancel labels are read from the localization it holds.
                    Object dependencyProvider = host.dependencyProvider;
                    StringConfig confirmText = ((TpmwBaseLocalization) ((Lazy) dependencyProvider).getValue()).generalActionConfirm;
                    // The confirm action captures both the handler and this AuthAction, while the
                    // cancel action below captures only the handler.
                    ModuleLambda confirmAction = new ModuleLambda(8, handler, result);
                    PositiveButtonConfig positiveButton = new PositiveButtonConfig(confirmText, confirmAction);
                    StringConfig cancelText = ((TpmwBaseLocalization) ((Lazy) dependencyProvider).getValue()).generalActionCancel;
                    IndexedProvider cancelAction = new IndexedProvider(handler, 19);
                    NegativeButtonConfig negativeButton = new NegativeButtonConfig(cancelText, cancelAction);
                    AuthActivity activity = handler.activity;
                    TextLengthConstraints lengthConstraints = pinEntryConfig.pinLengthConstraints;
                    boolean masked = pinEntryConfig.shouldAutomaticallyOpenKeyboard;
                    // Builds the sheet from the strings, buttons, length limits, input type and
                    // toggle prepared above, with the activity as its first argument and null in
                    // the third slot.
                    PinEntryConfig entryConfig = new PinEntryConfig(activity, title, null, hint, positiveButton, negativeButton, lengthConstraints, inputType, masked, toggle);
                    // activity and host are the same object, so the PIN entry view must be assigned
                    // here before its bottom sheet is added below.
                    activity.pinEntryView = new PinEntryView(entryConfig);
                    ((FrameLayout) host.binding.bottomSheetContainer).setVisibility(View.VISIBLE);
                    ((FrameLayout) host.binding.bottomSheetContainer).addView(host.pinEntryView.bottomSheet);
                    host.pinEntryView.resetInput();
                } else {
                    // Without a PIN, the presenter's result pipeline runs the action straight
                    // away.
                    AuthPresenter presenter = host.presenter;
                    presenter.getClass();
                    // The dispatcher wraps a PinSubmitHandler for this action. Completion and
                    // failure both go back to the same presenter, built with 5 and 6 and each
                    // wrapped in a DispatchingAdapter. Both handlers are assigned before start()
                    // is called, so a result produced as soon as the work begins already finds
                    // them in place.
                    ResultDispatcher dispatcher = ResultDispatcher.ofSupplier(new PinSubmitHandler(result));
                    AuthResultHandler completedHandler = new AuthResultHandler(presenter, 5);
                    dispatcher.completedHandler = new DispatchingAdapter(completedHandler, 9);
                    AuthResultHandler failedHandler = new AuthResultHandler(presenter, 6);
                    dispatcher.failedHandler = new DispatchingAdapter(failedHandler, 10);
                    dispatcher.start();
                }
                return;
            }
            // Index 4 passes the card's id and the String in extra to the factory's
            // serviceDefinitions callback.
            case 4: {
                ((CardSettingsCellFactory) target).serviceDefinitions.invoke(((TpmwCard) source).id, (String) extra);
                return;
            }
            case 3: {
                // Index 3 wraps source, a String, as StringConfig(0, 1, value). It passes that
                // with the card owner in extra and FALSE to the fragment's list-intent factory,
                // then starts the resulting intent from the fragment.
                TransactionDetailFragment fragment = (TransactionDetailFragment) target;
                Function4 intentFactory = fragment.getUiState().createTransactionListIntent;
                Context context = fragment.requireContext();
                String value = (String) source;
                // If source is null this throws here, before any intent is built.
                Intrinsics.checkNotNullParameter(value, "value");
                StringConfig config = new StringConfig(0, 1, value);
                Boolean b = Boolean.FALSE;
                // Casting extra to TpmwTransactionOwner.Card means this branch accepts only card
                // owners.
                fragment.startActivity((Intent) intentFactory.invoke(context, config, (TpmwTransactionOwner.Card) extra, b));
                return;
            }
            case 2: {
                // Index 2 treats the clicked view as the transaction row, and that row's context
                // starts the details activity.
                Intrinsics.checkNotNullParameter(view, "transactionItemRootView");
                Context context = view.getContext();
                Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
                String transactionId = ((DefaultTransactionItem) source).id;
                // The owner comes from the adapter in extra and the transaction id from the item
                // in source. Both go into one arguments object stored under the key argumentKey.
                TpmwTransactionOwner owner = ((TransactionListAdapter) extra).getOwner();
                ((TransactionViewHolder) target).getClass();
                TransactionConfig appConfig = TpmwHolder.getTransactionApp();
                int flag = SxbTransactionDetailsActivity.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(owner, "transactionOwner");
                TransactionDetailsActivityV2Arguments arguments = new TransactionDetailsActivityV2Arguments(owner, transactionId);
                Intent intent = new Intent(context, SxbTransactionDetailsActivity.class);
                int flag2 = SxbTransactionDetailsActivity.DEFAULT_FLAG;
                intent.putExtra("argumentKey", arguments);
                context.startActivity(intent);
                return;
            }
            // Index 1 reads the address from source and the subject from extra, resolving each
            // StringConfig to text. target is the Context that sends the intent.
            case 1: {
                String address = ((StringConfig) source).getText();
                String subject = ((StringConfig) extra).getText();
                Context context = (Context) target;
                Intrinsics.checkNotNullParameter(context, "context");
                LazyProvider fallback = new LazyProvider(context, 1);
                // SENDTO with a mailto: URI limits handlers to apps for that scheme. The address
                // is concatenated as is, with no encoding.
                Intent intent = new Intent("android.intent.action.SENDTO");
                intent.setData(Uri.parse("mailto:".concat(address)));
                // Checks for a handler first, because startActivity throws
                // ActivityNotFoundException when none exists. If there is none, the LazyProvider
                // fallback built above runs and no intent is sent.
                if (intent.resolveActivity(context.getPackageManager()) != null) {
                    intent.putExtra("android.intent.extra.SUBJECT", subject);
                    context.startActivity(intent);
                } else {
                    fallback.invoke();
                }
                return;
            }
            // Index 0 has no body of its own and continues with the code after the switch.
            case 0: 
        }
        int n = SxbReplacementCardActivity.DEFAULT_INDEX;
        // Index 0 uses the card's ConstraintLayout only for its Context. The card id is the label
        // of the switcher item held in extra.
        Context context = ((ConstraintLayout) source).getContext();
        Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
        String cardId = ((SxbCardWithCardState) extra).solraRelItem.getLabel();
        Intrinsics.checkNotNullParameter(cardId, "cardId");
        Intent intent = new Intent(context, SxbReplacementCardActivity.class);
        // Stores the id under the cardId extra, the same key SolraRelCallback's index-3 branch
        // uses for this activity. The intent is then handed to the fragment's e0 rather than
        // started here.
        intent.putExtra("cardId", cardId);
        ((CardListFragment) target).e0(intent);
    }
}
