package app.cast;

import android.os.Parcel;
import android.os.RemoteException;

import app.dynamic.ObjectWrapper;
import app.ipc.BaseStub;
import app.ipc.ParcelHelper;

/**
 * Receiving side of ISessionManagerListener that turns incoming transactions into listener calls.
 */
public abstract class SessionManagerListenerStub extends BaseStub implements SessionManagerListener {
  public SessionManagerListenerStub() {
    super("com.google.android.gms.cast.framework.ISessionManagerListener");
  }

  @Override
  public final boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
    // Codes must match the sender: 1 returns the wrapped object, 2 to 10 are session events, and
    // 11 returns a fixed integer.
    switch (code) {
      case 1: {
        ObjectWrapper wrappedObject = getWrappedObject();
        reply.writeNoException();
        ParcelHelper.writeStrongInterface(reply, wrappedObject);
        break;
      }
      case 2: {
        ObjectWrapper session = ObjectWrapper.Stub.asInterface(data.readStrongBinder());
        // Each event rejects a parcel that holds data beyond the expected arguments before the
        // listener runs.
        ParcelHelper.enforceNoDataAvail(data);
        onSessionStarting(session);
        reply.writeNoException();
        break;
      }
      case 3: {
        ObjectWrapper session = ObjectWrapper.Stub.asInterface(data.readStrongBinder());
        String readString = data.readString();
        ParcelHelper.enforceNoDataAvail(data);
        onSessionStarted(session, readString);
        reply.writeNoException();
        break;
      }
      case 4: {
        ObjectWrapper session = ObjectWrapper.Stub.asInterface(data.readStrongBinder());
        int readInt = data.readInt();
        ParcelHelper.enforceNoDataAvail(data);
        onSessionStartFailed(session, readInt);
        reply.writeNoException();
        break;
      }
      case 5: {
        ObjectWrapper session = ObjectWrapper.Stub.asInterface(data.readStrongBinder());
        ParcelHelper.enforceNoDataAvail(data);
        onSessionEnding(session);
        reply.writeNoException();
        break;
      }
      case 6: {
        ObjectWrapper session = ObjectWrapper.Stub.asInterface(data.readStrongBinder());
        int readInt = data.readInt();
        ParcelHelper.enforceNoDataAvail(data);
        onSessionSuspended(session, readInt);
        reply.writeNoException();
        break;
      }
      case 7: {
        ObjectWrapper session = ObjectWrapper.Stub.asInterface(data.readStrongBinder());
        String readString = data.readString();
        ParcelHelper.enforceNoDataAvail(data);
        onSessionResuming(session, readString);
        reply.writeNoException();
        break;
      }
      case 8: {
        ObjectWrapper session = ObjectWrapper.Stub.asInterface(data.readStrongBinder());
        // Reads the flag through ParcelHelper to match how booleans are written on the other side.
        boolean wasSuspended = ParcelHelper.readBoolean(data);
        ParcelHelper.enforceNoDataAvail(data);
        onSessionResumed(session, wasSuspended);
        reply.writeNoException();
        break;
      }
      case 9: {
        ObjectWrapper session = ObjectWrapper.Stub.asInterface(data.readStrongBinder());
        int readInt = data.readInt();
        ParcelHelper.enforceNoDataAvail(data);
        onSessionEnded(session, readInt);
        reply.writeNoException();
        break;
      }
      case 10: {
        ObjectWrapper session = ObjectWrapper.Stub.asInterface(data.readStrongBinder());
        int readInt = data.readInt();
        ParcelHelper.enforceNoDataAvail(data);
        onSessionResumeFailed(session, readInt);
        reply.writeNoException();
        break;
      }
      case 11:
        reply.writeNoException();
        // Code 11 returns before the shared return, while unknown codes return false and so reach
        // the default binder handling.
        reply.writeInt(12451000);
        return true;
      default:
        return false;
    }
    return true;
  }
}
