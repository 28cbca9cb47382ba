/*
 * Shows one step of a guide, picked by the integer "type" argument, with title and tips put into
 * the bound view model. Steps 0, 2 and 3 show a single-choice list. Step 1 shows two gender
 * toggles, step 4 shows an image banner with three tabs that track the page, and step 5 only
 * changes the text. Each answer sets a flag on the activity-scoped SecondViewModel, which this
 * fragment shares with the host and any sibling fragments. The two buttons open the login screen
 * when the user is not logged in, and otherwise open the photo picker or the capture screen.
 */
package com.template.library.ui.guide

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import com.bumptech.glide.Glide
import com.norbevex.basal.base.DataBindingConfig
import com.norbevex.basal.model.PrintStyleBean
import com.norbevex.basal.reform.showToast
import com.template.library.adapter.SecondItemAdapter
import com.template.library.base.BaseFragment
import com.template.library.ui.login.LoginActivity
import com.template.library.utils.checkXXPermission
import com.template.library.utils.intentValues
import com.template.library.utils.isCdkChannel
import com.template.library.utils.oldSendEvent
import com.youth.banner.adapter.BannerImageAdapter
import com.youth.banner.holder.BannerImageHolder
import com.youth.banner.listener.OnPageChangeListener
import app.binding.SecondFragmentBinding
import app.resources.BindingVariables
import com.template.library.R

class SecondFragment : BaseFragment<SecondFViewModel, SecondFragmentBinding>() {

    /**
     * Stays 0 when the fragment has no arguments; initView reads it once, and the list click
     * listener checks it on every click.
     */
    private var type = 0

    companion object {

        @JvmStatic
        fun newInstance(type: Int): SecondFragment {
            val args = Bundle()
            val fragment = SecondFragment()
            args.putInt("type", type)
            fragment.arguments = args
            return fragment
        }

    }

    /**
     * Scoped to the host activity, so typeZero to typeThree set here are seen by anything else
     * using that activity's SecondViewModel.
     */
    private val parentVM: SecondViewModel by activityViewModels()

    private val adapter: SecondItemAdapter by lazy {
        val adapter = SecondItemAdapter(mActivity)
        // Keeps exactly one row selected: clicking an already selected row does nothing. For
        // example, if row 1 is selected and row 3 is clicked, a new list gets a sel=false copy at
        // 1 and a sel=true copy at 3, and submitting it lets the adapter diff the change.
        adapter.setOnItemClickListener { _, bean, pos ->
            if (!bean.sel) {
                val newList = adapter.currentList.toMutableList()
                val index = adapter.currentList.indexOfFirst { it.sel }
                if (index != -1) {
                    newList.removeAt(index)
                    newList.add(index, adapter.currentList[index].copy(sel = false))
                }
                newList.removeAt(pos)
                newList.add(pos, bean.copy(sel = true))
                adapter.submitList(newList)
                // Type 1 has no list; its answer comes from the label and hint toggles below, and
                // types 4 and 5 send nothing here.
                when (type) {
                    0 -> {
                        //for_whom_to_click  给谁定制
                        oldSendEvent("For_whom_to_click")
                        parentVM.typeZero.set(true)
                    }
                    2 -> {
                        //Age_click 年龄
                        oldSendEvent("Age_click")
                        parentVM.typeTwo.set(true)
                    }
                    3 -> {
                        //Style_click 3D打印风格
                        oldSendEvent("Style_click")
                        parentVM.typeThree.set(true)
                    }
                }
            }
        }
        adapter
    }

