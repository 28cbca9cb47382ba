/*
 * Bottom-anchored, full-width dialog that collects a recipient name, phone number, region and
 * detailed address, then hands them to the listener as an AddressBean. The region row opens an
 * AddressPicker built on the first tap and kept in a field. Its pick callback writes the region
 * text back as three names joined by '-', and later taps split that text to preselect the picker.
 * A divider is shown while the picker is open and hidden on pick or cancel.
 */
package com.template.library.dialog

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.DialogInterface
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import com.github.gzuliyujiang.wheelpicker.AddressPicker
import com.github.gzuliyujiang.wheelpicker.entity.CityEntity
import com.github.gzuliyujiang.wheelpicker.entity.CountyEntity
import com.github.gzuliyujiang.wheelpicker.entity.ProvinceEntity
import com.norbevex.basal.base.BaseDialog
import com.norbevex.basal.model.AddressBean
import com.norbevex.basal.utils.TimeUtils
import com.norbevex.basal.utils.loge
import com.norbevex.basal.utils.showToastShort
import app.binding.DialogInputAddressBinding
import com.tencent.mmkv.MMKV
import androidx.appcompat.app.AppCompatActivity
import app.resources.LayoutIds

/**
 * 收货地址输入弹窗
 *
 */
class InputAddressDialog(
    val pActivity: AppCompatActivity,
    private val listener:(Dialog, AddressBean) -> Unit={
        inputDialog, addressBean ->
    }
) : BaseDialog(

    Gravity.BOTTOM,
    width = ViewGroup.LayoutParams.MATCH_PARENT
) {

    val mmkv: MMKV by lazy { MMKV.defaultMMKV() }

        private var timeCount:TimeUtils?=null

    private var picker:AddressPicker?=null
    @SuppressLint("SetTextI18n")
    override fun initDialogView() {
        val dialogBinding = binding as DialogInputAddressBinding

        dialogBinding.iconImage.setOnClickListener {
            dialog?.dismiss()
        }

        dialogBinding.labelThree.setOnClickListener {
            // Checks run in the order name, phone, region, detail; the first empty field shows a
            // toast and stops, so at most one message appears per tap.
            if (dialogBinding.secondInput.text.toString().isEmpty()){
                showToastShort(pActivity,"请填写收件人姓名")
                return@setOnClickListener
            }
            if (dialogBinding.thirdInput.text.toString().isEmpty()){
                showToastShort(pActivity,"请填写手机号")
                return@setOnClickListener
            }
            if (dialogBinding.labelTwo.text.toString().isEmpty()){
                showToastShort(pActivity,"请选择所在地区")
                return@setOnClickListener
            }
            if (dialogBinding.firstInput.text.toString().isEmpty()){
                showToastShort(pActivity,"请填写详细地址")
                return@setOnClickListener
            }
            // The dialog is not dismissed here; closing after a successful submit is left to the
            // listener, which receives the dialog for that.
            listener(dialog!!,AddressBean(dialogBinding.secondInput.text.toString(),dialogBinding.thirdInput.text.toString(),dialogBinding.labelTwo.text.toString(),dialogBinding.firstInput.text.toString()))
        }

        dialogBinding.labelTwo.setOnClickListener {
            if (picker==null){

                picker=AddressPicker(pActivity)
                picker?.setAddressMode(0)

                picker?.setTitle("省市区地址选择")
                picker?.setOnAddressPickedListener { province: ProvinceEntity, city: CityEntity, county: CountyEntity ->

                    loge("p=${province.code}${province.name}"+"city=$city"+"county$county")
                    dialogBinding.divider.visibility = View.GONE
                    dialogBinding.labelTwo.text="${province.name}-${city.name}-${county.name}"
                }
                picker?.setOnCancelListener {
                    dialogBinding.divider.visibility = View.GONE
                }

            }

            // Text written by the pick callback as "A-B-C" splits into A, B and C, which become
            // the picker's default province, city and county.
            if (dialogBinding.labelTwo.text.isNotEmpty()){
                val address=dialogBinding.labelTwo.text.toString().split("-")
                picker?.setDefaultValue(address[0],address[1],address[2])
            }


            // Shown just before show(); both picker callbacks hide it again.
            dialogBinding.divider.visibility = View.VISIBLE
            picker?.show()
        }


    }

    override fun canclable() =false

    override fun getLayoutId() = LayoutIds.dialog_input_address

    override fun onDismiss(dialog: DialogInterface) {
        // The ?. skips this when timeCount is still null, and the cancel happens before the base
        // dismissal runs.
        timeCount?.cancle()
        super.onDismiss(dialog)

    }
}
