/*
 * Shows a fixed error screen for an illegal app instance. onCreate first inflates the binding and
 * sets it as content, then pads the root for the top inset. It then fills two texts and the
 * progress button from string resources. Button clicks go to DispatchingClickListener, built with
 * this activity and 1. The binding is lazy, so the first inflation happens at setContentView, once
 * layoutInflater is available.
 */
package com.albedor.tpmw.authentication.app.presentation.illegalappinstance.view

import insets.installTopInsetPadding
import app.cardtoken.ScreenDependencyProvider
import com.albedor.tpmw.authentication.app.R
import app.login.ui.ProgressButtonLayoutBinding as ActivityIllegalAppInstanceBinding
import app.ui.appinstance.DispatchingClickListener
import strings.string
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import security.preventCapturingScreen

internal class IllegalAppInstanceActivity : AppCompatActivity() {

    companion object {
        /** Extra intent flags the error handlers start this screen with: none. */
        const val NONE = 0

        /** The same, under the name the click listener and dependency provider read. */
        const val NO_VALUE = 0
    }

    val binding by lazy { ActivityIllegalAppInstanceBinding.inflate(layoutInflater) }
    /**
     * The provider is a lazy initializer run on first read only, with no locking, so it should be
     * read from one thread.
     */
    @JvmField val dependency = lazy(LazyThreadSafetyMode.NONE, ScreenDependencyProvider(this, 29))

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(binding.root)
        // The padding goes on the root here, while UserLockedActivity pads only its close button.
        binding.root.installTopInsetPadding()

        preventCapturingScreen { this }

        // The title goes into secondaryText and the message into primaryText.
        binding.secondaryText.text = string(R.string.auth_illegalAppInstance_title)
        binding.primaryText.text = string(R.string.auth_illegalAppInstance_message)
        binding.progressButton.setText(string(R.string.auth_illegalAppInstance_resetAppAction))
        binding.progressButton.setOnClickListener(DispatchingClickListener(this, 1))
    }
}
