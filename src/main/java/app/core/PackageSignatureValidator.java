/*
 * Decides whether an installed package is signed only by trusted certificates. isTrusted reads the
 * package's APK signing certificates from the PackageManager and hands them to signaturesMatch.
 * That method hashes each one with SHA-256 and looks up the hex text in the trusted list. An empty
 * trusted list skips the check, and a missing package raises an ApiException.
 */
package app.core;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.content.pm.SigningInfo;

import app.error.ApiException;
import app.error.CoreError;
import app.error.ErrorBuilder;

import additionalinfo.AdditionalInfo;

import kotlin.jvm.internal.Intrinsics;

import app.flow2.SdkVersion;

import device.DeviceUtils;

import com.google.common.collect.ImmutableList;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import kotlin.collections.MapsKt;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class PackageSignatureValidator implements SignatureValidator {
    public final Logger logger;
    public final PackageManager packageManager;
    public final String packageName;

    public PackageSignatureValidator(PackageManager packageManager, String str) {
        this.packageManager = packageManager;
        this.packageName = str;
        this.logger = LoggerFactory.getLogger((Class<?>) PackageSignatureValidator.class);
    }

    @Override // app.core.SignatureValidator
    public final boolean isTrusted(ImmutableList trustedApkSignatures) {
        Signature[] apkContentsSigners = null;
        Intrinsics.checkNotNullParameter(trustedApkSignatures, "trustedApkSignatures");
        // An empty list turns checking off, and true is returned without reading the package.
        if (trustedApkSignatures.isEmpty()) {
            this.logger.getClass();
            return true;
        }
        try {
            // API 33 and later take the flags object, older versions the plain int flag; both ask
            // for signing certificates.
            PackageInfo packageInfo = SdkVersion.isAtLeast(33) ? this.packageManager.getPackageInfo(this.packageName, PackageManager.PackageInfoFlags.of(PackageManager.GET_SIGNING_CERTIFICATES)) : this.packageManager.getPackageInfo(this.packageName, PackageManager.GET_SIGNING_CERTIFICATES);
            Intrinsics.checkNotNull(packageInfo);
            SigningInfo signingInfo = packageInfo.signingInfo;
            if (signingInfo != null) {
                apkContentsSigners = signingInfo.getApkContentsSigners();
            }
            // Missing signing info or signers become an empty array, so signaturesMatch always
            // gets a non-null array.
            if (apkContentsSigners == null) {
                apkContentsSigners = new Signature[0];
            }
            return signaturesMatch(trustedApkSignatures, apkContentsSigners);
        } catch (PackageManager.NameNotFoundException e) {
            ErrorBuilder errorBuilderCreate = ApiException.builder(new CoreError(101029, "TPMW-CORE:101029", new AdditionalInfo(MapsKt.emptyMap())));
            errorBuilderCreate.message = "Cannot find package info with package name.";
            errorBuilderCreate.cause = e;
            // sneakyThrow lets the ApiException leave a method that declares no checked
            // exceptions; this throw itself is never reached, since sneakyThrow always throws.
            throw sneakyThrow(errorBuilderCreate.build());
        }
    }

    public final boolean signaturesMatch(ImmutableList trustedSignatures, Signature[] signaturesToCompare) {
        Logger logger = this.logger;
        boolean z = false;
        try {
            // digest() resets the MessageDigest, so one instance serves every signer in turn.
            MessageDigest messageDigest = MessageDigest.getInstance("SHA-256");
            for (Signature signature : signaturesToCompare) {
                String hex = DeviceUtils.toHex(messageDigest.digest(signature.toByteArray()));
                Intrinsics.checkNotNullExpressionValue(hex, "bytesToStringUppercase(...)");
                // Every signer must match. contains compares whole strings, so trusted entries
                // must be in exactly the hex form toHex produces, and the first unknown signer
                // logs and returns false.
                if (!trustedSignatures.contains(hex)) {
                    logger.warn("The signature '{}' was invalid.", signature);
                    return false;
                }
            }
            z = true;
            return true;
        } catch (NoSuchAlgorithmException e) {
            // Without SHA-256 nothing can be checked, so the result is false.
            logger.error("SHA-256 algorithm seems to not be supported.", e);
            return z;
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
