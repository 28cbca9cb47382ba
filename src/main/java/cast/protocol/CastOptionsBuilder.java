package cast.protocol;

public final class CastOptionsBuilder extends MessageBuilder implements MessageLite {
    public CastOptionsBuilder(ProtoFactory protoFactory) {
        super(CastConfigMessage.getDefaultInstance());
    }
}
