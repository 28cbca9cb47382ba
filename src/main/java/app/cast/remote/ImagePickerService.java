/*
 * Binder interface for choosing a WebImage from media metadata, either by ImageHints or by a plain
 * int size; either pick may yield null, and every call can throw RemoteException.
 */
package app.cast.remote;

import android.os.IInterface;
import android.os.RemoteException;

import androidx.annotation.Nullable;

import com.google.android.gms.cast.MediaMetadata;
import com.google.android.gms.cast.framework.media.ImageHints;
import com.google.android.gms.common.images.WebImage;

import com.google.android.gms.dynamic.IObjectWrapper;

public interface ImagePickerService extends IInterface {
    IObjectWrapper getObjectWrapper() throws RemoteException;

    @Nullable
    WebImage pickImage(MediaMetadata mediaMetadata, ImageHints imageHints) throws RemoteException;

    @Nullable
    WebImage pickImageWithSize(MediaMetadata mediaMetadata, int size) throws RemoteException;
}
