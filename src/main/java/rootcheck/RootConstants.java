package rootcheck;

import com.scottyab.rootbeer.ConstAccess;

/** RootBeer's lists that the root check reads: root and dangerous apps, read-only mounts, su paths. */
public final class RootConstants {
    public static final String[] ROOT_APPS = ConstAccess.rootApps();
    public static final String[] DANGEROUS_APPS = ConstAccess.dangerousApps();
    public static final String[] READ_ONLY_PATHS = ConstAccess.readOnlyPaths();

    private RootConstants() {
    }

    /** The directories where an su binary is looked for. */
    public static String[] getPaths() {
        return ConstAccess.paths();
    }
}
