package com.fensatia.sdk.internal;

import java.security.PrivateKey;

public interface RsaPrivateKeyHandle extends PrivateKey {
}
