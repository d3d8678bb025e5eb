/*
 * Converts column values between their in-memory form and a persisted String for requery, with
 * kind choosing one of four formats: ';'-joined PaymentCapability names, a JSON object wrapping a
 * SettingOption array, ';'-joined strings, or a JSON object of TpmwMerchant fields.
 * convertToPersisted writes the format and convertToMapped reads it back for the same kind, so the
 * two must change together. Null and empty inputs are handled per kind and do not always come back
 * as the value that was stored.
 */
package app.identity2;

import parsing.CardParser;

import app.flow2.JsonAttributeReader;
import app.flow2.StringUtils;

import app.merchants.MappingFunction;

import app.peldario.settings.SettingOption;

import app.util3.AppUtils2;

import app.auth7.PropertyAccessor;

import app.crypto.InfoScreenUtils;

import app.error.ApiException;

import session.PaymentCapability;

import locale.RegionCode;

import android.os.Parcelable;

import com.google.common.base.Optional;
import com.google.common.collect.Collections2;
import com.google.common.collect.ImmutableList;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.albedor.tpmw.core.common.TpmwCoordinates;
import com.albedor.tpmw.core.common.TpmwCountryCodeV2;
import com.albedor.tpmw.core.common.TpmwEmail;
import com.albedor.tpmw.core.common.TpmwPhoneNumber;
import com.albedor.tpmw.core.common.TpmwUrlV2;
import com.albedor.tpmw.transaction.TpmwMerchant;
import com.albedor.tpmw.transaction.TpmwMerchantCategory;

import io.requery.Converter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.text.StringsKt;

public final class ValueConverter implements Converter {
    /**
     * 0 handles a PaymentCapability list, 1 a SettingOption list, 2 a String list and any other
     * value a TpmwMerchant; a column must use the same kind in both directions.
     */
    public final int kind;

    public ValueConverter(int i) {
        this.kind = i;
    }

