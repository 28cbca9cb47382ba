/*
 * Adapts a typed SessionListener to the binder-side session manager callbacks. Each callback
 * unwraps the incoming IObjectWrapper to a Session and checks that it is an instance of the class
 * given at construction and that a listener is set. It then calls the listener method of the same
 * name with the cast session and any extra argument. Sessions of other types are dropped silently,
 * so a listener hears only about the class it registered for.
 */
package app.cast;

import android.os.RemoteException;

import org.checkerframework.checker.initialization.qual.NotOnlyInitialized;
import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.dynamic.ObjectWrapper;

public final class SessionListenerAdapter extends SessionManagerListenerStub {
    @NotOnlyInitialized
    public final SessionListener listener;
    /**
     * Filters incoming sessions. A Session subclass here limits delivery to that subclass, and
     * because isInstance is false for null, a null session is never delivered.
     */
    public final Class sessionClass;

    public SessionListenerAdapter(SessionListener sessionListener, Class cls) {
        this.listener = sessionListener;
        this.sessionClass = cls;
    }

    @Override
    public final IObjectWrapper getWrappedObject() {
        return ObjectWrapper.wrap(this.listener);
    }

    @Override
    public final void onSessionStarting(IObjectWrapper sessionWrapper) throws RemoteException {
        // If unwrap yields an object that is not a Session, this cast throws ClassCastException
        // before the class check below runs.
        Session session = (Session) ObjectWrapper.unwrap(sessionWrapper);
        // Every callback below applies this same guard. The listener test matters only if the
        // constructor received null, since the field is final.
        if (this.sessionClass.isInstance(session) && this.listener != null) {
            // The cast cannot fail at this point because isInstance has just passed; it only
            // narrows the type for the raw listener call.
            this.listener.onSessionStarting((Session) this.sessionClass.cast(session));
        }
    }

    @Override
    public final void onSessionStarted(IObjectWrapper sessionWrapper, String str) throws RemoteException {
        Session session = (Session) ObjectWrapper.unwrap(sessionWrapper);
        if (this.sessionClass.isInstance(session) && this.listener != null) {
            this.listener.onSessionStarted((Session) this.sessionClass.cast(session), str);
        }
    }

    @Override
    public final void onSessionStartFailed(IObjectWrapper sessionWrapper, int i) throws RemoteException {
        Session session = (Session) ObjectWrapper.unwrap(sessionWrapper);
        if (this.sessionClass.isInstance(session) && this.listener != null) {
            this.listener.onSessionStartFailed((Session) this.sessionClass.cast(session), i);
        }
    }

    @Override
    public final void onSessionEnding(IObjectWrapper sessionWrapper) throws RemoteException {
        Session session = (Session) ObjectWrapper.unwrap(sessionWrapper);
        if (this.sessionClass.isInstance(session) && this.listener != null) {
            this.listener.onSessionEnding((Session) this.sessionClass.cast(session));
        }
    }

    @Override
    public final void onSessionEnded(IObjectWrapper sessionWrapper, int i) throws RemoteException {
        Session session = (Session) ObjectWrapper.unwrap(sessionWrapper);
        if (this.sessionClass.isInstance(session) && this.listener != null) {
            // The int code is passed to the listener unchanged, in the same way as the String in
            // started and resuming and the boolean in resumed.
            this.listener.onSessionEnded((Session) this.sessionClass.cast(session), i);
        }
    }

    @Override
    public final void onSessionResuming(IObjectWrapper sessionWrapper, String str) throws RemoteException {
        Session session = (Session) ObjectWrapper.unwrap(sessionWrapper);
        if (this.sessionClass.isInstance(session) && this.listener != null) {
            this.listener.onSessionResuming((Session) this.sessionClass.cast(session), str);
        }
    }

    @Override
    public final void onSessionResumed(IObjectWrapper sessionWrapper, boolean z) throws RemoteException {
        Session session = (Session) ObjectWrapper.unwrap(sessionWrapper);
        if (this.sessionClass.isInstance(session) && this.listener != null) {
            this.listener.onSessionResumed((Session) this.sessionClass.cast(session), z);
        }
    }

    @Override
    public final void onSessionResumeFailed(IObjectWrapper sessionWrapper, int i) throws RemoteException {
        Session session = (Session) ObjectWrapper.unwrap(sessionWrapper);
        if (this.sessionClass.isInstance(session) && this.listener != null) {
            this.listener.onSessionResumeFailed((Session) this.sessionClass.cast(session), i);
        }
    }

    @Override
    public final void onSessionSuspended(IObjectWrapper sessionWrapper, int i) throws RemoteException {
        Session session = (Session) ObjectWrapper.unwrap(sessionWrapper);
        if (this.sessionClass.isInstance(session) && this.listener != null) {
            this.listener.onSessionSuspended((Session) this.sessionClass.cast(session), i);
        }
    }
}
