/*
 * Caches each card's settings as database rows keyed by an owner string, with sync bookkeeping
 * kept in encrypted shared preferences. load reads the rows for a card's owner, feeds each one
 * through the mapper into a SettingsBuilder, and returns a Settings2 built from five immutable
 * maps. put turns the card's settings into entities by kind and saves them in one call, then
 * records the sync time and clears the force-sync flag. clear empties both stores, createObserver
 * wraps the same two preference keys that put writes, and updateStatus and markUpToDate rewrite
 * the state of rows matched by owner, key and type.
 */
package app.settings3;

import kotlin.NoWhenBranchMatchedException;

import app.cache3.CacheStore;
import ui.CardStore;
import app.error.ApiException;
import app.setting.FlagSetting;
import app.setting.LabeledTextSetting;
import app.setting.ListSetting;
import app.setting.NumericRangeSetting;
import app.setting.Setting;
import app.setting.TextSetting;
import app.storage.PrefsEditor;
import app.storage.SharedPrefsStore;
import app.reset.ResetHandler;
import app.text.MessageFormatter;
import app.network.monitor.ClockProvider;
import app.peldario.settings.Card2;
import app.peldario.settings.Settings2;
import app.peldario.settings.SettingOption;
import app.peldario.settings.SettingState;
import app.peldario.settings.SettingsBuilder;

import com.google.common.base.Optional;
import com.google.common.collect.ImmutableMap;

import io.requery.meta.StringAttribute;
import io.requery.proxy.EntityProxy;
import io.requery.query.Condition;
import io.requery.query.Scalar;
import io.requery.query.WhereAndOr;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;

