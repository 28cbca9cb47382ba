package app.resources;

import com.template.library.R;

/**
 * Raw resource ids read from the library R class at class load.
 */
public final class RawIds {
    public static final int guideVideo;
    public static final int VIP_VIDEO;

    static {
        guideVideo = R.raw.guide_video;
        VIP_VIDEO = R.raw.vip_video;
    }
}
