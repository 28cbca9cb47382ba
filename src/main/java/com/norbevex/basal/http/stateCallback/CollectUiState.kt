/*
 * Holds a collect action's outcome; id defaults to -1, errorMsg to empty.
 */
package com.norbevex.basal.http.stateCallback

data class CollectUiState(
    var isSuccess:Boolean = true,
    var isCollect:Boolean = false,
    var id:Int = -1,
    var errorMsg:String = ""
)
