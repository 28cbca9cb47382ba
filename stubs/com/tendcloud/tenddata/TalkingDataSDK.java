// Stand-in for the TalkingData analytics SDK (not served here): sends nothing, only logs the calls.
package com.tendcloud.tenddata;

import android.content.Context;
import android.util.Log;
import java.util.Map;

public class TalkingDataSDK {
    private static final String TAG = "TalkingData";

    /**
     * This stub ignores the custom argument.
     */
    public static void init(Context context, String appId, String channelId, String custom) {
        Log.d(TAG, "init " + appId + " channel=" + channelId);
    }

    public static void onEvent(Context context, String eventId, Map<String, Object> params) {
        Log.d(TAG, "event " + eventId + " " + params);
    }

    public static void onPageBegin(Context context, String pageName) {
        Log.d(TAG, "page begin " + pageName);
    }

    public static void onPageEnd(Context context, String pageName) {
        Log.d(TAG, "page end " + pageName);
    }
}
