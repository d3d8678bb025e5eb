/*
 * Exercises four things: a blob store's row isolation, a reader's recovery from a moved row, the
 * empty builder of a parsed message, and a request queue task whose linked step runs only once its
 * answer arrives. The store tests rely only on the ids that readInto returns, never on assumed
 * values.
 */
package com.fensatia.sdk.internal;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.database.sqlite.SQLiteDatabase;

import java.util.Vector;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The SDK's blob store, proto builders and server request queue. */
@RunWith(RobolectricTestRunner.class)
public class SdkStoreAndQueueTest {

    @Test
    public void writeAndDeleteTouchOnlyTheirOwnRow() throws Exception {
        SqliteBlobStore store = new SqliteBlobStore(SQLiteDatabase.create(null), "blobs", null);
        int kept = store.readInto(1, new byte[] {1});
        int changed = store.readInto(1, new byte[] {2});
        // Writing into the second row must leave the first row's bytes {1} unchanged, and so must
        // seek on the second row.
        store.write(new byte[] {9}, changed, 1);
        assertArrayEquals(new byte[] {1}, store.readBytes(kept));
        store.seek(changed);
        assertArrayEquals(new byte[] {1}, store.readBytes(kept));
    }

    @Test
    public void readerGoesOnAfterItsStoreDeletesARow() throws Exception {
        // Resolving "blobs" through a key store on the test application must yield a
        // SqliteBlobStore, as the cast requires.
        SqliteBlobStore store = (SqliteBlobStore) new SqliteKeyStore(RuntimeEnvironment.getApplication()).resolve("blobs");
        int kept = store.readInto(1, new byte[] {1});
        int deleted = store.readInto(1, new byte[] {2});
        StatusProvider reader = store.openReader();
        ((BlobTableCache) reader).onMoved(store, deleted);
        // Once the reader is told that the deleted row moved, it must report the remaining row's
        // id.
        assertEquals(kept, reader.getStatus());
    }

    @Test
    public void builderForTypeStartsEmpty() {
        Message2 parsed = Message2.parseFrom(ItemListMessage2.DEFAULT_INSTANCE, new byte[] {0x0a, 0x01, 0x41});
        assertEquals(1, ((ItemListMessage2) parsed).items_.size());
        // A builder made from a parsed message must not carry over that message's single item.
        assertEquals(0, ((ItemListMessage2) parsed.newBuilderForType().build()).items_.size());
    }

    @Test
    public void requestIsSentAndTheChainWaitsForItsAnswer() {
        Vector request = new Vector();
        request.addElement(7);
        Vector<Object> sent = new Vector<>();
        // score records each message it is handed and returns how many it has seen so far.
        RequestQueue queue = new RequestQueue(null, "Server 1", null, null, null, null) {
            @Override
            public int score(Object message) {
                sent.addElement(message);
                return sent.size();
            }
        };
        TimeoutTask task = new TimeoutTask(queue) {
            @Override
            public Object buildError() {
                return request;
            }

            @Override
            public Object buildResult() {
                // This string is also the key passed to takeWaiters below.
                return "op";
            }
        };
        Object[] seen = new Object[1];
        task.linkTo(new AsyncStep(0) {
            @Override
            public void step() {
                seen[0] = result;
            }
        });
        task.initialize();
        task.run();
        assertEquals(1, sent.size());
        // The step linked to the task must not run while the request is still unanswered.
        assertNull(seen[0]);
        // Completing each waiter filed under "op" with "answer" passes that value on as the linked
        // step's result.
        for (Object waiting : queue.takeWaiters("op")) {
            ((TimeoutTask) waiting).complete("answer");
        }
        assertEquals("answer", seen[0]);
    }
}
