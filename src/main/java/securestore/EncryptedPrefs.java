package securestore;

import android.content.SharedPreferences;
import android.util.Base64;

import com.google.crypto.tink.Aead;
import com.google.crypto.tink.DeterministicAead;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Encrypted preferences over an ordinary preferences file (app.storage.EncryptedPrefsFactory opens
 * them). A preference name is stored encrypted with the deterministic AEAD, so the same name
 * always maps to the same stored name; a value is stored with its type, encrypted with the AEAD
 * and bound to its stored name. The two keyset entries of the file are not preferences.
 */
public final class EncryptedPrefs implements SharedPreferences {
    private static final String KEY_KEYSET = "__androidx_security_crypto_encrypted_prefs_key_keyset__";
    private static final String VALUE_KEYSET = "__androidx_security_crypto_encrypted_prefs_value_keyset__";
    private static final int STRING = 0;
    private static final int STRING_SET = 1;
    private static final int INT = 2;
    private static final int LONG = 3;
    private static final int FLOAT = 4;
    private static final int BOOLEAN = 5;

    final String fileName;
    final SharedPreferences prefs;
    final Aead aead;
    final DeterministicAead deterministicAead;
    final List<OnSharedPreferenceChangeListener> listeners = new CopyOnWriteArrayList<>();

    public EncryptedPrefs(String fileName, SharedPreferences prefs, Aead aead, DeterministicAead deterministicAead) {
        this.fileName = fileName;
        this.prefs = prefs;
        this.aead = aead;
        this.deterministicAead = deterministicAead;
    }

    String encryptKey(String key) {
        if (key == null) {
            key = "__NULL__";
        }
        try {
            byte[] encrypted = deterministicAead.encryptDeterministically(
                    key.getBytes(StandardCharsets.UTF_8), fileName.getBytes(StandardCharsets.UTF_8));
            return Base64.encodeToString(encrypted, Base64.NO_WRAP);
        } catch (GeneralSecurityException e) {
            throw new SecurityException("Could not encrypt key. " + e.getMessage(), e);
        }
    }

    private String decryptKey(String storedKey) {
        try {
            byte[] plain = deterministicAead.decryptDeterministically(
                    Base64.decode(storedKey, Base64.NO_WRAP), fileName.getBytes(StandardCharsets.UTF_8));
            String key = new String(plain, StandardCharsets.UTF_8);
            return key.equals("__NULL__") ? null : key;
        } catch (GeneralSecurityException e) {
            throw new SecurityException("Could not decrypt key. " + e.getMessage(), e);
        }
    }

    private static boolean isReserved(String storedKey) {
        return KEY_KEYSET.equals(storedKey) || VALUE_KEYSET.equals(storedKey);
    }

    String encryptValue(String storedKey, int type, byte[] payload) {
        ByteBuffer buffer = ByteBuffer.allocate(4 + payload.length);
        buffer.putInt(type);
        buffer.put(payload);
        try {
            byte[] encrypted = aead.encrypt(buffer.array(), storedKey.getBytes(StandardCharsets.UTF_8));
            return Base64.encodeToString(encrypted, Base64.NO_WRAP);
        } catch (GeneralSecurityException e) {
            throw new SecurityException("Could not encrypt value. " + e.getMessage(), e);
        }
    }

    /** The decrypted value stored under key, or null when there is none. */
    private Object read(String key) {
        if (isReserved(key)) {
            throw new SecurityException(key + " is a reserved key for the encryption keyset.");
        }
        String storedKey = encryptKey(key);
        String storedValue = prefs.getString(storedKey, null);
        if (storedValue == null) {
            return null;
        }
        return decryptValue(storedKey, storedValue);
    }

    private Object decryptValue(String storedKey, String storedValue) {
        byte[] plain;
        try {
            plain = aead.decrypt(Base64.decode(storedValue, Base64.NO_WRAP), storedKey.getBytes(StandardCharsets.UTF_8));
        } catch (GeneralSecurityException e) {
            throw new SecurityException("Could not decrypt value. " + e.getMessage(), e);
        }
        ByteBuffer buffer = ByteBuffer.wrap(plain);
        int type = buffer.getInt();
        switch (type) {
            case STRING: {
                byte[] bytes = new byte[buffer.remaining()];
                buffer.get(bytes);
                return new String(bytes, StandardCharsets.UTF_8);
            }
            case STRING_SET: {
                Set<String> set = new HashSet<>();
                while (buffer.hasRemaining()) {
                    byte[] bytes = new byte[buffer.getInt()];
                    buffer.get(bytes);
                    set.add(new String(bytes, StandardCharsets.UTF_8));
                }
                return set;
            }
            case INT:
                return buffer.getInt();
            case LONG:
                return buffer.getLong();
            case FLOAT:
                return buffer.getFloat();
            case BOOLEAN:
                return buffer.get() != 0;
            default:
                throw new SecurityException("Unknown value type " + type);
        }
    }

    @Override
    public Map<String, ?> getAll() {
        Map<String, Object> all = new HashMap<>();
        for (Map.Entry<String, ?> entry : prefs.getAll().entrySet()) {
            if (!isReserved(entry.getKey()) && entry.getValue() instanceof String) {
                all.put(decryptKey(entry.getKey()), decryptValue(entry.getKey(), (String) entry.getValue()));
            }
        }
        return all;
    }

