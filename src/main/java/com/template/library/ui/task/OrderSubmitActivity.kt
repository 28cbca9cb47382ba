/*
 * Drives an order checkout screen. It restores the cover, task number and saved address into the
 * view model, lets the user pick a goods tier and edit the address, then asks the view model for
 * an Alipay order. When the view model publishes that order through aliPay, the observer runs the
 * Alipay SDK off the main thread and, on status 9000, routes to login or the submit result page.
 * Goods are fetched on resume and again on demand while the list is still empty. The back arrow
 * and the hardware back key both redirect only when the screen was opened with the "first" extra,
 * then finish.
 */
package com.template.library.ui.task

import android.content.Intent
import android.view.KeyEvent
import android.widget.Toast
import androidx.lifecycle.lifecycleScope
import app.binding.OrderSubmitBinding
import com.alipay.sdk.app.PayTask
import com.norbevex.basal.base.DataBindingConfig
import com.norbevex.basal.model.AddressBean
import com.norbevex.basal.reform.showToast
import com.template.library.base.BaseActivity
import com.template.library.ui.login.LoginActivity
import com.template.library.ui.main.MainActivity
import com.template.library.ui.make.SubmitResultActivity
import com.template.library.utils.intentValues
import com.template.library.utils.isCdkChannel
import com.template.library.utils.showInputAddressDialog
import com.template.library.utils.showModelGoodsDialog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import pay.PayResult
import app.resources.BindingVariables
import app.resources.LayoutIds
import kotlin.Pair

/**
 * OrderSubmitActivity class, 提交订单页面，完成支付宝支付
 * @property mViewModel OrderSubmitViewModel
 * @property mBinding OrderSubmitBinding
 */
class OrderSubmitActivity : BaseActivity<OrderSubmitViewModel, OrderSubmitBinding>() {
    /**
     * initData方法，初始化数据
     */
    override fun initData() {
        // Any request failure reported by the view model ends the loading indicator and shows its
        // message.
        mViewModel.loadState.observe(this) {
            hideLoading()
            showToast(it.errMessage)
        }
        mViewModel.aliPay.observe(this) {
            // payV2 blocks until the Alipay flow ends, so it runs on Dispatchers.IO instead of the
            // main thread.
            lifecycleScope.launch(Dispatchers.IO) {
                val payResult = PayResult(PayTask(this@OrderSubmitActivity).payV2(it.payUrl, true))
                val resultStatus = payResult.resultStatus()
                // Only status 9000 leads on to another page; every other status keeps the user on
                // this screen.
                if (resultStatus == "9000") {
                    // An empty pair array, so intentValues puts no extras on the next intent.
                    val pairs = arrayOf<Pair<String, Any?>>()
                    // A logged-out user is sent to login instead of the result page.
                    if (!isLogin()) {
                        startActivity(Intent(this@OrderSubmitActivity, LoginActivity::class.java))
                    } else if (SubmitResultActivity::class.java.simpleName != "VipActivity"
                        && SubmitResultActivity::class.java.simpleName != "VipVideoActivity" || !isCdkChannel()
                    ) {
                        val resultIntent = Intent(this@OrderSubmitActivity, SubmitResultActivity::class.java)
                        resultIntent.intentValues(pairs)
                        startActivity(resultIntent)
                    }
                } else {
                    // Toasts must be shown from the main thread, so the status checks are posted
                    // back with runOnUiThread; statuses other than 4000 and 6001 show nothing.
                    runOnUiThread {
                        if (resultStatus == "4000") {
                            Toast.makeText(this@OrderSubmitActivity, "参数错误", Toast.LENGTH_SHORT).show()
                        }
                        if (resultStatus == "6001") {
                            Toast.makeText(this@OrderSubmitActivity, "退出付款", Toast.LENGTH_SHORT).show()
                        }
                    }
                }
            }
        }
    }

