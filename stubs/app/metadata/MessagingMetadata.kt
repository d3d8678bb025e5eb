// Stand-in for firebase-messaging's package-private Metadata (com.google.firebase.messaging), which
// the served jar does not expose: the Google Play services and app version lookups that
// ImageBlobCache's inlined copy of the library's request parameters reads.
package app.metadata

import android.content.Context
import android.content.pm.PackageInfo
import android.content.pm.PackageManager

class MessagingMetadata(private val context: Context) {
    /** Zero until looked up. */
    var gmsVersionCode: Int = 0
    var appVersionName: String? = null
    private var versionCode: String? = null

    /** Null when the package is not installed. */
    fun getPackageInfo(packageName: String): PackageInfo? =
        try {
            context.packageManager.getPackageInfo(packageName, 0)
        } catch (e: PackageManager.NameNotFoundException) {
            null
        }

    @Synchronized
    fun getAppVersionCode(): String? {
        if (versionCode == null) populateAppVersionInfo()
        return versionCode
    }

    @Synchronized
    fun populateAppVersionInfo() {
        val info = getPackageInfo(context.packageName) ?: return
        @Suppress("DEPRECATION")
        versionCode = info.versionCode.toString()
        appVersionName = info.versionName
    }
}
