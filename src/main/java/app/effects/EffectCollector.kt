package app.effects

import app.crash.CrashException as AdditionalInfoParsingException
import app.account.ClearedValue
import app.account.CurrentValue
import app.account.DefaultValue
import app.account.SettingNewValue
import app.account.StringRemoteSetting
import app.blocking.model.AdditionalInfo
import app.blocking.model.DetailState
import app.cards.state.Synced
import app.messages2.EagerSharingPolicy
import app.messages2.LazySharingPolicy
import app.syleto.Available as OwnerList
import app.polling.SuccessState
import com.google.gson.Gson
import com.google.gson.JsonElement
import session.SessionRequest
import com.albedor.sxb.app.features.garrefen.domain.model.SxbGeoLocation
import com.albedor.sxb.app.features.cardsettings.presentation.CardNotificationChannel
import app.garrefen.domain.GeoLocationSettings as AllowedRegions
import app.garrefen.domain.GeoLocationLoaded as BooleanCheck
import app.garrefen.domain.GeoLocationLoading as ConfirmClickListener
import app.garrefen.domain.GeoLocationFailed as DetailsEffect
import app.garrefen.domain.GeoLocationIdle as Exported
import kotlinx.coroutines.flow.FlowCollector
import messagecenter.MessageCenterFlow
import notificationsettings.OpenNotificationSettings

/**
 * Adapts a flow of remote settings into region effects, or hands every value to one of the
 * numbered collectors when the constructor number selects one. The choice is made once at
 * construction and stays fixed. Any number not listed picks EffectCollector17. The values passed
 * to emit must fit the chosen collector's input type, because the cast below is unchecked.
 */
internal class EffectCollector(private val delegate: FlowCollector<Any?>, kind: Int) : FlowCollector<Any?> {
    /** The callers pick the collector by number: 0 is this mapping, n is EffectCollector<n>. */
    @Suppress("UNCHECKED_CAST")
    private val other = when (kind) {
        0 -> null
        1 -> EffectCollector1(delegate)
        2 -> EffectCollector2(delegate)
        3 -> EffectCollector3(delegate)
        4 -> EffectCollector4(delegate)
        5 -> EffectCollector5(delegate)
        6 -> EffectCollector6(delegate)
        7 -> EffectCollector7(delegate)
        8 -> EffectCollector8<Any>(delegate)
        9 -> EffectCollector9(delegate)
        10 -> EffectCollector10(delegate)
        11 -> EffectCollector11(delegate)
        12 -> EffectCollector12(delegate)
        14 -> EffectCollector14(delegate)
        15 -> EffectCollector15(delegate)
        16 -> EffectCollector16(delegate)
        else -> EffectCollector17(delegate)
    } as FlowCollector<Any?>?

    override suspend fun emit(value: Any?) {
        // When a numbered collector exists, each value goes only to it and the region mapping
        // below runs only for kind 0.
        other?.let { return it.emit(value) }
        // The value must be a StringRemoteSetting or the cast throws. Any state outside the four
        // handled cases throws NoWhenBranchMatchedException. For example, CurrentValue("EUROPE")
        // becomes BooleanCheck(SxbGeoLocation.EUROPE), while CurrentValue("ASIA") becomes
        // Exported.
        val effect = when (val state = (value as StringRemoteSetting).state) {
            // unknown region names fall back to the same effect as the default value
            is CurrentValue ->
                when (state.value) {
                    "EUROPE" -> SxbGeoLocation.EUROPE
                    "SWITZERLAND_AND_LIECHTENSTEIN" -> SxbGeoLocation.SWITZERLAND_AND_LIECHTENSTEIN
                    "WORLDWIDE" -> SxbGeoLocation.WORLDWIDE
                    else -> null
                }?.let(::BooleanCheck) ?: Exported

            DefaultValue -> Exported

            is SettingNewValue -> ConfirmClickListener

            // A cleared setting maps to its own effect, kept apart from the default case.
            ClearedValue -> DetailsEffect
            else -> throw NoWhenBranchMatchedException()
        }
        // The effect is wrapped with the setting's id, so the receiver can tell which setting
        // produced it.
        delegate.emit(AllowedRegions(value.id, effect))
    }
}

/**
 * Acts as a type filter: values that are not SuccessState are dropped silently and never reach the
 * delegate. Collectors 4, 5, 6, 7, 11, 12, 15 and 16 follow the same pattern for their own types.
 */
internal class EffectCollector1(private val delegate: FlowCollector<SuccessState>) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        if (value is SuccessState) {
            delegate.emit(value)
        }
    }
}

internal class EffectCollector2<T>(
    private val delegate: FlowCollector<T>,
) : FlowCollector<SuccessState> {
    override suspend fun emit(value: SuccessState) {
        // Because of type erasure, this cast is not checked here. A data value of the wrong type
        // only fails later, in whatever code uses it as T.
        delegate.emit(value.data as T)
    }
}

