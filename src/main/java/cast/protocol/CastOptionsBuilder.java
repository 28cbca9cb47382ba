/*
 * Builder for CastOptionsMessage, started from its default instance; the marker argument is
 * ignored.
 */
package cast.protocol;

import app.cast.UnusedCastMarker;

public final class CastOptionsBuilder extends MessageBuilder implements MessageLite {
    public CastOptionsBuilder(UnusedCastMarker marker) {
        super(CastOptionsMessage.getDefaultInstance());
    }
}
