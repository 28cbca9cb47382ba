/*
 * Receives session manager listener transactions and turns each numbered code into a
 * SessionManagerListener call. A session event reads a strong binder from data, converts it with
 * IObjectWrapper.Stub.asInterface and reads any extra argument. It then runs zzc.zzb(data), calls
 * the callback and writes a no-exception header. Code 1 instead returns getWrappedObject's result
 * through reply.
 */
package app.cast;

import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.internal.cast.zzb;
import com.google.android.gms.internal.cast.zzc;

public abstract class SessionManagerListenerStub extends zzb implements SessionManagerListener {
  public SessionManagerListenerStub() {
    super("com.google.android.gms.cast.framework.ISessionManagerListener");
  }

  /**
   * Mapping: 2 starting, 3 started, 4 start failed, 5 ending, 6 suspended, 7 resuming, 8 resumed,
   * 9 ended, 10 resume failed, 11 fixed integer. The numbers do not follow lifecycle order, and
   * each must match what the sender writes.
   */
  @Override
  public final boolean zza(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
    switch (code) {
      case 1: {
        IObjectWrapper wrappedObject = getWrappedObject();
        reply.writeNoException();
        zzc.zzf(reply, wrappedObject);
        break;
      }
      case 2: {
        IObjectWrapper session = IObjectWrapper.Stub.asInterface(data.readStrongBinder());
        zzc.zzb(data);
        onSessionStarting(session);
        reply.writeNoException();
        break;
      }
      case 3: {
        IObjectWrapper session = IObjectWrapper.Stub.asInterface(data.readStrongBinder());
        // The binder is read before the string, matching the sender's write order. Swapping the
        // reads would misparse the parcel.
        String readString = data.readString();
        zzc.zzb(data);
        onSessionStarted(session, readString);
        reply.writeNoException();
        break;
      }
      case 4: {
        IObjectWrapper session = IObjectWrapper.Stub.asInterface(data.readStrongBinder());
        int readInt = data.readInt();
        zzc.zzb(data);
        onSessionStartFailed(session, readInt);
        reply.writeNoException();
        break;
      }
      case 5: {
        IObjectWrapper session = IObjectWrapper.Stub.asInterface(data.readStrongBinder());
        zzc.zzb(data);
        onSessionEnding(session);
        reply.writeNoException();
        break;
      }
      case 6: {
        IObjectWrapper session = IObjectWrapper.Stub.asInterface(data.readStrongBinder());
        int readInt = data.readInt();
        zzc.zzb(data);
        onSessionSuspended(session, readInt);
        reply.writeNoException();
        break;
      }
      case 7: {
        IObjectWrapper session = IObjectWrapper.Stub.asInterface(data.readStrongBinder());
        String readString = data.readString();
        zzc.zzb(data);
        onSessionResuming(session, readString);
        reply.writeNoException();
        break;
      }
      case 8: {
        IObjectWrapper session = IObjectWrapper.Stub.asInterface(data.readStrongBinder());
        // The flag is read through zzc.zzg rather than a plain readInt.
        boolean wasSuspended = zzc.zzg(data);
        zzc.zzb(data);
        onSessionResumed(session, wasSuspended);
        reply.writeNoException();
        break;
      }
      case 9: {
        IObjectWrapper session = IObjectWrapper.Stub.asInterface(data.readStrongBinder());
        int readInt = data.readInt();
        zzc.zzb(data);
        onSessionEnded(session, readInt);
        reply.writeNoException();
        break;
      }
      case 10: {
        IObjectWrapper session = IObjectWrapper.Stub.asInterface(data.readStrongBinder());
        int readInt = data.readInt();
        zzc.zzb(data);
        onSessionResumeFailed(session, readInt);
        reply.writeNoException();
        break;
      }
      // Code 11 reads nothing and answers only with the fixed integer 12451000, returning
      // directly.
      case 11:
        reply.writeNoException();
        reply.writeInt(12451000);
        return true;
      // Unknown codes return false and leave reply untouched.
      default:
        return false;
    }
    return true;
  }
}
