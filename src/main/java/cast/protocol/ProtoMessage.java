package cast.protocol;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Base of the generated lite messages: each answers the runtime's numbered operations in
 * {@link #dynamicMethod} (1 is-initialized, 3 message info, 4 new instance, 5 new builder, 6 the
 * default instance) and registers its default instance.
 */
public abstract class ProtoMessage implements MessageLite {
    /**
     * One entry per message class. It is concurrent so registration and lookup can happen on
     * different threads, and a second registration for a class replaces the first.
     */
    public static final Map<Class<?>, ProtoMessage> DEFAULT_INSTANCES = new ConcurrentHashMap<>();

    /** What a message tells the runtime about its fields. */
    public static final class MessageInfo {
        public final MessageLite defaultInstance;
        public final String info;
        public final Object[] objects;

        public MessageInfo(MessageLite defaultInstance, String info, Object[] objects) {
            this.defaultInstance = defaultInstance;
            this.info = info;
            this.objects = objects;
        }
    }

    /**
     * The result depends on the operation number, so callers cast it to what that operation
     * yields.
     */
    public abstract Object dynamicMethod(int method, Object arg0, Object arg1);

    public final MessageBuilder createBuilder() {
        // Operation 5 is new builder. The cast fails if a subclass answers it with anything else.
        return (MessageBuilder) dynamicMethod(5, null, null);
    }

    public static void registerDefaultInstance(Class<?> type, ProtoMessage defaultInstance) {
        DEFAULT_INSTANCES.put(type, defaultInstance);
    }

    public static ProtoArrayList emptyProtoList() {
        return ProtoArrayList.EMPTY;
    }

    /**
     * Returns Object so dynamicMethod can hand it back for operation 3 as it is.
     */
    public static Object newMessageInfo(MessageLite defaultInstance, String info, Object[] objects) {
        return new MessageInfo(defaultInstance, info, objects);
    }
}
