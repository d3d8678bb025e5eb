/*
 * Turns a card settings marker into a stream of screen states. An unloaded marker yields its
 * stored state once. A loaded one observes six remote settings for the card's owner and combines
 * them with the card. The combining step receives those six values as an array and emits one
 * AvailableState2 for each array. Both steps run through the same invoke, chosen by variant, so
 * the type of target depends on which step an instance serves.
 */
package com.albedor.sxb.app.features.cardsettings.presentation

import session.SessionRequest
import app.regions.AllowedRegions as SxbGeoLocationRemoteSetting
import app.account.CurrencyRemoteUpdate as CurrencyRemoteSetting
import app.account.RemoteSwitch as SwitchRemoteSetting
import geolocation.GeoLocationSettingFlow
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import app.remote.settings.RemoteSettingsId
import app.flow.dispatch.ForwardingCollector as CombinedSettingsFlow
import kotlinx.coroutines.flow.flowOf
import settingsflow.ThresholdSettingFlow

/**
 * Two flow steps sharing one class: [variant] 0 turns a [CardSettingsMarker] into the flow of its
 * settings ([target] is the [CardSettingsViewModel]), any other variant builds the
 * [AvailableState2] from the combined setting values ([target] is the card's [SessionRequest]).
 */
class CardSettingsCoroutine(

    val variant: Int,

    val target: Any?

) : suspend (FlowCollector<Any?>, Any?) -> Unit {

    /** The form the flows are built with (variant, target, completion); the completion is the compiler's. */
    constructor(variant: Int, target: Any?, @Suppress("UNUSED_PARAMETER") completion: Any?) : this(variant, target)

    /**
     * Every cast here is unchecked: if value and target don't match the variant, invoke throws
     * ClassCastException before it emits anything.
     */
    override suspend fun invoke(collector: FlowCollector<Any?>, value: Any?) {
        when (variant) {
            0 -> {
                // A marker of neither subtype throws NoWhenBranchMatchedException, so a new marker
                // subtype needs its own branch here.
                val flow: Flow<*> = when (val marker = value as CardSettingsMarker) {
                    is NotLoadedCardState -> {
                        flowOf(marker.state)
                    }
                    is LoadedCardState -> {
                        val owner = marker.owner
                        val card = marker.card
                        val viewModel = target as CardSettingsViewModel

                        // Each key string picks one remote setting for the owner, so a mistyped
                        // name still compiles and observes a different key.
                        val ecommerceKey = RemoteSettingsId(owner, "ecommerceToggleEnabled")
                        val cardSettingsUseCase = viewModel.cardSettingsUseCase
                        val ecommerceFlow = cardSettingsUseCase.setting.observeCards(ecommerceKey)
                        val atmKey = RemoteSettingsId(owner, "atmToggleEnabled")
                        val repository = cardSettingsUseCase.setting
                        val atmFlow = repository.observeCards(atmKey)
                        val gamblingFlow = repository.observeCards(RemoteSettingsId(owner, "gamblingAndBettingToggleEnabled"))
                        val contactlessFlow = repository.observeCards(RemoteSettingsId(owner, "contactlessToggleEnabled"))

                        val regionKey = RemoteSettingsId(owner, "allowedRegion")
                        // The allowed region is read from the card details use case's toggles, not
                        // from cardSettingsUseCase like the four card toggles.
                        val regionSource = viewModel.cardDetailsUseCase.source.setting.observeToggles(regionKey)
                        val regionFlow = GeoLocationSettingFlow(regionSource, 0)

                        val thresholdKey = RemoteSettingsId(owner, "transactionNotificationThreshold")
                        val helpUseCase = viewModel.helpUseCase
                        // A new flag for each loaded marker, starting true. ThresholdSettingFlow
                        // gets it by reference, so it can read and change it from inside that
                        // flow.
                        val isFirst = Ref.BooleanRef()
                        isFirst.element = true
                        val thresholdSource = helpUseCase.repository.repository.observeUpdates(thresholdKey)

                        // This array order sets each value's index in the else branch below, so
                        // both must be reordered together.
                        val flows = arrayOf<Flow<*>>(
                            ecommerceFlow,
                            atmFlow,
                            gamblingFlow,
                            contactlessFlow,
                            regionFlow,
                            ThresholdSettingFlow(thresholdSource, helpUseCase, isFirst, thresholdKey)
                        )
                        CombinedSettingsFlow(12, flows, card)
                    }
                    else -> throw NoWhenBranchMatchedException()
                }
                // emitAll suspends until the chosen flow completes, which for a loaded card lasts
                // as long as the observers keep emitting.
                collector.emitAll(flow)
            }
            else -> {
                // Values arrive in the order of the combined flows above.
                val values = value as Array<*>
                // The first four casts share one type, so swapping two of their indexes passes
                // silently; only the region and threshold casts would catch a shift.
                val ecommerce = values[0] as SwitchRemoteSetting
                val atm = values[1] as SwitchRemoteSetting
                val gambling = values[2] as SwitchRemoteSetting
                val contactless = values[3] as SwitchRemoteSetting
                val allowedRegion = values[4] as SxbGeoLocationRemoteSetting
                val threshold = values[5] as CurrencyRemoteSetting
                // Here target is the card this step was built with, not the view model that
                // variant 0 uses.
                val card = target as SessionRequest
                collector.emit(
                    AvailableState2(card, ecommerce, atm, gambling, contactless, allowedRegion, threshold)
                )
            }
        }
    }
}
