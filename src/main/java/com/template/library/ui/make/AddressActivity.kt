/*
 * Collects a shipping address from four form fields, with the region chosen through a wheel
 * picker, confirms the assembled address in a dialog, and then hands it to AddressViewModel for
 * submission. initView wires the click handlers, and initData observes the view model's loadState
 * and result. A result sends the user to login if not logged in, otherwise to
 * GuidePhotoResultActivity with the "img" extra this screen was started with. Analytics events
 * mark display, submit, confirm or cancel, and close.
 */
package com.template.library.ui.make

import android.content.Intent
import android.view.KeyEvent
import com.github.gzuliyujiang.wheelpicker.AddressPicker
import com.norbevex.basal.base.DataBindingConfig
import com.norbevex.basal.model.AddressBean
import com.norbevex.basal.utils.loge
import com.norbevex.basal.utils.showToastShort
import com.template.library.base.BaseActivity
import com.template.library.ui.guide.GuidePhotoResultActivity
import com.template.library.ui.login.LoginActivity
import com.template.library.utils.intentValues
import com.template.library.utils.isCdkChannel
import com.template.library.utils.oldSendEvent
import com.template.library.utils.showAddressSureDialog
import app.binding.FormLayoutBinding
import app.resources.LayoutIds

class AddressActivity :  BaseActivity<AddressViewModel, FormLayoutBinding>() {

   private var picker: AddressPicker? = null

    override fun initData() {
        // Any load-state update is shown as a toast, and the form stays open so the user can
        // resubmit.
        mViewModel.loadState.observe(this) {
            showToastShort(this@AddressActivity, it.errMessage)
        }
        mViewModel.result.observe(this) {
            // A missing "img" extra becomes an empty string, so the result screen always gets an
            // img value.
            val img = intent.getStringExtra("img") ?: ""
            if (!isLogin()){
                startActivity(Intent(this@AddressActivity, LoginActivity::class.java))
            }else{
                if ( GuidePhotoResultActivity::class.java.simpleName =="VipActivity" ||
                    GuidePhotoResultActivity::class.java.simpleName =="VipVideoActivity" ){
                     if ( !isCdkChannel()){
                         val resultIntent = Intent(this@AddressActivity, GuidePhotoResultActivity::class.java)
                         intentValues(resultIntent, arrayOf("img" to img))
                         startActivity(resultIntent)
                     }
                }else{
                    val resultIntent = Intent(this@AddressActivity, GuidePhotoResultActivity::class.java)
                    intentValues(resultIntent, arrayOf("img" to img))
                    startActivity(resultIntent)
                }
            }
            // This runs after either branch, so the screen closes whether the user went to login
            // or to the result screen.
            finish()
        }
    }
    override fun initView() {
        mBinding.avatarImage.setOnClickListener{
            oldSendEvent("地址页面关闭")
            finish()
        }
        mBinding.submitText.setOnClickListener{
            oldSendEvent("Submit_shipping_address_button")


            // Checks run in form order and stop at the first empty field, so each tap shows at
            // most one toast.
            if(mBinding.passwordEdit.text.toString().isEmpty()){
                showToastShort(this@AddressActivity,"请填写收件人姓名")
                return@setOnClickListener
            }

            if (mBinding.codeEdit.text.toString().isEmpty()){
                showToastShort(this@AddressActivity,"请填写手机号")
                return@setOnClickListener
            }

            if (mBinding.subtitleText.text.toString().isEmpty()){
                showToastShort(this@AddressActivity,"请选择所在地区")
                return@setOnClickListener
            }
            if (mBinding.nameEdit.text.toString().isEmpty()){
                showToastShort(this@AddressActivity,"请填写详细地址")
                return@setOnClickListener
            }
            // The bean is stored before the dialog, so submitAddress sends exactly what the user
            // confirmed. Input isn't trimmed, so whitespace-only text passes the checks above.
            mViewModel.address.set(AddressBean(
                mBinding.passwordEdit.text.toString(),
                mBinding.codeEdit.text.toString(),
                mBinding.subtitleText.text.toString(),
                mBinding.nameEdit.text.toString(),
                ))
            oldSendEvent("地址信息提交")
            oldSendEvent("Secondary_confirmation_of_address")
            // The callback gets true on confirm, which starts the network submit. False only logs
            // events and leaves the form filled for editing.
            showAddressSureDialog(mViewModel.address.notN.toFullAddress()){
                if (it){
                    oldSendEvent("确认地址信息提交")
                    oldSendEvent("Secondary_confirmation")
                    mViewModel.submitAddress()

                }else{
                    oldSendEvent("取消地址信息提交")
                    oldSendEvent("Secondary_confirmation_modification")
                }
            }
          
        }
        mBinding.subtitleText.setOnClickListener{
            // The picker is built once and reused, so its mode, title and listener stay set across
            // taps.
            if (picker == null) {
                picker = AddressPicker(this)
                picker?.setAddressMode(0)
                picker?.setTitle("省市区地址选择")
                picker?.setOnAddressPickedListener { provinceEntity, cityEntity, countyEntity ->
                    loge("p=${ provinceEntity.code}${ provinceEntity.name}city=${cityEntity}" + "county" + "${countyEntity}")
                    // The region is kept as "province-city-county" text, for example "A-B-C",
                    // which the step below splits on "-" to restore the selection.
                    mBinding.subtitleText.text = "${provinceEntity.name}-${cityEntity.name}-${countyEntity.name}"
                }
            }  // 初始化地址选择器

            // Prefills the picker with the previous choice. Text written by the listener above
            // splits into exactly three parts.
            if (mBinding.subtitleText.text.isNotEmpty()){
                val splitAddress=mBinding.subtitleText.text.toString().split("-")
                picker?.setDefaultValue(splitAddress[0], splitAddress[1], splitAddress[2])
            }
            picker?.show()
        }

        oldSendEvent("地址页面展示")
    }
      override fun getDataBindingConfig(): DataBindingConfig {
        return DataBindingConfig(LayoutIds.ADDRESS_ACTIVITY)
    }
    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        // This only logs the close event. Returning the super call keeps normal back navigation.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_DOWN) {
            oldSendEvent("地址页面关闭")
        }
        return super.onKeyDown(keyCode, event)
    }
  
}
