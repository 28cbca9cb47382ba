package app.cast2;

/**
 * A connection status as {@link ConnectionStatusCreator} reads it: an int at field 2 and booleans
 * at fields 3 and 4 (the library type's constructor is not public).
 */
public final class ConnectionStatus {
    public final int field2;
    public final boolean field3;
    public final boolean field4;

    /**
     * Arguments come in field order: 2, then 3, then 4.
     */
    public ConnectionStatus(int field2, boolean field3, boolean field4) {
        this.field2 = field2;
        this.field3 = field3;
        this.field4 = field4;
    }
}
