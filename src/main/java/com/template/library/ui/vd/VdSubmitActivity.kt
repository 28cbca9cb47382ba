/*
 * Shows a result screen for a one- or two-picture configuration passed in through the intent, then
 * after ten seconds offers a dialog that leads either to WorksActivity or to MainActivity.
 * initView reads the WdIntentBean, loads its pictures with Glide and posts the delayed dialog on a
 * main-looper Handler. onDestroy clears that Handler so the pending dialog cannot fire once the
 * screen is gone.
 */
package com.template.library.ui.vd

import android.os.Handler
import android.os.Looper
import android.text.SpannableString
import android.view.View
import com.bumptech.glide.Glide
import com.norbevex.basal.base.BaseViewModel
import com.norbevex.basal.base.DataBindingConfig
import com.norbevex.basal.model.WdIntentBean
import com.template.library.base.BaseActivity
import com.template.library.ui.main.MainActivity
import com.template.library.ui.works.WorksActivity
import com.template.library.utils.showCommonDialog
import app.binding.CardItemBinding
import app.resources.LayoutIds

class VdSubmitActivity : BaseActivity<BaseViewModel, CardItemBinding>() {

    override fun getDataBindingConfig(): DataBindingConfig {
        return DataBindingConfig(LayoutIds.activityVdSubmit)
    }

    private var images = arrayListOf<String>()
    private var mHandler: Handler? = null
    private lateinit var bean: WdIntentBean
    override fun initView() {
        mHandler = Handler(Looper.getMainLooper())
        // The "configBean" extra is required, because the !! throws if the starting intent does
        // not carry a WdIntentBean under that key.
        bean = intent.getParcelableExtra("configBean")!!
        images.clear()
        if (!bean.picA.isNullOrEmpty()) {
            images.add(bean.picA.toString())
        }
        if (!bean.picB.isNullOrEmpty()) {
            images.add(bean.picB.toString())
        }

        mBinding.priceText.text = intent.getStringExtra("title")?:""

        mBinding.coverImage.setOnClickListener {
            finish()
        }
        // A picNum of exactly 1 shows only picA, in avatarImage, and hides cardView. Any other
        // value, 0 included, loads picA and picB into the two card images.
        if (bean.picNum == 1) {
            mBinding.avatarImage.visibility = View.VISIBLE
            Glide.with(this)
                .load(bean.picA)
                .into(mBinding.avatarImage)
            mBinding.cardView.visibility = View.GONE
        } else {
            mBinding.avatarImage.visibility = View.INVISIBLE
            Glide.with(this)
                .load(bean.picA)
                .into(mBinding.iconImage)

            Glide.with(this)
                .load(bean.picB)
                .into(mBinding.badgeImage)
        }





        mBinding.countText.setOnClickListener {
            this.finish()
        }

        // After a delay, offer to open the works page or go back to the home page
        mHandler?.postDelayed({
            // Skips the dialog if the user has already left during the 10000 ms wait, for example
            // by tapping coverImage or countText.
            if (!isFinishing) {
                showCommonDialog(
                    SpannableString("生成结果可以前往作品页面查看。"),
                    "前往作品页",
                    "返回首页",

                    {
                        // When the callback flag is true, WorksActivity opens with "index" set to
                        // 2; otherwise MainActivity opens. In both cases this screen then
                        // finishes.
                        if (it) {
                            gotoActivity<WorksActivity>(arrayOf("index" to 2
                            ))
                        } else {
                            gotoActivity<MainActivity>(arrayOf())
                        }

                        finish()
                    }
                )
            }
        }, 10000)
    }

    override fun initData() {
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onDestroy() {
        // Removes the pending delayed dialog runnable so it cannot run against a destroyed
        // activity.
        mHandler?.removeCallbacksAndMessages(null)
        mHandler = null
        super.onDestroy()
    }
}
