/*
 * Keeps a logger and a preferences store, each created lazily through LazyInitializer: kind 0
 * builds the logger and kind 1 builds the store from the TaskRunner. clear wipes the stored
 * entries.
 */
package com.albedor.tpmw.core.device.name;

import kotlin.Lazy;
import kotlin.LazyKt;

import app.flow3.TaskRunner;
import app.monitor.CacheCleaner;
import app.storage.PrefsEditor;
import app.storage.SharedPrefsStore;

public final class DeviceNameStore implements CacheCleaner {
	public final Lazy logger;
	public final Lazy repository;

	public DeviceNameStore(TaskRunner component) {
		this.logger = LazyKt.lazy(new LazyInitializer(this, 0));
		this.repository = LazyKt.lazy(new LazyInitializer(component, 1));
	}

	@Override
	public final synchronized void clear() {
		// The first access builds the store and runs its migration, so clear can trigger that
		// setup.
		PrefsEditor editor =
				((SharedPrefsStore) repository.getValue()).openEditor();
		editor.editor.clear();
		// Commits synchronously, so the entries are gone when clear returns.
		editor.commitSync();
	}
}
