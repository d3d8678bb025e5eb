// Accessors in sqlite-framework's own package (not a stand-in): the app's copy of the framework
// open helper's lazy delegate (app.core2.DispatchLambda kind 1) reads the helper's private
// settings and builds its private SQLiteOpenHelper and database holder. Each forwards to that
// member by reflection and does nothing else.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_PARAMETER_TYPE", "UNCHECKED_CAST")

package androidx.sqlite.db.framework

import android.content.Context
import android.database.sqlite.SQLiteOpenHelper
import androidx.sqlite.db.SupportSQLiteOpenHelper

private fun FrameworkSQLiteOpenHelper.setting(name: String): Any? =
    FrameworkSQLiteOpenHelper::class.java.getDeclaredField(name).apply { isAccessible = true }.get(this)

val FrameworkSQLiteOpenHelper.context: Context get() = setting("context") as Context
val FrameworkSQLiteOpenHelper.name: String? get() = setting("name") as String?
val FrameworkSQLiteOpenHelper.callback: SupportSQLiteOpenHelper.Callback
    get() = setting("callback") as SupportSQLiteOpenHelper.Callback
val FrameworkSQLiteOpenHelper.useNoBackupDirectory: Boolean get() = setting("useNoBackupDirectory") as Boolean
val FrameworkSQLiteOpenHelper.allowDataLossOnRecovery: Boolean get() = setting("allowDataLossOnRecovery") as Boolean
val FrameworkSQLiteOpenHelper.writeAheadLoggingEnabled: Boolean get() = setting("writeAheadLoggingEnabled") as Boolean

private val openHelperClass = Class.forName("androidx.sqlite.db.framework.FrameworkSQLiteOpenHelper\$OpenHelper")
private val dbRefHolderClass = Class.forName("androidx.sqlite.db.framework.FrameworkSQLiteOpenHelper\$DBRefHolder")

/** An empty holder for the database that the open helper wraps once it opens. */
fun dbRefHolder(): Any =
    dbRefHolderClass.getDeclaredConstructor(FrameworkSQLiteDatabase::class.java)
        .apply { isAccessible = true }.newInstance(null)

/** The framework helper that opens the database named name (null: in memory). */
fun openHelper(
    context: Context,
    name: String?,
    dbRef: Any,
    callback: SupportSQLiteOpenHelper.Callback,
    allowDataLossOnRecovery: Boolean
): SQLiteOpenHelper =
    openHelperClass.getDeclaredConstructor(
        Context::class.java,
        String::class.java,
        dbRefHolderClass,
        SupportSQLiteOpenHelper.Callback::class.java,
        Boolean::class.javaPrimitiveType
    ).apply { isAccessible = true }.newInstance(context, name, dbRef, callback, allowDataLossOnRecovery) as SQLiteOpenHelper
