/*
 * Pairs a SessionHolderBase with the SessionProviderBase it was built for, kept in a final field.
 */
package app.cast;

public final class SessionHolder extends SessionHolderBase {
    public final SessionProviderBase provider;

    public SessionHolder(SessionProviderBase sessionProviderBase) {
        super();
        this.provider = sessionProviderBase;
    }
}
