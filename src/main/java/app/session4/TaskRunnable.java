/*
 * Runs one of four actions on a stored object, chosen by an integer tag fixed at construction.
 * Tags 0, 1 and 2 each select one action, and every other value falls to the default, which
 * expects a MessagesFragment. run() casts the object to the type its case needs, so pairing a tag
 * with an object of another type throws ClassCastException only when run() executes, not when the
 * runnable is built.
 */
package app.session4;

import kotlinx.coroutines.BuildersKt;


import androidx.lifecycle.ProcessLifecycleOwner;

import androidx.lifecycle.LifecycleObserver;
import com.stripe.android.stripecardscan.cardscan.CardScanActivity;

import app.registration4.QrScanner;
import app.core.model.CardTokenManager;
import app.messages.MessagesFragment;
import decoration2.MessageListAdapter;
import decoration2.FooterToggleRunnable;
import decoration2.RunnableContinuation;

import kotlin.jvm.internal.Intrinsics;

///
/// @class TaskRunnable
/// @brief Runnable that performs one of several actions on an object, selected by a type tag
///
public final class TaskRunnable implements Runnable {

    /// Selects the action to perform
    public final int type;

    /// The object the action works on
    public final Object item;

    ///
    /// Constructor with object and type tag
    ///
    public TaskRunnable(Object item, int type) {
        this.type = type;
        this.item = item;
    }

    ///
    /// Runs the action selected by the type tag
    ///
    @Override
    public void run() {
        // Example: new TaskRunnable(observer, 0) adds observer to the process-wide lifecycle,
        // while tag 3, 7 or -1 all reach the default branch and treat item as a MessagesFragment.
        switch (type) {
            case 0:
                ProcessLifecycleOwner.get().getLifecycle().addObserver((LifecycleObserver) item);
                return;
            case 1:
                ((QrScanner) ((CardTokenManager) item).value).startCamera();
                return;
            case 2:
                CardScanActivity scanActivity = (CardScanActivity) item;
                int i = CardScanActivity.X;
                Intrinsics.checkNotNullParameter(scanActivity, "this$0");
                // The view finder rect is set before startCameraAdapter is called, so the adapter
                // starts after the rect is in place.
                scanActivity.i.getValue().setViewFinderRect(android.support.v4.media.session.i_2.b(scanActivity.f.getValue()));
                scanActivity.startCameraAdapter();
                return;
            default:
                MessagesFragment messagesFragment = (MessagesFragment) item;
                MessageListAdapter messageListAdapter = messagesFragment.messagesAdapter;
                // messagesAdapter is assigned late; running this before it is set throws the
                // uninitialized-property exception and launches nothing.
                if (messageListAdapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("messagesAdapter");
                    throw null;
                }
                // The footer toggle (variant 1) is launched on the adapter's own coroutine scope
                // with an empty extra context and default start, so it runs under that scope's
                // context.
                BuildersKt.launch(messageListAdapter.scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new RunnableContinuation(new FooterToggleRunnable(messageListAdapter, 1), null));
                return;
        }
    }
}
