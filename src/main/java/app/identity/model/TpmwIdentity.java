/*
 * Holds an identity record as an immutable value with field-by-field equality, a hash built from
 * every field, and a readable string form. Instances come from the constructor or from builder(),
 * which pre-fills firstName, lastName and searchableId as absent and additionalInfo as an empty
 * map, leaving id, integratorIdentityId and state to be set before build succeeds.
 */
package app.identity.model;

import com.google.common.base.Optional;

import app.meta.IntHashes;

import kotlin.collections.MapsKt;

import additionalinfo.AdditionalInfo;

public final class TpmwIdentity {

  public final String id;
  public final Optional<String> firstName;
  public final Optional<String> lastName;
  public final String integratorIdentityId;
  public final Optional<String> searchableId;
  public final int state;
  public final AdditionalInfo additionalInfo;

  public TpmwIdentity(final String id, final Optional<String> firstName, final Optional<String> lastName,
      final String integratorIdentityId, final Optional<String> searchableId,
      final int state, final AdditionalInfo additionalInfo) {
    this.id = id;
    this.firstName = firstName;
    this.lastName = lastName;
    this.integratorIdentityId = integratorIdentityId;
    this.searchableId = searchableId;
    this.state = state;
    this.additionalInfo = additionalInfo;
  }

  public static IdentityBuilder builder() {

    IdentityBuilder builder = new IdentityBuilder();
    builder.firstName = Optional.absent();
    builder.lastName = Optional.absent();
    builder.searchableId = Optional.absent();
    builder.additionalInfo = new AdditionalInfo(MapsKt.emptyMap());
    return builder;
  }

  @Override
  public final boolean equals(final Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof TpmwIdentity) {
      TpmwIdentity that = (TpmwIdentity) o;
      // Every field is dereferenced directly, so a null field throws NullPointerException here
      // instead of comparing unequal; state is compared through IntHashes.equal.
      return id.equals(that.id)
          && firstName.equals(that.firstName)
          && lastName.equals(that.lastName)
          && integratorIdentityId.equals(that.integratorIdentityId)
          && searchableId.equals(that.searchableId)
          && IntHashes.equal(state, that.state)
          && additionalInfo.equals(that.additionalInfo);
    }
    return false;
  }

  @Override
  public final int hashCode() {
    // Each field's hash is XORed into the running value, which is then multiplied by 1000003;
    // additionalInfo enters last through its data map's hash, XORed in without a final multiply.
    int h = (id.hashCode() ^ 1000003) * 1000003;
    h = (h ^ firstName.hashCode()) * 1000003;
    h = (h ^ lastName.hashCode()) * 1000003;
    h = (h ^ integratorIdentityId.hashCode()) * 1000003;
    h = (h ^ searchableId.hashCode()) * 1000003;
    h = (h ^ IntHashes.ordinal(state)) * 1000003;
    return additionalInfo.data.hashCode() ^ h;
  }

  @Override
  public final String toString() {
    // State is printed by name only for 1, 2 and 3; any other value, such as 5, prints as
    // state=null.
    StringBuilder builder = new StringBuilder("TpmwIdentity{id=").append(id).append(", firstName=").append(firstName)
        .append(", lastName=").append(lastName).append(", integratorIdentityId=").append(integratorIdentityId)
        .append(", searchableId=").append(searchableId).append(", state=");
    // 1 = ACTIVE, 2 = LOCKED, 3 = DELETED
    return builder.append(state != 1 ? state != 2 ? state != 3 ? "null" : "DELETED" : "LOCKED" : "ACTIVE")
        .append(", additionalInfo=").append(additionalInfo).append("}").toString();
  }
}
