/*
 * Callback receiving a time split into day through millisecond strings.
 */
package com.norbevex.basal.utils

interface MyTimeListener {
    fun onTimeChange(day: String, hour: String, minute: String, second: String, millisecond: String)
}
