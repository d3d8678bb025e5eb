/*
 * Typed listener that adds nothing to BaseListener beyond its type parameter.
 */
package app.listener;

import com.fensatia.sdk.internal.BaseListener;

public interface ResultListener<T> extends BaseListener {
}
