/*
 * Generic update result holding success flag, nullable data and error text.
 */
package com.norbevex.basal.http.stateCallback

data class UpdateUiState<T>(
    var isSuccess:Boolean = true,
    var data: T? =null,
var errorMsg:String = ""
)
