/*
 * Defines a message type with a timestamp and two repeated lists, kept as one default instance
 * that the static block registers with ProtoMessage under this class. The message framework calls
 * dynamicMethod with an operation index to get an initialization flag, schema info, a fresh
 * instance, a builder or that default.
 */
package cast.protocol;

public final class CastDiscoveryState extends ProtoMessage implements MessageLite {
    private static final CastDiscoveryState DEFAULT_INSTANCE = new CastDiscoveryState();
    private int bitField0;
    private long timestamp;
    private ProtoArrayList devices = ProtoMessage.emptyProtoList();
    private ProtoArrayList routes = ProtoMessage.emptyProtoList();

    static {
        ProtoMessage.registerDefaultInstance(CastDiscoveryState.class, DEFAULT_INSTANCE);
    }

    // Dispatches the generated-message operations selected by index.
    @Override
    public final Object dynamicMethod(int method, Object arg0, Object arg1) {
        // The index is shifted down by one, so method 1 hits case 0; method 2 (case 1) and any
        // index outside 1 to 6 fall to default and yield null.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return ProtoMessage.newMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", "", ""});
            case 3:
                return new CastDiscoveryState();
            case 4:
                return new CastDiscoveryStateBuilder(null);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }

    public static CastDiscoveryState getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
