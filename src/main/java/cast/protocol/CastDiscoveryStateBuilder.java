package cast.protocol;

public final class CastDiscoveryStateBuilder extends MessageBuilder implements MessageLite {
    public CastDiscoveryStateBuilder(ProtoFactory protoFactory) {
        super(CastStateMessage.getDefaultInstance());
    }
}
