package cast.protocol;

public class CastConstants {

    public static final int NONE;

    static {
        NONE = 0;
    }

    public CastConstants(ConstantsSource constantsSource) {
    }
}
