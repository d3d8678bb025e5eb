/*
 * Receives Android service-connection callbacks for one of two owners, chosen by type: 0 for
 * AttributeNames and any other value for ServiceConnector. Neither callback does its work on the
 * calling thread. Each logs and then posts a runnable to the owner's handler, so the connect and
 * disconnect steps run in the order the handler receives them. On connection, the binder and this
 * object go into a BoundRunnable or a BinderConnectedRunnable. On disconnection, an UnbindTask or
 * a ConnectionRunnable is posted.
 */
package review;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.Handler;
import android.os.IBinder;

import binding.BinderConnectedRunnable;
import binding.ConnectionRunnable;
import binding.ServiceConnector;

import requests.BoundRunnable;

public final class ServiceConnectionImpl implements ServiceConnection {
    public final int type;
    /**
     * Cast in every callback to the class named by type, so a mismatched pair throws
     * ClassCastException.
     */
    public final Object owner;

    public ServiceConnectionImpl(Object owner, int type) {
        this.type = type;
        this.owner = owner;
    }

    @Override
    public final void onServiceConnected(ComponentName name, IBinder service) {
        switch (this.type) {
            case 0:
                AttributeNames attributeNames = (AttributeNames) this.owner;
                attributeNames.logger.log("ServiceConnectionImpl.onServiceConnected(%s)", name);
                BoundRunnable boundRunnable = new BoundRunnable(this, service);
                // Posting to the handler keeps the binder setup off the callback thread.
                attributeNames.getHandler().post(boundRunnable);
                return;
            default:
                ServiceConnector connector = (ServiceConnector) this.owner;
                connector.logger.log("ServiceConnectionImpl.onServiceConnected(%s)", name);
                BinderConnectedRunnable connected = new BinderConnectedRunnable(this, service);
                Handler handler = connector.getHandler();
                handler.post(connected);
                return;
        }
    }

    @Override
    public final void onServiceDisconnected(ComponentName name) {
        switch (this.type) {
            case 0:
                AttributeNames attributeNames = (AttributeNames) this.owner;
                attributeNames.logger.log("ServiceConnectionImpl.onServiceDisconnected(%s)", name);
                // Type 1 picks UnbindTask's second branch, which unlinks the death recipient and
                // clears the service rather than calling unbindService.
                UnbindTask unbindTask = new UnbindTask(this, 1);
                attributeNames.getHandler().post(unbindTask);
                return;
            default:
                ServiceConnector connector = (ServiceConnector) this.owner;
                connector.logger.log("ServiceConnectionImpl.onServiceDisconnected(%s)", name);
                // The 0 given here is ConnectionRunnable's own selector, not this class's type.
                ConnectionRunnable disconnected = new ConnectionRunnable(this, 0);
                Handler handler = connector.getHandler();
                handler.post(disconnected);
                return;
        }
    }
}
