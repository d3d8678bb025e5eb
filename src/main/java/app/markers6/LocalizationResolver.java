/*
 * Picks the text in a LocalizationMap that best fits the device's preferred locales, restricted to
 * a supported set, and returns the entry stored under the chosen language tag.
 */
package app.markers6;

import android.os.LocaleList;

import com.albedor.tpmw.core.common.LocalizationMap;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Locale;
import java.util.Set;

import kotlin.jvm.internal.Intrinsics;

public final class LocalizationResolver {
    public final Set supportedLocales;

    public LocalizationResolver(Set set) {
        this.supportedLocales = set;
    }

    /** resolveLocalizedText under the name the merchant details screen calls. */
    public final String resolve(LocalizationMap localizationMap) {
        return resolveLocalizedText(localizationMap);
    }

    public final String resolveLocalizedText(LocalizationMap localizationMap) {
        String languageTag;
        Intrinsics.checkNotNullParameter(localizationMap, "localizationMap");
        // The order of LocaleList.getAdjustedDefault decides which supported locale wins.
        LocaleList adjustedDefault = LocaleList.getAdjustedDefault();
        Intrinsics.checkNotNullExpressionValue(adjustedDefault, "getAdjustedDefault(...)");
        ArrayList arrayList = new ArrayList();
        int size = adjustedDefault.size();
        for (int i = 0; i < size; i++) {
            Locale locale = adjustedDefault.get(i);
            Intrinsics.checkNotNullExpressionValue(locale, "get(...)");
            arrayList.add(locale);
        }
        // toSet keeps the first occurrence of each locale in list order, so preference order
        // survives while duplicates are dropped.
        Iterable list = kotlin.collections.CollectionsKt.toSet(arrayList);
        Iterable iterable = this.supportedLocales;
        // All three passes finish for one preferred locale before the next is tried. So with
        // preferred [de-AT, en-US] and supported {en-US, de-CH}, the language pass returns "de-CH"
        // rather than the exact "en-US".
        Iterator it = list.iterator();
        // For each preferred locale, try an exact tag match, then a country-less match, then a language match;
        // fall back to the first supported locale.
        while (true) {
            if (!it.hasNext()) {
                // When no preferred locale matches, the first supported locale in Set order is
                // used. An empty supported set makes first() throw NoSuchElementException.
                languageTag = ((Locale) kotlin.collections.CollectionsKt.first(iterable)).toLanguageTag();
                Intrinsics.checkNotNullExpressionValue(languageTag, "toLanguageTag(...)");
                break;
            }
            Locale locale2 = (Locale) it.next();
            Object match = null;
            Iterator it2 = iterable.iterator();
            while (it2.hasNext()) {
                Object next = it2.next();
                // The exact pass compares full language tags, so "en-US" matches only "en-US".
                if (Intrinsics.areEqual(((Locale) next).toLanguageTag(), locale2.toLanguageTag())) {
                    match = next;
                    break;
                }
            }
            languageTag = match != null ? ((Locale) match).toLanguageTag() : null;
            if (languageTag != null) {
                break;
            }
            Object match2 = null;
            Iterator it3 = iterable.iterator();
            while (it3.hasNext()) {
                Object next2 = it3.next();
                Locale locale3 = (Locale) next2;
                // Considers only supported locales that have no country and share the language,
                // such as supported "de" for preferred "de-AT".
                if (Intrinsics.areEqual(locale3.getCountry(), "") && Intrinsics.areEqual(locale3.getLanguage(), locale2.getLanguage())) {
                    match2 = next2;
                    break;
                }
            }
            languageTag = match2 != null ? ((Locale) match2).toLanguageTag() : null;
            if (languageTag != null) {
                break;
            }
            Object match3 = null;
            Iterator it4 = iterable.iterator();
            while (it4.hasNext()) {
                Object next3 = it4.next();
                // Language-only match. If several qualify, such as "de-LU" and "de-CH" for a
                // preferred "de-AT", Set iteration order decides.
                if (Intrinsics.areEqual(((Locale) next3).getLanguage(), locale2.getLanguage())) {
                    match3 = next3;
                    break;
                }
            }
            languageTag = match3 != null ? ((Locale) match3).toLanguageTag() : null;
            if (languageTag != null) {
                break;
            }
        }
        // The chosen tag is the lookup key into the map's localizations, and whatever that lookup
        // yields is returned as is.
        return localizationMap.getLocalizations().get(languageTag);
    }
}
