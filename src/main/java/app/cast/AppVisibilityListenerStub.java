/*
 * Dispatches incoming transactions to the AppVisibilityListener methods that subclasses implement.
 */
package app.cast;

import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.internal.cast.zzb;
import com.google.android.gms.internal.cast.zzc;

/**
 * Stub implementation of the {@link AppVisibilityListener} callback interface.
 */
public abstract class AppVisibilityListenerStub extends zzb implements AppVisibilityListener {
  public AppVisibilityListenerStub() {
    super("com.google.android.gms.cast.framework.IAppVisibilityListener");
  }

  /**
   * Code 1 returns getWrappedObject's result after a no-exception header. Code 2 reports
   * background and code 3 reports foreground. Code 4 answers only with the fixed integer 12451000.
   * Any other code returns false and leaves reply untouched. The nested != checks work like a
   * switch on code.
   */
  @Override
  public final boolean zza(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
    if (code != 1) {
      if (code != 2) {
        if (code != 3) {
          if (code != 4) {
            return false;
          }
          reply.writeNoException();
          reply.writeInt(12451000);
        } else {
          onAppEnteredForeground();
          reply.writeNoException();
        }
      } else {
        onAppEnteredBackground();
        reply.writeNoException();
      }
    } else {
      IObjectWrapper wrappedObject = getWrappedObject();
      reply.writeNoException();
      zzc.zzf(reply, wrappedObject);
    }
    return true;
  }
}
