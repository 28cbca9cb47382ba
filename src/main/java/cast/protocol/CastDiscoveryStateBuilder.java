/*
 * Builder for CastDiscoveryState, started from that class's default instance; the marker argument
 * is ignored.
 */
package cast.protocol;

import app.cast.UnusedCastMarker;

public final class CastDiscoveryStateBuilder extends MessageBuilder implements MessageLite {
    public CastDiscoveryStateBuilder(UnusedCastMarker marker) {
        super(CastDiscoveryState.getDefaultInstance());
    }
}
