/*
 * Generic load result: success flag, error message and nullable payload data.
 */
package com.norbevex.basal.http.stateCallback

data class DataUiState<T>(var isSuccess:Boolean = true,
                          var errMessage:String = "",
                          var data:T? =null)
