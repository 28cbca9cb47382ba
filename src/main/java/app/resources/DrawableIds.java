/*
 * Copies drawable ids from the library R class into static final fields. They are assigned in the
 * static initializer when the class is first used, not inlined as constants, so they hold whatever
 * values the library R class has at run time.
 */
package app.resources;

import com.template.library.R;

/**
 * Drawable ids read from the library R class at class load.
 */
public final class DrawableIds {
    public static final int arrow_orver;
    public static final int arrow_vip;
    public static final int default_avatar;
    public static final int drawable_bg_mypicdd;
    public static final int embrace;
    public static final int emotion;
    public static final int face_placeholder;
    public static final int first_style_cover;
    public static final int oldPhoto;
    public static final int pic_bannera;
    public static final int pic_banneri;
    public static final int pic_bannerj;
    public static final int pic_bannerk;
    public static final int pic_bannero;
    public static final int pic_origin;

    static {
        // Each field takes the resource of the same name, and the order of assignment does not
        // matter.
        arrow_orver = R.drawable.arrow_orver;
        arrow_vip = R.drawable.arrow_vip;
        default_avatar = R.drawable.default_avatar;
        drawable_bg_mypicdd = R.drawable.drawable_bg_mypicdd;
        embrace = R.drawable.embrace;
        emotion = R.drawable.emotion;
        face_placeholder = R.drawable.face_placeholder;
        first_style_cover = R.drawable.first_style_cover;
        // oldPhoto is the one field whose name differs from its resource, old_photo.
        oldPhoto = R.drawable.old_photo;
        pic_bannera = R.drawable.pic_bannera;
        pic_banneri = R.drawable.pic_banneri;
        pic_bannerj = R.drawable.pic_bannerj;
        pic_bannerk = R.drawable.pic_bannerk;
        pic_bannero = R.drawable.pic_bannero;
        pic_origin = R.drawable.pic_origin;
    }
}
