package cast.protocol;

/**
 * Tells whether a number read for an enum field is one of its values.
 */
public interface EnumVerifier {
    /**
     * False means the number read is not a value of the enum.
     */
    boolean isInRange(int number);
}
