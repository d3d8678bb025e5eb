/*
 * Fetches the settings of a payment card from a remote call and turns each returned entry into a
 * typed setting model chosen by its type string. fetch sends the card id in a PAYMENTCARD request
 * body through the request holder's transport and checks that the keys are unique. It then
 * validates and converts the entries one by one, in response order. Any invalid entry, duplicate
 * key or unknown type throws and discards the whole list, so callers never receive a partial
 * result.
 */
package app.settings3;

import app.call2.CardTaskInvoker;
import kotlin.jvm.internal.Intrinsics;
import app.error.ApiException;
import app.error.ErrorBuilder;
import app.mws4.ErrorFactory;
import app.mws4.MwsError;
import app.setting.FlagSetting;
import app.setting.LabeledTextSetting;
import app.setting.ListSetting;
import app.setting.NumericRangeSetting;
import app.setting.Setting;
import app.setting.SettingOption;
import app.setting.TextSetting;
import app.settings2.TpmwSettingsError;
import app.peldario.settings.Card2;
import app.validation.CardParser;

import com.albedor.tpmw.mws.v2.settings.GetSettingsCall;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

import kotlin.collections.CollectionsKt;
import lombok.SneakyThrows;
import kotlin.collections.EmptyList;

/**
 * Loads the settings of a payment card and maps them to setting models.
 */
public final class SettingsLoader implements ListProvider {
    /**
     * Holds the transport that runs the settings call; the constructor rejects null.
     */
    public final com.albedor.tpmw.mws.v2.settings.GetSettingsHolder settingsRequest;

    public SettingsLoader(com.albedor.tpmw.mws.v2.settings.GetSettingsHolder settingsRequest) {
        Intrinsics.checkNotNullParameter(settingsRequest, "settingsRequest");
        this.settingsRequest = settingsRequest;
    }

