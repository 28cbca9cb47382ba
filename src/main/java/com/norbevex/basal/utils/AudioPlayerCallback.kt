/*
 * Callback a player notifies when audio playback starts and ends.
 */
package com.norbevex.basal.utils

interface AudioPlayerCallback {
    /**
     * 开始播放
     */
    fun playStart()

    /**
     * 结束播放
     */
    fun playOver()
}
