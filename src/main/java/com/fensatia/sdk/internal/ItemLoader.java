/*
 * Sends a data event for one StringHolder source through the inherited session and answers
 * BaseTask's overridden isReady, buildResult and buildError methods from that send. fetchItems
 * turns an SdkException4 into null, and isReady and buildError each call it, so every call
 * performs a fresh send. Cancelling packs the task and error into an array for invokeSafely, which
 * queues a DispatchTask on the executor and then runs the superclass cancel. counterA and counterB
 * are static, so every instance updates the same two values.
 */
package com.fensatia.sdk.internal;

import com.fensatia.sdk.internal.callback.CompositeListenerHolder;
import app.session4.ErrorCode;
import java.util.Vector;

public final class ItemLoader extends BaseTask {

    /**
     * The three fields are assigned before initialize() runs, so anything it reaches through this
     * object already sees them set.
     */
    public ItemLoader(OperationDispatcher dispatcher, CompositeListenerHolder callback, StringHolder source, EventDispatcher executor) {
        super(dispatcher);
        this.callback2 = callback;
        this.source4 = source;
        this.executor = executor;
        this.initialize();
    }

    /**
     * Expects args[0] to be an ItemLoader and args[1] an ErrorCode; any other layout fails with a
     * ClassCastException before anything is dispatched.
     */
    public static void invokeSafely(Object[] methodParams) {
        ItemLoader self = (ItemLoader) methodParams[0];
        ErrorCode error = (ErrorCode) methodParams[1];
        self.executor.execute(new DispatchTask(1, self, error));
        self.superCancelChain(error);
        ItemLoader.counterB = (ItemLoader.counterA + 79) % 128;
        int remainder = (ItemLoader.counterA + 79) % 2;
        if (remainder != 0) throw null;
    }

    @Override
    public final void cancelChain(ErrorCode error) {
        Object[] methodParams = {this, error};
        System.identityHashCode(this);
        invokeSafely(methodParams);
    }

    @Override
    public final boolean isReady() {
        ItemLoader.counterA = (ItemLoader.counterB + 45) % 128;
        int remainder = (ItemLoader.counterB + 45) % 2;
        if (remainder == 0)  {
            this.fetchItems();
            throw null;
        } else {
            if (this.fetchItems() != null) {
                ItemLoader.counterB = (ItemLoader.counterA + 101) % 128;
                int second_remainder = (ItemLoader.counterA + 101) % 2;
                if (second_remainder == 0) return true;
                else {
                    int divisionSimulation = 58 / 0;
                    return true;
                }
            } else return false;
        }
    }

    @Override
    public final Object buildResult() {
        ItemLoader.counterB = (ItemLoader.counterA + 123) % 128;
        int first_remainder = (ItemLoader.counterA + 123) % 2;
        if (first_remainder == 0) {
            return ItemLoader.class;
        }
        throw null;
    }

    @Override
    public final Object buildError() {
        ItemLoader.counterB = (ItemLoader.counterA + 47) % 128;
        int remainder = (ItemLoader.counterA + 47) % 2;
        if (remainder == 0) return this.fetchItems();
        else {
            Object obj = this.fetchItems();
            int divisionSimulation = 90 / 0;
            return obj;
        }
    }

    /**
     * Sends the data event for the source; returns null when it fails.
     */
    public final Object fetchItems() {
        ItemLoader.counterA = (ItemLoader.counterB + 45) % 128;
        int remainder = (ItemLoader.counterB + 45) % 2;
        Vector result;
        try {
            if (remainder == 0) {
                this.session.sendDataEvent(this.source4);
                throw null;
            }
            result = this.session.sendDataEvent(this.source4);
        } catch (SdkException4 error) {
            return null;
        }
        ItemLoader.counterA = (ItemLoader.counterB + 27) % 128;
        return result;
    }

    private void superCancelChain(ErrorCode error) {
        super.cancelChain(error);
    }

    public static int counterA = 1;
    public static int counterB = 108;
    public final CompositeListenerHolder callback2;
    public final StringHolder source4;
    /**
     * Runs the DispatchTask that invokeSafely creates on cancel.
     */
    public final EventDispatcher executor;

    /** args: the task and the error its chain is cancelled with. */
    public static void notifyFailure(Object[] args) {
        ((AsyncStep) args[0]).cancelChain((ErrorCode) args[1]);
    }
}
