/*
 * Collects one of two flows for the delete-identity activity and applies each emitted value to
 * that activity. With action 0 it handles results: success starts the success screen and finishes
 * the activity, while failure hands the exception to the error handler from CryptoUtils and clears
 * loading. With any other action it handles view states and switches the loading indicator on for
 * Loading and off for Idle. Equality and hashing go through a function reference to the matching
 * activity method, so collectors that point at the same method on the same activity are equal.
 */
package app.identity.delete;

import kotlin.NoWhenBranchMatchedException;

import android.content.Intent;

import com.albedor.sxb.identitydelete.presentation.DeleteIdentityActivity;
import com.albedor.sxb.identitydelete.presentation.DeleteIdentitySuccessActivity;

import crypto.support.CryptoUtils;

import kotlin.Function;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.AdaptedFunctionReference;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.flow.FlowCollector;

// action 0 reacts to view effects, any other value renders the view state
public final class DeleteIdentityCollector implements FlowCollector, FunctionAdapter
{
    public final int action;
    public final DeleteIdentityActivity activity;

    public DeleteIdentityCollector(final DeleteIdentityActivity activity, final int action) {
        this.action = action;
        this.activity = activity;
    }

    /**
     * Always returns Unit once the value is applied, without suspending. A value that is neither
     * expected subclass throws NoWhenBranchMatchedException, and a value of an unrelated class
     * fails the cast first.
     */
    @Override
    public final Object emit(Object a, final Continuation continuation) {
        final Unit unit = Unit.INSTANCE;
        switch (this.action) {
            case 0: {
                final DeleteIdentityState deleteResult = (DeleteIdentityState)a;
                final DeleteIdentityActivity activity = this.activity;
                final int defaultValue = DeleteIdentityActivity.DEFAULT_VALUE;
                // Calling getClass() on the activity throws NullPointerException if the field is
                // null, and has no other effect.
                activity.getClass();
                if (deleteResult instanceof DeleteIdentitySuccess) {
                    final Intent intent = new Intent(activity, DeleteIdentitySuccessActivity.class);
                    activity.startActivity(intent);
                    // Finishing after startActivity removes the delete screen from the back stack,
                    // so back from the success screen does not return here.
                    activity.finish();
                    return unit;
                }
                if (deleteResult instanceof DeleteIdentityFailed) {
                    CryptoUtils.buildClient(activity).handleError(((DeleteIdentityFailed)deleteResult).exception);
                    // Loading is turned off only after the error has been handed to the error
                    // client.
                    activity.setLoadingState(false);
                    return unit;
                }
                throw new NoWhenBranchMatchedException();
            }
            default: {
                a = (SettingsState)a;
                final DeleteIdentityActivity activity2 = this.activity;
                final int defaultValue2 = DeleteIdentityActivity.DEFAULT_VALUE;
                activity2.getClass();
                if (a instanceof Idle) {
                    activity2.setLoadingState(false);
                    return unit;
                }
                if (a instanceof Loading) {
                    activity2.setLoadingState(true);
                    return unit;
                }
                throw new NoWhenBranchMatchedException();
            }
        }
    }

    /**
     * Both branches wrap the activity in a function reference of arity 2. The name and descriptor
     * strings select reactToEffect for action 0 and renderViewState otherwise.
     */
    @Override
    public final Function getFunctionDelegate() {
        switch (this.action) {
            case 0: {
                return new AdaptedFunctionReference(2, (Object)this.activity, (Class)DeleteIdentityActivity.class, "reactToEffect", "reactToEffect(Lcom/albedor/sxb/identitydelete/presentation/DeleteIdentityViewEffect;)V", 4);
            }
            default: {
                return new AdaptedFunctionReference(2, (Object)this.activity, (Class)DeleteIdentityActivity.class, "renderViewState", "renderViewState(Lcom/albedor/sxb/identitydelete/presentation/DeleteIdentityViewState;)V", 4);
            }
        }
    }

    /**
     * Both branches compare in the same way. The other object must be both a FlowCollector and a
     * FunctionAdapter whose delegate equals this one's, and any other object gives false.
     */
    @Override
    public final boolean equals(final Object o) {
        switch (this.action) {
            default: {
                boolean b = false;
                if (o instanceof FlowCollector) {
                    b = b;
                    if (o instanceof FunctionAdapter) {
                        b = Intrinsics.areEqual(this.getFunctionDelegate(), ((FunctionAdapter)o).getFunctionDelegate());
                    }
                }
                return b;
            }
            case 0: {
                boolean b2 = false;
                if (o instanceof FlowCollector) {
                    b2 = b2;
                    if (o instanceof FunctionAdapter) {
                        b2 = Intrinsics.areEqual(this.getFunctionDelegate(), ((FunctionAdapter)o).getFunctionDelegate());
                    }
                }
                return b2;
            }
        }
    }

    /**
     * Hashes the delegate, which keeps the hash consistent with equals.
     */
    @Override
    public final int hashCode() {
        switch (this.action) {
            default: {
                return this.getFunctionDelegate().hashCode();
            }
            case 0: {
                return this.getFunctionDelegate().hashCode();
            }
        }
    }
}
