/*
 * Plays audio from a path through one MediaPlayer shared by every caller and created lazily by
 * instance. Starting a new clip stops and resets that player first, so only one sound plays at a
 * time. Stop, pause and resume act on the same player.
 */
package com.template.library.utils

import android.media.MediaPlayer

import com.norbevex.basal.BaseApp
import com.norbevex.basal.reform.showToast
import com.norbevex.basal.utils.loge

import kotlin.jvm.JvmStatic

class MyAudioManager {

    companion object {
        private var mMediaPlayer: MediaPlayer? = null
        private const val TAG = "MyAudioManager->"

        @JvmStatic
        val instance: MediaPlayer?
            get() {
                if (mMediaPlayer == null) {
                    // The second null check inside the lock stops two threads from both creating a
                    // player.
                    synchronized(Any::class.java) {
                        if (mMediaPlayer == null) {
                            mMediaPlayer = MediaPlayer()
                        }
                    }
                }
                return mMediaPlayer
            }

        fun startAudio(path: String?) {
            if (!(path == null || path.isEmpty())) {
                try {
                    instance?.let {
                        if (it.isPlaying) {
                            it.stop()
                        }
                        // reset returns the player to its idle state, which setDataSource requires
                        // after a previous clip.
                        it.reset()
                        it.setDataSource(path)
                        // prepare blocks the calling thread until the source is ready;
                        // startAsyncAudio avoids that for slow sources.
                        it.prepare()
                        it.start()
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }else{
                showToast(BaseApp.mBaseContext,"暂无音频")
            }
        }

        fun startAsyncAudio(path: String?) {
            if (!(path == null || path.isEmpty())) {
                try {
                    instance?.let {
                        if (it.isPlaying) {
                            it.stop()
                        }
                        it.reset()
                        it.setDataSource(
                            path
                        )
                        // Playback begins in the prepared listener instead of right away, since
                        // start is only valid once preparation has finished.
                        it.prepareAsync()
                        it.setOnPreparedListener { _ ->
                            loge("准备完毕"+path.substring(10), TAG)
                            it.start()
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }else{
                showToast(BaseApp.mBaseContext,"暂无音频")
            }
        }

        fun stopAudio() {
            try {
                instance?.stop()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        fun pauseAudio(play: Boolean) {
            try {
                // true resumes and false pauses; calls made in a wrong player state throw, and the
                // exception is only printed.
                if (play) instance?.start() else instance?.pause()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
}
