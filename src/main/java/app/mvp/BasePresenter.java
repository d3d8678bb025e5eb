package app.mvp;

import app.settings3.ResourceCodec;

/**
 * Lifecycle runs one way only: create once, then destroy once. A destroyed presenter can never be
 * created again. Between calls, state.data holds the object given to create, and null otherwise.
 */
public abstract class BasePresenter implements Presenter {
    public boolean created = false;
    public boolean destroyed = false;
    public ResourceCodec state;
    /** The attached view as the screens' callbacks read it (viewHolder.view): state.data's value. */
    public final ViewHolder viewHolder = new ViewHolder();

    /** Holds the view a presenter is attached to; null before create and after destroy. */
    public static final class ViewHolder {
        public Object view;
    }

    public BasePresenter() {
        ResourceCodec codec = new ResourceCodec(9, false);
        codec.data = null;
        state = codec;
    }

    public void onCreate() {
    }

    public void onDestroy() {
    }

    /**
     * Before create this throws. After destroy, data is null, so the callback is silently skipped.
     */
    public final void consumeValue(ValueCallback callback) {
        if (!created) {
            throw new IllegalStateException("Presenter hasn't been created yet.");
        }
        Object value = state.data;
        if (value != null) {
            callback.call(value);
        }
    }

    /** create, under the name the screens call when they attach themselves as the view. */
    public final void attachView(Object view) {
        create(view);
    }

    /** destroy, under the name the screens call when they detach. */
    public final void detachView() {
        destroy();
    }

    public final void create(Object obj) {
        if (created) {
            throw new IllegalStateException("Presenter has been created already.");
        }
        if (destroyed) {
            throw new IllegalStateException("Presenter has been destroyed already.");
        }
        // The data is set before onCreate, so onCreate can already read it.
        created = true;
        ResourceCodec codec = new ResourceCodec(9, false);
        codec.data = obj;
        state = codec;
        viewHolder.view = obj;
        onCreate();
    }

    public final void destroy() {
        if (!created) {
            throw new IllegalStateException("Presenter has not been created yet.");
        }
        if (destroyed) {
            throw new IllegalStateException("Presenter has been destroyed already.");
        }
        // onDestroy runs while the data is still present. It is cleared and the destroyed flag set
        // only afterwards.
        onDestroy();
        ResourceCodec codec = new ResourceCodec(9, false);
        codec.data = null;
        state = codec;
        viewHolder.view = null;
        destroyed = true;
    }
}
