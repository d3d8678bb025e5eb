@file:JvmName("Scopes")

package scopes

import androidx.activity.ComponentActivity
import app.cardstate.SyncViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

/** The card details screen's card sync view model, from Koin on first use. */
fun createScope(activity: ComponentActivity): Lazy<SyncViewModel> = activity.viewModel<SyncViewModel>()
