/*
 * Shows the face images passed in as a JSON string array, then routes the user onward once account
 * info arrives. Tapping the subtitle asks the view model for print account info. The accountInfo
 * observer sends users without an address to AddressActivity and the others to
 * GuidePhotoResultActivity. Both routes pass the first image URL as "img", and a user who is not
 * logged in goes to LoginActivity instead.
 */
package com.template.library.ui.guide

import android.content.Intent
import android.view.View
import com.bumptech.glide.Glide
import com.norbevex.basal.base.DataBindingConfig
import com.norbevex.basal.utils.GsonUtil
import com.template.library.base.BaseActivity
import com.template.library.ui.login.LoginActivity
import com.template.library.ui.make.AddressActivity
import com.template.library.utils.intentValues
import com.template.library.utils.isCdkChannel
import com.template.library.utils.oldSendEvent
import app.resources.LayoutIds
import app.binding.ImageGridBinding

class GuidePhotoActivity : BaseActivity<GuidePhotoViewModel, ImageGridBinding>() {

    override fun initView() {

        val list =
            GsonUtil.jsonToList(intent.getStringExtra("faces") ?: "", String::class.java)
        // One URL fills only imageTwo; any other count hides it and reads indices 0 to 2, so that
        // layout expects at least three entries, while GuideChoosePicActivity always sends exactly
        // one.
        if (list.size == 1) {
            mBinding.imageTwo.visibility = View.VISIBLE
            Glide.with(this)
                .load(list[0])
                .into(mBinding.imageTwo)
        } else {
            mBinding.imageTwo.visibility = View.GONE
            Glide.with(this)
                .load(list[0])
                .into(mBinding.imageOne)
            Glide.with(this)
                .load(list[1])
                .into(mBinding.imageFour)
            Glide.with(this)
                .load(list[2])
                .into(mBinding.imageThree)
        }

        mBinding.titleText.setOnClickListener { finish() }

        mBinding.subtitleText.setOnClickListener {
            mViewModel.getPrintAccountInfo()
        }

        mViewModel.apply {
            //账户信息
            accountInfo.observe(this@GuidePhotoActivity) {
                val activity = this@GuidePhotoActivity
                // A null or empty address means the user must enter one first; the analytics event
                // is sent only on this path.
                if (it.address.isNullOrEmpty()) {
                    oldSendEvent("Complete_the_next_step")
                    val pairs = arrayOf("img" to list[0])
                    if (!activity.isLogin()) {
                        activity.startActivity(Intent(activity, LoginActivity::class.java))
                    } else if (AddressActivity::class.java.simpleName != "VipActivity"
                        && AddressActivity::class.java.simpleName != "VipVideoActivity"
                        || !isCdkChannel()
                    ) {
                        // AddressActivity's simple name equals neither compared name, so a
                        // logged-in user is always sent here regardless of isCdkChannel.
                        val intent = Intent(activity, AddressActivity::class.java)
                        intentValues(intent, pairs)
                        activity.startActivity(intent)
                    }
                } else {
                    val pairs = arrayOf("img" to list[0])
                    if (!activity.isLogin()) {
                        activity.startActivity(Intent(activity, LoginActivity::class.java))
                    } else if (GuidePhotoResultActivity::class.java.simpleName != "VipActivity"
                        && GuidePhotoResultActivity::class.java.simpleName != "VipVideoActivity"
                        || !isCdkChannel()
                    ) {
                        val intent = Intent(activity, GuidePhotoResultActivity::class.java)
                        intentValues(intent, pairs)
                        activity.startActivity(intent)
                    }

                    // Only the address-present path closes this screen, so after visiting
                    // AddressActivity the user can come back here.
                    activity.finish()
                }

            }
        }
    }

    override fun getDataBindingConfig(): DataBindingConfig {
        return DataBindingConfig(LayoutIds.image_grid)
    }

    override fun initData() {
    }
}
