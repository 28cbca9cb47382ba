/*
 * Serving side of the image picker binder interface: the stub's transaction handler calls these
 * methods, and each one forwards to the local ImagePicker.
 */
package app.cast.remote;

import androidx.annotation.Nullable;

import com.google.android.gms.cast.MediaMetadata;
import com.google.android.gms.cast.framework.media.ImageHints;
import com.google.android.gms.cast.framework.media.ImagePicker;
import com.google.android.gms.common.images.WebImage;

import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.dynamic.ObjectWrapper;

import app.cast.UnusedCastMarker;

/**
 * Bridges binder calls to the local ImagePicker; the marker argument is not kept.
 */
public final class ImagePickerAdapter extends ImagePickerStub {
    public final ImagePicker picker;

    public ImagePickerAdapter(ImagePicker imagePicker, UnusedCastMarker marker) {
        this.picker = imagePicker;
    }

    @Override
    public final IObjectWrapper getObjectWrapper() {
        // Wraps the picker itself, so the other side of the binder can unwrap the same object.
        return ObjectWrapper.wrap(this.picker);
    }

    @Override
    @Nullable
    public final WebImage pickImage(MediaMetadata mediaMetadata, ImageHints imageHints) {
        // Returns null whenever the picker returns null; the result is passed back as is.
        return this.picker.onPickImage(mediaMetadata, imageHints);
    }

    @Override
    @Nullable
    public final WebImage pickImageWithSize(MediaMetadata mediaMetadata, int size) {
        return this.picker.onPickImage(mediaMetadata, size);
    }
}
