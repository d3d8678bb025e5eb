package com.albedor.sxb.tokenization.presentation.details

import android.content.Context
import android.widget.ImageView
import androidx.annotation.DrawableRes
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.viewModelScope
import app.cardtoken.DetailsOption
import app.dispatch2.deleteToken
import app.dispatch2.newState
import app.markers6.DateStyle
import app.markers6.DateTimeLabelFormatter
import coil.ImageLoader
import coil.load
import com.albedor.sxb.tokenization.R
import com.albedor.sxb.tokenization.domain.model.CardToken
import com.albedor.tpmw.ui.components.util.StringConfig
import dates.DateFormats
import dates.parseDate
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.launch
import org.koin.core.context.GlobalContext
import uimodel.CardStatus
import java.util.Locale

/*
 * What SxbCardTokenDetailsFragment reads from CardTokenDetailsViewModel: the data states
 * (ShowTokenData) of its state as the screen's view state, its one action button, and the
 * outcomes of a status change or deletion as effects.
 */

/** The data states of [CardTokenDetailsViewModel.state]; its outcomes go to [effect]. */
internal val CardTokenDetailsViewModel.viewState: Flow<ShowTokenData>
    get() = (state as Flow<*>).filterIsInstance<ShowTokenData>()

/**
 * The screen's one action button: the primary (suspend or activate) button, or, while that is
 * hidden, the secondary (delete) one.
 */
internal val CardTokenDetailsViewModel.actionButtons: Flow<DetailsButtonState.ButtonState>
    get() = viewState.map {
        if (it.primaryButton != DetailsButtonState.HiddenAction) it.primaryButton else it.secondaryButton
    }

/** The outcome of a status change or deletion, as the info page that shows it. */
internal val CardTokenDetailsViewModel.effect: LiveData<Any>
    get() = (state as Flow<*>).mapNotNull<Any?, Any> { outcome ->
        when (outcome) {
            DetailsOption.tokenActivated -> LearnMoreAction(
                R.drawable.sxb_ok,
                StringConfig(R.string.sxb_tokenization_detailsJalraNixTokenActivatedTitle).getText(),
                StringConfig(R.string.sxb_tokenization_detailsJalraNixTokenActivatedDescription).getText(),
            )
            DetailsOption.tokenDeleted -> LearnMoreAction(
                R.drawable.sxb_ok,
                StringConfig(R.string.sxb_tokenization_detailsJalraNixTokenDeletedTitle).getText(),
                StringConfig(R.string.sxb_tokenization_detailsJalraNixTokenDeletedDescription).getText(),
            )
            DetailsOption.tokenSuspended -> LearnMoreAction(
                R.drawable.sxb_ok,
                StringConfig(R.string.sxb_tokenization_detailsJalraNixTokenSuspendedTitle).getText(),
                StringConfig(R.string.sxb_tokenization_detailsJalraNixTokenSuspendedDescription).getText(),
            )
            else -> null
        }
    }.asLiveData()

/** A tap on the button that shows [state]'s action, as ClickHandler's kind 5 does it. */
internal fun CardTokenDetailsViewModel.onButtonClicked(state: DetailsButtonState.ShowText) {
    when (state.action) {
        CardToken.AllowedAction.DELETE -> {
            mutableState.value = newState(isLoading = true)
            viewModelScope.launch { deleteToken() }
        }
        CardToken.AllowedAction.BLOCK -> onStatusChanged(CardToken.Status.SUSPENDED)
        CardToken.AllowedAction.UNBLOCK -> onStatusChanged(CardToken.Status.ACTIVE)
    }
}

/** The info page to show: its icon, title and description. */
internal class LearnMoreAction(@DrawableRes val icon: Int, val title: String, val description: String)

/** Ends the tokenization screens. */
internal object Dismiss

/** The link to more information shows only for a token that its issuer suspended. */
internal val ShowTokenData.isLearnMoreEnabled: Boolean
    get() = uiCardToken.status == CardStatus.SUSPENDED_BY_ISSUER

/** The token data holds no image address of the device, so its icon shows. */
internal val ShowTokenData.url: String?
    get() = null

/** The icon of the token's device type. */
internal val ShowTokenData.fallbackIcon: Int
    get() = uiCardToken.deviceInfo.iconRes

/**
 * The rows in their order: the device (its name, else its type; no row without either), the
 * date the token was added (in the device's locale; empty when the token has none) and its status.
 */
internal val ShowTokenData.details: Map<StringConfig, StringConfig>
    get() {
        val device = uiCardToken.deviceInfo.deviceName ?: uiCardToken.deviceInfo.deviceType
        val date = uiCardToken.provisioningDate
        val dateAdded = if (date.isNullOrBlank()) "" else
            DateTimeLabelFormatter(GlobalContext.get().get<Context>(), Locale.getDefault(), DateStyle.SHORT, null, null, 120)
                .format(parseDate(date, DateFormats.YYYY_MM_DD_DASH).time)
        val rows = LinkedHashMap<StringConfig, StringConfig>()
        if (device != null) rows[StringConfig(R.string.sxb_cardSetting_tokenDeviceName)] = StringConfig(value = device)
        rows[StringConfig(R.string.sxb_tokenization_detailsDateAdded)] = StringConfig(value = dateAdded)
        rows[StringConfig(R.string.sxb_tokenization_detailsStatusLabel)] = StringConfig(uiCardToken.statusLabelRes)
        return rows
    }

/** The text of this config. */
internal fun StringConfig.resolveString(): String = getText()

/** A row of the key-value list with both texts resolved. */
internal fun KeyValueItem(key: String, value: String) =
    app.ui.keyvalue.KeyValueItem(StringConfig(value = key), value, null, 12)

/** Loads [url] into this view with [imageLoader], showing [fallbackIcon] meanwhile, on failure and without an address. */
internal fun ImageView.loadImage(url: String?, @DrawableRes fallbackIcon: Int, imageLoader: ImageLoader) {
    load(url, imageLoader) {
        placeholder(fallbackIcon)
        error(fallbackIcon)
        fallback(fallbackIcon)
    }
}

/** Collects this flow in [owner]'s scope while it is at least STARTED, without suspending the caller. */
internal fun <T> Flow<T>.launchAndCollect(owner: LifecycleOwner, action: (T) -> Unit): Job =
    owner.lifecycleScope.launch {
        owner.repeatOnLifecycle(Lifecycle.State.STARTED) { collect { action(it) } }
    }
