/*
 * Shared constants: six Api.ClientKey instances and the UTF-8 charset. Each key is a separate
 * object, so a client looked up by key must use the same field that registered it.
 */
package app.cast2;

import com.google.android.gms.common.api.Api;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

public final class CastConstants {
    public static final Api.ClientKey launchKey = new Api.ClientKey();
    public static final Api.ClientKey messageKey = new Api.ClientKey();
    public static final Api.ClientKey namespaceKey = new Api.ClientKey();
    public static final Api.ClientKey sessionKey = new Api.ClientKey();
    public static final Api.ClientKey statusKey = new Api.ClientKey();
    public static final Api.ClientKey volumeKey = new Api.ClientKey();
    public static final Charset UTF8_CHARSET = StandardCharsets.UTF_8;

    static {
        // Reading this field makes CastUtils initialize together with this class.
        int initValue = CastUtils.INIT_VALUE;
    }

}
