/*
 * Produces the integrator identity id as a result once the sync manager has been waited on. A sync
 * error in the sync state or an absent identity yields Failed; otherwise Success carries the id
 * taken from the identity supplier.
 */
package app.crypto2;

import com.google.common.base.Optional;

import app.auth7.PropertyAccessor;
import app.callbacks3.OptionalProvider;
import app.error.ApiException;
import app.flow2.Failed;
import app.flow2.ApiCallback;
import app.flow2.Success;
import app.identity.model.TpmwIdentity;
import app.flow3.SyncManager;
import crypto.keys.EdwardsKeyParser;

public final class IntegratorIdentityResolver {
  public final SyncManager connection;
  public final OptionalProvider integratorIdentityIdSupplier;

  public IntegratorIdentityResolver(SyncManager connection, OptionalProvider integratorIdentityIdSupplier) {
    this.connection = connection;
    this.integratorIdentityIdSupplier = integratorIdentityIdSupplier;
  }

  public final ApiCallback getIntegratorIdentityId() {
    ApiCallback result;
    SyncManager connection;
    try {
      connection = this.connection;
      // the call below may throw ApiException without declaring it; this keeps the catch legal
      if (false) {
        throw (ApiException) null;
      }
      EdwardsKeyParser successTransformer = new EdwardsKeyParser(4, true);
      // This wait must finish before the sync state is read below, so the error check sees the
      // state that follows it.
      connection.waitForSyncIdle(successTransformer);
    } catch (ApiException error) {
      result = new Failed(error);
      return result;
    }

    // A recorded sync error takes precedence: the identity supplier is not consulted when one is
    // set.
    ApiException syncError = connection.syncState.getValue().error;
    if (syncError != null) {
      return new Failed(syncError);
    } else {
      Optional identity = this.integratorIdentityIdSupplier.get();
      // An absent identity becomes an S2WC error with a fixed code and message rather than a null
      // id.
      return (ApiCallback)(identity.isPresent() ? new Success(((TpmwIdentity) identity.get()).integratorIdentityId) : new Failed(PropertyAccessor.buildS2wcError("498befad", "The integratorIdentityId could not be obtained.")));
    }
  }
}
