/*
 * Persists in-app rating events in a lazily created database and reads them back. load writes one
 * event inside a transaction, getId reads every stored row and maps each to an InAppRatingEvent,
 * and getValue deletes all rows. Each returns either a plain result or a kotlin Result failure.
 * All three are synchronized on the store, so they never overlap. A SQLiteException during load or
 * getId is logged and triggers databaseRecovery.recover() before the failure is returned.
 */
package app.rating.events;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;

import android.content.Context;
import android.database.sqlite.SQLiteException;

import app.contracts.InAppRatingEvent;
import app.crypto5.StringCipher;
import app.dispatch3.IndexedProvider;
import app.error.ApiException;
import app.time2.Timestamp2;
import com.albedor.tpmw.authentication.app.presentation.appauthentication.launch.view.LaunchDependencyProvider;
import com.samsung.android.sdk.samsungpay.v2.payment.g_2;
import app.cache.DatabaseRecovery;
import additionalinfo.AdditionalInfo;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;
import kotlin.collections.CollectionsKt;
import org.slf4j.Logger;
import kotlin.ResultKt;
import kotlin.jvm.internal.Intrinsics;
import ui.CardStore;

public final class InAppRatingEventStore implements ValueStore {
  public final Lazy logger;
  /**
   * Created on first access from the context and cipher, then cast to CardStore at each use.
   */
  public final Lazy database;
  public final DatabaseRecovery databaseRecovery;

  public InAppRatingEventStore(
      final Context context,
      final StringCipher stringCryptoService,
      final DatabaseRecovery databaseRecovery
  ) {
    // Only the cipher is null-checked. The logger and database are built on first use, not here.
    Intrinsics.checkNotNullParameter(stringCryptoService, "stringCryptoService");
    this.databaseRecovery = databaseRecovery;
    this.logger = LazyKt.lazy(new IndexedProvider(this, 22));
    this.database = LazyKt.lazy(new LaunchDependencyProvider(6, context, stringCryptoService));
  }

  /**
   * Returns Unit on success. An ApiException is only logged before being returned as a failure,
   * while a SQLiteException also triggers recovery. Other exceptions propagate to the caller.
   */
  @Override
  public synchronized Object load(final InAppRatingEvent domainEvent) {
    try {
      if (false) {
        throw (ApiException) null;
      }
      ((CardStore)this.database.getValue()).runInTransaction(new g_2(domainEvent, 11));
      return Unit.INSTANCE;
    } catch (final ApiException apiException) {
      this.getLogger().error("Failed to store the InAppRating event.", apiException);
      return ResultKt.createFailure(apiException);
    } catch (final SQLiteException sqliteException) {
      this.getLogger().error("An unexpected critical database error has occurred when storing an InAppRating event.", sqliteException);
      this.databaseRecovery.recover();
      return ResultKt.createFailure(sqliteException);
    }
  }

  /**
   * Returns an ArrayList of all stored events on success, or a Result failure cast to
   * Serializable. The caller must check which one it received.
   */
  @Override
  public synchronized Serializable getId() {
    try {
      if (false) {
        throw (ApiException) null;
      }
      // TransactionEntity here is this package's entity, not the one imported by CompatHelpers.
      final Object value = ((CardStore)this.database.getValue()).getDataStore().select(TransactionEntity.class).get();
      Intrinsics.checkNotNullExpressionValue(value, "get(...)");
      final Iterable<Object> list = (Iterable<Object>)value;
      // Pre-sized to the row count when the query result is a Collection, otherwise to 10.
      Object o = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(list, 10));
      final Iterator<Object> iterator = list.iterator();
      while (iterator.hasNext()) {
        final Object next = iterator.next();
        Intrinsics.checkNotNull(next);
        final InAppRatingEvent domainEvent = toDomainEvent((TransactionEntity) next);
        ((ArrayList<InAppRatingEvent>)o).add(domainEvent);
      }
      return (Serializable)o;
    } catch (final ApiException apiException) {
      this.getLogger().error("Failed to retrieve the InAppRating events.", apiException);
      return (Serializable) ResultKt.createFailure(apiException);
    } catch (final SQLiteException sqliteException) {
      this.getLogger().error("An unexpected critical database error has occurred when getting the InAppRating events.", sqliteException);
      this.databaseRecovery.recover();
      return (Serializable) ResultKt.createFailure(sqliteException);
    }
  }

  /**
   * Removes every stored event. Unlike load and getId, it catches any Exception and never runs
   * recovery.
   */
  @Override
  public synchronized Object getValue() {
    try {
      ((CardStore)this.database.getValue()).deleteAll();
      return Unit.INSTANCE;
    } catch (final Exception exception) {
      this.getLogger().error("Failed to clear the InAppRating event database.", exception);
      return ResultKt.createFailure(exception);
    }
  }

  /**
   * Reads the three attributes through the entity proxy. A null eventId or additionalInfo fails
   * the Intrinsics check, and a null timestamp throws NullPointerException when unboxed to long.
   */
  public static InAppRatingEvent toDomainEvent(final TransactionEntity entity) {
    final Object value = entity.proxy.get(TransactionEntity.eventIdAttribute);
    Intrinsics.checkNotNullExpressionValue(value, "eventId(...)");
    final long longValue = ((long)entity.proxy.get(TransactionEntity.timestampAttribute));
    final Timestamp2 timestamp2 = new Timestamp2(longValue);
    final Object value2 = entity.proxy.get(TransactionEntity.additionalInfoAttribute);
    Intrinsics.checkNotNullExpressionValue(value2, "getAdditionalInfo(...)");
    return new InAppRatingEvent((String)value, timestamp2, (AdditionalInfo)value2);
  }

  /**
   * The logger is created on the first call through the lazy provider and reused afterwards.
   */
  public final Logger getLogger() {
    final Object value = this.logger.getValue();
    Intrinsics.checkNotNullExpressionValue(value, "getValue(...)");
    return (Logger)value;
  }
}
