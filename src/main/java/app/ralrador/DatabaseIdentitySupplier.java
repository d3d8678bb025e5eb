/*
 * get runs a single-row query through the Room database that it takes from the component on each
 * call. While a Sentry span is active, it times the query as a child span. The row is mapped
 * through TpmwIdentity's builder, and an empty table yields Optional.absent(). The call must run
 * off the main thread. The row must hold id, integratorIdentityId and additionalInfo, or a
 * NullPointerException is thrown.
 */
package app.ralrador;

import app.identity3.IdentityComponents;

import app.identity3.IdentityLogHolder;

import app.identity3.TpmwIdentityAdapter;

import app.observer.AbstractObservable;

import app.callbacks3.OptionalProvider;

import app.callbacks3.CallbackSource;

import app.callbacks3.IdentityLoader;

import android.database.Cursor;

import com.google.common.base.Optional;
import com.albedor.tpmw.identity.sdk.logic.internal.TpmwIdentityDatabase;
import com.albedor.tpmw.identity.sdk.logic.internal.TpmwIdentityEntity;

import io.sentry.ISpan;

import app.entity.DatabaseProvider;

import app.support2.DelegatingAdapter;

import app.identity.model.IdentityBuilder;

import app.identity.model.TpmwIdentity;

import app.util3.AppUtils2;

import additionalinfo.AdditionalInfo;

import kotlin.jvm.internal.Intrinsics;

import androidx.room.RoomDatabase;
import io.sentry.Sentry;

/**
 * Supplies an identity loaded from the local database.
 */
public final class DatabaseIdentitySupplier extends AbstractObservable implements OptionalProvider, CallbackSource, IdentityLoader {

    public final IdentityComponents component;

    public final IdentityLogHolder state;

    public DatabaseIdentitySupplier(IdentityLogHolder daoHolder, IdentityComponents component) {
        super(5);
        this.state = daoHolder;
        this.component = component;
    }

    @Override
    public final Optional get() {
        // The database and its queries object are resolved anew on every call, through the
        // component's lazy database provider.
        TpmwIdentityAdapter dao = ((TpmwIdentityDatabase) ((DatabaseProvider) component.databaseLazy.getValue()).getDatabase()).getQueries();
        // Calling getClass makes a null queries object fail here with a NullPointerException.
        dao.getClass();
        DelegatingAdapter query = new DelegatingAdapter("SELECT * FROM laxga LIMIT 1");
        ISpan activeSpan = Sentry.getSpan();
        ISpan dbSpan = null;
        // Tracing happens only when Sentry already has an active span. Otherwise no span is
        // created and none is finished.
        if (activeSpan != null) {
            dbSpan = activeSpan.startChild("db.sql.room", "com.albedor.tpmw.identity.sdk.logic.internal.TpmwIdentityDao");
        }

        TpmwIdentityEntity entity = null;
        RoomDatabase db = (RoomDatabase) dao.source;
        // Room throws here when called from the main thread, before any query runs.
        db.assertNotMainThread();
        Cursor cursor = db.query(query, null);
        try {
            // Only the first row is read. An empty cursor leaves entity null, which leads to the
            // absent result below.
            if (cursor.moveToFirst()) {
                entity = dao.readEntity(cursor);
            }
        } finally {
            cursor.close();
            if (dbSpan != null) {
                dbSpan.finish();
            }
        }

        Optional optional;
        if (entity != null) {
            IdentityBuilder builder = TpmwIdentity.builder();
            String id = entity.getId();
            // A missing required column aborts the whole load instead of building a partial
            // identity.
            if (id == null) {
                throw new NullPointerException("Null id");
            }
            builder.id = id;
            String integratorId = entity.getIntegratorIdentityId();
            if (integratorId == null) {
                throw new NullPointerException("Null integratorIdentityId");
            }
            builder.integratorIdentityId = integratorId;
            // The stored text maps to the state number; any other text throws ApiException 101024.
            builder.state = AppUtils2.mapCardState(entity.getState());
            AdditionalInfo info = entity.getAdditionalInfo();
            if (info == null) {
                throw new NullPointerException("Null additionalInfo");
            }
            builder.additionalInfo = info;
            String firstName = entity.getFirstName();
            // Null or empty names and searchable ids are left unset on the builder rather than
            // stored as empty text.
            if (firstName != null && firstName.length() != 0) {
                builder.firstName = Optional.of(firstName);
            }
            String lastName = entity.getLastName();
            if (lastName != null && lastName.length() != 0) {
                builder.lastName = Optional.of(lastName);
            }
            String searchableId = entity.getSearchableId();
            if (searchableId != null && searchableId.length() != 0) {
                builder.searchableId = Optional.of(searchableId);
            }
            Optional ofResult = Optional.of(builder.build());
            Intrinsics.checkNotNull(ofResult);
            optional = ofResult;
        } else {
            Optional absentResult = Optional.absent();
            Intrinsics.checkNotNull(absentResult);
            optional = absentResult;
        }
        return optional;
    }
}
