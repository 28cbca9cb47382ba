/*
 * Parcelable record of one created work, so it can be put in a Bundle.
 */
package com.norbevex.basal.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class CreationWorksBean(
    val taskNo:String,
    val question:String,
    val answer:String,
    val status:Int,
    val createTime:String,
    val title:String,
    val words:Int,
) : Parcelable{
    /**
     * Joins word count and createTime with three spaces; words 120 yields "120字   " followed by
     * createTime.
     */
    fun worksAndTimes():String{
        return "${words}字   $createTime"
    }
}
