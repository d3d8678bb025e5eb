package com.fensatia.sdk.internal;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import com.fensatia.sdk.internal.Keystores.KeyGenerator2;

/**
 * Moves per-device record stores from an old BlockCipher to a new one by copying through a
 * temporary store.
 */
public final class FileMigrator {
    public static int flowCounter;
    public static int flowState = 1;

    /**
     * Copies every key from source into target and returns whether all were copied. If either
     * store cannot be opened, the method returns false without copying. If a read or write fails,
     * copying stops, the entries written so far stay in target and the method returns false.
     */
    public static boolean copyEntries(ManagedRecordStoreConfig source, ManagedRecordStoreConfig target) {
        KeyGenerator2 cursor = null;
        KeyGenerator2 writer = null;
        Iterator iterator;
        try {
            cursor = new KeyGenerator2(source);
            writer = new KeyGenerator2(target);
            iterator = cursor.keys().iterator();
        } catch (IOException | SdkException exception) {
            closeQuietly(cursor);
            closeQuietly(writer);
            return false;
        }
        flowCounter = (flowState + 23) % 128;
        while (true) {
            try {
                if (!iterator.hasNext()) {
                    cursor.close();
                    writer.close();
                    return true;
                }
            } catch (IOException | SdkException exception) {
                break;
            }
            int step = flowCounter + 7;
            flowState = step % 128;
            try {
                AliasBytes recordKey = (AliasBytes) iterator.next();
                // Each record is read through the source's key formatter and written through the
                // target's.
                writer.put(recordKey, cursor.read(recordKey));
            } catch (IOException | SdkException exception) {
                break;
            }
            if (step % 2 == 0) {
                int trap = 72 / 0;
            }
        }
        closeQuietly(cursor);
        closeQuietly(writer);
        return false;
    }

    private static void closeQuietly(KeyGenerator2 store) {
        if (store == null) {
            return;
        }
        try {
            store.close();
        } catch (IOException | SdkException exception) {
        }
    }

    /**
     * Keeps only whole lines made of "s" plus 32 hex digits in version-4 UUID form without dashes.
     * The 13th digit must be 4 and the 17th must be 8, 9, a or b. Order and duplicates are kept.
     */
    public static ArrayList filterValidIds(ArrayList<String> lines) {
        ArrayList<String> validIds = new ArrayList<>();
        for (String line : lines) {
            if (line.matches("s[0-9a-fA-F]{12}[4][0-9a-fA-F]{3}[89abAB][0-9a-fA-F]{15}")) {
                flowState = (flowCounter + 31) % 128;
                validIds.add(line);
            }
            flowState = (flowCounter + 11) % 128;
        }
        flowCounter = (flowState + 9) % 128;
        return validIds;
    }

    /**
     * Arguments are positional: old cipher, new cipher, connection provider, then the list of
     * device ids used as database names. A null provider leaves the config's manager unset.
     */
    public static void migrateFiles(Object[] objArr) {
        BlockCipher oldCipher = (BlockCipher) objArr[0];
        BlockCipher newCipher = (BlockCipher) objArr[1];
        SqliteKeyStore databaseConnectionProvider = (SqliteKeyStore) objArr[2];
        List deviceIds = (List) objArr[3];
        flowState = (flowCounter + 23) % 128;
        for (String deviceId : (List<String>) deviceIds) {
            ManagedRecordStoreConfig oldDatabaseConfig = new ManagedRecordStoreConfig(0);
            if (databaseConnectionProvider != null) {
                flowState = (flowCounter + 99) % 128;
                oldDatabaseConfig.recordStoreManager = databaseConnectionProvider;
            }
            oldDatabaseConfig.databaseName = deviceId;
            oldDatabaseConfig.translator = oldCipher;
            ManagedRecordStoreConfig tempDatabaseConfig = new ManagedRecordStoreConfig(0);
            if (databaseConnectionProvider != null) {
                tempDatabaseConfig.recordStoreManager = databaseConnectionProvider;
            }
            tempDatabaseConfig.databaseName = "temp_".concat(String.valueOf(deviceId));
            tempDatabaseConfig.translator = newCipher;
            ManagedRecordStoreConfig newDatabaseConfig = new ManagedRecordStoreConfig(0);
            if (databaseConnectionProvider != null) {
                newDatabaseConfig.recordStoreManager = databaseConnectionProvider;
            }
            newDatabaseConfig.databaseName = deviceId;
            newDatabaseConfig.translator = newCipher;
            // Copying takes two hops because the old and new stores share the name deviceId. For
            // example, "sX" is copied to "temp_sX" under the new cipher, then from there back into
            // "sX" under the new cipher, only when the first hop copied every entry.
            if (copyEntries(oldDatabaseConfig, tempDatabaseConfig)) {
                copyEntries(tempDatabaseConfig, newDatabaseConfig);
            }
        }
    }
}
