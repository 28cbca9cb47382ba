/*
 * Describes the layout and binding variables a fragment applies after inflation; addBindingParam
 * returns this for chaining and keeps the first value given for each variable id.
 */
package com.norbevex.basal.base

import android.util.SparseArray
import androidx.lifecycle.ViewModel

data class DataBindingConfig(
    var layout: Int,//视图的布局文件
    var vmVariableId: Int? = null, //视图的ViewModel变量id
    var stateViewModel: ViewModel? = null,
    ) {
    val bindingParams = SparseArray<Any>()

    fun addBindingParam(variableId: Int, any: Any): DataBindingConfig {
        if (bindingParams.get(variableId) == null) {
            bindingParams.put(variableId, any)
        }
        return this
    }
}
