/*
 * A single class implements many one-method callback interfaces, and the int variant picks what
 * each method does. extract reports app and device facts for Firebase platform info: target SDK,
 * minimum SDK, a device form factor, or the sanitized installer package. call and dispatch fire
 * one event on a listener whose type the variant fixes; create returns one of three Firebase
 * transport factories; and onApplyWindowInsets pads a view's bottom from the insets. The two
 * mappers, get and getResult ignore the variant, and getResult also writes a shared static
 * counter.
 */
package app.di.definitions;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.view.View;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

import callbacks.CallbackHandler;

import cancelui.CancelView;

import com.google.firebase.FirebaseCommonRegistrarAccess;
import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;
import com.google.firebase.datatransport.TransportRegistrarAccess;

import completion.CompletionAction;

import app.auth8.JwePayload;

import dialogui.DialogView;

import dispatch.ListenerDispatcher;

import app.event.EventAction;

import flowstate.FlowCounters;

import flowui.FlowView;

import identifiers.ContextMapper;
import credentials.IdentifierContext;
import credentials.IdentifierMap;
import identifiers.IdentifierMapper;

import app.cards.ImageLoadObservable;

import kotlin.jvm.internal.Intrinsics;

import listeners.ListenerCaller;

import notifications.NotificationAction;

import observers.ObserverAction;

import otp.events.OtpSheetEvents;

import pinui.PinView;

import com.google.firebase.platforminfo.LibraryVersionComponent.VersionExtractor;

import reactive.ReactiveAction;
import reactive.ReactiveConsumer;

import results.ResultSource;

import app.auth.events.AuthEvents;

import suppliers.PayloadSupplier;

import tasks.TaskAction;

import watchers.WatcherAction;

public final class MultiPurposeHandler implements CallbackHandler, WatcherAction, ReactiveAction, ReactiveConsumer, NotificationAction, EventAction, OnApplyWindowInsetsListener, ObserverAction, ListenerDispatcher, ListenerCaller, ComponentFactory, TaskAction, IdentifierMapper, ContextMapper, ResultSource, CompletionAction, VersionExtractor<Context>, PayloadSupplier, auth.component.AuthComponentFactory, app.identifiers.IdentifiersAuthModule, app.auth.credentials.CredentialsAuthOwner, app.auth.credentials.CredentialsCallback {
    /**
     * Set once at construction. Each method reads its own values, for example 10 to 12 in extract
     * and 16 and 17 in create, and every other value falls to that method's default branch.
     */
    public final int variant;

    public MultiPurposeHandler(int i) {
        this.variant = i;
    }

    @Override
    public final IdentifierMap mapIdentifiers(IdentifierMap identifierMap) {
        // Returns the same map object it was given.
        return identifierMap;
    }

    @Override
    public final String extract(Context context) {
        switch (this.variant) {
            case 10:
                ApplicationInfo applicationInfo = context.getApplicationInfo();
                // Gives an empty string rather than null when the application info is missing.
                return applicationInfo != null ? String.valueOf(applicationInfo.targetSdkVersion) : "";
            case 11:
                ApplicationInfo applicationInfo2 = context.getApplicationInfo();
                return applicationInfo2 != null ? String.valueOf(applicationInfo2.minSdkVersion) : "";
            case 12:
                // Features are checked in a fixed order, so a device reporting both television and
                // watch yields "tv"; no match gives an empty string.
                return context.getPackageManager().hasSystemFeature("android.hardware.type.television") ? "tv" : context.getPackageManager().hasSystemFeature("android.hardware.type.watch") ? "watch" : context.getPackageManager().hasSystemFeature("android.hardware.type.automotive") ? "auto" : context.getPackageManager().hasSystemFeature("android.hardware.type.embedded") ? "embedded" : "";
            default:
                // Reached by every variant other than 10 to 12. A null installer name, meaning the
                // installer is unknown, yields an empty string, and any other name goes through
                // sanitizeValue.
                String installerPackageName = context.getPackageManager().getInstallerPackageName(context.getPackageName());
                return installerPackageName != null ? FirebaseCommonRegistrarAccess.sanitizeValue(installerPackageName) : "";
        }
    }

    @Override
    public final IdentifierContext mapContext(IdentifierContext identifierContext) {
        IdentifierContext identifierContext2 = identifierContext;
        return identifierContext2;
    }

    @Override
    public final void call(Object obj) {
        // Variant 4 completes a flow listener and 6 cancels a cancel-view listener; any other
        // value treats the argument as a dialog listener, so a mismatched argument fails with
        // ClassCastException.
        switch (this.variant) {
            case 4:
                ((FlowView.Listener) obj).onComplete();
                return;
            case 6:
                ((CancelView.Listener) obj).onCancel();
                return;
            default:
                ((DialogView.Listener) obj).onCancel();
                return;
        }
    }

    @Override
    public final void dispatch(Object obj) {
        // The argument's type must match the variant: 5 an image-load callback, 15 an auth
        // listener, 19 and 20 the OTP sheet's resend and close, and anything else a PIN view
        // listener.
        switch (this.variant) {
            case 5:
                ((ImageLoadObservable.ImageLoadCallbacks) obj).onDone();
                return;
            case 15:
                // AuthSession's expiry, to its AuthLaunchState's observer (the 3DS AuthPresenter).
                ((AuthEvents.Listener) obj).onCancel();
                return;
            case 19:
                ((OtpSheetEvents.Listener) obj).onResend();
                return;
            case 20:
                ((OtpSheetEvents.Listener) obj).onClose();
                return;
            default:
                ((PinView.Listener) obj).onAction();
                return;
        }
    }

    @Override
    public final JwePayload get() {
        // All three branches return the same empty payload.
        switch (this.variant) {
            case 25:
                return JwePayload.empty();
            case 26:
                return JwePayload.empty();
            default:
                return JwePayload.empty();
        }
    }

    @Override
    public final Object getResult() {
        int seed = FlowCounters.seed;
        // Sets the shared cursor from the shared seed, wrapped by 128: a seed of 125 gives (125 +
        // 7) % 128 = 4. Java's remainder keeps the sign, so a seed below -7 gives a negative
        // cursor.
        FlowCounters.cursor = (seed + 7) % 128;
        return Boolean.TRUE;
    }

    @Override
    public final Object create(ComponentContainer container) {
        // 16 picks the backend transport factory, 17 the legacy one, and any other value the
        // default one; the container is passed through unchanged.
        switch (this.variant) {
            case 16:
                return TransportRegistrarAccess.createBackendTransportFactory(container);
            case 17:
                return TransportRegistrarAccess.createLegacyTransportFactory(container);
            default:
                return TransportRegistrarAccess.createTransportFactory(container);
        }
    }

    @Override
    public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        switch (this.variant) {
            case 8:
                Intrinsics.checkNotNullParameter(view, "view");
                // Both branches behave alike: only the bottom padding is replaced with the inset's
                // bottom value, and the insets are returned as received, not consumed.
                int i = insets.getInsets(8).bottom;
                view.setPadding(view.getPaddingLeft(), view.getPaddingTop(), view.getPaddingRight(), i);
                return insets;
            default:
                Intrinsics.checkNotNullParameter(view, "view");
                int i2 = insets.getInsets(8).bottom;
                view.setPadding(view.getPaddingLeft(), view.getPaddingTop(), view.getPaddingRight(), i2);
                return insets;
        }
    }

    /**
     * The string is ignored; this constructor always sets variant 5, which selects the image-load
     * callback in dispatch and the default branch in the other switches.
     */
    public MultiPurposeHandler(String str) {
        this.variant = 5;
    }
}
