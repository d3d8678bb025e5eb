package com.google.i18n.phonenumbers.metadata.source;

/**
 * Access to libphonenumber's package-private metadata containers (served jar
 * com.googlecode.libphonenumber:libphonenumber): the app builds the two key-provider containers
 * when it sets up its phone metadata loaders.
 */
public final class MetadataContainerAccess {
    private MetadataContainerAccess() {
    }

    /** A container keyed by region code. */
    public static MetadataContainer byRegionCode() {
        return MapBackedMetadataContainer.byRegionCode();
    }

    /** A container keyed by country calling code. */
    public static MetadataContainer byCountryCallingCode() {
        return MapBackedMetadataContainer.byCountryCallingCode();
    }
}
