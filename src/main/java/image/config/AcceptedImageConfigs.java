/*
 * Turns a raw image configuration into typed settings and resolves one concrete format with its
 * ImageSettings. The constructor normalises the input once: raw format keys become CacheStatus
 * values through FieldAccessor.toBitmapFormat, preferred formats are filtered to JPEG and WEBP,
 * and empty collections are stored as null. resolveSettings then reads only these stored fields,
 * taking each value from the chosen format's settings, then the default settings, then
 * ImageSettings.DEFAULT. equals, hashCode and toString treat all three fields as nullable.
 */
package image.config;

import annotations.core.ClassPathRoot;

import android.util.Size;

import java.util.ArrayList;
import java.util.Map;
import java.util.Set;

import kotlin.collections.G_2;
import kotlin.collections.CollectionsKt;
import kotlin.collections.v_2;

import app.time.FieldAccessor;

import kotlin.jvm.internal.Intrinsics;

import yl.AttributeNames;
import yl.BufferOwner;
import yl.ScrollCallback;

/**
 * {@link AcceptedImageConfigs} holds the accepted image settings.
 *
 * @property defaultSettings settings used where no format-specific value is set.
 * @property formatSettings map of settings per format that override the default settings.
 * @property preferredFormats preferred formats, limited to JPEG and WEBP; the first one is used.
 */
public final class AcceptedImageConfigs {

    public final OptionalImageSettings defaultSettings;
    public final Map formatSettings;
    public final ArrayList preferredFormats;

    /**
     * A null config leaves all three fields null, and resolveSettings then yields JPEG with the
     * ImageSettings.DEFAULT values.
     */
    public AcceptedImageConfigs(final ScrollCallback config) {
        super();
        final AttributeNames defaultConfig = (config == null) ? null : config.defaultSettings;

        OptionalImageSettings optionalImageSettings = null;
        if (defaultConfig != null) {
            optionalImageSettings = new OptionalImageSettings(defaultConfig);
        }
        Map mapEntries = null;
        if ((config != null) && config.formatSettings != null) {
            final Map formatConfigs = config.formatSettings;
            Map nonEmptyConfigs;
            // An empty map is stored as null, not as an empty map.
            if (formatConfigs.isEmpty() ^ true) {
                nonEmptyConfigs = formatConfigs;

            } else {
                nonEmptyConfigs = null;
            }
            if (nonEmptyConfigs != null) {
                final ArrayList list = new ArrayList(nonEmptyConfigs.size());
                for (final Map.Entry entry : (Set<Map.Entry>) nonEmptyConfigs.entrySet()) {
                    final FieldAccessor companion = CacheStatus.Companion;
                    final Object key = entry.getKey();
                    companion.getClass();
                    // Keys are converted to CacheStatus here because resolveSettings looks values
                    // up by CacheStatus. Each value is wrapped in OptionalImageSettings, and the
                    // ClassPathRoot entries are passed to G_2.h to form the stored map.
                    final CacheStatus bitmapFormat = FieldAccessor.toBitmapFormat((BufferOwner) key);
                    list.add(new ClassPathRoot(bitmapFormat, new OptionalImageSettings((AttributeNames) entry.getValue())));
                }
                mapEntries = G_2.h((Iterable) list);
            }
        }
        ArrayList list2 = null;
        if ((config != null) && config.preferredFormats != null) {
            final Iterable formats = config.preferredFormats;
            // Formats keep their input order and any duplicates, and only JPEG and WEBP survive
            // the filter below.
            final ArrayList list3 = new ArrayList<CacheStatus>(CollectionsKt.collectionSizeOrDefault(formats, 10));
            for (final Object next : formats) {
                CacheStatus.Companion.getClass();
                list3.add(
                        FieldAccessor.toBitmapFormat((BufferOwner) next));
            }
            final ArrayList<Object> list4 = new ArrayList<Object>();
            for (final Object next2 : list3) {
                final CacheStatus format = (CacheStatus) next2;
                boolean isSupported = false;
                Intrinsics.checkNotNullParameter(format, "format");
                if (format == CacheStatus.JPEG || format == CacheStatus.WEBP) {
                    isSupported = true;
                }
                if (isSupported) {
                    list4.add(next2);
                }
            }
            ArrayList<Object> list5 = null;
            // If every format is neither JPEG nor WEBP, preferredFormats becomes null and
            // resolveSettings falls back to JPEG.
            if (!list4.isEmpty()) {
                list5 = list4;
            }
            list2 = list5;
        }
        defaultSettings = optionalImageSettings;
        formatSettings = mapEntries;
        preferredFormats = list2;
    }

