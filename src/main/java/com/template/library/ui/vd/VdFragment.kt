/*
 * Shows a fixed three-image banner above a list of categories whose data comes from the
 * activity-scoped MainViewModel. The list is filled only through the wdResult observer set in
 * initData, and onResume asks the view model to load when the adapter is empty. Taps on a list
 * item, a banner page or the empty text go to LoginActivity when isLogin() is false, and otherwise
 * start the target screen with extras written by intentValues. The isSpecial argument from
 * newInstance decides whether the cover image, which closes the host activity, is shown.
 */
package com.template.library.ui.vd

import android.content.Intent
import android.os.Bundle
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import com.bumptech.glide.Glide
import com.norbevex.basal.base.BaseViewModel
import com.norbevex.basal.base.DataBindingConfig
import com.template.library.adapter.WdCategoryAdapter
import com.template.library.base.BaseFragment
import com.template.library.ui.login.LoginActivity
import com.template.library.ui.main.MainViewModel
import com.template.library.ui.works.WorksActivity
import com.template.library.utils.intentValues
import com.template.library.utils.isCdkChannel
import com.template.library.utils.sendTalkingDataEvent
import com.youth.banner.adapter.BannerImageAdapter
import com.youth.banner.holder.BannerImageHolder
import com.youth.banner.indicator.CircleIndicator
import app.binding.BannerListBinding
import app.resources.DrawableIds
import app.resources.LayoutIds

/**
 * A simple [Fragment] subclass.
 * Use the [VdFragment.newInstance] factory method to
 * create an instance of this fragment.
 */
class VdFragment : BaseFragment<BaseViewModel, BannerListBinding>() {
    /**
     * Shared with the host activity, so the category data and load requests are held outside this
     * fragment.
     */
    private val mainVM: MainViewModel by activityViewModels()
    /**
     * Defaults to false and is set from the "isSpecial" argument at the start of initView, before
     * the cover image visibility reads it.
     */
    private var special = false
    /**
     * Created on first use, which is either the recyclerView assignment in initView or the
     * itemCount check in onResume.
     */
    private val adapter: WdCategoryAdapter by lazy {
        WdCategoryAdapter(mActivity).apply {
            setOnItemClickListener { _, bean, _ ->
                sendTalkingDataEvent("AI特效页_点击")
                // Each clicked item passes its own id and title as the "cid" and "title" extras to
                // the details screen.
                val pairs = arrayOf(
                    "cid" to bean.id,
                    "title" to bean.title,
                )
                if (!isLogin()) {
                    startActivity(Intent(requireContext(), LoginActivity::class.java))
                } else if ((WdCategoryDetailsActivity::class.java.simpleName == "VipActivity"
                            || WdCategoryDetailsActivity::class.java.simpleName == "VipVideoActivity")
                    && isCdkChannel()
                ) {

                } else {
                    Intent(requireContext(), WdCategoryDetailsActivity::class.java).apply {
                        intentValues(this, *pairs)
                        startActivity(this)
                    }
                }
            }
        }
    }

    override fun initView() {
        // A fragment created without newInstance has no arguments, so special stays false and the
        // cover image is hidden.
        arguments?.apply {
            special = getBoolean("isSpecial", false)
        }
        mBinding.coverImage.setOnClickListener {
            mActivity.finish()
        }
        mBinding.coverImage.isVisible = special
        mBinding.emptyText.setOnClickListener {
            val pairs = arrayOf(
                "index" to 2,
            )
            if (!isLogin()) {
                startActivity(Intent(requireContext(), LoginActivity::class.java))
            } else if ((WorksActivity::class.java.simpleName == "VipActivity"
                        || WorksActivity::class.java.simpleName == "VipVideoActivity")
                && isCdkChannel()
            ) {

            } else {
                Intent(requireContext(), WorksActivity::class.java).apply {
                    intentValues(this, *pairs)
                    startActivity(this)
                }
            }
        }
        // Banner items are the indexes 0, 1 and 2; each index picks a drawable here, and the click
        // handler below maps the same position to a category.
        mBinding.bannerView.setAdapter(object : BannerImageAdapter<Int>(arrayListOf(0, 1, 2)) {
            //加载图片
            override fun onBindView(
                holder: BannerImageHolder,
                data: Int?,
                position: Int,
                size: Int
            ) {
                Glide.with(holder.itemView).load(
                    when (data) {
                        0 -> DrawableIds.emotion
                        1 -> DrawableIds.oldPhoto
                        else -> DrawableIds.embrace
                    }
                ).centerCrop().into(holder.imageView)
            }
        }).setOnBannerListener { _, position ->
            sendTalkingDataEvent("AI特效页_点击" + "banner")
            // Position to extras: 0 gives cid 29 with "情侣特效", 1 gives cid 12 with "老照片动起来", and
            // any other position gives cid 2 with "跨越时空的拥抱".
            val pairs = arrayOf(
                "cid" to
                        when (position) {
                            0 -> 29
                            1 -> 12
                            else -> {
                                2
                            }
                        },
                "title" to when (position) {
                    0 -> "情侣特效"
                    1 -> "老照片动起来"
                    else -> {
                        "跨越时空的拥抱"
                    }
                },
            )
            if (!isLogin()) {
                startActivity(Intent(requireContext(), LoginActivity::class.java))
            } else if ((WdCategoryDetailsActivity::class.java.simpleName == "VipActivity"
                        || WdCategoryDetailsActivity::class.java.simpleName == "VipVideoActivity")
                && isCdkChannel()
            ) {

            } else {
                Intent(requireContext(), WdCategoryDetailsActivity::class.java).apply {
                    intentValues(this, *pairs)
                    startActivity(this)
                }
            }
        }.addBannerLifecycleObserver(viewLifecycleOwner).setIndicator(CircleIndicator(requireContext()))
        // Because the adapter is lazy, this view, the initData observer and the onResume check all
        // work on the same instance.
        mBinding.recyclerView.adapter = adapter
    }

    override fun onResume() {
        super.onResume()
        // Loads only while the list is empty, so coming back after data arrived sends no new
        // request; an empty result makes every resume call getWdCategoryList again.
        if (adapter.itemCount == 0) {
            mainVM.getWdCategoryList()
        }
    }

    override fun getDataBindingConfig(): DataBindingConfig {
        return DataBindingConfig(LayoutIds.bannerList)
    }

    override fun useVmDb(): Pair<Boolean, Boolean> {
        return false to true
    }

    override fun initData() {
        // Each emitted list replaces the adapter contents through submitList, and the observer
        // stops with the view lifecycle.
        mainVM.wdResult.observe(viewLifecycleOwner) {
            adapter.submitList(it)
        }
    }

    companion object {
        @JvmStatic
        fun newInstance(isSpecial: Boolean) =
            VdFragment().apply {
                // The key must match the "isSpecial" key read in initView.
                arguments = Bundle().apply {
                    putBoolean("isSpecial", isSpecial)
                }
            }
    }
}
