package com.fenvevo.merchant.reader.jsonRpcUtilities;

import org.json.JSONObject;

/** Reads of JSON-RPC response fields. */
public final class jsonUtil {
    private jsonUtil() {
    }

    /** The value's text (an object or array as its JSON), or "" when the key is absent. */
    public static String getString(JSONObject jsonObject, String key) {
        return jsonObject.optString(key, "");
    }

    /**
     * The boolean under key, or defaultValue when absent; a value of another type throws
     * ClassCastException.
     */
    public static Boolean getBool(JSONObject jsonObject, String key, Boolean defaultValue) {
        Object value = jsonObject.opt(key);
        return value == null ? defaultValue : (Boolean) value;
    }
}