    @Override
    public Object convertToPersisted(Object obj) {
        switch (this.kind) {
            case 0:
                List list = (List) obj;
                // null stays null, while an empty list gives "".
                if (list == null) {
                    return null;
                }
                StringBuilder sb = new StringBuilder();
                for (int i = 0; i < list.size(); i++) {
                    // The text comes from the ordinal, not the constant name: 0 P2P, 1
                    // THREE_DS_CAPABLE, 2 GOOGLE_PAY, 3 STATEMENTS, 4 SAMSUNG_PAY, 5 CLICK_TO_PAY,
                    // anything else UNKNOWN. Reordering the enum therefore changes what is stored.
                    // Example: ordinals 0 and 2 give "P2P;GOOGLE_PAY".
                    int ordinal = ((PaymentCapability) list.get(i)).ordinal();
                    sb.append(ordinal != 0 ? ordinal != 1 ? ordinal != 2 ? ordinal != 3 ? ordinal != 4 ? ordinal != 5 ? "UNKNOWN" : "CLICK_TO_PAY" : "SAMSUNG_PAY" : "STATEMENTS" : "GOOGLE_PAY" : "THREE_DS_CAPABLE" : "P2P");
                    // The separator goes only between items, never after the last one.
                    if (i != list.size() - 1) {
                        sb.append(";");
                    }
                }
                return sb.toString();
            case 1:
                List list2 = (List) obj;
                // A null list still produces {"options":[]}, which reads back as an empty list
                // rather than null.
                JsonArray optionsArray = new JsonArray();
                if (list2 != null) {
                    Iterator it = list2.iterator();
                    while (it.hasNext()) {
                        SettingOption settingOption = (SettingOption) it.next();
                        JsonObject optionObject = new JsonObject();
                        optionObject.addProperty("key", settingOption.key);
                        optionObject.addProperty("title", settingOption.title);
                        Optional optional = settingOption.description;
                        // An absent description is left out of the JSON rather than written as
                        // null.
                        if (optional.isPresent()) {
                            optionObject.addProperty("description", (String) optional.get());
                        }
                        optionsArray.add(optionObject);
                    }
                }
                JsonObject rootObject = new JsonObject();
                rootObject.add("options", optionsArray);
                return rootObject.toString();
            case 2:
                List list3 = (List) obj;
                // null becomes "", which convertToMapped reads back as an empty list.
                if (list3 == null) {
                    return "";
                }
                StringBuilder sb2 = new StringBuilder();
                for (int i2 = 0; i2 < list3.size(); i2++) {
                    // Items are joined without escaping, so an item containing ';' comes back as
                    // several items, and trailing empty items are lost on read: ["a", ""] stores
                    // "a;" and reads back as ["a"].
                    sb2.append((String) list3.get(i2));
                    if (i2 < list3.size() - 1) {
                        sb2.append(";");
                    }
                }
                return sb2.toString();
            default:
                TpmwMerchant tpmwMerchant = (TpmwMerchant) obj;
                // Only name is written unconditionally; each later field is added only when
                // non-null, so convertToMapped sees a missing key as null.
                if (tpmwMerchant == null) {
                    return null;
                }
                JsonObject merchantObject = new JsonObject();
                merchantObject.addProperty("name", tpmwMerchant.getName());
                String city = tpmwMerchant.getCity();
                if (city != null) {
                    merchantObject.addProperty("city", city);
                }
                String postalCode = tpmwMerchant.getPostalCode();
                if (postalCode != null) {
                    merchantObject.addProperty("postalCode", postalCode);
                }
                TpmwCountryCodeV2 tpmwCountryCodeV2 = tpmwMerchant.getCountryCode();
                if (tpmwCountryCodeV2 != null) {
                    String code = tpmwCountryCodeV2.getValue();
                    // The stored country code is whatever RegionCode.findAlpha2 returns for the
                    // value, or findAlpha3 when that returns null.
                    String regionCode = RegionCode.findAlpha2(code);
                    if (regionCode == null) {
                        regionCode = RegionCode.findAlpha3(code);
                    }
                    merchantObject.addProperty("countryCode", regionCode);
                }
                TpmwMerchantCategory tpmwMerchantCategory = tpmwMerchant.getMerchantCategory();
                if (tpmwMerchantCategory != null) {
                    // Code and scheme are stored together, since convertToMapped rebuilds the
                    // category only when both are present.
                    merchantObject.addProperty("merchantCategoryCode", tpmwMerchantCategory.getCode());
                    merchantObject.addProperty("merchantCategoryScheme", tpmwMerchantCategory.getScheme());
                }
                TpmwUrlV2 logoUrl = tpmwMerchant.getLogoUrl();
                if (logoUrl != null) {
                    merchantObject.addProperty("logoUrl", logoUrl.getValue());
                }
                String state = tpmwMerchant.getState();
                if (state != null) {
                    merchantObject.addProperty("state", state);
                }
                TpmwPhoneNumber tpmwPhoneNumber = tpmwMerchant.getPhone();
                if (tpmwPhoneNumber != null) {
                    merchantObject.addProperty("phone", tpmwPhoneNumber.getRawValue());
                }
                TpmwEmail tpmwEmail = tpmwMerchant.getEmail();
                if (tpmwEmail != null) {
                    merchantObject.addProperty("email", tpmwEmail.getValue());
                }
                String description = tpmwMerchant.getDescription();
                if (description != null) {
                    merchantObject.addProperty("description", description);
                }
                TpmwUrlV2 websiteUrl = tpmwMerchant.getWebsiteUrl();
                if (websiteUrl != null) {
                    merchantObject.addProperty("websiteUrl", websiteUrl.getValue());
                }
                TpmwCoordinates tpmwCoordinates = tpmwMerchant.getCoordinates();
                if (tpmwCoordinates != null) {
                    // Latitude and longitude are stored as a pair because reading needs both to
                    // rebuild the coordinates.
                    merchantObject.addProperty("latitude", tpmwCoordinates.getLatitude());
                    merchantObject.addProperty("longitude", tpmwCoordinates.getLongitude());
                }
                // An empty collection leaves addressLines out, and convertToMapped then falls back
                // to EmptyList.INSTANCE.
                Collection addressLines = tpmwMerchant.getAddressLines();
                // joinToString uses ';' with no prefix, postfix or limit, so reading splits on ';'
                // and a line that contains ';' comes back as more lines.
                String joinedLines = addressLines.isEmpty() ? null : CollectionsKt.joinToString(addressLines, ";", "", "", -1, "...", null);
                if (joinedLines != null) {
                    merchantObject.addProperty("addressLines", joinedLines);
                }
                return merchantObject.toString();
        }
    }

