/*
 * Builds a message by merging others into a fresh instance. The instance comes from dynamicMethod
 * operation 4. mergeFrom walks its declared fields by reflection.
 */
package cast.protocol;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.List;
import java.util.Objects;

/**
 * Builds a message from a new instance of its type: merging copies each field the other message
 * set (differs from the default), ORs the presence bits and appends repeated fields.
 */
public class MessageBuilder {
    public final ProtoMessage defaultInstance;
    public final ProtoMessage instance;

    public MessageBuilder(ProtoMessage defaultInstance) {
        this.defaultInstance = defaultInstance;
        this.instance = (ProtoMessage) defaultInstance.dynamicMethod(4, null, null);
    }

    public MessageBuilder mergeFrom(ProtoMessage message) {
        try {
            for (Field field : instance.getClass().getDeclaredFields()) {
                if (Modifier.isStatic(field.getModifiers())) {
                    continue;
                }
                field.setAccessible(true);
                Object value = field.get(message);
                if (value instanceof List) {
                    // A new list is built from this instance's elements followed by the other's,
                    // so a list shared with other messages is left as it was.
                    ProtoArrayList merged = new ProtoArrayList((List) field.get(instance));
                    merged.addAll((List) value);
                    field.set(instance, merged);
                } else if (field.getName().equals("bitField0")) {
                    // Presence bits are ORed so that fields set on either side stay marked; for
                    // example, 0b01 | 0b10 gives 0b11.
                    field.setInt(instance, field.getInt(instance) | (Integer) value);
                } else if (!Objects.equals(value, field.get(defaultInstance))) {
                    field.set(instance, value);
                }
            }
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
        return this;
    }
}
