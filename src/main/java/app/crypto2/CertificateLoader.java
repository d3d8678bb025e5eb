/*
 * Loads an RSA public key from a PEM certificate bundled in the app's assets. Failures are wrapped
 * in a Kotlin Result failure and sorted. IOException, ClassCastException and CertificateException
 * become an S2WC ApiException with a fixed code and message, and any other throwable is rethrown
 * unchanged.
 */
package app.crypto2;

import annotations.core.Result2;
import kotlin.KotlinNothingValueException;
import kotlin.Result.Failure;

import error.KeyRotationConfig;
import error.S2wcError;
import app.error.ApiException;
import app.error.ErrorBuilder;
import app.inject.SharedUtils;
import app.util2.CommonUtils;

import java.io.IOException;
import java.io.InputStream;
import java.security.cert.CertificateException;
import java.security.interfaces.RSAPublicKey;
import java.util.List;

import kotlin.collections.ArraysKt;
import kotlin.reflect.KClass;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

public final class CertificateLoader {
  public final KeyRotationConfig contextProvider;

  public CertificateLoader(KeyRotationConfig contextProvider, ServiceConfigHolder signingConfigParams) {
    this.contextProvider = contextProvider;
  }

  public final RSAPublicKey loadRsaPublicKey(com.nimbusds.jwt.SignedJWT jweCtx) {
    try {
      List headerList = jweCtx.getHeader().getX509CertChain();
      // try-with-resources closes the asset stream whether parsing succeeds or throws.
      try (InputStream stream = this.contextProvider.withoutKeyRotation.context.getAssets().open("debix-to-tpmw-jws-signing-certificate.pem")) {
        Intrinsics.checkNotNullExpressionValue(stream, "open(...)");
        // The cast throws ClassCastException if the certificate holds a non-RSA key, one of the
        // expected failures handled below.
        return (RSAPublicKey) CommonUtils.loadCertificate(stream).publicKey;
      }
    } catch (Throwable thrown) {
      Failure failure = SharedUtils.wrapThrowable(thrown);
      KClass[] expectedTypes = {Reflection.getOrCreateKotlinClass(IOException.class), Reflection.getOrCreateKotlinClass(ClassCastException.class),
          Reflection.getOrCreateKotlinClass(CertificateException.class)};
      Throwable cause = Result2.exceptionOrNull(failure);
      if (cause != null) {
        try {
          // expected loading failures are reported as an S2WC error, anything else is rethrown as is
          if (ArraysKt.contains(expectedTypes, Reflection.getOrCreateKotlinClass(cause.getClass()))) {
            ErrorBuilder builder = ApiException.builder(new S2wcError("TPMW-S2WC:118000:".concat("364d67d2")));
            builder.message = "Failed to get the RSAPublic key using the certificate asset.";
            builder.cause = cause;
            throw builder.build();
          }
          throw cause;
        } catch (Throwable rethrown) {
          // Both the built ApiException and a rethrown cause land here and become the failure that
          // throwIfFailed raises.
          failure = SharedUtils.wrapThrowable(rethrown);
        }
      }
      SharedUtils.throwIfFailed(failure);
      // Reached only if throwIfFailed returns; even then the method ends in a throw, never a
      // return.
      throw new KotlinNothingValueException();
    }
  }
}
