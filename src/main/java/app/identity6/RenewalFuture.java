/*
 * Wraps a Guava SettableFuture. A non-null constructor argument completes it at once, while null
 * leaves it pending until AccessTokenRenewer.resolveWaiters sets it.
 */
package app.identity6;

import com.google.common.util.concurrent.SettableFuture;

public final class RenewalFuture implements Presenter.PresenterContract{
    public final SettableFuture future;

    public RenewalFuture(RenewalResult result){
        this.future = SettableFuture.create();
        if(result != null){
            this.future.set(result);
        }
    }
}
