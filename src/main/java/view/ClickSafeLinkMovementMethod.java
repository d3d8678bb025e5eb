/*
 * Supplies one shared LinkMovementMethod for link text. LinkMovementFactory builds it the first
 * time instance is read, and the same object is returned afterwards.
 */
package view;

import kotlin.Lazy;
import kotlin.LazyKt;

import android.text.Spannable;
import android.text.method.LinkMovementMethod;
import android.view.MotionEvent;
import android.widget.TextView;

import kotlin.jvm.internal.Intrinsics;

// Link movement method that swallows exceptions thrown while handling touch events.
public final class ClickSafeLinkMovementMethod extends LinkMovementMethod {

    // Shared instance, created on first use.
    public static final Lazy instance = LazyKt.lazy(LinkMovementFactory.INSTANCE);

    @Override
    public final boolean onTouchEvent(TextView widget, Spannable buffer, MotionEvent event) {
        Intrinsics.checkNotNullParameter(widget, "widget");
        Intrinsics.checkNotNullParameter(buffer, "buffer");
        Intrinsics.checkNotNullParameter(event, "event");
        // Only Exception is caught, so an Error still propagates.
        try {
            return super.onTouchEvent(widget, buffer, event);
        } catch (Exception unused) {
            // Returning true marks the event as handled, so a failed link touch is consumed
            // instead of being passed on to the TextView.
            return true;
        }
    }
}
