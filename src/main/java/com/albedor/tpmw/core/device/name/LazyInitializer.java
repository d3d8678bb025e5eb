/*
 * Builds on first use the objects that DeviceNameStore holds lazily, chosen by kind. Kind 0
 * returns an SLF4J logger for the store's class. Any other kind builds the store from a TaskRunner
 * whose argument is a CryptoConfig and whose receiver is a Context.
 */
package com.albedor.tpmw.core.device.name;

import kotlin.LazyKt;

import android.content.Context;
import android.content.SharedPreferences;

import com.albedor.tpmw.authentication.app.presentation.appauthentication.launch.view.LaunchDependencyProvider;

import app.core4.CryptoConfig;
import app.flow3.TaskRunner;
import app.storage.PrefsMigrator;
import app.storage.PrefsReader;
import app.storage.SharedPrefsStore;
import app.di9.NullaryFunction;

import org.slf4j.LoggerFactory;

public final class LazyInitializer implements NullaryFunction {
	public final int kind;

	public final Object source;

	public LazyInitializer(Object source, int kind) {
		this.kind = kind;
		this.source = source;
	}

	@Override
	public final Object invoke() {
		switch (kind) {
			case 0:
				return LoggerFactory.getLogger(((DeviceNameStore) source).getClass());
			default:
				TaskRunner component = (TaskRunner) source;
				CryptoConfig cryptoConfig = (CryptoConfig) component.argument;
				Context context = (Context) component.receiver;
				// Uses a private preferences file that PrefsReader reads through the
				// CryptoConfig's string crypto service.
				SharedPreferences preferences = context.getSharedPreferences(
						"deviceNameRepository",
						Context.MODE_PRIVATE
				);
				PrefsReader reader = new PrefsReader(
						preferences,
						cryptoConfig.stringCryptoService
				);
				// The new store's backing is itself created lazily by LaunchDependencyProvider.
				SharedPrefsStore store = new SharedPrefsStore(LazyKt.lazy(new LaunchDependencyProvider(
								11,
								context,
								"0e106c1a-4303-4bd1-a03c-4abe9499acd5"
						)
				));
				// Existing entries are migrated into the new store before it is returned. Because
				// Kotlin's Lazy caches the result, this runs once for each DeviceNameStore.
				PrefsMigrator.migrate(reader, store);
				return store;
		}
	}
}
