package com.albedor.tpmw.core.app.presentation.reset.view

import androidx.activity.ComponentActivity
import app.localization2.TpmwBaseLocalization
import app.reset.events.AppResetViewModel
import org.koin.android.ext.android.getKoinScope
import org.koin.core.annotation.KoinInternalApi
import org.koin.androidx.viewmodel.ext.android.getViewModel

/** What the app reset screen needs: the button texts and the reset view model. */
class ObdaLinProvider(val localization: TpmwBaseLocalization, val viewModel: AppResetViewModel)

/** Resolves the reset screen's [ObdaLinProvider] from the activity's Koin scope. */
@OptIn(KoinInternalApi::class)
class ObdaLinProviderFactory(private val activity: ComponentActivity) {
    fun create(owner: ComponentActivity): ObdaLinProvider = ObdaLinProvider(
        activity.getKoinScope().get(TpmwBaseLocalization::class),
        owner.getViewModel<AppResetViewModel>(),
    )
}
