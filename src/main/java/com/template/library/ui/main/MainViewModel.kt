/*
 * Fetches data for the app's main screen by wrapping each `baseRequest` call in the shared
 * `request` or `requestNoCheck` helpers and publishing the result to a LiveData or `State` field
 * the UI observes. Some responses are also persisted through MMKV rather than published.
 * `taskResult` is shared: `submit4oImgTask` sets it with the submitted task, and
 * `get4oTaskDetails` later sets it again once polling sees a final status. `userResult` is
 * likewise written by both the device-id login and the user-info fetch.
 */
package com.template.library.ui.main

import android.util.Log
import androidx.lifecycle.viewModelScope
import com.norbevex.basal.base.BaseViewModel
import com.norbevex.basal.base.request
import com.norbevex.basal.base.requestNoCheck
import com.norbevex.basal.http.stateCallback.DataUiState
import com.norbevex.basal.model.CategoryListBean
import com.norbevex.basal.model.CoinBean
import com.norbevex.basal.model.HelpInfo
import com.norbevex.basal.model.ImgTaskBean
import com.norbevex.basal.model.PrintAccountInfo
import com.norbevex.basal.model.ThemeBean
import com.norbevex.basal.model.UserBean
import com.norbevex.basal.model.VipDataState
import com.norbevex.basal.model.WdCategoryBean
import com.norbevex.basal.reform.State
import com.norbevex.basal.utils.MMKVUtils
import com.norbevex.basal.utils.channel
import com.norbevex.basal.utils.isMarketChannel
import com.template.library.utils.FileOssUpload
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import androidx.lifecycle.MutableLiveData
import java.util.ArrayList
import java.util.HashMap

class MainViewModel:BaseViewModel() {

    val wdResult=MutableLiveData<ArrayList<WdCategoryBean>>()
    val latestTaskResult=MutableLiveData<ImgTaskBean>()
    /**
     * 获取用户信息
     */
    val userResult= MutableLiveData<DataUiState<UserBean>>()

    val vipGoodsResult= MutableLiveData<VipDataState>()

    /**
     * 帮助
     */
    val helpResult= State<HelpInfo>()

    /**
     * 用户币
     */
    val coinResult= MutableLiveData<CoinBean>()

    /**
     * 获取订单数量
     */
    val orderNum= MutableLiveData<PrintAccountInfo>()


    /**
     * 获取首页分类列表
     */
    val homeCategoryResult=MutableLiveData<ArrayList<CategoryListBean>>()

    val homeListResult=MutableLiveData<Any>()

    /**
     * 风格参考列表
     */
    val themeListResult=MutableLiveData<ArrayList<ThemeBean>>()

    /**
     * 4o
     */
    val taskResult=MutableLiveData<ImgTaskBean>()

    //上传图片后返回地址
    val uploadImgUrl = MutableLiveData<String>()


    /**
     * Does nothing on market channels. The device id is saved under "uniqueId" only when the
     * response reports success. The failure callback is empty, so a failed call leaves
     * `userResult` unchanged.
     */
    fun useDidLogin(did:String) {
        if(isMarketChannel()) return
        requestNoCheck({
            baseRequest.useDidLogin(did,channel)
        },{
            userResult.value=DataUiState(it.isSuccess,it.message,it.data)
            if(it.isSuccess){
                MMKVUtils.encode("uniqueId",did)
            }
        },{

        })
    }

    /**
     * Statuses 2 and -1 count as final. Any other status starts another request through this same
     * method. For example, statuses 0, 1, 2 mean three requests, and only the third response
     * reaches `taskResult`. The caller's `delay` applies only to the first request.
     */
    fun get4oTaskDetails(taskNo:String,  delay: Long = 0) {
        request({
            baseRequest.get4oTaskDetails(taskNo)
        },{
            // 任务未结束时每 2 秒轮询一次
            if(it.status==2||it.status==-1){
                taskResult.value=it
            }else{
                // Re-polls with the task number returned in the response, not the original
                // argument.
                get4oTaskDetails(it.taskNo, delay = 2000L)
            }
        },{
            // On error, polling stops and the failure is reported as "errCode,errorMsg".
            loadErrorValue("${it.errCode},${it.errorMsg}")
        }, delay = delay)
    }

