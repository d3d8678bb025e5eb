/*
 * Applies a single setting change for a card and keeps the local status and the listeners in step
 * with it. Each public update method wraps its input as a setting value and as a
 * ValueUpdateCommand addressed by card, key and a kind tag, then passes both to updateWithState.
 * That method marks the entry PENDING, notifies, sends the request through the remote service,
 * stores the confirmed value and notifies again. Every notification goes through store.onAdded, so
 * listeners only ever receive onCardAdded.
 */
package app.peldario.settings;

import app.call2.CardTaskInvoker;
import app.error.ApiException;
import app.setting.BooleanPreference;
import app.setting.ValueSetting;
import app.settings3.RepositoryId;
import app.settings3.SettingsRepository;
import app.settings3.ValueUpdateCommand;
import com.albedor.tpmw.mws.v2.settings.UpdateSettingsCall;
import com.albedor.tpmw.mws.v2.settings.UpdateSettingsHolder;

import java.math.BigDecimal;

import lombok.SneakyThrows;

public final class SettingsUpdater implements SettingUpdater, BooleanUpdater, RangeUpdater, ValueUpdater, StringUpdater {

    /**
     * Every status change here is announced through onAdded on this bus.
     */
    public final CardEventBus store;
    /**
     * Holds each entry's PENDING or UP_TO_DATE status and its confirmed value.
     */
    public final SettingsRepository cache;
    public final UpdateSettingsHolder service;

    public SettingsUpdater(CardEventBus cardEventBus, SettingsRepository cache, UpdateSettingsHolder transport) {
        this.store = cardEventBus;
        this.cache = cache;
        this.service = transport;
    }


    @Override
    public void updateString(Card2 card, String key, String value) throws ApiException {
        // The command keeps the string unchanged, so a null value passes through as null.
        final ValueSetting setting = new ValueSetting(key, value);
        final RepositoryId repositoryId = new RepositoryId(card, key, "STRING");
        final ValueUpdateCommand command = new ValueUpdateCommand(repositoryId, value);
        updateWithState(card, setting, command);
    }

    @Override
    public void clearRange(final Card2 card, final String key) throws ApiException {
        // The cast selects the BigDecimal overload of ValueSetting, since a bare null would be
        // ambiguous between it and the String overload.
        final ValueSetting setting = new ValueSetting(key, (BigDecimal) null);
        // Uses the same kind tag as updateRange, so clearing addresses the entry that updateRange
        // writes.
        final RepositoryId repositoryId = new RepositoryId(card, key, "NUMBER_RANGE");
        final ValueUpdateCommand command = new ValueUpdateCommand(repositoryId, null);
        updateWithState(card, setting, command);
    }

    @Override
    public void updateBoolean(final Card2 card, final String key, final boolean isEnabled) throws ApiException {
        final BooleanPreference setting = new BooleanPreference(key, isEnabled);
        final RepositoryId repositoryId = new RepositoryId(card, key, "BOOLEAN");
        // The command stores the flag as text, "true" or "false".
        final ValueUpdateCommand command = new ValueUpdateCommand(repositoryId, String.valueOf(isEnabled));
        updateWithState(card, setting, command);
    }

    @Override
    public void updateRange(final Card2 card, final String key, final BigDecimal value) throws ApiException {
        final ValueSetting setting = new ValueSetting(key, value);
        final RepositoryId repositoryId = new RepositoryId(card, key, "NUMBER_RANGE");
        // String.valueOf on a BigDecimal keeps its scale, so 2.50 is stored as "2.50"; a null
        // value becomes the text "null", unlike clearRange, which passes a real null.
        final ValueUpdateCommand command = new ValueUpdateCommand(repositoryId, String.valueOf(value));
        updateWithState(card, setting, command);
    }

    // Marks the setting pending while the update is sent and restores it to up to date on failure.
    public void updateWithState(Card2 card, androidx.appcompat.view.menu.CardSettingValue setting, ValueUpdateCommand command) throws ApiException {
        // The command's id is kept so the catch block can reset the same entry.
        final RepositoryId repositoryId = command.repositoryId;
        try {
            // Status becomes PENDING and listeners hear of it before the network call, so they can
            // observe the change while it is in flight.
            cache.updateStatus(repositoryId, SettingState.PENDING);
            store.onAdded(card);
            sendUpdate(card, setting);
            // The command's value is written as confirmed only after sendUpdate returns, followed
            // by a second notification.
            cache.markUpToDate(command);
            store.onAdded(card);
        } catch (ApiException error) {
            cache.updateStatus(repositoryId, SettingState.UP_TO_DATE);
            store.onAdded(card);
            // Rethrown after the reset so the caller still sees the failure.
            throw error;
        }
    }

    @SneakyThrows
    public void sendUpdate(Card2 card, androidx.appcompat.view.menu.CardSettingValue setting) {
        final String cardId = card.id;
        final Object value = setting.j();
        // Fields a and b of the setting are cast to String, so a non-String value throws
        // ClassCastException; the result of j() goes in as the value.
        final UpdateSettingsCall.SettingDto dto = new UpdateSettingsCall.SettingDto((String) setting.a, (String) setting.b, value);
        // The request pairs the card id with a fixed card type string and the single setting DTO.
        final UpdateSettingsCall.RequestBody body = new UpdateSettingsCall.RequestBody(cardId, "PAYMENTCARD", dto);
        // The call runs through the holder's transport, with the invoker built from the same
        // service and body.
        service.transport.execute(body, new CardTaskInvoker(29, service, body));
    }
}
