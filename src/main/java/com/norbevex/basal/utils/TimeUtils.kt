/*
 * Counts down from time milliseconds as soon as the object is constructed, ticking every second.
 * On each tick it splits the remaining time into days, hours, minutes, seconds and hundredths, and
 * passes them to the optional listener as strings. cancle stops the countdown and drops the timer.
 */
package com.norbevex.basal.utils

import android.os.CountDownTimer

class TimeUtils(
    val time: Long, val listener: MyTimeListener?
) {
    private var timer: CountDownTimer? = null

    init {
        RunTimer()
    }

    fun RunTimer() {
        timer = object : CountDownTimer(time, 1000) {
            override fun onTick(l: Long) {
                val day = l / (24 * 3600 * 1000)
                val hour = (l - day * 24 * 3600 * 1000) / (1000 * 60 * 60)
                val min = (l - day * 24 * 3600 * 1000 - hour * (1000 * 60 * 60)) / (1000 * 60)
                val s =
                    (l - day * 24 * 3600 * 1000 - hour * (1000 * 60 * 60) - min * (60 * 1000)) / 1000
                // The remainder below one second is divided by 10 to give hundredths; e.g. l =
                // 90061500 yields 1 day, 1 h, 1 min, 1 s and ms 50.
                val ms = (l - (day * 24 * 3600 * 1000 + hour * (1000 * 60 * 60) + min * (1000 * 60) + s * 1000)) / (10)
                listener?.onTimeChange(
                    day.toString(),
                    hour.toString(), min.toString(),
                    s.toString(), ms.toString()
                )
            }
            override fun onFinish() {
                cancel()
            }
        }.start()
    }


    fun cancle() {
        if (timer != null) {
            //计时器关闭
            timer!!.cancel()
            timer = null
        }
    }
}
