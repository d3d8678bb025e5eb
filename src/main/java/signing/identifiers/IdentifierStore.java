/*
 * Persists identifier key/value pairs in a lazily opened preference store. It reads the pairs back
 * as an immutable map, replaces them all on write, and wipes them when caches are cleared.
 */
package signing.identifiers;

import kotlin.Lazy;
import kotlin.LazyKt;

import app.dispatch3.IndexedProvider;

import app.di.auth.PreferenceStoreFactory;

import app.monitor.CacheCleaner;

import app.storage.PrefsEditor;
import app.storage.SharedPrefsStore;

import com.google.common.collect.ImmutableMap;

import credentials.IdentifierMap;

import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import kotlin.jvm.internal.Intrinsics;

public final class IdentifierStore implements CacheCleaner {
    public final Lazy store;

    public IdentifierStore(PreferenceStoreFactory provider) {
        // The preference store is built only on first getValue, and the same instance is reused
        // afterwards.
        this.store = LazyKt.lazy(new IndexedProvider(provider, 23));
    }

    public final IdentifierMap getIdentifiers() {
        // The builder is created only when a key exists; with no keys, the result is the shared
        // empty ImmutableMap.
        ImmutableMap.Builder builder = null;
        Iterator it = ((SharedPrefsStore) this.store.getValue()).getKeys().iterator();
        while (it.hasNext()) {
            String str = (String) it.next();
            String stringOrDefault = ((SharedPrefsStore) this.store.getValue())
                    .getStringOrDefault(str, "");
            if (builder == null) {
                builder = ImmutableMap.builder();
            }
            // Values are trimmed on read. For example, a stored " abc " comes back as "abc".
            builder.put(str, stringOrDefault.trim());
        }
        ImmutableMap build = builder != null ? builder.buildOrThrow() : ImmutableMap.of();
        return new IdentifierMap(build);
    }

    public final void setIdentifiers(IdentifierMap identifiers) {
        Intrinsics.checkNotNullParameter(identifiers, "identifiers");
        PrefsEditor prefsEditor = ((SharedPrefsStore) store.getValue()).openEditor();
        // Clearing the editor first makes the write a full replacement: keys absent from the new
        // map disappear.
        prefsEditor.editor.clear();
        Map values = identifiers.values;
        Intrinsics.checkNotNullExpressionValue(values, "values(...)");
        for (Map.Entry entry : (Set<Map.Entry>) values.entrySet()) {
            String key = (String) entry.getKey();
            final String value = (String) entry.getValue();
            // A null key fails here; a null value is passed through to putString unchecked.
            Intrinsics.checkNotNull(key);
            prefsEditor.putString(key, value);
        }
        // commitSync is used for writes, while clear uses applyChanges.
        prefsEditor.commitSync();
    }

    @Override
    public void clear() {
        PrefsEditor prefsEditor = ((SharedPrefsStore) store.getValue()).openEditor();
        prefsEditor.editor.clear();
        prefsEditor.applyChanges();
    }
}