    /**
     * initView方法，初始化页面
     */
    override fun initView() {
        // Missing extras fall back to empty strings.
        mViewModel.cover.set(intent.getStringExtra("cover") ?: "")
        mViewModel.taskNo.set(intent.getStringExtra("taskNo") ?: "")
        // The last address saved under "userAddress" prefills the form; if none is stored, the
        // address state is left unset.
        mmkv.decodeParcelable("userAddress", AddressBean::class.java)?.let {
            mViewModel.addressBean.set(it)
        }
        mBinding.imgBack.setOnClickListener {
            // Only when the screen was opened with the "first" extra does leaving it open another
            // page; otherwise it just finishes.
            if (intent.getBooleanExtra("first", false)) {
                // 未登录时跳转登录页，否则回到首页
                val pairs = arrayOf<Pair<String, Any?>>()
                if (!isLogin()) {
                    startActivity(Intent(this, LoginActivity::class.java))
                } else if (MainActivity::class.java.simpleName != "VipActivity"
                    && MainActivity::class.java.simpleName != "VipVideoActivity" || !isCdkChannel()
                ) {
                    val mainIntent = Intent(this, MainActivity::class.java)
                    mainIntent.intentValues(pairs)
                    startActivity(mainIntent)
                }
            }
            // Finishes in every case, so this screen leaves the back stack after any redirect.
            finish()
        }
        mBinding.tvPurchaseTier.setOnClickListener {
            val list = mViewModel.modelGoodsResult.get()
            // A null or empty list means the goods request failed or returned nothing, so the
            // request is retried and the user is told to try later instead of seeing an empty
            // dialog.
            if (list.isNullOrEmpty()) {
                mViewModel.getModelGoods()
                showToast("信息获取失败，请稍后再试")
            } else {
                // The dialog marks the current selection by its id, and the callback writes the
                // user's choice into selGoods, which aliPays reads later.
                showModelGoodsDialog(
                    mViewModel.selGoods.notN.id, mViewModel.modelGoodsResult.notN
                ) {
                    // 选择商品的回调
                    mViewModel.selGoods.set(it)
                }
            }
        }
        mBinding.tvDiscount.setOnClickListener {
            // Starts the Alipay order request; its result comes back through the aliPay observer
            // in initData.
            mViewModel.aliPays()
        }
        mBinding.mAddressLayout.setOnClickListener {
            // The stored address is read fresh from mmkv, so the dialog opens with the most recent
            // edit.
            showInputAddressDialog(
                mmkv.decodeParcelable("userAddress", AddressBean::class.java)
            ) {
                // The entered address is saved to mmkv and becomes the one shown and ordered.
                mmkv.encode("userAddress", it)
                mViewModel.addressBean.set(it)
            }
        }
    }

    /**
     * onKeyDown方法，点击手机回退键调用
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        // Only the key-down of back is handled, with the same routing as the back arrow; returning
        // true consumes the event so the default back handling does not also run.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.action === KeyEvent.ACTION_DOWN) {
            if (intent.getBooleanExtra("first", false)) {
                val pairs = arrayOf<Pair<String, Any?>>()
                if (!isLogin()) {
                    startActivity(Intent(this, LoginActivity::class.java))
                } else if (MainActivity::class.java.simpleName != "VipActivity"
                    && MainActivity::class.java.simpleName != "VipVideoActivity" || !isCdkChannel()
                ) {
                    val mainIntent = Intent(this, MainActivity::class.java)
                    mainIntent.intentValues(pairs)
                    startActivity(mainIntent)
                }
            }
            finish()
            return true
        }
        // Every other key gets the default handling.
        return super.onKeyDown(keyCode, event)

    }


    /**
     * onResume方法，相关操作恢复执行
     */
    override fun onResume() {
        super.onResume()
        // Goods are fetched only while none are loaded, so returning to this screen does not reset
        // the user's choice to the first item.
        val list = mViewModel.modelGoodsResult.get()
        if (list.isNullOrEmpty()) {
            mViewModel.getModelGoods()
        }
    }

    /**
     *  getDataBindingConfig方法，设置布局文件和model
     */
    override fun getDataBindingConfig(): DataBindingConfig {
        // Binds mViewModel as the layout's viewModel variable so the layout can read its fields.
        return DataBindingConfig(LayoutIds.activity_order_submit, BindingVariables.viewModel, mViewModel)
    }
}