    @Override
    @SneakyThrows
    public final List fetch(Card2 owner) throws ApiException {
        Intrinsics.checkNotNullParameter(owner, "owner");
        if (!(owner instanceof Card2)) {
            ErrorBuilder builder = ApiException.builder(TpmwSettingsError.forCode(101000));
            builder.message = "Unknown settings owner: " + owner;
            throw builder.build();
        }
        String id = owner.id;
        com.albedor.tpmw.mws.v2.settings.GetSettingsHolder request = this.settingsRequest;
        GetSettingsCall.RequestBody body = new GetSettingsCall.RequestBody("PAYMENTCARD", id);
        CardTaskInvoker invoker = new CardTaskInvoker(28, request, body);
        List<GetSettingsCall.SettingDto> settings =
                ((GetSettingsCall.ResponseBody) request.transport.execute(body, invoker).body).getSettings();

        List settingList;
        // A null settings list yields EmptyList.INSTANCE instead of an error.
        if (settings != null) {
            // Presized to the size of the settings list; 10 is only the fallback for an iterable
            // that is not a collection.
            ArrayList<String> keys = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(settings, 10));
            for (GetSettingsCall.SettingDto dto : settings) {
                keys.add(dto.getKey());
            }

            HashSet<String> keySet = new HashSet<>(keys);
            ErrorFactory mwsErrorFactory = MwsError.factory;
            // A set drops repeats, so the sizes differ exactly when a key occurs twice: keys [a,
            // b, a] give 3 against 2, and the call fails before any conversion.
            if (keys.size() != keySet.size()) {
                ErrorBuilder builder = ApiException.builder(mwsErrorFactory.createDefault());
                builder.messageFormat("Keys in settings must be unique. Keys: {}", keys);
                throw builder.build();
            }

            ArrayList<Setting> result = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(settings, 10));
            settingList = result;
            for (GetSettingsCall.SettingDto dto : settings) {
                String key = dto.getKey();
                // key and type both pass through validateNotBlank before they build a model or
                // choose a case.
                CardParser.validateNotBlank(key, "settingKey");
                Boolean editableValue = dto.getEditable();
                boolean editable = false;
                // A missing editable flag counts as false.
                if (editableValue != null) {
                    editable = editableValue;
                }
                String type = dto.getType();
                CardParser.validateNotBlank(type, "settingType");
                Setting value;
                switch (type) {
                    case "NUMBER_RANGE": {
                        Object settingValue = dto.getValue();
                        Double number;
                        if (settingValue != null) {
                            try {
                                // The value is parsed from its string form, so a number 12 and the
                                // text "12.5" both work, while text such as "abc" lands in the
                                // NumberFormatException branch and becomes an ApiException.
                                String text = settingValue.toString();
                                if (text != null) {
                                    number = Double.parseDouble(text);
                                    settingValue = number;
                                } else {
                                    number = null;
                                }
                            } catch (NumberFormatException e) {
                                ErrorBuilder builder = ApiException.builder(
                                        ErrorFactory.createWithDefaults(mwsErrorFactory, 101010, null, 6));
                                builder.messageFormat("Setting value [{}] is not a double.", String.valueOf(settingValue));
                                throw builder.build();
                            }
                        } else {
                            // A missing value gives a null number; min, max, step and currency
                            // code are passed through unchecked.
                            number = null;
                        }

                        BigDecimal minValue = dto.getMin();
                        BigDecimal maxValue = dto.getMax();
                        BigDecimal stepValue = dto.getStep();
                        String currencyCode = dto.getCurrencyCode();
                        value = new NumericRangeSetting(key, editable, number, minValue, maxValue, stepValue, currencyCode);
                        result.add(value);
                        // Each handled case continues to the next entry, and only the default case
                        // falls through to the unknown-type error after the switch.
                        continue;
                    }
                    case "BOOLEAN": {
                        boolean flag = false;
                        if (dto.getValue() != null) {
                            // parseBoolean is true only for "true" in any letter case: "TRUE"
                            // gives true, while "yes" or 1 give false; a missing value is false.
                            flag = Boolean.parseBoolean(String.valueOf(dto.getValue()));
                        }

                        value = new FlagSetting(editable, flag, key);
                        result.add(value);
                        continue;
                    }
                    case "SELECTION": {
                        // String.valueOf turns a missing value into the text "null" rather than a
                        // null reference.
                        String selectionValue = String.valueOf(dto.getValue());
                        List<GetSettingsCall.OptionDto> options = dto.getOptions();
                        // Options must be non-empty, and each option needs a non-blank key and
                        // title, while its description is not checked.
                        CardParser.validateNotEmpty(options, "settingOptions");
                        ArrayList<SettingOption> optionList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(options, 10));
                        for (GetSettingsCall.OptionDto option : options) {
                            String optionKey = option.getKey();
                            CardParser.validateNotBlank(optionKey, "optionKey");
                            String title = option.getTitle();
                            CardParser.validateNotBlank(title, "optionTitle");
                            String description = option.getDescription();
                            optionList.add(new SettingOption(optionKey, title, description));
                        }

                        value = new ListSetting(key, editable, selectionValue, optionList);
                        result.add(value);
                        continue;
                    }
                    case "ACTION": {
                        // ACTION and STRING entries both carry their value as text and differ only
                        // in the model class they produce.
                        String title = String.valueOf(dto.getValue());
                        value = new TextSetting(key, title, editable);
                        result.add(value);
                        continue;
                    }
                    case "STRING": {
                        String title = String.valueOf(dto.getValue());
                        value = new LabeledTextSetting(key, title, editable);
                        result.add(value);
                        continue;
                    }
                    default:
                        break;
                }

                // Reached only for an unrecognised type; the matching is case-sensitive, so
                // "boolean" is rejected.
                ErrorBuilder builder = ApiException.builder(
                        ErrorFactory.createWithDefaults(mwsErrorFactory, 101010, null, 6));
                builder.messageFormat("Unknown setting type [{}].", type);
                throw builder.build();
            }
        } else {
            settingList = EmptyList.INSTANCE;
        }

        return settingList;
    }
}
