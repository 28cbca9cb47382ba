/*
 * Receiving half of the image picker binder interface, registered under the IImagePicker
 * descriptor; it decodes each incoming transaction by code and calls the matching abstract method
 * that a subclass such as ImagePickerAdapter supplies.
 */
package app.cast.remote;

import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.cast.MediaMetadata;
import com.google.android.gms.cast.framework.media.ImageHints;
import com.google.android.gms.common.images.WebImage;

import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.internal.cast.zzb;
import com.google.android.gms.internal.cast.zzc;

public abstract class ImagePickerStub extends zzb implements ImagePickerService {
    public ImagePickerStub() {
        super("com.google.android.gms.cast.framework.media.IImagePicker");
    }

    @Override
    public final boolean zza(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        // Code 1 reads the metadata and then an int size; a Parcel must be read in the same order
        // the caller wrote it.
        if (code == 1) {
            MediaMetadata mediaMetadata = (MediaMetadata) zzc.zza(data, MediaMetadata.CREATOR);
            int readInt = data.readInt();
            zzc.zzb(data);
            WebImage pickImageWithSize = pickImageWithSize(mediaMetadata, readInt);
            // The no-exception marker goes before the result, so the caller reads a success status
            // ahead of the image.
            reply.writeNoException();
            zzc.zze(reply, pickImageWithSize);
            return true;
        } else if (code == 2) {
            IObjectWrapper objectWrapper = getObjectWrapper();
            reply.writeNoException();
            zzc.zzf(reply, objectWrapper);
            return true;
        } else if (code == 3) {
            reply.writeNoException();
            // Code 3 reads no input and replies with a fixed integer constant.
            reply.writeInt(12451000);
            return true;
        } else if (code != 4) {
            // Unknown codes return false, so the transaction is reported as not handled.
            return false;
        } else {
            // Code 4 reads the metadata first and then the ImageHints, matching the order of
            // pickImage's arguments.
            MediaMetadata mediaMetadata2 = (MediaMetadata) zzc.zza(data, MediaMetadata.CREATOR);
            ImageHints imageHints = (ImageHints) zzc.zza(data, ImageHints.CREATOR);
            zzc.zzb(data);
            WebImage pickImage = pickImage(mediaMetadata2, imageHints);
            reply.writeNoException();
            zzc.zze(reply, pickImage);
            return true;
        }
    }
}
