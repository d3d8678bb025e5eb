package com.scottyab.rootbeer;

/**
 * Accessor in RootBeer's own package (not a stand-in): the app's root check (rootcheck.RootConstants)
 * reads RootBeer's package lists and paths, which RootBeer keeps package-private. It forwards to
 * those members and does nothing else.
 */
public final class ConstAccess {
    private ConstAccess() {
    }

    public static String[] rootApps() {
        return Const.knownRootAppsPackages;
    }

    public static String[] dangerousApps() {
        return Const.knownDangerousAppsPackages;
    }

    public static String[] readOnlyPaths() {
        return Const.pathsThatShouldNotBeWritable;
    }

    public static String[] paths() {
        return Const.getPaths();
    }
}
