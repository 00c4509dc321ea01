package ie.telretro.customer.utils;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Map;

/**
 * Reads and writes the app's settings in one SharedPreferences file; writes are applied at once
 * in memory, so a value can be read back right after it is put.
 */
public class SharedSettingsUtil {

    private static final String SETTINGS_FILE = "bamboo_settings";

    private final SharedPreferences mPreferences;

    public SharedSettingsUtil(Context context) {
        // Uses the application context, so keeping this object does not hold an Activity. Every
        // instance shares this one file.
        mPreferences = context.getApplicationContext().getSharedPreferences(SETTINGS_FILE, Context.MODE_PRIVATE);
    }

    public void putBoolean(String key, boolean value) {
        mPreferences.edit().putBoolean(key, value).apply();
    }

    public boolean getBoolean(String key, boolean defaultValue) {
        // Reading a key stored under another type throws ClassCastException rather than returning
        // the default.
        return mPreferences.getBoolean(key, defaultValue);
    }

    public void putString(String key, String value) {
        mPreferences.edit().putString(key, value).apply();
    }

    public String getString(String key, String defaultValue) {
        return mPreferences.getString(key, defaultValue);
    }

    public void putFloat(String key, float value) {
        mPreferences.edit().putFloat(key, value).apply();
    }

    public float getFloat(String key, float defaultValue) {
        return mPreferences.getFloat(key, defaultValue);
    }

    public void removeSetting(String key) {
        mPreferences.edit().remove(key).apply();
    }

    /**
     * Do not modify the returned map; change settings through the put and remove methods.
     */
    public Map<String, ?> getAll() {
        return mPreferences.getAll();
    }
}
