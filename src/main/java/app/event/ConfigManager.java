package app.event;

import android.content.Context;
import android.content.SharedPreferences;

import com.alibaba.fastjson.JSON;
import com.britevan.util.utils.ApplicationUtil;

import java.util.List;

/**
 * The app's persistent key-value store: each value is kept as JSON in SharedPreferences, so it
 * survives a restart of the app, and read back as the type of the default (or the class) given.
 */
public class ConfigManager {

    private static final String PREFS = "app_config";
    private static final String DEFAULT_COIN_NAME = "金币";

    private static class InstanceHolder {
        private final static ConfigManager instance = new ConfigManager();
    }

    public static ConfigManager getInstance() {
        return InstanceHolder.instance;
    }

    private ConfigManager() {
    }

    private SharedPreferences prefs() {
        return ApplicationUtil.getContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    /** The stored value, as the type of {@code defaultValue}; the default when nothing is stored. */
    @SuppressWarnings("unchecked")
    public <T> T get(String key, T defaultValue) {
        String json = prefs().getString(key, null);
        if (json == null) {
            return defaultValue;
        }
        return (T) (defaultValue == null ? JSON.parse(json) : JSON.parseObject(json, defaultValue.getClass()));
    }

    public <T> T getObject(String key, Class<T> cls) {
        String json = prefs().getString(key, null);
        return json == null ? null : JSON.parseObject(json, cls);
    }

    public <T> List<T> getList(String key, Class<T> cls) {
        String json = prefs().getString(key, null);
        return json == null ? null : JSON.parseArray(json, cls);
    }

    public void put(String key, Object value) {
        if (value == null) {
            prefs().edit().remove(key).apply();
        } else {
            prefs().edit().putString(key, JSON.toJSONString(value)).apply();
        }
    }

    public void putList(String key, List<?> list) {
        put(key, list);
    }

    /** The name of the app's coin, as the server's config gives it under "coinName". */
    public String getCoinName() {
        return get("coinName", DEFAULT_COIN_NAME);
    }
}
