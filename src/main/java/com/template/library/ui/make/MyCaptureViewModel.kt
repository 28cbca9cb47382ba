package com.template.library.ui.make

import android.util.Log
import androidx.lifecycle.viewModelScope
import com.norbevex.basal.base.BaseViewModel
import com.template.library.utils.FileOssUpload
import kotlinx.coroutines.launch
import livedata.ObservableValue

class MyCaptureViewModel():BaseViewModel(){

    val uploadImgUrl = ObservableValue<String>()

    fun upLoadOss(objectName:String,path:String,error:(String)->Unit) {
        viewModelScope.launch {
            // A successful upload posts the returned value to uploadImgUrl. A failure only calls
            // error, which leaves the caller to hide its loading state.
            FileOssUpload.getInstance().upLoad("ipmdata", objectName,path,{
                Log.d("PutObject", "objectKey=$it")
                uploadImgUrl.postValue(it)
            },{ error.invoke(it) })
        }
    }

}
