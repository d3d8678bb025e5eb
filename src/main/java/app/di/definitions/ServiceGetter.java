/*
 * Koin definition body that returns one service reached through the KoinServiceLocator captured at
 * construction, chosen by variant. Each call checks the scope and parameters non-null and uses
 * neither further. It returns an object from the locator, its device component, its service
 * locator or its crypto storage holder, and variant 13 returns the locator itself. Every branch
 * casts its two arguments the same way, so the variant never changes what Koin must pass in.
 */
package app.di.definitions;

import app.auth8.KeyAlias;
import app.auth8.RsaKeySupplier;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import app.core4.KoinServiceLocator;

public final class ServiceGetter implements Function2 {
    /**
     * Read at each invoke, so whatever the locator returns at that time is the result.
     */
    public final KoinServiceLocator service;
    /**
     * 0 to 19 select explicit branches; any other value, negatives included, falls to the default
     * and returns connectivity rather than failing.
     */
    public final int variant;

    public ServiceGetter(KoinServiceLocator koinServiceLocator, int variant) {
        this.variant = variant;
        this.service = koinServiceLocator;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Every branch casts the first argument to Scope and the second to ParametersHolder, so
        // other argument types throw ClassCastException.
        switch (this.variant) {
            case 0:
                Scope koinScope = (Scope) obj;
                // Throws if Koin passes a null scope or parameters holder; since neither is read
                // further, call parameters cannot change the result.
                Intrinsics.checkNotNullParameter(koinScope, "$this$single");
                Intrinsics.checkNotNullParameter((ParametersHolder) obj2, "it");
                // Each call asks the locator's device component again; nothing is stored in this
                // class.
                return this.service.getDeviceComponent().getDeviceInfoProvider();
            case 1:
                Scope koinScope2 = (Scope) obj;
                Intrinsics.checkNotNullParameter(koinScope2, "$this$single");
                Intrinsics.checkNotNullParameter((ParametersHolder) obj2, "it");
                // Variants 0, 1 and 2 return three different providers of the same device
                // component: device info, name and device name.
                return this.service.getDeviceComponent().getNameProvider();
            case 2:
                Scope koinScope3 = (Scope) obj;
                Intrinsics.checkNotNullParameter(koinScope3, "$this$single");
                Intrinsics.checkNotNullParameter((ParametersHolder) obj2, "it");
                return this.service.getDeviceComponent().getDeviceNameProvider();
            case 3:
                Scope koinScope4 = (Scope) obj;
                Intrinsics.checkNotNullParameter(koinScope4, "$this$single");
                Intrinsics.checkNotNullParameter((ParametersHolder) obj2, "it");
                // Returns the locator's event controller directly, not something taken from a
                // component.
                return this.service.getFraudService();
            case 4:
                Scope koinScope5 = (Scope) obj;
                Intrinsics.checkNotNullParameter(koinScope5, "$this$single");
                Intrinsics.checkNotNullParameter((ParametersHolder) obj2, "it");
                // The only branch that constructs an object on each invocation. It pairs a PEM key
                // source with the same device resource loader that variant 11 returns.
                return new RsaKeySupplier(new KeyAlias("tpmw-to-debix-card-data-encryption.pem"), this.service.getDeviceComponent().getBattery());
            case 5:
                Scope koinScope6 = (Scope) obj;
                Intrinsics.checkNotNullParameter(koinScope6, "$this$single");
                Intrinsics.checkNotNullParameter((ParametersHolder) obj2, "it");
                // Reads the Play services availability of the holder at the moment the definition
                // runs.
                return this.service.cryptoStorageHolder().cryptoStorage;
            case 6:
                Scope koinScope7 = (Scope) obj;
                Intrinsics.checkNotNullParameter(koinScope7, "$this$single");
                Intrinsics.checkNotNullParameter((ParametersHolder) obj2, "it");
                // Variants 6 and 7 both return the service locator's byte cipher, so two
                // registrations share one accessor.
                return this.service.getServiceLocator().getCache();
            case 7:
                Scope koinScope8 = (Scope) obj;
                Intrinsics.checkNotNullParameter(koinScope8, "$this$single");
                Intrinsics.checkNotNullParameter((ParametersHolder) obj2, "it");
                return this.service.getServiceLocator().getCache();
            case 8:
                Scope koinScope9 = (Scope) obj;
                Intrinsics.checkNotNullParameter(koinScope9, "$this$single");
                Intrinsics.checkNotNullParameter((ParametersHolder) obj2, "it");
                // Variants 8, 9 and 10 return the store, processor and router of that same service
                // locator.
                return this.service.getServiceLocator().getStore();
            case 9:
                Scope koinScope10 = (Scope) obj;
                Intrinsics.checkNotNullParameter(koinScope10, "$this$single");
                Intrinsics.checkNotNullParameter((ParametersHolder) obj2, "it");
                // Variants 6 to 10 come from the service locator; the other branches except 3, 5
                // and 13 come from the device component.
                return this.service.getServiceLocator().getProcessor();
            case 10:
                Scope koinScope11 = (Scope) obj;
                Intrinsics.checkNotNullParameter(koinScope11, "$this$single");
                Intrinsics.checkNotNullParameter((ParametersHolder) obj2, "it");
                return this.service.getServiceLocator().getRouter();
            case 11:
                Scope koinScope12 = (Scope) obj;
                Intrinsics.checkNotNullParameter(koinScope12, "$this$single");
                Intrinsics.checkNotNullParameter((ParametersHolder) obj2, "it");
                return this.service.getDeviceComponent().getBattery();
            case 12:
                Scope koinScope13 = (Scope) obj;
                Intrinsics.checkNotNullParameter(koinScope13, "$this$single");
                Intrinsics.checkNotNullParameter((ParametersHolder) obj2, "it");
                // Variants 11, 12, 14 to 19 and the default each return one getter of the device
                // component: battery, display, sensor, security, network state, network info,
                // settings, clock and connectivity.
                return this.service.getDeviceComponent().getDisplay();
            case 13:
                Scope koinScope14 = (Scope) obj;
                Intrinsics.checkNotNullParameter(koinScope14, "$this$single");
                Intrinsics.checkNotNullParameter((ParametersHolder) obj2, "it");
                // Returns the captured locator object itself, not anything obtained from it.
                return this.service;
            case 14:
                Scope koinScope15 = (Scope) obj;
                Intrinsics.checkNotNullParameter(koinScope15, "$this$single");
                Intrinsics.checkNotNullParameter((ParametersHolder) obj2, "it");
                return this.service.getDeviceComponent().getSensor();
            case 15:
                Scope koinScope16 = (Scope) obj;
                Intrinsics.checkNotNullParameter(koinScope16, "$this$single");
                Intrinsics.checkNotNullParameter((ParametersHolder) obj2, "it");
                return this.service.getDeviceComponent().getSecurity();
            case 16:
                Scope koinScope17 = (Scope) obj;
                Intrinsics.checkNotNullParameter(koinScope17, "$this$single");
                Intrinsics.checkNotNullParameter((ParametersHolder) obj2, "it");
                return this.service.getDeviceComponent().getNetworkState();
            case 17:
                Scope koinScope18 = (Scope) obj;
                Intrinsics.checkNotNullParameter(koinScope18, "$this$single");
                Intrinsics.checkNotNullParameter((ParametersHolder) obj2, "it");
                return this.service.getDeviceComponent().getNetworkInfo();
            case 18:
                Scope koinScope19 = (Scope) obj;
                Intrinsics.checkNotNullParameter(koinScope19, "$this$single");
                Intrinsics.checkNotNullParameter((ParametersHolder) obj2, "it");
                return this.service.getDeviceComponent().getSettings();
            case 19:
                Scope koinScope20 = (Scope) obj;
                Intrinsics.checkNotNullParameter(koinScope20, "$this$single");
                Intrinsics.checkNotNullParameter((ParametersHolder) obj2, "it");
                return this.service.getDeviceComponent().getClock();
            default:
                Scope koinScope21 = (Scope) obj;
                Intrinsics.checkNotNullParameter(koinScope21, "$this$single");
                Intrinsics.checkNotNullParameter((ParametersHolder) obj2, "it");
                return this.service.getDeviceComponent().getConnectivity();
        }
    }
}
