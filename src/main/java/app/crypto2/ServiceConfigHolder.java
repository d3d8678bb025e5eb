/*
 * Keeps only the signing ResourceLoader from its two constructor arguments.
 */
package app.crypto2;

import error.KeyRotationConfig;
import app.network.monitor.ResourceLoader;

public final class ServiceConfigHolder {
  public final ResourceLoader signingConfig;

  public ServiceConfigHolder(KeyRotationConfig jwsSigningKeyRotationConfigProvider, ResourceLoader signingConfig) {
    this.signingConfig = signingConfig;
  }
}
