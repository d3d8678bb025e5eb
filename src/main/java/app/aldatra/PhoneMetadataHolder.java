/*
 * Gives the app one shared holder for phone-number metadata loaders. The static `shared` instance
 * exposes three public loaders: a short-number parser, an alternate-formats resource loader and a
 * mapper for the main phone-number metadata. The constructor also touches the library's
 * per-country and per-region container factories.
 */
package app.aldatra;

import app.core.model.PrefixedKeyMapper;

import app.phonenumber.metadata.MetadataParser;
import app.phonenumber.metadata.ResourceLoader;

import com.google.i18n.phonenumbers.metadata.source.MetadataContainerAccess;

import java.util.concurrent.ConcurrentHashMap;

public final class PhoneMetadataHolder {
    /**
     * Created when the class initializes, so every caller reading `shared` sees this one instance,
     * though the public constructor still lets others be made.
     */
    public static final PhoneMetadataHolder shared = new PhoneMetadataHolder();
    public final MetadataParser shortNumberLoader = new MetadataParser();
    public final ResourceLoader alternateFormatsLoader = new ResourceLoader();
    /**
     * Given the resource path of the main phone-number metadata protos.
     */
    public final PrefixedKeyMapper phoneNumberLoader = new PrefixedKeyMapper("/com/google/i18n/phonenumbers/data/PhoneNumberMetadataProto");

    public PhoneMetadataHolder() {
        MetadataContainerAccess.byCountryCallingCode();
        MetadataContainerAccess.byRegionCode();
        new ConcurrentHashMap<>();
        new PrefixedKeyMapper("/com/google/i18n/phonenumbers/data/ShortNumberMetadataProto");
        new ConcurrentHashMap<>();
        new ConcurrentHashMap<>();
        new PrefixedKeyMapper("/com/google/i18n/phonenumbers/data/PhoneNumberAlternateFormatsProto");
        new ConcurrentHashMap<>();
        new ConcurrentHashMap<>();
    }
}
