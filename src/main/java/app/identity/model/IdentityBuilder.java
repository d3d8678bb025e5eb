/*
 * Collects identity fields in mutable public properties and turns them into an immutable
 * TpmwIdentity, refusing to build while any required field is still unset.
 */
package app.identity.model;

import com.google.common.base.Optional;

import additionalinfo.AdditionalInfo;

/** Builder of {@link TpmwIdentity} objects. */
public final class IdentityBuilder extends AbstractIdentityBuilder {
  public String id;
  public Optional<String> firstName;
  public Optional<String> lastName;
  public String integratorIdentityId;
  public Optional<String> searchableId;
  // 0 means that no state has been set
  public int state;
  public AdditionalInfo additionalInfo;

  public IdentityBuilder() {
  }

  /**
   * @return The final {@link TpmwIdentity} instance.
   */
  public final TpmwIdentity build() {
    // Only id, integratorIdentityId, state and additionalInfo are required here; the three
    // Optional fields are passed through unchecked.
    if (id != null && integratorIdentityId != null && state != 0 && additionalInfo != null) {
      return new TpmwIdentity(id, firstName, lastName, integratorIdentityId, searchableId, state, additionalInfo);
    }
    // Each missing name is appended with a leading space, so unset id and state give the message
    // "Missing required properties: id state".
    StringBuilder missing = new StringBuilder();
    if (id == null) {
      missing.append(" id");
    }
    if (integratorIdentityId == null) {
      missing.append(" integratorIdentityId");
    }
    if (state == 0) {
      missing.append(" state");
    }
    if (additionalInfo == null) {
      missing.append(" additionalInfo");
    }
    throw new IllegalStateException("Missing required properties:" + missing);
  }
}
