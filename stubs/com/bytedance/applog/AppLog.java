// Stand-in for ByteDance's AppLog analytics SDK (not served here): sends nothing, keeps the user id and logs the calls.
package com.bytedance.applog;

import android.util.Log;
import org.json.JSONObject;

public class AppLog {
    private static final String TAG = "AppLog";
    private static String userUniqueId;

    public static void onEventV3(String event) {
        onEventV3(event, null);
    }

    public static void onEventV3(String event, JSONObject params) {
        Log.d(TAG, "event " + event + " " + params + " user=" + userUniqueId);
    }

    /** null on sign-out. */
    public static void setUserUniqueID(String id) {
        userUniqueId = id;
    }
}
