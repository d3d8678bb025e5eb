package com.albedor.sxb.app

import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import app.channel.CardEventChannel
import app.coroutine.IntentLauncher
import app.dispatch3.IndexedProvider
import app.events4.LoginEventLogger
import app.main.collectWhileCreated
import app.preferences.FlagResetter
import auth2.NotificationChannelCleanupTask
import auth2.SecretStoreWriteTask
import auth2.SignOutCleanupTask
import app.steps.Config
import app.steps.StepExecutorActivity
import auth.registration.PushNotificationEnablerCheck
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import promotion.AppCacheLoader

class MainActivity : StepExecutorActivity(0) {

    private val presenter: Config by lazy { IndexedProvider(this, 28).invoke() as Config }
    /**
     * The start actions and the event channel, each injected from Koin on first read;
     * IndexedProvider(28) lists the actions in the order they run.
     */
    @JvmField val eventChannel: Lazy<CardEventChannel> = inject()
    @JvmField val dependency1: Lazy<LoginEventLogger> = inject()
    @JvmField val dependency2: Lazy<PushNotificationEnablerCheck> = inject()
    @JvmField val dependency3: Lazy<IntentLauncher> = inject()
    @JvmField val dependency4: Lazy<AppCacheLoader> = inject()
    @JvmField val dependency5: Lazy<NotificationChannelCleanupTask> = inject()
    @JvmField val dependency6: Lazy<FlagResetter> = inject()
    @JvmField val dependency7: Lazy<SignOutCleanupTask> = inject()
    @JvmField val dependency8: Lazy<SecretStoreWriteTask> = inject()

    override fun getConfig(): Config = presenter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The events run in lifecycleScope, so their collection ends when the activity is destroyed.
        lifecycleScope.launch { collectWhileCreated() }
    }
}
