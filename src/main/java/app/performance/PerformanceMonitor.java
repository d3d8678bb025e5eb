package app.performance;

import android.os.Build;
import android.os.LocaleList;

import app.network.monitor.DeviceInfo;
import app.network.monitor.DeviceInfoProvider;

import com.albedor.tpmw.core.device.name.DeviceNameService;

import java.util.ArrayList;

/**
 * The device's details that the MWS requests carry (DeviceServices hands it out as the
 * DeviceInfoProvider): maker, model, the device's readable name, the OS level and the user's
 * languages in order of preference.
 */
public final class PerformanceMonitor implements DeviceInfoProvider {
    public final DeviceNameService deviceNameService;

    public PerformanceMonitor(DeviceNameService deviceNameService) {
        this.deviceNameService = deviceNameService;
    }

    @Override
    public DeviceInfo get() {
        LocaleList locales = LocaleList.getDefault();
        ArrayList<String> languagePriorities = new ArrayList<>();
        for (int i = 0; i < locales.size(); i++) {
            languagePriorities.add(locales.get(i).toLanguageTag());
        }
        String name = deviceNameService.resolver.getDeviceName();
        return new DeviceInfo(Build.MANUFACTURER, Build.MODEL, name, Build.VERSION.SDK_INT, languagePriorities);
    }
}
