/*
 * Lets a VIP user buy compute-credit coin packages and pay through Alipay, the WeChat SDK or a
 * browser payment link. CoinBuyViewModel loads the user's coin balance and the goods list, and the
 * grid adapter tracks which package is selected. ClickProxy handles the buttons from the layout
 * and starts a payment. Observers on the view model's LiveData then launch the chosen payment
 * channel. After a successful payment, isPay is set and the coin balance is reloaded. When the new
 * balance arrives in coinResult, the screen closes.
 */
package com.template.library.ui.vip

import android.content.Intent
import android.net.Uri
import android.view.KeyEvent
import android.widget.Toast
import androidx.lifecycle.lifecycleScope
import app.binding.CoinBuyActivityBinding
import pay.PayResult
import com.norbevex.basal.Constants
import com.norbevex.basal.base.DataBindingConfig
import com.norbevex.basal.model.UserBean
import com.norbevex.basal.reform.showToast
import com.norbevex.basal.utils.MyTimeListener
import com.norbevex.basal.utils.TimeUtils
import com.norbevex.basal.utils.showToastShort
import com.norbevex.basal.vm.ViewModelScope
import com.template.library.adapter.CoinGoodsGridAdapter
import com.template.library.base.BaseActivity
import com.template.library.ui.login.LoginActivity
import com.template.library.ui.main.AppViewModel
import com.template.library.ui.mine.WebActivity
import com.template.library.utils.intentValues
import com.template.library.utils.isCdkChannel
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import app.resources.BindingVariables
import app.resources.LayoutIds
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class CoinBuyActivity :
    BaseActivity<CoinBuyViewModel, CoinBuyActivityBinding>() {
    val mCoinAdapter: CoinGoodsGridAdapter by lazy {
        CoinGoodsGridAdapter(this).apply {
            // The list is rebuilt with copies so the adapter's diff sees changed items. The
            // previous item at selIndex is unselected and the clicked item is selected. Clicking
            // an already selected item leaves the list as it is, but still updates selIndex and
            // selGoods.
            setOnItemClickListener { view, bean, i ->
                val oldList = currentList
                val newList = oldList.toMutableList()
                if (!bean.select) {
                    newList.removeAt(selIndex)
                    newList.add(selIndex, currentList[selIndex].copy(select = false))
                    newList.removeAt(i)
                    newList.add(i, bean.copy(select = true))
                    submitList(newList)
                }
                selIndex = i
                mViewModel.selGoods.set(bean)
            }
        }
    }
    private var timeCount: TimeUtils? = null
    var isPay: Boolean = false
    var selIndex = 0
    var isRealWxPay = true
    var wxPayTradeNo = ""
    val appViewModel: AppViewModel by lazy {
        ViewModelScope().getApplicationScopeViewModel(AppViewModel::class.java)
    }
    inner class ClickProxy {
        fun buyVip() {
            // For VIP users, the checked state of mlition picks Alipay and the unchecked state
            // picks WeChat. Non-VIP users get a toast and this screen closes after redirecting
            // them.
            if (isVip()) {
                if (mBinding.mlition.isChecked) {
                    mViewModel.aliPays()
                } else {
                    mViewModel.wxPays()
                }
            } else {
                showToastShort("成为会员后才可购买算力积分")
                if (!isLogin()) {
                    startActivity(Intent(this@CoinBuyActivity, LoginActivity::class.java))
                } else if (VipVideoActivity::class.java.simpleName != "VipActivity"
                    && VipVideoActivity::class.java.simpleName != "VipVideoActivity"
                    || !isCdkChannel()
                ) {
                    val intent = Intent(this@CoinBuyActivity, VipVideoActivity::class.java)
                    intent.intentValues(arrayOf())
                    startActivity(intent)
                }
                finish()
            }
        }

        fun toCoinRecord() {
            if (!isLogin()) {
                startActivity(Intent(this@CoinBuyActivity, LoginActivity::class.java))
            } else if (ChanCoinRecordActivity::class.java.simpleName != "VipActivity"
                && ChanCoinRecordActivity::class.java.simpleName != "VipVideoActivity"
                || !isCdkChannel()
            ) {
                val intent = Intent(this@CoinBuyActivity, ChanCoinRecordActivity::class.java)
                intent.intentValues(arrayOf())
                startActivity(intent)
            }
        }

        fun toPrivacy(type: Int) {
            val intent = Intent(mActivity, WebActivity::class.java)
            // Types 0 and 1 open fixed documents, and any other value opens Constants.COIN_BUY.
            // WebActivity reads the address from the "url" extra.
            val url = when (type) {
                0 -> "http://www.company.example/docs/3ddy_101.html"
                1 -> "http://www.company.example/docs/3ddy_102.html"
                else -> Constants.COIN_BUY
            }
            intent.putExtra("url", url)
            startActivity(intent)
        }

        fun back() {
            finish()
        }
    }

    override fun getDataBindingConfig(): DataBindingConfig {
        // Exposes the view model and a ClickProxy to the layout so its views can call the proxy's
        // methods.
        return DataBindingConfig(LayoutIds.layout, BindingVariables.vm, mViewModel)
            .addBindingParam(BindingVariables.clickProxy, ClickProxy())
    }

    override fun onResume() {
        super.onResume()

    }

    override fun onPause() {
        super.onPause()
    }

    override fun initView() {
        // The cached user profile is restored from MMKV if present, and the user's balance and the
        // goods list are requested before any network reply.
        mmkv.decodeParcelable("userInfoBean", UserBean::class.java)?.let {
            mViewModel.userInfo.set(it)
        }
        mBinding.rv.adapter = mCoinAdapter
        mViewModel.getChanUserCoin()
        mViewModel.getCoinGoods()
    }

    override fun initData() {
        // 10800000 ms is three hours. Each tick pushes only the hour, minute and second strings
        // into times, and day and millisecond are dropped.
        timeCount = TimeUtils(10800000L, object : MyTimeListener {
            override fun onTimeChange(
                day: String,
                hour: String,
                minute: String,
                second: String,
                millisecond: String
            ) {
                mViewModel.times.set(Triple(hour, minute, second))
            }
        })
        appViewModel.wxPaySuccess.observe(this) {
            // The event is handled only when it reports success and isPay is already true. The
            // trade number is then submitted, a loading view is shown and the balance is reloaded,
            // which lets coinResult close the screen. Any other case resets isPay.
            if (it && isPay) {
                isPay = true
                mViewModel.submitPayTask(wxPayTradeNo)
                showLoading("数据更新")
                mViewModel.getChanUserCoin()
            } else {
                isPay = false
            }
        }
        mViewModel.vipGoods.observe(this) {
            if (it.isNotEmpty()) {
                // Sort the list by actualPrice in descending order
                it.sortByDescending { it.actualPrice }
                selIndex = 0
                mViewModel.selGoods.set(it[selIndex])
                it[selIndex].select = true
                mCoinAdapter.submitList(it) // Update the adapter list
            }
        }

        mViewModel.wxPay.observe(this) {
            // A null value is skipped, and the aliPay observer sets null to clear the last WeChat
            // order.
            it ?: return@observe
            // An empty payUrl means a native order, so a PayReq is built from the signature
            // fields. Otherwise payUrl is opened in an external viewer. Both paths keep tradeNo,
            // or "" when it is null, for submitPayTask.
            if (it.payUrl.isNullOrEmpty()) {
                isRealWxPay = true
                // 拉起wx支付
                val wxApi = WXAPIFactory.createWXAPI(
                    this, "YOUR_WECHAT_APP_ID", true

                )
                wxApi.registerApp("YOUR_WECHAT_APP_ID")
                val request = PayReq()
                request.appId = it.signature.appid
                request.partnerId = it.partnerId
                request.prepayId = it.prepayId
                request.packageValue = "Sign=WXPay"
                request.nonceStr = it.signature.noncestr
                request.timeStamp = it.signature.timestamp.toString()
                request.sign = it.signature.sign
                wxPayTradeNo = it.tradeNo ?: ""
                wxApi.sendReq(request)
            } else {
                isRealWxPay = false
                wxPayTradeNo = it.tradeNo ?: ""
                val uri = Uri.parse(it.payUrl)
                val intent = Intent(Intent.ACTION_VIEW, uri)
                startActivity(intent)
            }
        }
        mViewModel.aliPay.observe(this) {
            mViewModel.wxPay.value = null
            // payV2 blocks until the Alipay flow ends, so it runs on the IO dispatcher.
            lifecycleScope.launch(Dispatchers.IO) {
                val result = com.alipay.sdk.app.PayTask(this@CoinBuyActivity).payV2(it.payUrl, true)
                val result2 = PayResult(result).resultStatus()
                // Status "9000" is treated as success and reloads the balance, and coinResult then
                // finishes the screen. Statuses "4000" and "6001" get a toast on the UI thread.
                // Any other status only clears isPay.
                if (result2 == "9000") {
                    isPay = true
                    showLoading("数据更新")
                    mViewModel.getChanUserCoin()
                    return@launch
                }
                isPay = false
                runOnUiThread {
                    if (result2 == "4000") {
                        Toast.makeText(this@CoinBuyActivity, "参数错误", Toast.LENGTH_SHORT).show()
                    }
                    if (result2 == "6001") {
                        Toast.makeText(this@CoinBuyActivity, "退出付款", Toast.LENGTH_SHORT).show()
                    }
                }
            }
        }

        mViewModel.coinResult.observe(this) {
            // The balance text is updated on every reply, but the screen closes only after a
            // payment is marked successful.
            mBinding.textView.text = it.formatCredit
            if (isPay) {
                hideLoading()
                finish()
            }
        }

        mViewModel.getCoinGoods()
        mViewModel.loadState.observe(this) {
            // Any reported load error hides the loading view and shows its message.
            hideLoading()
            showToast(it.errMessage)
        }
    }

    override fun onDestroy() {
        // The countdown is cancelled before the activity is torn down.
        timeCount?.cancle()
        super.onDestroy()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        // The back key press is consumed and routed through ClickProxy.back, so it behaves the
        // same as the layout's back button.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_DOWN) {
            val proxy = ClickProxy()
            proxy.back()
            return true
        }
        return super.onKeyDown(keyCode, event)
    }
}