    /**
     * Reads type before anything else, because list visibility, the banner, the list contents and
     * the titles below all branch on it.
     */
    override fun initView() {
        arguments?.let {
            type = it.getInt("type")
            mViewModel.type.set(type)
        }
        val binding = mBinding
        binding.list.adapter = adapter
        // Hidden for types 1, 4 and 5, which have no choices to list.
        binding.list.visibility = if (type == 0 || type == 2 || type == 3) View.VISIBLE else View.GONE

        // Label and hint act as a pair: each click selects itself, clears the other and marks the
        // gender step as answered.
        binding.label.setOnClickListener {
            //Select_Gender_Click 选择性别点击
            oldSendEvent("Select_Gender_Click")
            parentVM.typeOne.set(true)
            binding.label.isSelected = true
            binding.hint.isSelected = false
        }
        binding.hint.setOnClickListener {
            //Select_Gender_Click 选择性别点击
            oldSendEvent("Select_Gender_Click")
            parentVM.typeOne.set(true)
            binding.hint.isSelected = true
            binding.label.isSelected = false
        }
        binding.skipButton.setOnClickListener {
            //Photo_upload  照片上传
            oldSendEvent("Photo_upload")
            // When not logged in, only the login screen opens; nothing here opens the picker once
            // login is done.
            if (!isLogin()) {
                startActivity(Intent(requireContext(), LoginActivity::class.java))
            } else if (GuideChoosePicActivity::class.java.simpleName != "VipActivity"
                && GuideChoosePicActivity::class.java.simpleName != "VipVideoActivity"
                || !isCdkChannel()
            ) {
                // VIP screens are not opened on CDK channels
                val intent = Intent(requireContext(), GuideChoosePicActivity::class.java)
                intent.intentValues(arrayOf())
                startActivity(intent)
            }
        }
        binding.nextButton.setOnClickListener {
            //Photo_taking  拍照
            oldSendEvent("Photo_taking")
            // The picker lambda runs as the permission helper's callback, so the event, login
            // check and capture screen follow the permission check, not the click itself.
            requireActivity().checkXXPermission(
                "",
                "android.permission.MANAGE_EXTERNAL_STORAGE",
                "android.permission.CAMERA"
            ) {
                //Collection_authorization_click  去授权点击
                oldSendEvent("Collection_authorization_click")
                if (!isLogin()) {
                    startActivity(Intent(requireContext(), LoginActivity::class.java))
                } else if (GuideCaptureActivity::class.java.simpleName != "VipActivity"
                    && GuideCaptureActivity::class.java.simpleName != "VipVideoActivity"
                    || !isCdkChannel()
                ) {
                    // VIP screens are not opened on CDK channels
                    val intent = Intent(requireContext(), GuideCaptureActivity::class.java)
                    intent.intentValues(arrayOf())
                    startActivity(intent)
                }
            }
        }
        // The banner is set up only for step 4; in other steps it gets no adapter.
        if (type == 4){
            oldSendEvent("3D_display")
            val bannerImages = arrayListOf(
                R.mipmap.sll_two_banner1,
                R.mipmap.sll_two_banner2,
                R.mipmap.sll_two_banner3
            )
            val bannerItem = object : BannerImageAdapter<Int>(bannerImages) {
                override fun onBindView(
                    holder: BannerImageHolder,
                    data: Int?,
                    position: Int,
                    size: Int
                ) {
                    Glide.with(holder.itemView)
                        .load(data).centerCrop().into(holder.imageView)
                }
            }
            // Binding the banner to this fragment's lifecycle lets the library follow it without
            // manual start and stop calls.
            binding.banner.setAdapter(bannerItem)
                .addBannerLifecycleObserver(this)//添加生命周期观察者
            binding.banner.addOnPageChangeListener(object : OnPageChangeListener{
                override fun onPageScrolled(
                    position: Int,
                    positionOffset: Float,
                    positionOffsetPixels: Int
                ) {
                }

                // Keeps one tab checked per page: page 0 checks firstTab, page 1 checks thirdTab
                // and page 2 checks secondTab, so the id names do not follow page order.
                override fun onPageSelected(position: Int) {
                    binding.firstTab.isChecked = (position == 0)
                    binding.thirdTab.isChecked = (position == 1)
                    binding.secondTab.isChecked = (position == 2)
                }

                override fun onPageScrollStateChanged(state: Int) {
                }
            })
        }
        // Registered for every type, but only type 3 asks for styles. An empty result is ignored,
        // so the rows shown before stay in place.
        mViewModel.styles.observe(viewLifecycleOwner) {
            if (it.isNotEmpty()) {
                // A copy of the cut is taken, so adding the default entry at index 0 leaves the
                // observed list as it is. With 6 or more items only 4 are kept (5 shown with the
                // default); with exactly 5, all 5 are kept, giving 6 rows.
                val finalList = ArrayList(it.subList(0, if (it.size > 5) 4 else it.size))
                // Adds an unselected entry at the top whatever the server sends, so the list
                // always offers a choice that keeps the photo's own style.
                finalList.add(0, PrintStyleBean(0, "134", "原风格", false))
                adapter.submitList(finalList)
            }
        }
        // The fixed lists for types 0 and 2 are submitted at once. Type 3 fills in later through
        // the styles observer above.
        when (type) {
            0 -> {
                mViewModel.title.set("你想为谁\n制作3D人偶")
                mViewModel.tips.set("")
                adapter.submitList(arrayListOf(
                    PrintStyleBean(0, "", "我自己", false),
                    PrintStyleBean(0, "", "父母", false),
                    PrintStyleBean(0, "", "爷爷奶奶", false),
                    PrintStyleBean(0, "", "同学", false),
                    PrintStyleBean(0, "", "孩子", false),
                    PrintStyleBean(0, "", "其他", false))
                )
            }
            1 -> {
                mViewModel.title.set("选择性别")
                mViewModel.tips.set("")
            }
            2 -> {
                mViewModel.title.set("制作3D打印人物的年龄")
                mViewModel.tips.set("年龄信息有助于更精确的生成3D模型")
                adapter.submitList(arrayListOf(
                    PrintStyleBean(0, "", "15～20岁", false),
                    PrintStyleBean(0, "", "20～25岁", false),
                    PrintStyleBean(0, "", "25～30岁", false),
                    PrintStyleBean(0, "", "30～40岁", false),
                    PrintStyleBean(0, "", "50岁以上", false)))
            }
            3 -> {
                mViewModel.title.set("你喜欢的3D打印风格")
                mViewModel.tips.set("")
                // The result comes back through mViewModel.styles, and the observer registered
                // above trims it and shows it.
                mViewModel.getPrintStyleList()
            }
            4 -> {
                mViewModel.title.set("用户3D打印展示")
                mViewModel.tips.set("我们已经帮5,989,229人制作了3D人偶")
            }
            5 -> {
                mViewModel.title.set("采集照片")
                mViewModel.tips.set("保持照片光线充足，画面清晰，避免面部遮挡")
            }
        }
    }

    override fun getDataBindingConfig(): DataBindingConfig {
        // Binds mViewModel to the layout variable model, so the title, tips and type set in
        // initView reach the views.
        return DataBindingConfig(R.layout.fragment_second, BindingVariables.model, mViewModel)
    }

    /**
     * Every load error becomes a toast. substringAfter returns the whole text when there is no
     * comma, so "500,Server busy" shows "Server busy" and "timeout" shows as it is.
     */
    override fun initData() {
        // Error text arrives as "code,message"; only the message is shown.
        mViewModel.loadState.observe(viewLifecycleOwner) { showToast(mActivity, it.errMessage.substringAfter(",")) }
    }
}
