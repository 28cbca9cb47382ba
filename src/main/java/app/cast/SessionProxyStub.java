/*
 * Receives ISessionProxy transactions and maps each code to a SessionProxy method. Bundle
 * arguments are read with zzc.zza and Bundle.CREATOR, and the mute flag with zzc.zzg. Every
 * handled code writes a no-exception header before any result.
 */
package app.cast;

import android.os.Bundle;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.internal.cast.zzb;
import com.google.android.gms.internal.cast.zzc;

public abstract class SessionProxyStub extends zzb implements SessionProxy {
  public SessionProxyStub() {
    super("com.google.android.gms.cast.framework.ISessionProxy");
  }

  @Override
  public final boolean zza(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
    // Codes: 1 wrapped session, 2 properties, 3 status, 4 mute, 5 timestamp, 6 fixed integer, 7
    // data, 8 metadata, 9 info. Any other code returns false.
    switch (code) {
      case 1:
        IObjectWrapper wrappedSession = getWrappedSession();
        reply.writeNoException();
        zzc.zzf(reply, wrappedSession);
        break;
      case 2:
        Bundle bundle = (Bundle) zzc.zza(data, Bundle.CREATOR);
        zzc.zzb(data);
        onSessionPropertiesChanged(bundle);
        reply.writeNoException();
        break;
      case 3:
        Bundle bundle2 = (Bundle) zzc.zza(data, Bundle.CREATOR);
        zzc.zzb(data);
        onSessionStatusChanged(bundle2);
        reply.writeNoException();
        break;
      case 4:
        boolean muted = zzc.zzg(data);
        zzc.zzb(data);
        setMuted(muted);
        reply.writeNoException();
        break;
      case 5:
        long updatedTimestamp = getUpdatedTimestamp();
        reply.writeNoException();
        // The timestamp is written as a long, so the reader must use readLong.
        reply.writeLong(updatedTimestamp);
        break;
      case 6:
        reply.writeNoException();
        reply.writeInt(12451000);
        // Code 6 returns here; the other handled cases break to the shared return true.
        return true;
      case 7:
        Bundle bundle3 = (Bundle) zzc.zza(data, Bundle.CREATOR);
        zzc.zzb(data);
        onSessionDataChanged(bundle3);
        reply.writeNoException();
        break;
      case 8:
        Bundle bundle4 = (Bundle) zzc.zza(data, Bundle.CREATOR);
        zzc.zzb(data);
        onSessionMetadataChanged(bundle4);
        reply.writeNoException();
        break;
      case 9:
        Bundle bundle5 = (Bundle) zzc.zza(data, Bundle.CREATOR);
        zzc.zzb(data);
        onSessionInfoChanged(bundle5);
        reply.writeNoException();
        break;
      default:
        return false;
    }
    return true;
  }
}