    /**
     * Reverses convertToPersisted for the same kind, always casting the persisted value to String
     * first.
     */
    @Override
    public Object convertToMapped(Class cls, Object obj) {
        String str = (String) obj;
        switch (this.kind) {
            case 0:
                if (str != null) {
                    // An empty string gives an empty immutable list; otherwise each ';'-separated
                    // piece passes through MappingFunction(2), and copyOf turns Guava's lazy
                    // transformed view into a fixed list once. String.split drops trailing empty
                    // pieces.
                    if (str.isEmpty()) {
                        return ImmutableList.of();
                    }
                    return ImmutableList.copyOf(Collections2.transform(Arrays.asList(str.split(";")), new MappingFunction(2)));
                }
                return null;
            case 1:
                // null gives an empty list, not null. Otherwise the text must parse to an object
                // holding an options array, where each entry needs key and title and may carry
                // description.
                ArrayList options = new ArrayList();
                if (str != null) {
                    for (JsonElement element : AppUtils2.parseJson(str).getAsJsonObject().getAsJsonArray("options")) {
                        JsonObject object = element.getAsJsonObject();
                        Optional description = Optional.absent();
                        String key = object.get("key").getAsString();
                        if (key == null) {
                            throw new NullPointerException("Null key");
                        }
                        String title = object.get("title").getAsString();
                        if (title == null) {
                            throw new NullPointerException("Null title");
                        }
                        if (object.has("description")) {
                            description = Optional.of(object.get("description").getAsString());
                        }
                        // SettingOption receives description, title and key in that order, the
                        // reverse of the order they are read.
                        options.add(new SettingOption(description, title, key));
                    }
                }
                return options;
            case 2:
                // null and "" both read as an empty list; Arrays.asList gives a fixed-size list,
                // so callers cannot add to the result.
                return StringUtils.isNullOrEmpty(str) ? Collections.emptyList() : Arrays.asList(str.split(";"));
            default:
                if (str == null) {
                    return null;
                }
                try {
                    // null and empty strings give null before any parsing.
                    if (!StringUtils.isNotNullOrEmpty(str)) {
                        return null;
                    }
                    JsonAttributeReader reader = PropertyAccessor.parseJsonDefault(str);
                    String categoryCode = reader.getString("merchantCategoryCode");
                    String categoryScheme = reader.getString("merchantCategoryScheme");
                    // The category, and below it the coordinates, are built only when both of
                    // their parts are present, otherwise left null.
                    TpmwMerchantCategory tpmwMerchantCategory = (categoryCode == null || categoryScheme == null) ? null : new TpmwMerchantCategory(categoryCode, categoryScheme);
                    String latitude = reader.getString("latitude");
                    String longitude = reader.getString("longitude");
                    TpmwCoordinates coordinates;
                    if (latitude == null || longitude == null) {
                        coordinates = null;
                    } else {
                        Parcelable.Creator<TpmwCoordinates> creator = TpmwCoordinates.CREATOR;
                        coordinates = new TpmwCoordinates(latitude, longitude);
                    }
                    String countryCodeValue = reader.getString("countryCode");
                    // A country code that neither RegionCode lookup recognises is dropped rather
                    // than passed to the constructor.
                    TpmwCountryCodeV2 tpmwCountryCodeV2 = (countryCodeValue == null || (RegionCode.findAlpha2(countryCodeValue) == null && RegionCode.findAlpha3(countryCodeValue) == null)) ? null : new TpmwCountryCodeV2(countryCodeValue);
                    // name is read with getRequiredStringValue, unlike the optional fields, which
                    // use getString.
                    String name = reader.getRequiredStringValue("name");
                    String city = reader.getString("city");
                    String postalCode = reader.getString("postalCode");
                    String logoUrlValue = reader.getString("logoUrl");
                    TpmwUrlV2 logoUrl;
                    if (logoUrlValue == null) {
                        logoUrl = null;
                    } else {
                        Parcelable.Creator<TpmwUrlV2> creator2 = TpmwUrlV2.CREATOR;
                        logoUrl = InfoScreenUtils.parseTpmwUrl(logoUrlValue);
                    }
                    String addressLinesValue = reader.getString("addressLines");
                    // A missing addressLines key gives EmptyList.INSTANCE, matching how an empty
                    // collection is stored.
                    List addressLines = addressLinesValue != null ? StringsKt.split(addressLinesValue, new String[]{";"}, false, 0) : EmptyList.INSTANCE;
                    String state = reader.getString("state");
                    String websiteUrlValue = reader.getString("websiteUrl");
                    TpmwUrlV2 websiteUrl;
                    if (websiteUrlValue == null) {
                        websiteUrl = null;
                    } else {
                        Parcelable.Creator<TpmwUrlV2> creator3 = TpmwUrlV2.CREATOR;
                        websiteUrl = InfoScreenUtils.parseTpmwUrl(websiteUrlValue);
                    }
                    String phoneValue = reader.getString("phone");
                    TpmwPhoneNumber phoneNumber;
                    if (phoneValue == null) {
                        phoneNumber = null;
                    } else {
                        Parcelable.Creator<TpmwPhoneNumber> creator4 = TpmwPhoneNumber.CREATOR;
                        // The phone is parsed with the recovered country code, which may be null.
                        phoneNumber = CardParser.parsePhoneNumber(phoneValue, tpmwCountryCodeV2);
                    }
                    String description = reader.getString("description");
                    String emailValue = reader.getString("email");
                    // The email is kept only when TpmwEmail.d.b accepts it; otherwise the merchant
                    // has no email.
                    return new TpmwMerchant(name, city, postalCode, tpmwCountryCodeV2, tpmwMerchantCategory, logoUrl, addressLines, state, coordinates, websiteUrl, emailValue != null && TpmwEmail.d.b(emailValue) ? new TpmwEmail(emailValue) : null, phoneNumber, description);
                } catch (ApiException unused) {
                    // An ApiException raised while reading or building gives null instead of a
                    // merchant.
                    return null;
                }
        }
    }

    /**
     * Mirrors the switch in convertToMapped: ArrayList for kinds 0 and 1, List for 2 and
     * TpmwMerchant otherwise.
     */
    @Override
    public Class getMappedType() {
        switch (this.kind) {
            case 0:
                return ArrayList.class;
            case 1:
                return ArrayList.class;
            case 2:
                return List.class;
            default:
                return TpmwMerchant.class;
        }
    }

    /**
     * Every kind, including those not listed, persists as String.
     */
    @Override
    public Class getPersistedType() {
        switch (this.kind) {
            case 0:
                return String.class;
            case 1:
                return String.class;
            case 2:
        }
        return String.class;
    }

    /**
     * No persisted size is given, whatever the kind.
     */
    @Override
    public Integer getPersistedSize() {
        return null;
    }
}
