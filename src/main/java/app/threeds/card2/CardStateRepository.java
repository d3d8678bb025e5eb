/*
 * Keeps the 3DS registration state of each card in the local card store, refreshes it from the
 * backend, and records when each card was last synced in shared preferences. load looks up one
 * entity by card id and turns its stored state name into a ThreeDsCardState inside a ThreeDsCard.
 * put fetches the states for a card, maps every returned entry first, and only then writes one
 * entity per entry and the sync time. clear empties both the preferences and the entities.
 * createObserver builds an EncryptedSyncStore over the same preferences, keyed by the card id and
 * the prefixed force-sync key that put writes.
 */
package app.threeds.card2;

import TextUtils2.MessageFormatter;

import app.cache3.CacheStore;
import app.certs.ApiConfig;
import app.error.ApiException;
import app.error.ErrorBuilder;
import app.mws3.MwsThreeDsCard;

import app.mws4.MwsError;
import app.network.monitor.ClockProvider;
import app.persistence.StoreMiddleware;
import app.settings3.TpmwSupport;
import app.storage.PrefsEditor;
import app.storage.SharedPrefsStore;
import app.threeds.ThreeDsError;
import app.threeds2.ThreeDsCard;
import app.threeds2.ThreeDsCardState;
import parsing.CardParser;
import config.sync.EncryptedSyncStore;
import ui.CardStore;

import com.google.common.base.Optional;
import com.albedor.tpmw.authentication.app.presentation.appauthentication.launch.view.LaunchDependencyProvider;
import com.albedor.tpmw.mws.v2.threeds.registration.state.GetCalbeTecStateCall;
import com.albedor.tpmw.mws.v2.threeds.registration.state.GetCalbeTecStateBundle;

import io.requery.meta.StringAttribute;
import lombok.SneakyThrows;
import io.requery.proxy.EntityProxy;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;

import org.slf4j.LoggerFactory;

/**
 * Repository that stores the 3DS card states in the {@link CardStore} and
 * refreshes them from the backend.
 */
public final class CardStateRepository extends CacheStore {
  /**
   * Holds ThreeDsCardEntity rows; load reads from it, put writes to it, and clear deletes
   * everything in it.
   */
  public final CardStore entityStore;
  /**
   * Preferences where put stores, under the card id, the last sync time and, under the prefixed
   * key, the force-sync flag.
   */
  public final SharedPrefsStore syncStoreFactory;
  public final ClockProvider timeProvider;
  /**
   * Its primary part supplies the config id sent with each request, and its secondary part is the
   * state service that put calls.
   */
  public final TpmwSupport apiClient;

  public CardStateRepository(CardStore entityStore, SharedPrefsStore syncStoreFactory, ClockProvider timeProvider, TpmwSupport apiClient) {
    this.entityStore = entityStore;
    this.syncStoreFactory = syncStoreFactory;
    this.timeProvider = timeProvider;
    this.apiClient = apiClient;
  }

