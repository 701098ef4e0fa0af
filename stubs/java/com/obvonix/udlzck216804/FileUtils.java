/*
 * Stand-in for the ad SDK (the ad network is not rebuilt): reading an ad response and the
 * user agent it reports.
 */
package com.obvonix.udlzck216804;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

final class FileUtils {
    static String[] getStringArray(String key, JSONObject response) throws JSONException {
        if (response.isNull(key)) return null;
        JSONArray array = response.getJSONArray(key);
        String[] values = new String[array.length()];
        for (int i = 0; i < values.length; i++) values[i] = array.getString(i);
        return values;
    }

    static String getUserAgent() {
        return System.getProperty("http.agent");
    }
}