import config.sync.EncryptedSyncStore;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class SettingsRepository extends CacheStore {
    public final Logger logger = LoggerFactory.getLogger(SettingsRepository.class);
    public final SharedPrefsStore encryptedSharedPreferences;
    public final ClockProvider timeProvider;
    public final ResetHandler database;
    public final ListProvider settingsConverter;
    /**
     * Its update result is used in three ways: as the owner column value for rows, as the
     * preference key holding the sync time, and as the base for the force-sync key.
     */
    public final ResourceCodec ownerKeyProvider;
    public final androidx.work.impl.a_2 statusConverter;
    public final TpmwSupport entityMapper;
    public final androidx.work.impl.a_2 entityFactory;

    public SettingsRepository(
        SharedPrefsStore encryptedSharedPreferences,
        ClockProvider timeProvider,
        ResetHandler database,
        ListProvider settingsConverter,
        ResourceCodec ownerKeyProvider,
        androidx.work.impl.a_2 statusConverter,
        TpmwSupport entityMapper,
        androidx.work.impl.a_2 entityFactory
    ) {
        this.encryptedSharedPreferences = encryptedSharedPreferences;
        this.timeProvider = timeProvider;
        this.database = database;
        this.settingsConverter = settingsConverter;
        this.ownerKeyProvider = ownerKeyProvider;
        this.statusConverter = statusConverter;
        this.entityMapper = entityMapper;
        this.entityFactory = entityFactory;

        // Settings stored by an older repository version are dropped.
        try {
            // Any stored version below 2 clears every row before "2" is written. An ApiException
            // from any step is logged and swallowed, so construction still succeeds. If that
            // exception came before commitSync finished, the check runs again on the next
            // construction.
            if (encryptedSharedPreferences.getSettingsVersion() < 2) {
                database.clear();
                PrefsEditor versionEditor = encryptedSharedPreferences.openEditor();
                versionEditor.putString("tpmwSettingsRepositoryVersion", String.valueOf(2));
                versionEditor.commitSync();
            }
        } catch (ApiException e) {
            logger.error("Error while migrating Settings database.", e);
        }
    }

    @Override
    public final Object load(Object input) {
        Card2 card = (Card2) input;
        // The owner string limits the query, so rows belonging to other cards never reach the
        // builder.
        String owner = ownerKeyProvider.update(card);
        List entities = ((CardStore) database.target).findAll(SettingEntity.ownerAttribute, owner);
        TpmwSupport mapper = entityMapper;
        mapper.getClass();
        SettingsBuilder builder = new SettingsBuilder();

        // A row that the mapper rejects with ApiException is logged by its id and skipped, so one
        // bad row does not fail the whole load. Any other exception type still propagates.
        for (SettingEntity entity : (List<SettingEntity>) entities) {
            try {
                mapper.readSettingRow(builder, entity);
            } catch (ApiException e) {
                String key = (String) entity.entityProxy.get(SettingEntity.idAttribute);
                ((Logger) mapper.primary).warn("Setting [{}] skipped.", key, e);
            }
        }

        // The same rule applies to each of the five maps. A builder filled while reading wins;
        // otherwise a map already set is kept; failing both, an empty map is used, so Settings2
        // never receives a null map. buildOrThrow throws IllegalArgumentException on a duplicate
        // key, and the catch above does not handle it.
        ImmutableMap.Builder actionsBuilder = builder.actionsBuilder;
        if (actionsBuilder != null) {
            builder.actions = actionsBuilder.buildOrThrow();
        } else if (builder.actions == null) {
            builder.actions = ImmutableMap.of();
        }

        ImmutableMap.Builder booleansBuilder = builder.booleansBuilder;
        if (booleansBuilder != null) {
            builder.booleans = booleansBuilder.buildOrThrow();
        } else if (builder.booleans == null) {
            builder.booleans = ImmutableMap.of();
        }

        ImmutableMap.Builder rangesBuilder = builder.rangesBuilder;
        if (rangesBuilder != null) {
            builder.ranges = rangesBuilder.buildOrThrow();
        } else if (builder.ranges == null) {
            builder.ranges = ImmutableMap.of();
        }

        ImmutableMap.Builder stringsBuilder = builder.stringsBuilder;
        if (stringsBuilder != null) {
            builder.strings = stringsBuilder.buildOrThrow();
        } else if (builder.strings == null) {
            builder.strings = ImmutableMap.of();
        }

        ImmutableMap.Builder selectionsBuilder = builder.selectionsBuilder;
        if (selectionsBuilder != null) {
            builder.selections = selectionsBuilder.buildOrThrow();
        } else if (builder.selections == null) {
            builder.selections = ImmutableMap.of();
        }

        return new Settings2(builder.actions, builder.booleans, builder.ranges, builder.strings, builder.selections);
    }

    @Override
    public final void put(Object input) throws ApiException {
        Card2 card = (Card2) input;
        // The list is presized from the iterable's size, falling back to 10 when the iterable is
        // not a Collection.
        Iterable iterable = this.settingsConverter.fetch(card);
        ResourceCodec ownerKeyProvider = this.ownerKeyProvider;
        String owner = ownerKeyProvider.update(card);
        androidx.work.impl.a_2 entityFactory = this.entityFactory;
        entityFactory.getClass();
        ArrayList entities = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));

        // Each setting kind gets a type tag and a value string. TextSetting stores "ACTION" with
        // its value, LabeledTextSetting stores "STRING" with its label, and FlagSetting stores
        // "BOOLEAN" with "true" or "false".
        for (Setting setting : (Iterable<Setting>) iterable) {
            SettingEntity entity;
            if (setting instanceof TextSetting) {
                TextSetting textSetting = (TextSetting) setting;
                entity = entityFactory.c(owner, textSetting, "ACTION");
                String value = textSetting.value;
                entity.entityProxy.set(SettingEntity.valueAttribute, value);
            } else if (setting instanceof LabeledTextSetting) {
                LabeledTextSetting labeledTextSetting = (LabeledTextSetting) setting;
                entity = entityFactory.c(owner, labeledTextSetting, "STRING");
                String label = labeledTextSetting.label;
                entity.entityProxy.set(SettingEntity.valueAttribute, label);
            } else if (setting instanceof FlagSetting) {
                FlagSetting flagSetting = (FlagSetting) setting;
                entity = entityFactory.c(owner, flagSetting, "BOOLEAN");
                String flagValue = String.valueOf(flagSetting.flag);
                entity.entityProxy.set(SettingEntity.valueAttribute, flagValue);
            } else if (setting instanceof NumericRangeSetting) {
                NumericRangeSetting numericRange = (NumericRangeSetting) setting;
                entity = entityFactory.c(owner, numericRange, "NUMBER_RANGE");
                Double score = numericRange.score;
                // A null score leaves the value column null; a score of 2.5 is stored as "2.5".
                String scoreValue = score != null ? score.toString() : null;
                StringAttribute attribute = SettingEntity.valueAttribute;
                EntityProxy proxy = entity.entityProxy;
                proxy.set(attribute, scoreValue);
                BigDecimal minValue = numericRange.minValue;
                BigDecimal maxValue;
                BigDecimal step;
                // Bounds are stored only when all three are present.
                if (minValue != null && (maxValue = numericRange.maxValue) != null && (step = numericRange.step) != null) {
                    proxy.set(SettingEntity.minAttribute, minValue);
                    proxy.set(SettingEntity.maxAttribute, maxValue);
                    proxy.set(SettingEntity.stepAttribute, step);
                }
                String unit = numericRange.unit;
                // The unit goes into the currency code column, and only when it is non-null.
                if (unit != null) {
                    proxy.set(SettingEntity.currencyCodeAttribute, unit);
                }
            } else {
                // Any other Setting subtype throws NoWhenBranchMatchedException. This aborts put
                // before anything is saved or any preference is touched.
                if (!(setting instanceof ListSetting)) {
                    throw new NoWhenBranchMatchedException();
                }

                ListSetting listSetting = (ListSetting) setting;
                entity = entityFactory.c(owner, listSetting, "SELECTION");
                String choice = listSetting.choice;
                StringAttribute attribute = SettingEntity.valueAttribute;
                EntityProxy proxy = entity.entityProxy;
                proxy.set(attribute, choice);
                ArrayList options;
                // Each option is rebuilt as the settings-package SettingOption with the arguments
                // (description, title, key). The description is wrapped in a Guava Optional, which
                // stays absent when the description is null.
                ArrayList optionsList = new ArrayList(CollectionsKt.collectionSizeOrDefault(options = listSetting.options, 10));

                for (app.setting.SettingOption option : (ArrayList<app.setting.SettingOption>) options) {
                    Optional optional = Optional.absent();
                    String key = option.key;
                    String title = option.title;
                    String description = option.description;
                    if (description != null) {
                        optional = Optional.of(description);
                    }

                    optionsList.add(new SettingOption(optional, title, key));
                }

                proxy.set(SettingEntity.optionsAttribute, optionsList);
            }

            entities.add(entity);
        }

        ResetHandler handler = this.database;
        handler.getClass();
        // The whole entity list is passed, with the owner, to a single save call. The preference
        // writes below happen only after that save returns, so a failed save leaves the previous
        // sync timestamp and flag in place.
        SettingsReplacer effect = new SettingsReplacer(owner, entities, 0);
        ((CardStore) handler.target).save(effect);
        // Record the sync time and clear the forced-sync flag for this owner.
        String syncTimestampKey = ownerKeyProvider.update(card);
        // The force-sync key is derived from the sync timestamp key. createObserver derives the
        // same pair, so the observer reads exactly the entries this method writes.
        String shouldForceSyncKey = MessageFormatter.keyFor("tpmwSettingsIsSyncRequiredKey", syncTimestampKey);
        SharedPrefsStore prefs = this.encryptedSharedPreferences;
        ClockProvider clock = this.timeProvider;
        LoggerFactory.getLogger(EncryptedSyncStore.class);
        PrefsEditor editor = prefs.openEditor();
        // The time is stored as a decimal string of clock milliseconds, and the flag as the string
        // "false".
        editor.putString(syncTimestampKey, String.valueOf(clock.currentMillis()));
        editor.putString(shouldForceSyncKey, String.valueOf(false));
        editor.commitSync();
    }

    @Override
    public final void clear() {
        // The editor clear removes every entry in this preferences store. That includes the
        // version string written by the constructor and the sync keys of every owner, not just
        // one.
        this.database.clear();
        PrefsEditor prefsEditor = this.encryptedSharedPreferences.openEditor();
        prefsEditor.editor.clear();
        prefsEditor.commitSync();
    }

    @Override
    public final EncryptedSyncStore createObserver(Object input) {
        Card2 card = (Card2) input;
        String syncTimestampKey = this.ownerKeyProvider.update(card);
        String shouldForceSyncKey = MessageFormatter.keyFor("tpmwSettingsIsSyncRequiredKey", syncTimestampKey);
        SharedPrefsStore prefs = this.encryptedSharedPreferences;
        ClockProvider clock = this.timeProvider;
        return new EncryptedSyncStore(prefs, clock, syncTimestampKey, shouldForceSyncKey);
    }

    /**
     * The state goes through the status converter's static d method, and the result is written by
     * one UPDATE. Only rows whose owner, key and type all match are changed. The affected-row
     * count from value() is discarded, so zero matches is not treated as an error.
     */
    public final void updateStatus(RepositoryId repositoryId, SettingState state) throws ApiException {
        String owner = this.ownerKeyProvider.update(repositoryId.owner);
        this.statusConverter.getClass();
        String status = androidx.work.impl.a_2.d(state);
        ((Scalar) ((WhereAndOr) ((WhereAndOr) ((CardStore) this.database.target).writer().update(SettingEntity.class).set(SettingEntity.stateAttribute, status)
            .where((Condition) SettingEntity.ownerAttribute.eq(owner)).and((Condition) SettingEntity.keyAttribute.eq(repositoryId.key))).and((Condition) SettingEntity.typeAttribute.eq(repositoryId.type))).get()).value();
    }

    /**
     * This uses the same owner, key and type filter as updateStatus. In one statement it sets the
     * state to UP_TO_DATE and replaces the value column with the command's value, so state and
     * value cannot be left out of step by a partial write.
     */
    public final void markUpToDate(ValueUpdateCommand valueUpdate) throws ApiException {
        RepositoryId repositoryId = valueUpdate.repositoryId;
        String owner = this.ownerKeyProvider.update(repositoryId.owner);
        SettingState state = SettingState.UP_TO_DATE;
        this.statusConverter.getClass();
        String status = androidx.work.impl.a_2.d(state);
        ((Scalar) ((WhereAndOr) ((WhereAndOr) ((CardStore) this.database.target).writer().update(SettingEntity.class).set(SettingEntity.stateAttribute, status).set(SettingEntity.valueAttribute, valueUpdate.value)
            .where((Condition) SettingEntity.ownerAttribute.eq(owner)).and((Condition) SettingEntity.keyAttribute.eq(repositoryId.key))).and((Condition) SettingEntity.typeAttribute.eq(repositoryId.type))).get()).value();
    }
}
