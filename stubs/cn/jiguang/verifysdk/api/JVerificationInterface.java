// Stand-in for JiGuang JVerification (carrier one-tap sign-in, not served here): the service is
// never available, so init, pre-login and login all report failure and the app falls back to other sign-in.
package cn.jiguang.verifysdk.api;

import android.content.Context;

public class JVerificationInterface {
    /** Code and message every request is answered with (not the success codes 8000/7000/6000). */
    public static final int UNAVAILABLE = -1;
    public static final String UNAVAILABLE_MSG = "one-tap sign-in is not available";
    private static boolean locationEnable;
    private static JVerifyCollectControl collectControl;
    private static JVerifyUIConfig uiConfig;

    public static void init(Context context, RequestCallback<String> callback) {
        if (callback != null) callback.onResult(UNAVAILABLE, UNAVAILABLE_MSG);
    }

    public static boolean isInitSuccess() {
        return false;
    }

    public static boolean checkVerifyEnable(Context context) {
        return false;
    }

    public static void setLocationEanable(Context context, boolean enable) {
        locationEnable = enable;
    }

    public static void setCollectControl(Context context, JVerifyCollectControl control) {
        collectControl = control;
    }

    public static void preLogin(boolean refresh, Context context, int timeout, PreLoginListener listener) {
        if (listener != null) listener.onResult(UNAVAILABLE, UNAVAILABLE_MSG, null);
    }

    public static void loginAuth(Context context, LoginSettings settings, VerifyListener listener) {
        if (listener != null) listener.onResult(UNAVAILABLE, UNAVAILABLE_MSG, null, null);
    }

    public static void setCustomUIWithConfig(JVerifyUIConfig config) {
        uiConfig = config;
    }
}
