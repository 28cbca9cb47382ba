/*
 * Exposes two LiveData results to observers: getGoodsList requests VIP goods and stores the
 * result, and upLoadOss starts an upload in viewModelScope, so it ends with the ViewModel, then
 * publishes the returned object key.
 */
package com.template.library.ui.guide

import android.util.Log
import androidx.lifecycle.viewModelScope
import com.norbevex.basal.base.BaseViewModel
import com.norbevex.basal.base.request
import com.norbevex.basal.model.VipDataState
import com.template.library.utils.FileOssUpload
import kotlinx.coroutines.launch
import androidx.lifecycle.MutableLiveData

class MyCaptureViewModel : BaseViewModel() {
    val uploadImgUrl = MutableLiveData<String>()
    val vipGoodsResult = MutableLiveData<VipDataState>()

    fun getGoodsList() {
        request({ baseRequest.getVipGoods() }, { vipGoodsResult.value = it }
        )
    }

    fun upLoadOss(objectName: String, path: String, error: (String) -> Unit) {
        viewModelScope.launch {
            FileOssUpload.instance.upLoad("ipmdata", objectName, path,
                {
                    Log.d("PutObject", "objectKey=$it")
                    // postValue works from any thread, unlike the direct value assignment in
                    // getGoodsList.
                    uploadImgUrl.postValue(it)
                }, error
            )
        }
    }
}
