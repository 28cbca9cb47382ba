package app.cast;

import android.os.RemoteException;

import org.checkerframework.checker.initialization.qual.NotOnlyInitialized;

/**
 * Relays session manager events to one typed listener, filtering by session class.
 */
public final class SessionListenerAdapter extends SessionManagerListenerStub {
    @NotOnlyInitialized
    public final SessionListener listener;
    public final Class sessionClass;

    /**
     * The listener may be null; every callback checks for it before forwarding.
     */
    public SessionListenerAdapter(SessionListener sessionListener, Class cls) {
        this.listener = sessionListener;
        this.sessionClass = cls;
    }

    @Override
    public final n9.a_2 getWrappedObject() {
        // Wraps the listener itself, not this adapter, so the same listener can be recognised
        // across the binder.
        return n9.b_2.V0(this.listener);
    }

    @Override
    public final void onSessionStarting(n9.a_2 sessionWrapper) throws RemoteException {
        // Unwrapping assumes the wrapper holds a Session; any other object fails this cast with a
        // ClassCastException.
        Session session = (Session) n9.b_2.s(sessionWrapper);
        // Events for sessions of another class are dropped silently, so a listener only sees the
        // type it registered for.
        if (this.sessionClass.isInstance(session) && this.listener != null) {
            this.listener.onSessionStarting((Session) this.sessionClass.cast(session));
        }
    }

    @Override
    public final void onSessionStarted(n9.a_2 sessionWrapper, String str) throws RemoteException {
        Session session = (Session) n9.b_2.s(sessionWrapper);
        if (this.sessionClass.isInstance(session) && this.listener != null) {
            this.listener.onSessionStarted((Session) this.sessionClass.cast(session), str);
        }
    }

    @Override
    public final void onSessionStartFailed(n9.a_2 sessionWrapper, int i) throws RemoteException {
        Session session = (Session) n9.b_2.s(sessionWrapper);
        if (this.sessionClass.isInstance(session) && this.listener != null) {
            this.listener.onSessionStartFailed((Session) this.sessionClass.cast(session), i);
        }
    }

    @Override
    public final void onSessionEnding(n9.a_2 sessionWrapper) throws RemoteException {
        Session session = (Session) n9.b_2.s(sessionWrapper);
        if (this.sessionClass.isInstance(session) && this.listener != null) {
            this.listener.onSessionEnding((Session) this.sessionClass.cast(session));
        }
    }

    @Override
    public final void onSessionEnded(n9.a_2 sessionWrapper, int i) throws RemoteException {
        Session session = (Session) n9.b_2.s(sessionWrapper);
        if (this.sessionClass.isInstance(session) && this.listener != null) {
            this.listener.onSessionEnded((Session) this.sessionClass.cast(session), i);
        }
    }

    @Override
    public final void onSessionResuming(n9.a_2 sessionWrapper, String str) throws RemoteException {
        Session session = (Session) n9.b_2.s(sessionWrapper);
        if (this.sessionClass.isInstance(session) && this.listener != null) {
            this.listener.onSessionResuming((Session) this.sessionClass.cast(session), str);
        }
    }

    @Override
    public final void onSessionResumed(n9.a_2 sessionWrapper, boolean z) throws RemoteException {
        Session session = (Session) n9.b_2.s(sessionWrapper);
        if (this.sessionClass.isInstance(session) && this.listener != null) {
            this.listener.onSessionResumed((Session) this.sessionClass.cast(session), z);
        }
    }

    @Override
    public final void onSessionResumeFailed(n9.a_2 sessionWrapper, int i) throws RemoteException {
        Session session = (Session) n9.b_2.s(sessionWrapper);
        if (this.sessionClass.isInstance(session) && this.listener != null) {
            this.listener.onSessionResumeFailed((Session) this.sessionClass.cast(session), i);
        }
    }

    @Override
    public final void onSessionSuspended(n9.a_2 sessionWrapper, int i) throws RemoteException {
        Session session = (Session) n9.b_2.s(sessionWrapper);
        if (this.sessionClass.isInstance(session) && this.listener != null) {
            this.listener.onSessionSuspended((Session) this.sessionClass.cast(session), i);
        }
    }
}
