/*
 * Checks that CardEventBus delivers card events through the default executor, posted to the main
 * looper. Delivery waits until the looper runs, and arrives once per observer even when that
 * observer was added twice. Once the observer is removed, nothing more reaches it. The executor is
 * set through a static companion setter, so it applies to every observable created after it in the
 * same process.
 */
package app.observer;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Handler;
import android.os.Looper;

import app.peldario.settings.Card2;
import app.peldario.settings.CardEventBus;
import app.peldario.settings.CardEvents;

import com.fensatia.sdk.internal.HandlerExecutor;

import java.util.ArrayList;
import java.util.List;

import notification.NotificationExecutor;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The subjects hand each observer every notification on the main thread, once per observer. */
@RunWith(RobolectricTestRunner.class)
public class AbstractObservableTest {

    @Test
    public void cardEventsReachEachObserverOnceUntilItIsRemoved() {
        // Wraps a main-looper Handler; every notification is posted there rather than delivered on
        // the calling thread.
        AbstractObservable.Companion.setDefaultExecutor(
                new NotificationExecutor(new HandlerExecutor(new Handler(Looper.getMainLooper()))));
        CardEventBus bus = new CardEventBus(5);
        List<String> seen = new ArrayList<>();
        CardEvents.CardEventListener listener = new CardEvents.CardEventListener() {
            @Override
            public void onCardAdded(Card2 card) {
                seen.add("added");
            }

            @Override
            public void onCardRemoved(Card2 card) {
                seen.add("removed");
            }
        };
        // The same listener is added twice; the single "added" seen later shows that a duplicate
        // observer gets no second delivery.
        bus.addObserver(listener);
        bus.addObserver(listener);
        Card2 card = new Card2("card-1");
        bus.onAdded(card);
        bus.onRemoved(card);
        // Delivery is posted, so nothing arrives before the main looper runs.
        assertEquals(0, seen.size());
        // Runs the posted deliveries, which arrive in the order the events were raised.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("added", "removed"), seen);

        // Removal takes effect for events raised after it, so the later onAdded is not delivered.
        bus.removeObserver(listener);
        bus.onAdded(card);
        shadowOf(Looper.getMainLooper()).idle();
        // Still the two earlier entries: the event after removal added none.
        assertEquals(2, seen.size());
    }
}
