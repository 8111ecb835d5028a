// Stand-in (stubs/): part of the Telmetia access SDK that the tree lacks, with only the members its files call.
// Keeps values in a private SharedPreferences file named after the key-management alias (no device keystore on the host).
package com.telmetia.alsecurity;

import android.content.Context;
import android.content.SharedPreferences;

import com.telmetia.alsecurity.exceptions.AlSecurityException;

public class AlSecureStorage {
    private final SharedPreferences preferences;

    public AlSecureStorage(Context context, String keyManagement) {
        this.preferences = context.getSharedPreferences("al_secure_storage_" + keyManagement, Context.MODE_PRIVATE);
    }

    public boolean contains(String key) {
        return preferences.contains(key);
    }

    public String retrieve(String key) throws AlSecurityException {
        String value = preferences.getString(key, null);
        if (value == null) {
            throw new AlSecurityException("No value stored for " + key);
        }
        return value;
    }

    public void store(String key, String value) throws AlSecurityException {
        if (!preferences.edit().putString(key, value).commit()) {
            throw new AlSecurityException("Could not store " + key);
        }
    }
}
