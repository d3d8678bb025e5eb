package com.albedor.tpmw.core.device.name;

import devicelookup.DeviceNameTask;

import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import callbacks.DeviceNameCallback;
import app.cache3.LoaderContext;

import com.google.common.util.concurrent.SettableFuture;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

/**
 * Device Name Resolver
 * Defines the API implementation of Device Name Component.
 * Provides methods to resolve current device's name.
 */
public final class DeviceNameResolver implements DeviceNameApi, DeviceNameCallback {

	/**
	 * Android context, or the future that receives the resolved device name.
	 */
	public final Object appContext;

	/**
	 * @param appContext Android context, or the future that receives the resolved device name.
	 */
	public DeviceNameResolver(Object appContext) {
		this.appContext = appContext;
	}

	/**
	 * Retrieves a human readable device name.
	 *
	 * @return Device name
	 */
	public String getDeviceName() {
		// A second resolver wrapping this future is passed to the lookup as its callback.
		SettableFuture<String> deviceNameFuture = SettableFuture.create();
		// Only an instance built with a Context can call this. On one built with the future, the
		// cast throws ClassCastException.
		Context context = ((Context) appContext).getApplicationContext();
		LoaderContext request = new LoaderContext();
		request.context = context;
		request.handler = new Handler(context.getMainLooper());
		DeviceNameResolver nameLoader =
				new DeviceNameResolver(deviceNameFuture);
		// Falls back to Build.DEVICE and Build.MODEL when the request carries neither codename nor
		// model.
		if (request.codename == null && request.model == null) {
			request.codename = Build.DEVICE;
			request.model = Build.MODEL;
		}
		DeviceNameTask deviceNameLoader =
				new DeviceNameTask(request, nameLoader);

		// On the main thread the lookup runs on a separate thread
		if (Looper.myLooper() != Looper.getMainLooper()) {
			// Off the main thread, the lookup runs inline on the caller's thread.
			deviceNameLoader.run();
		} else {
			Thread t = new Thread(deviceNameLoader);
			t.start();
		}
		String deviceName;
		try {
			// Waits at most 5 seconds, including when called on the main thread.
			deviceName = deviceNameFuture.get(5, TimeUnit.SECONDS);
		} catch (InterruptedException | ExecutionException | TimeoutException e) {
			DeviceNameService.logger.error(
                    "Failed to retrieve device name.", e);
			// Any interruption, lookup failure or timeout yields MANUFACTURER, a space, then
			// MODEL.
			deviceName = Build.MANUFACTURER + " " + Build.MODEL;
		}
		return deviceName;
	}

	/** The lookup's answer to the resolver built with the future: completes that future. */
	@Override
	@SuppressWarnings("unchecked")
	public void onFinished(String deviceName, Exception error) {
		SettableFuture<String> deviceNameFuture = (SettableFuture<String>) appContext;
		if (error != null) {
			deviceNameFuture.setException(error);
		} else {
			deviceNameFuture.set(deviceName);
		}
	}
}
