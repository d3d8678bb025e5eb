/*
 * Provider whose case index picks what invoke returns. Index 0 builds a messages setting config
 * that holds an index-1 provider, and any other index builds an intent that opens the messages
 * activity.
 */
package app.bridge;

import app.di.definitions.ModuleDefinitions;
import app.di9.NullaryFunction;
import app.messages.MessagesSettingItemFragmentConfig;

import android.content.Context;
import android.content.Intent;

import com.albedor.sxb.app.features.messages.presentation.list.SxbMessagesActivity;

public final class MessagesScreenFactory implements NullaryFunction {
    /**
     * 0 selects the config; every other value selects the intent.
     */
    public final int caseIndex;
    public final ServiceHolder event;

    public MessagesScreenFactory(ServiceHolder event2, int caseIndex2) {
        this.caseIndex = caseIndex2;
        this.event = event2;
    }

    @Override
    public final Object invoke() {
        ServiceHolder messageDetailsEvent2 = this.event;
        switch (caseIndex) {
            case 0:
                // The nested provider shares the same holder, so the config can later open the
                // messages activity on its own.
                return new MessagesSettingItemFragmentConfig(new MessagesScreenFactory(messageDetailsEvent2, 1), new ModuleDefinitions(messageDetailsEvent2, 29));
            default:
                // static field read; the value is unused
                int i = SxbMessagesActivity.startFlag;
                // The context is taken from the holder when invoke runs, not when the provider is
                // created.
                Context context = messageDetailsEvent2.requireContext();
                return new Intent(context, SxbMessagesActivity.class);
        }
    }
}
