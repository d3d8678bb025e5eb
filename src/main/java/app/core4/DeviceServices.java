/*
 * Takes twelve device and network collaborators in its constructor and serves them to
 * DeviceComponent callers through typed getters, each returning one stored field with no lookup or
 * copying. Eleven fields are handed out this way. The twelfth, deviceNameStore, is reached only by
 * clear, which is this object's part in an app-wide reset. No field changes after construction, so
 * every getter returns the same instance for the object's lifetime.
 */
package app.core4;

import app.network.monitor.AssetLoader;
import app.network.monitor.ClockProvider;
import app.network.monitor.ConnectionChecker;
import app.network.monitor.ConnectionObservable;
import app.network.monitor.ConnectivityChecker;
import app.network.monitor.DeviceInfoProvider;
import app.network.monitor.NetworkMonitor;
import app.network.monitor.NfcAvailability;
import app.network.monitor.NfcStateMonitor;
import app.network.monitor.ResourceLoader;
import app.network.monitor.SessionManager;
import app.network.monitor.StringTransformer;
import app.network.monitor.SystemClock2;
import app.performance.PerformanceMonitor;
import app.persistence.CipherProperty;
import app.settings3.ResourceCodec;
import com.albedor.tpmw.core.device.name.DeviceNameComponent;
import com.albedor.tpmw.core.device.name.DeviceNameService;
import com.albedor.tpmw.core.device.name.DeviceNameStore;
import com.albedor.tpmw.core.device.name.DeviceNameProvider;

public final class DeviceServices implements DeviceComponent {
    public final ConnectivityChecker tokenManager;
    public final NetworkMonitor cryptoManager;
    public final CipherProperty networkState;
    public final NfcStateMonitor sessionManager;
    public final NfcAvailability rootDetector;
    public final SystemClock2 integrityCheck;
    public final ResourceCodec clock;
    public final PerformanceMonitor performanceMonitor;
    public final DeviceNameService deviceNameProvider;
    public final androidx.work.impl.a_2 workManager;
    public final AssetLoader fingerprintProvider;
    public final DeviceNameStore deviceNameStore;

    public DeviceServices(ConnectivityChecker tokenManager, NetworkMonitor cryptoManager, CipherProperty networkState, NfcStateMonitor sessionManager, NfcAvailability rootDetector, SystemClock2 integrityCheck, ResourceCodec clock, PerformanceMonitor performanceMonitor, DeviceNameService deviceNameProvider, androidx.work.impl.a_2 workManager, AssetLoader fingerprintProvider, DeviceNameStore deviceNameStore) {
        this.tokenManager = tokenManager;
        this.cryptoManager = cryptoManager;
        this.networkState = networkState;
        this.sessionManager = sessionManager;
        this.rootDetector = rootDetector;
        this.integrityCheck = integrityCheck;
        this.clock = clock;
        this.performanceMonitor = performanceMonitor;
        this.deviceNameProvider = deviceNameProvider;
        this.workManager = workManager;
        this.fingerprintProvider = fingerprintProvider;
        this.deviceNameStore = deviceNameStore;
    }

    @Override
    public final DeviceNameComponent getDeviceNameProvider() {
        return this.deviceNameProvider;
    }

    @Override
    public final NfcStateMonitor getNetworkInfo() {
        // getNetworkInfo and getNetworkState both return sessionManager, so the two calls always
        // give the same object.
        return this.sessionManager;
    }

    @Override
    public final StringTransformer getConnectivity() {
        // The clock field, a ResourceCodec, is what callers get as the StringTransformer
        // connectivity.
        return this.clock;
    }

    @Override
    public final ClockProvider getClock() {
        // integrityCheck, a SystemClock2, serves as the ClockProvider.
        return this.integrityCheck;
    }

    @Override
    public final ConnectionObservable getSensor() {
        // getSensor hands out cryptoManager, the NetworkMonitor, as a ConnectionObservable.
        return this.cryptoManager;
    }

    @Override
    public final NfcAvailability getSettings() {
        return this.rootDetector;
    }

    @Override
    public final DeviceNameProvider getNameProvider() {
        // The DeviceNameProvider is the workManager field; the deviceNameProvider field is served
        // as the DeviceNameComponent instead.
        return this.workManager;
    }

    @Override
    public final DeviceInfoProvider getDeviceInfoProvider() {
        return this.performanceMonitor;
    }

    @Override
    public final void clear() {
        // Only the name store is cleared; every other collaborator keeps its state through a
        // reset.
        this.deviceNameStore.clear();
    }

    @Override
    public final NfcStateMonitor getNetworkState() {
        return this.sessionManager;
    }

    @Override
    public final ResourceLoader getBattery() {
        // getBattery returns fingerprintProvider, the AssetLoader, as a ResourceLoader.
        return this.fingerprintProvider;
    }

    @Override
    public final ConnectionChecker getDisplay() {
        // tokenManager is the ConnectionChecker behind getDisplay.
        return this.tokenManager;
    }

    @Override
    public final SessionManager getSecurity() {
        // The SessionManager view is the networkState field, a CipherProperty.
        return this.networkState;
    }
}
