/*
 * Submits an image task and uploads files to OSS, and reports the outcomes through LiveData.
 * submit4oImgTask hands the map to baseRequest. On success it sets result; on failure it sends an
 * analytics event tagged with the error code and passes the error text to loadErrorValue.
 * upLoadOss runs the upload in viewModelScope, logs the returned key and posts it to uploadImgUrl;
 * upload errors go straight to the caller's callback.
 */
package com.template.library.ui.home

import android.util.Log
import androidx.lifecycle.viewModelScope
import com.norbevex.basal.base.BaseViewModel
import com.norbevex.basal.base.request
import com.norbevex.basal.model.ImgTaskBean
import com.template.library.utils.FileOssUpload
import com.template.library.utils.sendTalkingDataEvent
import kotlinx.coroutines.launch
import androidx.lifecycle.MutableLiveData

class ImgTaskSubmitViewModel : BaseViewModel() {
    val result = MutableLiveData<ImgTaskBean>()


    fun submit4oImgTask(
        map: HashMap<String, Any>) {
        request(
            { baseRequest.submit4oImgTask(map) },
            { resp -> result.setValue(resp) },
            {   e ->
                sendTalkingDataEvent("总_图片提交页面_提交失败_"+e.errCode)
                // The error text joins code and message with a comma; for example, code 500 with
                // message "timeout" gives "500,timeout".
                loadErrorValue(e.errCode.toString() + "," + e.errorMsg)
            }
        )
    }





    //上传OSS成功后的url
    val uploadImgUrl = MutableLiveData<String>()

    //上传OSS
    fun upLoadOss(objectName: String, path: String, error: (String) -> Unit) {
        // postValue is used so the key reaches observers whatever thread the success callback runs
        // on.
        viewModelScope.launch {
            FileOssUpload.instance.upLoad(
                "ipmdata",
                objectName,
                path,
                success = {
                    Log.d("PutObject", "objectKey=$it")
                    uploadImgUrl.postValue(it)
                },
                error = error
            )
        }
    }
}
