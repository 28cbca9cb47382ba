// Stand-in for GSYVideoPlayer's exo2 cache manager (library not served here): only named as the cache manager class.
package tv.danmaku.ijk.media.exo2;

public class ExoPlayerCacheManager {
}