internal class EffectCollector3(private val delegate: FlowCollector<CardNotificationChannel>) :
    FlowCollector<OpenNotificationSettings> {
    override suspend fun emit(value: OpenNotificationSettings) {
        // The contents of the incoming value are ignored, so every event emits the same channel
        // constant.
        delegate.emit(CardNotificationChannel.SYSTEM_PUSH_NOTIFICATION_ON_TRANSACTION_CHANNEL)
    }
}

internal class EffectCollector4(private val delegate: FlowCollector<Synced>) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        if (value is Synced) {
            delegate.emit(value)
        }
    }
}

internal class EffectCollector5(private val delegate: FlowCollector<Synced>) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        if (value is Synced) {
            delegate.emit(value)
        }
    }
}

internal class EffectCollector6(private val delegate: FlowCollector<Synced>) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        if (value is Synced) {
            delegate.emit(value)
        }
    }
}

internal class EffectCollector7(private val delegate: FlowCollector<Synced>) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        if (value is Synced) {
            delegate.emit(value)
        }
    }
}

internal class EffectCollector8<T : Any>(
    private val delegate: FlowCollector<T>,
) : FlowCollector<T?> {
    override suspend fun emit(value: T?) {
        // Null values are skipped, so the delegate only ever sees non-null T.
        value?.let { delegate.emit(it) }
    }
}

internal class EffectCollector9(private val delegate: FlowCollector<Boolean>) : FlowCollector<Int> {
    override suspend fun emit(value: Int) {
        // Only positive counts give true. For example, 3 gives true, while 0 and -1 give false.
        delegate.emit(value > 0)
    }
}

internal class EffectCollector10(private val delegate: FlowCollector<Boolean>) : FlowCollector<Int> {
    override suspend fun emit(value: Int) {
        delegate.emit(value > 0)
    }
}

internal class EffectCollector11(private val delegate: FlowCollector<Synced>) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        if (value is Synced) {
            delegate.emit(value)
        }
    }
}

internal class EffectCollector12(private val delegate: FlowCollector<Synced>) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        if (value is Synced) {
            delegate.emit(value)
        }
    }
}

internal class EffectCollector13(
    private val delegate: FlowCollector<Boolean>,
    source: MessageCenterFlow,
) : FlowCollector<Synced> {
    /**
     * Emits exactly one Boolean for each Synced value. any stops at the first card whose
     * messageCenter actions include SHOW_MESSAGE_CENTER. A card with no messageCenter key gives an
     * empty list, so it counts as false.
     */
    override suspend fun emit(value: Synced) {
        // true when any card's additional info asks to show the message center
        delegate.emit(
            (value.cards as List<SessionRequest>).any { session ->
                val detailStates = try {
                    (session.additionalInfo["messageCenter"] as JsonElement?)
                        ?.let { Gson().fromJson(it, AdditionalInfo.MessageCenter::class.java) }
                        ?.actions
                        ?.map { action ->
                            when (action) {
                                // This when is exhaustive over the Action entries, so every parsed
                                // action maps to a DetailState with no else branch.
                                AdditionalInfo.MessageCenter.Action.SHOW_MESSAGE_CENTER -> DetailState.SHOW_MESSAGE_CENTER
                            }
                        } ?: emptyList()
                } catch (e: Exception) {
                    // Any failure while reading or parsing a card's messageCenter entry is
                    // rethrown wrapped, so one malformed card aborts the whole emission instead of
                    // counting as false.
                    throw AdditionalInfoParsingException("Failed to parse additional info messageCenter", e)
                }
                detailStates.contains(DetailState.SHOW_MESSAGE_CENTER)
            },
        )
    }
}

/**
 * The first element of the pair is discarded, and only the second element is passed on, even when
 * it is null.
 */
internal class EffectCollector14(private val delegate: FlowCollector<Any?>) : FlowCollector<Pair<*, *>> {
    override suspend fun emit(value: Pair<*, *>) {
        delegate.emit(value.second)
    }
}

internal class EffectCollector15(private val delegate: FlowCollector<OwnerList>) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        if (value is OwnerList) {
            delegate.emit(value)
        }
    }
}

/**
 * The fully qualified name is needed because the imported Synced refers to app.cards.state.Synced,
 * which is a different type.
 */
internal class EffectCollector16(private val delegate: FlowCollector<app.cardstate.Synced>) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        if (value is app.cardstate.Synced) {
            delegate.emit(value)
        }
    }
}

internal class EffectCollector17(
    private val delegate: FlowCollector<Any>,
) : FlowCollector<List<*>> {
    override suspend fun emit(value: List<*>) {
        delegate.emit(
            if (value.isEmpty()) {
                LazySharingPolicy()
            } else {
                EagerSharingPolicy()
            },
        )
    }
}
