// Stand-in for GSYVideoPlayer's exo2 player manager (library not served here): only named as the play manager class.
package tv.danmaku.ijk.media.exo2;

public class Exo2PlayerManager {
}
