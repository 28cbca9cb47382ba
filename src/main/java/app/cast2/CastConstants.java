package app.cast2;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

/**
 * Keys for the Cast sub-APIs, plus the charset used for message payloads.
 */
public final class CastConstants {
    public static final a_2.g_2 launchKey = new a_2.g_2();
    public static final a_2.g_2 messageKey = new a_2.g_2();
    public static final a_2.g_2 namespaceKey = new a_2.g_2();
    public static final a_2.g_2 sessionKey = new a_2.g_2();
    public static final a_2.g_2 statusKey = new a_2.g_2();
    public static final a_2.g_2 volumeKey = new a_2.g_2();
    public static final Charset UTF8_CHARSET = StandardCharsets.UTF_8;

    static {
        // Reading this field makes CastUtils initialize together with this class.
        int initValue = CastUtils.INIT_VALUE;
    }

    /**
     * Private nested key type, so these keys are different objects from any other client key.
     */
    private interface a_2 {
        class g_2 extends com.google.android.gms.common.api.a_2.g_2 {
        }
    }
}
