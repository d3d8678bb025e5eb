/*
 * Immutable record of six values describing a resource, with data-class equality, hashing and
 * text. equals compares all six fields null-tolerantly. hashCode mixes them in declaration order
 * with multiplier 31, treating the last three as nullable, while modelClass and modelVersion are
 * handed on as they are.
 */
package app.resource;

import app.text2.SpecialEffectsHelper;

import formatting.MessageFormatter;

import helpers.StringBuilders;

import kotlin.jvm.internal.Intrinsics;

/**
 * Metadata of a fetched resource.
 * <p>
 * modelHash is a digest of the resource, calculated with modelHashAlgorithm; assetFileName is the
 * file name of the resource in the assets.
 */
public final class FetchedResource {
    public final String modelClass;
    public final int modelFrameworkVersion;
    public final String modelVersion;
    public final String modelHash;
    public final String modelHashAlgorithm;
    public final String assetFileName;

    /**
     * The int parameter comes first, unlike the field order, so callers pass modelFrameworkVersion
     * before modelClass.
     */
    public FetchedResource(int modelFrameworkVersion, String modelClass, String modelVersion, String modelHash,
            String modelHashAlgorithm, String assetFileName) {
        this.modelClass = modelClass;
        this.modelFrameworkVersion = modelFrameworkVersion;
        this.modelVersion = modelVersion;
        this.modelHash = modelHash;
        this.modelHashAlgorithm = modelHashAlgorithm;
        this.assetFileName = assetFileName;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof FetchedResource)) {
            return false;
        }
        FetchedResource other = (FetchedResource) o;
        if (!Intrinsics.areEqual(modelClass, other.modelClass)) {
            return false;
        }
        if (modelFrameworkVersion != other.modelFrameworkVersion) {
            return false;
        }
        if (!Intrinsics.areEqual(modelVersion, other.modelVersion)) {
            return false;
        }
        if (!Intrinsics.areEqual(modelHash, other.modelHash)) {
            return false;
        }
        if (!Intrinsics.areEqual(modelHashAlgorithm, other.modelHashAlgorithm)) {
            return false;
        }
        if (!Intrinsics.areEqual(assetFileName, other.assetFileName)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // modelClass is dereferenced directly, so hashCode throws NullPointerException when it is
        // null, although equals accepts null there.
        int classHash = modelClass.hashCode() * 31;
        int versionHash = StringBuilders.hashString(
                SpecialEffectsHelper.hashCombine(modelFrameworkVersion, classHash, 31), 31, modelVersion);
        String modelHash = this.modelHash;
        // A null modelHash counts as 0, and so do null values in the two fields after it.
        int digestHash = (versionHash + (modelHash == null ? 0 : modelHash.hashCode())) * 31;
        String modelHashAlgorithm = this.modelHashAlgorithm;
        int algorithmHash = (digestHash + (modelHashAlgorithm == null ? 0 : modelHashAlgorithm.hashCode())) * 31;
        String assetFileName = this.assetFileName;
        // When all three nullable fields are null, the result is versionHash times 961, because
        // each step adds 0 and the two multiplications by 31 remain.
        return algorithmHash + (assetFileName != null ? assetFileName.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // Builds the text in field order and lets MessageFormatter append assetFileName and the
        // closing parenthesis.
        return MessageFormatter.appendAndBuild(new StringBuilder("FetchedResource(modelClass=").append(modelClass)
                .append(", modelFrameworkVersion=").append(modelFrameworkVersion).append(", modelVersion=")
                .append(modelVersion).append(", modelHash=").append(modelHash).append(", modelHashAlgorithm=")
                .append(modelHashAlgorithm).append(", assetFileName="), assetFileName, ")");
    }
}
