// Stand-in for GSYVideoPlayer's StandardGSYVideoPlayer (native media pipeline, not served here):
// a renderer that keeps the URL and the play state and draws nothing.
package com.shuyu.gsyvideoplayer.video;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import com.shuyu.gsyvideoplayer.listener.VideoAllCallBack;

public class StandardGSYVideoPlayer extends FrameLayout {
    public static final int CURRENT_STATE_NORMAL = 0, CURRENT_STATE_PLAYING = 2, CURRENT_STATE_PAUSE = 5;
    private final View startButton;
    private String url, title;
    private boolean cacheWithPlay, looping;
    private int currentState = CURRENT_STATE_NORMAL;
    private VideoAllCallBack callBack;

    public StandardGSYVideoPlayer(Context context) {
        this(context, null);
    }

    public StandardGSYVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        startButton = new View(context);
        startButton.setOnClickListener(v -> startPlayLogic());
        addView(startButton);
    }

    public boolean setUp(String url, boolean cacheWithPlay, String title) {
        this.url = url;
        this.cacheWithPlay = cacheWithPlay;
        this.title = title;
        currentState = CURRENT_STATE_NORMAL;
        return true;
    }

    /**
     * This stub opens no media. The state turns playing at once and onPrepared follows on a later
     * pass of the UI loop, even for a null or unreachable URL, where the library would report a
     * play error instead.
     */
    public void startPlayLogic() {
        currentState = CURRENT_STATE_PLAYING;
        post(() -> { if (callBack != null) callBack.onPrepared(url, title, this); });
    }

    public StandardGSYVideoPlayer getCurrentPlayer() {
        return this;
    }

    public void onVideoPause() {
        if (currentState == CURRENT_STATE_PLAYING) currentState = CURRENT_STATE_PAUSE;
    }

    public void onVideoResume() {
        if (currentState == CURRENT_STATE_PAUSE) currentState = CURRENT_STATE_PLAYING;
    }

    public void release() {
        currentState = CURRENT_STATE_NORMAL;
    }

    public int getCurrentState() {
        return currentState;
    }

    public boolean isLooping() {
        return looping;
    }

    public void setLooping(boolean looping) {
        this.looping = looping;
    }

    public View getStartButton() {
        return startButton;
    }

    /** Nothing is decoded here, so the video has no size. */
    public int getCurrentVideoWidth() {
        return 0;
    }

    public int getCurrentVideoHeight() {
        return 0;
    }

    public void setVideoAllCallBack(VideoAllCallBack callBack) {
        this.callBack = callBack;
    }
}
