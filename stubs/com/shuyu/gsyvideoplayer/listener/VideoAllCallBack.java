// Stand-in for GSYVideoPlayer's VideoAllCallBack (library not served here): the player's event callback.
package com.shuyu.gsyvideoplayer.listener;

public interface VideoAllCallBack {
    void onPrepared(String url, Object... objects);
}
