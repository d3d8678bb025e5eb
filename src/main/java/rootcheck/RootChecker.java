package rootcheck;

import android.content.Context;
import android.content.pm.PackageManager;

import com.scottyab.rootbeer.RootBeer;

import java.io.File;
import java.util.List;

/** RootBeer's root check with the two lookups that the app's root check calls directly. */
public class RootChecker extends RootBeer {
    public final Context context;

    public RootChecker(Context context) {
        super(context);
        this.context = context;
    }

    /** True when any of the packages is installed on the device. */
    public boolean anyInstalled(List<String> packages) {
        PackageManager packageManager = context.getPackageManager();
        for (String packageName : packages) {
            try {
                packageManager.getPackageInfo(packageName, 0);
                return true;
            } catch (PackageManager.NameNotFoundException e) {
                // not installed; try the next one
            }
        }
        return false;
    }

    /** True when a file of that name lies in one of the su paths. */
    public static boolean hasBinary(String name) {
        for (String path : RootConstants.getPaths()) {
            if (new File(path, name).exists()) {
                return true;
            }
        }
        return false;
    }
}
