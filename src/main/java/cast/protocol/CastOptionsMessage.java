/*
 * Defines a message of session and connection options with many scalar fields, recording which
 * fields were set in a presence bitmask. Each static setter writes one field and sets its bit, so
 * the mask and field values change together. Builders start from the default instance, optionally
 * merged with an existing message. The framework gets the schema through dynamicMethod, where
 * three entries are enum verifiers for session state, connection type and device category.
 */
package cast.protocol;

public final class CastOptionsMessage extends ProtoMessage implements MessageLite {
    private static final CastOptionsMessage DEFAULT_INSTANCE = new CastOptionsMessage();
    /**
     * Presence bits: sessionConfig 0x1, enabled 0x2, timestamp 0x4, errorCode 0x40, reason 0x80,
     * count 0x400, active 0x800, attempts 0x1000, duration 0x2000, retained 0x4000. Example: on a
     * fresh message, setCount then setAttempts leave the mask at 0x400 | 0x1000 = 0x1400.
     */
    private int bitField0;
    private SessionConfig sessionConfig;
    private boolean enabled;
    private long timestamp;
    private int mode;
    private int state;
    private int connectionType;
    private int errorCode;
    private int reason;
    private HostInfo hostInfo;
    private int deviceCategory;
    private int count;
    private boolean active;
    private int attempts;
    private int duration;
    private boolean retained;

    static {
        ProtoMessage.registerDefaultInstance(CastOptionsMessage.class, DEFAULT_INSTANCE);
    }

    /**
     * Takes a builder from the default and merges the given message into it; the cast succeeds
     * only if createBuilder yields a CastOptionsBuilder.
     */
    public static CastOptionsBuilder newBuilder(CastOptionsMessage message) {
        MessageBuilder builder = DEFAULT_INSTANCE.createBuilder();
        builder.mergeFrom(message);
        return (CastOptionsBuilder) builder;
    }

    // Dispatches the generated-message operations selected by index.
    @Override
    public final Object dynamicMethod(int method, Object arg0, Object arg1) {
        // Same shift as method - 1: method 2 (case 1) and indices outside 1 to 6 return null.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                // Schema array passed to newMessageInfo, with the verifier entries at positions 6,
                // 8 and 13.
                Object[] objArr = {"", "", "", "", "", "", SessionState.verifier(), "", ConnectionType.verifier(), "", "", "",
                        "", DeviceCategory.verifier(), "", "", "", "", ""};
                return ProtoMessage.newMessageInfo(DEFAULT_INSTANCE, "", objArr);
            case 3:
                return new CastOptionsMessage();
            case 4:
                return new CastOptionsBuilder(null);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }

    public static CastOptionsMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Returns the same object as getDefaultInstance.
     */
    public static CastOptionsMessage getEmptyInstance() {
        return DEFAULT_INSTANCE;
    }

    public static void setSessionConfig(CastOptionsMessage message, SessionConfig value) {
        // Throws NullPointerException on null before anything is stored, so a null config never
        // sets bit 0x1.
        value.getClass();
        message.sessionConfig = value;
        message.bitField0 |= 1;
    }

    public static void setEnabled(CastOptionsMessage message, boolean value) {
        message.bitField0 |= 2;
        message.enabled = value;
    }

    public static void setTimestamp(CastOptionsMessage message, long value) {
        message.bitField0 |= 4;
        message.timestamp = value;
    }

    public static void setErrorCode(CastOptionsMessage message, int value) {
        message.bitField0 |= 0x40;
        message.errorCode = value;
    }

    public static void setReason(CastOptionsMessage message, int value) {
        message.bitField0 |= 0x80;
        message.reason = value;
    }

    public static void setCount(CastOptionsMessage message, int value) {
        message.bitField0 |= 0x400;
        message.count = value;
    }

    public static void setActive(CastOptionsMessage message, boolean value) {
        message.bitField0 |= 0x800;
        message.active = value;
    }

    public static void setAttempts(CastOptionsMessage message, int value) {
        message.bitField0 |= 0x1000;
        message.attempts = value;
    }

    public static void setDuration(CastOptionsMessage message, int value) {
        message.bitField0 |= 0x2000;
        message.duration = value;
    }

    public static void setRetained(CastOptionsMessage message, boolean value) {
        message.bitField0 |= 0x4000;
        message.retained = value;
    }

    /**
     * Builder with no fields set, started from the default only.
     */
    public static CastOptionsBuilder newBuilder() {
        return (CastOptionsBuilder) DEFAULT_INSTANCE.createBuilder();
    }
}