    public final ClassPathRoot resolveSettings() {
        final ArrayList formats = this.preferredFormats;
        CacheStatus format;
        // The format comes from v_2.p on the stored list, and a null list or a null result falls
        // back to JPEG. The constructor never stores an empty list here.
        if (formats == null || (format = (CacheStatus) v_2.p(formats)) == null) {
            format = CacheStatus.JPEG;
        }
        final ImageSettings defaults = ImageSettings.DEFAULT;
        double compressionRatio;
        // Each of the three values is resolved on its own, so one result can mix sources. For
        // example, if the JPEG settings give only compressionRatio 0.8 and defaultSettings gives
        // only a 720x1280 size, the result is (0.8, 720x1280, 3), with the count taken from
        // ImageSettings.DEFAULT.
        if ((this.formatSettings != null) && (this.formatSettings.get(format) != null) && ((OptionalImageSettings) this.formatSettings.get(format)).compressionRatio != null) {
            compressionRatio = ((OptionalImageSettings) this.formatSettings.get(format)).compressionRatio;
        } else {
            Double defaultRatio;
            if (this.defaultSettings != null) {
                defaultRatio = this.defaultSettings.compressionRatio;
            } else {
                defaultRatio = null;
            }
            if (defaultRatio == null) {
                compressionRatio = ImageSettings.DEFAULT.compressionRatio;
            } else {
                compressionRatio = defaultRatio;
            }
        }
        Size size;
        if ((this.formatSettings != null) && (this.formatSettings.get(format) != null) && ((OptionalImageSettings) this.formatSettings.get(format)).imageSize != null) {
            size = ((OptionalImageSettings) this.formatSettings.get(format)).imageSize;
        } else {
            if (this.defaultSettings != null) {
                size = this.defaultSettings.imageSize;
            } else {
                size = (Size) null;
            }
            if (size == null) {
                size = ImageSettings.DEFAULT.imageSize;
            }
        }
        int imageCount;
        if ((this.formatSettings != null) && (this.formatSettings.get(format) != null) && ((OptionalImageSettings) this.formatSettings.get(format)).imageCount != null) {
            imageCount = ((OptionalImageSettings) this.formatSettings.get(format)).imageCount;
        } else {
            Integer defaultCount = null;
            if (this.defaultSettings != null) {
                defaultCount = this.defaultSettings.imageCount;
            }
            imageCount = defaultCount != null ? defaultCount.intValue() : ImageSettings.DEFAULT.imageCount;
        }
        // No value in the returned ImageSettings is null, because DEFAULT is the last fallback for
        // each one.
        return new ClassPathRoot(format, new ImageSettings(compressionRatio, size, imageCount));
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof AcceptedImageConfigs)) {
            return false;
        }
        final AcceptedImageConfigs acceptedImageConfigs = (AcceptedImageConfigs) o;
        // Intrinsics.areEqual treats two nulls as equal, so configs with the same absent parts
        // compare equal.
        return Intrinsics.areEqual(defaultSettings, acceptedImageConfigs.defaultSettings) && Intrinsics.areEqual(formatSettings, acceptedImageConfigs.formatSettings) && Intrinsics.areEqual(preferredFormats, acceptedImageConfigs.preferredFormats);
    }

    @Override
    public final int hashCode() {
        final OptionalImageSettings defaultSettings = this.defaultSettings;
        int hashCode = 0;
        int hashCode2;
        if (defaultSettings == null) {
            hashCode2 = 0;
        } else {
            hashCode2 = defaultSettings.hashCode();
        }
        final Map formatSettings = this.formatSettings;
        int hashCode3;
        if (formatSettings == null) {
            hashCode3 = 0;
        } else {
            hashCode3 = formatSettings.hashCode();
        }
        final ArrayList preferredFormats = this.preferredFormats;
        int hashCode4 = hashCode;
        if (preferredFormats != null) {
            hashCode4 = preferredFormats.hashCode();
        }
        // Folds the three hashes with the multiplier 31, and a null field adds 0, so three null
        // fields give 0.
        return (hashCode2 * 31 + hashCode3) * 31 + hashCode4;
    }

    @Override
    public final String toString() {
        return "AcceptedImageConfigs(defaultSettings=" + this.defaultSettings + ", formatSettings=" + this.formatSettings + ", preferredFormats=" + this.preferredFormats + ")";
    }
}
