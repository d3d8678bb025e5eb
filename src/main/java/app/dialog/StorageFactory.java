/*
 * Creates the storage-level Koin definitions from one Android Context, picked by caseIndex: a
 * ServiceHolder over a timed preference store, a FlagStore, a SharedPrefsClearer, the context cast
 * to Application, or the context itself. The three stores each open a private SharedPreferences
 * file under a distinct fixed name, so they never share keys.
 */
package app.dialog;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import app.auth9.FlagStore;
import app.auth9.ServiceHolder;
import app.auth9.SharedPrefsClearer;

import auth.storage.PreferenceStore;
import auth.storage.TimedValueStore;

import java.util.UUID;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class StorageFactory implements Function2 {
	public final Context context;

	public final int caseIndex;

	public StorageFactory(final Context context, final int caseIndex) {
		this.caseIndex = caseIndex;
		this.context = context;
	}

	@Override public final Object invoke(final Object singleParams, final Object params) {
		switch (caseIndex) {
			case 0:
				Scope scope5 = (Scope) singleParams;
				ParametersHolder parameters5 = (ParametersHolder) params;
				Intrinsics.checkNotNullParameter(scope5, "$this$single");
				Intrinsics.checkNotNullParameter(parameters5, "it");

				// UUID.fromString throws IllegalArgumentException on malformed text, so this
				// literal must stay a valid UUID. Its string form serves both as the preferences
				// file name and as the PreferenceStore's second argument.
				UUID uuid = UUID.fromString("3fdeed6f-e0a9-4a7f-a023-111835679d1a");

				Intrinsics.checkNotNull(uuid);

				String uuidString = uuid.toString();
				Intrinsics.checkNotNullExpressionValue(uuidString, "toString(...)");
				// MODE_PRIVATE keeps the file readable only by this app; changing any of these
				// names opens a different file and leaves stored values behind.
				SharedPreferences prefs = context.getSharedPreferences(uuidString, Context.MODE_PRIVATE);
				PreferenceStore preferenceStore = new PreferenceStore(prefs, uuidString);

				// The same UUID object goes to the TimedValueStore, which the ServiceHolder
				// returned by this definition wraps in turn.
				TimedValueStore timedValueStore = new TimedValueStore(uuid, preferenceStore);

				ServiceHolder serviceHolder = new ServiceHolder(timedValueStore);
				return serviceHolder;

			case 1:
				Scope scope6 = (Scope) singleParams;
				ParametersHolder parameters6 = (ParametersHolder) params;
				Intrinsics.checkNotNullParameter(scope6, "$this$single");
				Intrinsics.checkNotNullParameter(parameters6, "it");

				SharedPreferences sharedPrefs = context.getSharedPreferences("5377522c-949d-11ec-b909-0242ac120002", Context.MODE_PRIVATE);

				Intrinsics.checkNotNullExpressionValue(sharedPrefs, "getSharedPreferences(...)");

				FlagStore flagStore = new FlagStore(sharedPrefs);

				return flagStore;

			case 2:
				Scope scope7 = (Scope) singleParams;
				ParametersHolder parameters7 = (ParametersHolder) params;
				Intrinsics.checkNotNullParameter(scope7, "$this$single");
				Intrinsics.checkNotNullParameter(parameters7, "it");

				SharedPreferences sharedPrefs2 = context.getSharedPreferences("72daf3fb-bc79-4ea3-afe9-e6d4e3b5a055", Context.MODE_PRIVATE);

				Intrinsics.checkNotNullExpressionValue(sharedPrefs2, "getSharedPreferences(...)");

				SharedPrefsClearer prefsClearer = new SharedPrefsClearer(sharedPrefs2);

				return prefsClearer;

			case 3:
				Scope scope8 = (Scope) singleParams;
				ParametersHolder parameters8 = (ParametersHolder) params;
				Intrinsics.checkNotNullParameter(scope8, "$this$single");
				Intrinsics.checkNotNullParameter(parameters8, "it");

				// Throws ClassCastException unless the factory was built with the Application
				// context itself.
				return (Application) context;
			// Every index other than 0 to 3 ends here and yields the context unchanged.
			default:
				Scope scope9 = (Scope) singleParams;
				ParametersHolder parameters9 = (ParametersHolder) params;
				Intrinsics.checkNotNullParameter(scope9, "$this$single");
				Intrinsics.checkNotNullParameter(parameters9, "it");

				return context;
		}
	}
}
