/*
 * Turns incoming transactions into calls on CastConnectionController. Each numbered code reads its
 * arguments from data in a fixed order, calls the matching abstract method, then writes a
 * no-exception header to reply.
 */
package app.cast;

import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.cast.LaunchOptions;

import com.google.android.gms.internal.cast.zzb;
import com.google.android.gms.internal.cast.zzc;

public abstract class CastConnectionControllerStub extends zzb implements CastConnectionController {
  public CastConnectionControllerStub() {
    super("com.google.android.gms.cast.framework.ICastConnectionController");
  }

  /**
   * Codes 1 to 4 map to join, launch, stop and disconnect. Code 5 answers only with the fixed
   * integer 12451000. Any other code returns false.
   */
  @Override
  public final boolean zza(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
    if (code == 1) {
      // The application id is read before the session id, so the sender must write them in that
      // order.
      String readString = data.readString();
      String readString2 = data.readString();
      zzc.zzb(data);
      joinApplication(readString, readString2);
      reply.writeNoException();
    } else if (code == 2) {
      String readString3 = data.readString();
      // LaunchOptions is rebuilt from the parcel through zzc.zza with its CREATOR.
      LaunchOptions launchOptions = (LaunchOptions) zzc.zza(data, LaunchOptions.CREATOR);
      zzc.zzb(data);
      launchApplication(readString3, launchOptions);
      reply.writeNoException();
    } else if (code == 3) {
      String readString4 = data.readString();
      zzc.zzb(data);
      stopApplication(readString4);
      reply.writeNoException();
    } else if (code == 4) {
      int readInt = data.readInt();
      zzc.zzb(data);
      disconnectWithReason(readInt);
      reply.writeNoException();
    } else if (code != 5) {
      return false;
    } else {
      reply.writeNoException();
      reply.writeInt(12451000);
    }
    return true;
  }
}