    fun getChanCoinConfig() {
        request({
            baseRequest.getChanCoinConfig()
        },{
            MMKVUtils.encode("note",it.note)
            // The response's `tripoModel` value is stored under the key "modelCoin".
            MMKVUtils.encode("modelCoin",it.tripoModel)
            MMKVUtils.encode("vdCoin",it.vdCoin)
            MMKVUtils.encode("picCoin",it.picCoin)
        },{

        })
    }

    fun getGoodsList() {
        request({
            baseRequest.getVipGoods()
        },{
            vipGoodsResult.value=it
        },{

        })
    }

    /**
     * 获取帮助信息
     */
    fun getHelpInfo(){
        request({
            baseRequest.getHelpInfo(channel)
        },{
            helpResult.set(it)
        },{

        })
    }

    fun getHomeList() {
        request({
            baseRequest.getTemplateList()
        },{
            // The template list is published to `homeCategoryResult`.
            homeCategoryResult.value=it
        },{

        })
    }

    /**
     * Takes its task number from the "latestTaskNo" MMKV key. This method does not re-poll: a
     * non-final status is dropped and `latestTaskResult` keeps its old value.
     */
    fun getLatestTask(  delay: Long = 0) {
        request({
            baseRequest.get4oTaskDetails(MMKVUtils.decodeString("latestTaskNo"))
        },{
            if(it.status==2||it.status==-1){
                latestTaskResult.value=it
            }
        },{

        }, delay = delay)
    }

    /**
     * 获取订单数量
     */
    fun getPrintAccountInfo() {
        request({
            baseRequest.getPrintAccountInfo()
        },{
            orderNum.value=it
        },{

        })
    }

    fun getThemeStyleList() {
        request({
            baseRequest.getThemeStyleList()
        },{
            themeListResult.value=it
        },{

        })
    }

    /**
     * 获取用户币
     */
    fun getUserCoin() {
        request({
            baseRequest.getUserCoin()
        },{
            coinResult.value=it
        },{
            // On failure, it publishes a zero-coin bean so observers still receive a value.
            coinResult.value= CoinBean(0)
        })
    }

    /**
     * 获取用户信息
     */
    fun getUserInfo() {
        requestNoCheck({
            // Waits one second inside the request block before fetching the user info.
            delay(1000)
            baseRequest.getUserInfo()
        },{
            userResult.value=DataUiState(it.isSuccess,it.message,it.data)
        },{
            // On failure, observers receive a failed state with no message or data.
            userResult.value=DataUiState(isSuccess = false)
        })
    }


    fun getWdCategoryList() {
        request({
            baseRequest.getWdCategoryList()
        },{
            wdResult.value=it
        },{

        })
    }

    fun submit4oImgTask(map: HashMap<String,Any>) {
        request({
            baseRequest.submit4oImgTask(map)
        },{
            // Publishes the submitted task to the same field that the poller later overwrites with
            // the final result.
            taskResult.value=it
        },{
            loadErrorValue("${it.errCode},${it.errorMsg}")
        },)
    }

    /**
     * Uploads the file at `path` to bucket "ipmdata" under `objectName`. On success it posts the
     * returned URL with `postValue`, which may be called from any thread. Errors go straight to
     * the caller's callback, and `uploadImgUrl` is left unchanged.
     */
    fun upLoadOss(objectName: String, path: String,error:(String)->Unit) {
        viewModelScope.launch {
            FileOssUpload.instance.upLoad("ipmdata", objectName, path, {
                Log.d("PutObject", "objectKey=${it}")
                uploadImgUrl.postValue(it)
            },error)
        }
    }

}
