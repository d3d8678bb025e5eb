package identitydata;

import androidx.room.RoomOpenHelper;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.albedor.tpmw.identity.sdk.logic.internal.TpmwIdentityDatabase_Impl;

import java.util.HashMap;
import java.util.HashSet;

/**
 * Open-helper delegate of the TPMW identity database: creates, drops and checks the identity table
 * `laxga` (one row per identity, keyed by its id), and reports the open-helper events to the
 * database.
 */
public final class DatabaseCallback extends RoomOpenHelper.Delegate {
    /** The identity table, its columns in the order the insert and update adapters bind them. */
    static final String CREATE_TABLE = "CREATE TABLE IF NOT EXISTS `laxga` (`keroa` TEXT NOT NULL, "
            + "`cbrow` TEXT, `xvfba` TEXT, `hsmnt` TEXT NOT NULL, `qeuoh` TEXT, `fmedn` TEXT NOT NULL, "
            + "`vbute` TEXT NOT NULL, PRIMARY KEY(`keroa`))";

    public final TpmwIdentityDatabase_Impl database;

    public DatabaseCallback(TpmwIdentityDatabase_Impl database) {
        super(1);
        this.database = database;
    }

    @Override
    public void createAllTables(SupportSQLiteDatabase db) {
        db.execSQL(CREATE_TABLE);
    }

    @Override
    public void dropAllTables(SupportSQLiteDatabase db) {
        db.execSQL("DROP TABLE IF EXISTS `laxga`");
        database.onTablesDropped(db);
    }

    @Override
    public void onCreate(SupportSQLiteDatabase db) {
        database.onDatabaseCreated(db);
    }

    @Override
    public void onOpen(SupportSQLiteDatabase db) {
        database.onDatabaseOpened(db);
    }

    /** The stored table must have the columns of the identity entity. */
    @Override
    public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
        HashMap<String, TableInfo.Column> columns = new HashMap<>();
        columns.put("keroa", new TableInfo.Column("keroa", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("cbrow", new TableInfo.Column("cbrow", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("xvfba", new TableInfo.Column("xvfba", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("hsmnt", new TableInfo.Column("hsmnt", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("qeuoh", new TableInfo.Column("qeuoh", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("fmedn", new TableInfo.Column("fmedn", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("vbute", new TableInfo.Column("vbute", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        TableInfo expected = new TableInfo("laxga", columns, new HashSet<>(), new HashSet<>());
        TableInfo existing = TableInfo.read(db, "laxga");
        if (!expected.equals(existing)) {
            return new RoomOpenHelper.ValidationResult(false,
                    "laxga(TpmwIdentityEntity).\n Expected:\n" + expected + "\n Found:\n" + existing);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
    }
}
