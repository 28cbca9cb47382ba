/*
 * Runs the image upload for GuideChoosePicActivity in viewModelScope, so it is cancelled when the
 * view model is cleared; success is published through uploadImgUrl and errors go straight to the
 * caller's callback.
 */
package com.template.library.ui.guide

import android.util.Log
import androidx.lifecycle.viewModelScope
import com.norbevex.basal.base.BaseViewModel
import com.template.library.utils.FileOssUpload
import kotlinx.coroutines.launch
import androidx.lifecycle.MutableLiveData

class GuideChoosePicViewModel : BaseViewModel() {

    val uploadImgUrl = MutableLiveData<String>()

    fun upLoadOss(objectName: String, path: String, error: (error: String) -> Unit) {
        viewModelScope.launch {
            FileOssUpload.instance.upLoad("ipmdata", objectName, path, {
                Log.d("PutObject", "objectKey=$it")
                // postValue works from any thread, and observers see only the latest posted URL.
                uploadImgUrl.postValue(it)
            }, error)
        }
    }

}