  /**
   * Returns the stored 3DS card of the given card id, or an absent value if none is stored.
   */
  @Override
  public final Object load(Object o) {
    // Any Throwable, checked ones included, leaves this method unchanged through sneakyThrow.
    try {
      String cardId = (String) o;
      StringAttribute cardIdAttribute = ThreeDsCardEntity.CARD_ID;
      Optional stored = this.entityStore.findBy(cardIdAttribute, cardId);
      Optional result;
      // A card that is not stored gives an absent result rather than an error.
      if (!stored.isPresent()) {
        result = Optional.absent();
      } else {
        ThreeDsCardEntity threeDsCardEntity = (ThreeDsCardEntity) stored.get();
        Optional.absent();
        Optional.absent();
        String entityCardId = (String) threeDsCardEntity.entityProxy.get(cardIdAttribute);
        if (entityCardId == null) {
          throw new NullPointerException("Null cardId");
        }
        EntityProxy proxy = threeDsCardEntity.entityProxy;
        // STATE is declared not nullable; a null value would still make the switch below throw
        // NullPointerException, because Java does this when it switches on a null String.
        String storedState = (String) proxy.get(ThreeDsCardEntity.STATE);

        ThreeDsCardState thisState;
        switch (storedState) {
          case "LOCKED":
            thisState = ThreeDsCardState.LOCKED;
            break;
          case "DELETED":
            thisState = ThreeDsCardState.DELETED;
            break;
          case "REGISTERED_OTHER_DEVICE":
            thisState = ThreeDsCardState.REGISTERED_OTHER_DEVICE;
            break;
          case "REGISTERED_THIS_DEVICE":
            thisState = ThreeDsCardState.REGISTERED_THIS_DEVICE;
            break;
          case "REGISTERED_PHONE":
            thisState = ThreeDsCardState.REGISTERED_PHONE;
            break;
          case "REGISTERED_EMAIL":
            thisState = ThreeDsCardState.REGISTERED_EMAIL;
            break;
          case "NOT_REGISTERED":
            thisState = ThreeDsCardState.NOT_REGISTERED;
            break;
          case "INACTIVE":
            thisState = ThreeDsCardState.INACTIVE;
            break;
          // A name outside the eight that put writes fails with an ApiException built from
          // ThreeDsError code 101024.
          default:
            ErrorBuilder errorBuilder = ApiException.builder(ThreeDsError.fromCode(101024));
            errorBuilder.message = "Error while mapping from entity to ThreeDsCardState.";
            throw errorBuilder.build();
        }

        // TARGET and AUTH_METHOD are nullable columns, so a null value becomes an absent Optional.
        Optional target = Optional.fromNullable((String) proxy.get(ThreeDsCardEntity.TARGET));
        if (target == null) {
          throw new NullPointerException("Null target");
        }
        Optional authMethod = Optional.fromNullable((String) proxy.get(ThreeDsCardEntity.AUTH_METHOD));
        if (authMethod == null) {
          throw new NullPointerException("Null authMethod");
        }
        result = Optional.of(new ThreeDsCard(entityCardId, thisState, target, authMethod));
      }
      return result;
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  /**
   * Fetches the 3DS registration states for the given card id from the backend
   * and stores each returned card state.
   */
  @Override
  @SneakyThrows
  public final void put(Object o) throws ApiException {
    String cardId = (String) o;
    TpmwSupport client = this.apiClient;
    // The id from the primary config goes into every request along with the card id and the fixed
    // type "PAYMENTCARD".
    String id = ((ApiConfig) client.primary).get().id;
    GetCalbeTecStateBundle stateService = (GetCalbeTecStateBundle) client.secondary;
    GetCalbeTecStateCall.RequestBody body =
        new GetCalbeTecStateCall.RequestBody(id, cardId, "PAYMENTCARD");
    LaunchDependencyProvider call = new LaunchDependencyProvider(5, stateService, body);
    GetCalbeTecStateCall.ResponseBody response =
        (GetCalbeTecStateCall.ResponseBody) stateService.api.execute(body, call).body;

    Map<String, GetCalbeTecStateCall.CalbeTecStateDto> card3dsState =
        response.getCard3dsState();
    // A response without the state map fails here with a NullPointerException before anything is
    // stored.
    Intrinsics.checkNotNull(card3dsState, "card3dsState");
    // LinkedHashMap keeps the backend's entry order for the writes below, and mapCapacity sizes it
    // for the entry count.
    LinkedHashMap<String, MwsThreeDsCard> cards =
        new LinkedHashMap<>(MapsKt.mapCapacity(card3dsState.size()));

    // The first pass only maps entries. An unknown state in any entry therefore aborts the call
    // before any entity or sync time is written.
    for (Map.Entry<String, GetCalbeTecStateCall.CalbeTecStateDto> entry
        : card3dsState.entrySet()) {
      String entryCardId = entry.getKey();
      GetCalbeTecStateCall.CalbeTecStateDto dto = entry.getValue();
      Intrinsics.checkNotNull(dto, "CalbeTecStateDto of " + entryCardId);
      String threeDsState = dto.getState();
      // This check has to run before the switch, because switching on a null String throws
      // NullPointerException instead of the ApiException.
      if (threeDsState == null) {
        ErrorBuilder errorBuilder = ApiException.builder(MwsError.factory.code());
        errorBuilder.message = MessageFormatter.concat("Backend sent unknown 3DS state: ", threeDsState);
        throw errorBuilder.build();
      }

      ThreeDsCardState threeDsCardState;
      switch (threeDsState) {
        case "LOCKED":
          threeDsCardState = ThreeDsCardState.LOCKED;
          break;
        case "DELETED":
          threeDsCardState = ThreeDsCardState.DELETED;
          break;
        case "REGISTERED_OTHER_DEVICE":
          threeDsCardState = ThreeDsCardState.REGISTERED_OTHER_DEVICE;
          break;
        case "REGISTERED_THIS_DEVICE":
          threeDsCardState = ThreeDsCardState.REGISTERED_THIS_DEVICE;
          break;
        case "REGISTERED_PHONE":
          threeDsCardState = ThreeDsCardState.REGISTERED_PHONE;
          break;
        case "REGISTERED_EMAIL":
          threeDsCardState = ThreeDsCardState.REGISTERED_EMAIL;
          break;
        case "NOT_REGISTERED":
          threeDsCardState = ThreeDsCardState.NOT_REGISTERED;
          break;
        case "INACTIVE":
          threeDsCardState = ThreeDsCardState.INACTIVE;
          break;
        default:
          ErrorBuilder errorBuilder = ApiException.builder(MwsError.factory.code());
          errorBuilder.message = MessageFormatter.concat("Backend sent unknown 3DS state: ",
              threeDsState);
          throw errorBuilder.build();
      }

      // Target and auth method are copied as received and may be null, which the nullable columns
      // accept.
      String target = dto.getTarget();
      String authMethod = dto.getAuthMethod();
      MwsThreeDsCard value = new MwsThreeDsCard();
      value.state = threeDsCardState;
      value.target = target;
      value.authMethod = authMethod;
      cards.put(entryCardId, value);
    }
    // Runs after every entry is mapped and before the first entity is written.
    CardParser.validate(response.getAdditionalInfo());

    // The second pass writes one new entity per returned card. Its key is the card id from the
    // response, which need not be the requested one.
    for (Map.Entry<String, MwsThreeDsCard> entry : cards.entrySet()) {
      String entryCardId = entry.getKey();
      MwsThreeDsCard value = entry.getValue();
      ThreeDsCardEntity threeDsCardEntity = new ThreeDsCardEntity();
      EntityProxy proxy = threeDsCardEntity.entityProxy;
      proxy.set(ThreeDsCardEntity.CARD_ID, entryCardId);

      String threeDsState2;
      // Relies on ThreeDsCardState declaring its constants in exactly this order. Reordering the
      // enum would store the wrong names, which load would then read back as other states.
      switch (value.state.ordinal()) {
        case 0:
          threeDsState2 = "NOT_REGISTERED";
          break;
        case 1:
          threeDsState2 = "REGISTERED_THIS_DEVICE";
          break;
        case 2:
          threeDsState2 = "REGISTERED_OTHER_DEVICE";
          break;
        case 3:
          threeDsState2 = "REGISTERED_PHONE";
          break;
        case 4:
          threeDsState2 = "REGISTERED_EMAIL";
          break;
        case 5:
          threeDsState2 = "LOCKED";
          break;
        case 6:
          threeDsState2 = "INACTIVE";
          break;
        case 7:
          threeDsState2 = "DELETED";
          break;
        // Reached only if ThreeDsCardState gains more than eight constants.
        default:
          ErrorBuilder errorBuilder = ApiException.builder(ThreeDsError.fromCode(101018));
          errorBuilder.message = "Error while mapping 3DS response card state.";
          throw errorBuilder.build();
      }
      // The stored names are exactly the ones load accepts. For example, REGISTERED_PHONE is
      // written as "REGISTERED_PHONE" and read back as the same constant.
      proxy.set(ThreeDsCardEntity.STATE, threeDsState2);
      proxy.set(ThreeDsCardEntity.TARGET, value.target);
      proxy.set(ThreeDsCardEntity.AUTH_METHOD, value.authMethod);

      StoreMiddleware middleware = new StoreMiddleware(5, entryCardId, threeDsCardEntity);
      this.entityStore.execute(middleware);

      // mark the requested card as synced now
      String shouldForceSyncKey = "threeDsCardIsSyncRequiredPrefix".concat(cardId);
      // These writes happen inside the loop and always use the requested cardId. With three
      // returned cards they run three times, and with an empty map they never run, so no sync time
      // is recorded.
      SharedPrefsStore prefsStore = syncStoreFactory;
      ClockProvider clock = this.timeProvider;
      LoggerFactory.getLogger(EncryptedSyncStore.class);
      PrefsEditor editor = prefsStore.openEditor();
      // The value is the current clock time in milliseconds, stored as a decimal string.
      editor.putString(cardId, String.valueOf(clock.currentMillis()));
      editor.putString(shouldForceSyncKey, String.valueOf(false));
      // Nothing reaches the preferences until this commit.
      editor.commitSync();
    }
  }

  @Override
  public final void clear() {
    // The editor clears every key in this preferences store, including all sync times and
    // force-sync flags, not just the 3DS keys of one card.
    PrefsEditor editor = syncStoreFactory.openEditor();
    editor.editor.clear();
    editor.commitSync();
    entityStore.deleteAll();
  }

  /**
   * Each call returns a new EncryptedSyncStore bound to one card id and its force-sync key.
   */
  @Override
  public final EncryptedSyncStore createObserver(Object o) {
    String cardId = (String) o;
    String forceObserverKey = MessageFormatter.concat("threeDsCardIsSyncRequiredPrefix", cardId);
    SharedPrefsStore prefsStore = syncStoreFactory;
    ClockProvider clock = this.timeProvider;
    return new EncryptedSyncStore(prefsStore, clock, cardId, forceObserverKey);
  }

  // rethrows checked exceptions without declaring them
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    // The cast to the unchecked type variable lets a checked Throwable escape without being
    // declared; the RuntimeException return type only lets callers write "throw sneakyThrow(...)",
    // and no value is ever returned.
    throw (T) thrown;
  }
}
