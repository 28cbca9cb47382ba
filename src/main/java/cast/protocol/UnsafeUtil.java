/*
 * Gets the Unsafe singleton once at class load and uses it to read or write an object reference at
 * a raw field offset.
 */
package cast.protocol;

import java.lang.reflect.Field;

import sun.misc.Unsafe;

/**
 * Reads and writes an object field at its memory offset.
 */
public final class UnsafeUtil {
    public static final Unsafe UNSAFE;

    static {
        try {
            Field field = Unsafe.class.getDeclaredField("theUnsafe");
            field.setAccessible(true);
            UNSAFE = (Unsafe) field.get(null);
        } catch (ReflectiveOperationException e) {
            // If this fails, the first use of the class throws ExceptionInInitializerError and
            // later uses throw NoClassDefFoundError.
            throw new ExceptionInInitializerError(e);
        }
    }

    public static Object getObject(Object target, long offset) {
        return UNSAFE.getObject(target, offset);
    }

    public static void putObject(Object target, long offset, Object value) {
        UNSAFE.putObject(target, offset, value);
    }
}
