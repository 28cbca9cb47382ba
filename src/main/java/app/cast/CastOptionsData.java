/*
 * A plain immutable record. The constructor stores each of its fifteen arguments in the matching
 * public final field, with no checks, defaults or copies. Null options or lists stay null, and the
 * lists are the caller's own instances.
 */
package app.cast;

import com.google.android.gms.cast.LaunchOptions;
import com.google.android.gms.cast.framework.media.CastMediaOptions;

import java.util.List;

/**
 * The cast options as {@link CastOptionsCreator} reads them from a parcel, one field per id (the
 * library's CastOptions cannot be built from them: its constructor is not public).
 */
public final class CastOptionsData {
    public final String receiverApplicationId;
    public final List<String> supportedNamespaces;
    public final boolean stopReceiverApplicationWhenEndingSession;
    public final LaunchOptions launchOptions;
    public final boolean resumeSavedSession;
    public final CastMediaOptions castMediaOptions;
    public final boolean enableReconnectionService;
    public final double volumeDelta;
    public final boolean field10, field11, field12;
    public final List<String> field13;
    public final boolean field14;
    public final int field15;
    public final boolean field16;

    /**
     * Arguments follow the field order, so a caller filling them by id must pass them positionally
     * in that order. Two adjacent booleans or lists swapped would still compile.
     */
    public CastOptionsData(String receiverApplicationId, List<String> supportedNamespaces, boolean stopReceiverApplicationWhenEndingSession, LaunchOptions launchOptions, boolean resumeSavedSession, CastMediaOptions castMediaOptions, boolean enableReconnectionService, double volumeDelta, boolean field10, boolean field11, boolean field12, List<String> field13, boolean field14, int field15, boolean field16) {
        this.receiverApplicationId = receiverApplicationId;
        this.supportedNamespaces = supportedNamespaces;
        this.stopReceiverApplicationWhenEndingSession = stopReceiverApplicationWhenEndingSession;
        this.launchOptions = launchOptions;
        this.resumeSavedSession = resumeSavedSession;
        this.castMediaOptions = castMediaOptions;
        this.enableReconnectionService = enableReconnectionService;
        this.volumeDelta = volumeDelta;
        this.field10 = field10;
        this.field11 = field11;
        this.field12 = field12;
        this.field13 = field13;
        this.field14 = field14;
        this.field15 = field15;
        this.field16 = field16;
    }
}
