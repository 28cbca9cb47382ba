/*
 * Backs a screen that uploads a picture and submits it for a task. upLoadOss sends a local file to
 * OSS inside a coroutine and publishes the returned object key through uploadImgUrl. submitTask
 * posts the example id and image string to the backend and publishes the returned VdTaskBean in
 * result. Coin balance and task status requests fill coinResult and taskStatus, and failures go
 * through loadErrorValue.
 */
package com.template.library.ui.vd

import android.util.Log
import androidx.lifecycle.viewModelScope
import com.norbevex.basal.base.BaseViewModel
import com.norbevex.basal.base.request
import com.norbevex.basal.model.CoinBean
import com.norbevex.basal.model.UserTaskStatus
import com.norbevex.basal.model.VdTaskBean
import com.norbevex.basal.reform.State
import com.template.library.utils.FileOssUpload
import kotlinx.coroutines.launch
import androidx.lifecycle.MutableLiveData

class VdUploadPicViewModel : BaseViewModel() {

    val btnStatus = MutableLiveData<Boolean>()

    val result = MutableLiveData<VdTaskBean>()

    val coinResult = State(CoinBean(0))

    val uploadImgUrl = MutableLiveData<String>()

    val taskStatus = MutableLiveData<UserTaskStatus>()


    //提交任务
    fun submitTask(exampleId: Int, img: String) {
        // An empty image string stops here, before any network request, and is reported as an
        // error.
        if (img.isEmpty()) {
            loadErrorValue("图片地址获取失败")
            return
        }

        val params = hashMapOf<String, Any>(
            "exampleId" to exampleId,
            "images" to img,
        )
        request({ baseRequest.submitVdTask(params) }, {
            result.value = it
        }, {
            loadErrorValue("${it?.errCode},${it?.errorMsg}")
        })
    }

    //获取用户金币
    fun getChanUserCoin() {
        request({ baseRequest.getUserCoin() }, {
            // The failure callback below is empty, so a failed fetch leaves coinResult at its
            // starting CoinBean(0).
            coinResult.set(it)
        }, {

        })
    }

    //查看任务状态
    fun getVdTaskStatus() {
        request({ baseRequest.getVdTaskStatus() }, {
            taskStatus.value = it
        }, {
            loadErrorValue("${it?.errCode},${it?.errorMsg}")
        })
    }

    /**
     * 上传文件到OSS
     */
    fun upLoadOss(objectName: String, path: String, error: (String) -> Unit) {
        // The coroutine is launched in viewModelScope, which ties it to this ViewModel's lifetime.
        viewModelScope.launch {
            FileOssUpload.instance.upLoad(
                "ipmdata",
                objectName, path,
                {
                    Log.d("PutObject", "objectKey=" + it)
                    // postValue works from any thread, so it does not matter which thread runs the
                    // upload success callback.
                    uploadImgUrl.postValue(it)
                }, error
            )
        }
    }
}