    @Override
    public String getString(String key, String defValue) {
        Object value = read(key);
        return value instanceof String ? (String) value : defValue;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Set<String> getStringSet(String key, Set<String> defValues) {
        Object value = read(key);
        return value instanceof Set ? (Set<String>) value : defValues;
    }

    @Override
    public int getInt(String key, int defValue) {
        Object value = read(key);
        return value instanceof Integer ? (Integer) value : defValue;
    }

    @Override
    public long getLong(String key, long defValue) {
        Object value = read(key);
        return value instanceof Long ? (Long) value : defValue;
    }

    @Override
    public float getFloat(String key, float defValue) {
        Object value = read(key);
        return value instanceof Float ? (Float) value : defValue;
    }

    @Override
    public boolean getBoolean(String key, boolean defValue) {
        Object value = read(key);
        return value instanceof Boolean ? (Boolean) value : defValue;
    }

    @Override
    public boolean contains(String key) {
        if (isReserved(key)) {
            throw new SecurityException(key + " is a reserved key for the encryption keyset.");
        }
        return prefs.contains(encryptKey(key));
    }

    @Override
    public SharedPreferences.Editor edit() {
        return new Editor(this, prefs.edit());
    }

    @Override
    public void registerOnSharedPreferenceChangeListener(OnSharedPreferenceChangeListener listener) {
        listeners.add(listener);
    }

    @Override
    public void unregisterOnSharedPreferenceChangeListener(OnSharedPreferenceChangeListener listener) {
        listeners.remove(listener);
    }

    /** Writes encrypted entries; the listeners hear of each changed name once the edit is saved. */
    static final class Editor implements SharedPreferences.Editor {
        private final EncryptedPrefs owner;
        private final SharedPreferences.Editor editor;
        private final List<String> changedKeys = new ArrayList<>();
        private boolean clearRequested;

        Editor(EncryptedPrefs owner, SharedPreferences.Editor editor) {
            this.owner = owner;
            this.editor = editor;
        }

        private Editor put(String key, int type, byte[] payload) {
            if (isReserved(key)) {
                throw new SecurityException(key + " is a reserved key for the encryption keyset.");
            }
            String storedKey = owner.encryptKey(key);
            editor.putString(storedKey, owner.encryptValue(storedKey, type, payload));
            changedKeys.add(key);
            return this;
        }

        @Override
        public SharedPreferences.Editor putString(String key, String value) {
            if (value == null) {
                return remove(key);
            }
            return put(key, STRING, value.getBytes(StandardCharsets.UTF_8));
        }

        @Override
        public SharedPreferences.Editor putStringSet(String key, Set<String> values) {
            if (values == null) {
                return remove(key);
            }
            List<byte[]> parts = new ArrayList<>();
            int size = 0;
            for (String value : values) {
                byte[] bytes = value.getBytes(StandardCharsets.UTF_8);
                parts.add(bytes);
                size += 4 + bytes.length;
            }
            ByteBuffer buffer = ByteBuffer.allocate(size);
            for (byte[] bytes : parts) {
                buffer.putInt(bytes.length);
                buffer.put(bytes);
            }
            return put(key, STRING_SET, buffer.array());
        }

        @Override
        public SharedPreferences.Editor putInt(String key, int value) {
            return put(key, INT, ByteBuffer.allocate(4).putInt(value).array());
        }

        @Override
        public SharedPreferences.Editor putLong(String key, long value) {
            return put(key, LONG, ByteBuffer.allocate(8).putLong(value).array());
        }

        @Override
        public SharedPreferences.Editor putFloat(String key, float value) {
            return put(key, FLOAT, ByteBuffer.allocate(4).putFloat(value).array());
        }

        @Override
        public SharedPreferences.Editor putBoolean(String key, boolean value) {
            return put(key, BOOLEAN, new byte[] {(byte) (value ? 1 : 0)});
        }

        @Override
        public SharedPreferences.Editor remove(String key) {
            if (isReserved(key)) {
                throw new SecurityException(key + " is a reserved key for the encryption keyset.");
            }
            editor.remove(owner.encryptKey(key));
            changedKeys.add(key);
            return this;
        }

        /** Removes every preference; the two keyset entries stay, or nothing could be read again. */
        @Override
        public SharedPreferences.Editor clear() {
            clearRequested = true;
            return this;
        }

        private void applyClear() {
            if (clearRequested) {
                for (String storedKey : owner.prefs.getAll().keySet()) {
                    if (!isReserved(storedKey) && !changedKeys.contains(owner.decryptKey(storedKey))) {
                        editor.remove(storedKey);
                    }
                }
                clearRequested = false;
            }
        }

        private void notifyListeners() {
            for (OnSharedPreferenceChangeListener listener : owner.listeners) {
                for (String key : changedKeys) {
                    listener.onSharedPreferenceChanged(owner, key);
                }
            }
            changedKeys.clear();
        }

        @Override
        public boolean commit() {
            applyClear();
            try {
                return editor.commit();
            } finally {
                notifyListeners();
            }
        }

        @Override
        public void apply() {
            applyClear();
            editor.apply();
            notifyListeners();
        }
    }
}
