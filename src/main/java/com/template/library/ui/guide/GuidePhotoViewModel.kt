/*
 * Loads the print merchant account info through baseRequest via request and publishes it in
 * accountInfo; failures are ignored, leaving accountInfo unchanged.
 */
package com.template.library.ui.guide

import com.norbevex.basal.base.BaseViewModel
import com.norbevex.basal.base.request
import com.norbevex.basal.model.PrintAccountInfo
import androidx.lifecycle.MutableLiveData

class GuidePhotoViewModel : BaseViewModel() {
    val accountInfo = MutableLiveData<PrintAccountInfo>()
    /**
     * 获取商户信息
     */
    fun getPrintAccountInfo(){
        request(
            request = { baseRequest.getPrintAccountInfo() },
            success = {accountInfo.setValue(it)},
            error = {}
        )
    }

}
