/*
 * Base for CastContext implementations; asInterface turns a raw binder into a CastContext.
 */
package app.cast;

import android.os.IBinder;
import android.os.IInterface;

import com.google.android.gms.internal.cast.zzb;

public abstract class CastContextStub extends zzb implements CastContext {
  /**
   * Returns null for a null binder, the same-process object when one matches, and otherwise a new
   * CastContextProxy.
   */
  public static CastContext asInterface(IBinder iBinder) {
    if (iBinder == null) {
      return null;
    }
    IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.cast.framework.ICastContext");
    if (queryLocalInterface instanceof CastContext) {
      return (CastContext) queryLocalInterface;
    }
    return new CastContextProxy(iBinder);
  }

  protected CastContextStub() {
    super(null);
  }
}
