// Stand-in for GSYVideoPlayer's GSYSampleCallBack (library not served here): a callback with empty defaults.
package com.shuyu.gsyvideoplayer.listener;

public class GSYSampleCallBack implements VideoAllCallBack {
    @Override
    public void onPrepared(String url, Object... objects) {
    }
}
