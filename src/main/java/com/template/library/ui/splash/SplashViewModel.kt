/*
 * Fetches upgrade information and coin configuration for the splash screen through the shared
 * request helper. Upgrade data is published to upgradeInfo for observers, while the coin values
 * are written into MMKV under fixed keys; failures in both calls are ignored.
 */
package com.template.library.ui.splash

import com.norbevex.basal.base.BaseViewModel
import com.norbevex.basal.base.request
import com.norbevex.basal.model.UpgradeBean
import com.norbevex.basal.utils.MMKVUtils
import androidx.lifecycle.MutableLiveData

class SplashViewModel : BaseViewModel() {

    var upgradeInfo = MutableLiveData<UpgradeBean>()

    fun getUpgradeInfo() {
        request(
            { baseRequest.getUpgradeInfo() },
            {
                upgradeInfo.value = it
            },
            {

            }
        )
    }

    fun getChanCoinConfig() {
        request(
            { baseRequest.getChanCoinConfig() },
            {
                MMKVUtils.encode("note", it.note)
                // The stored key is modelCoin, but its value comes from the tripoModel field.
                MMKVUtils.encode("modelCoin", it.tripoModel)
                MMKVUtils.encode("vdCoin", it.vdCoin)
                MMKVUtils.encode("picCoin", it.picCoin)
            },
            {

            }
        )
    }
}
