/*
 * Receives ISessionProvider transactions and dispatches them to the abstract SessionProvider
 * methods, writing each result to reply after a no-exception header.
 */
package app.cast;

import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.internal.cast.zzb;
import com.google.android.gms.internal.cast.zzc;

public abstract class SessionProviderStub extends zzb implements SessionProvider {
  public SessionProviderStub() {
    super("com.google.android.gms.cast.framework.ISessionProvider");
  }

  /**
   * Codes: 1 createSession, 2 isSessionRecoverable, 3 getCategory, 4 fixed integer 12451000. Any
   * other code returns false.
   */
  @Override
  public final boolean zza(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
    if (code == 1) {
      String readString = data.readString();
      zzc.zzb(data);
      IObjectWrapper createSession = createSession(readString);
      reply.writeNoException();
      // createSession is @Nullable, so a null result is still handed, with reply, to zzc.zzf.
      zzc.zzf(reply, createSession);
    } else if (code != 2) {
      if (code != 3) {
        if (code != 4) {
          return false;
        }
        reply.writeNoException();
        reply.writeInt(12451000);
      } else {
        String category = getCategory();
        reply.writeNoException();
        reply.writeString(category);
      }
    } else {
      boolean isSessionRecoverable = isSessionRecoverable();
      reply.writeNoException();
      // The boolean goes back as 1 or 0.
      reply.writeInt(isSessionRecoverable ? 1 : 0);
    }
    return true;
  }
}
