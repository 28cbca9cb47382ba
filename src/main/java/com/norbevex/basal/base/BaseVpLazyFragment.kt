/*
 * Lazy-loading base fragment for pager pages. The binding is inflated once from getLayoutId, and
 * initView runs when the view is created. initData runs either at once or, by default, only after
 * the view is ready and setUserVisibleHint reports the page visible.
 */
package com.norbevex.basal.base

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment

abstract class BaseVpLazyFragment<VB : ViewDataBinding> : Fragment() {
    // 布局View
    val mBinding: VB by lazy {
        DataBindingUtil.inflate(
            layoutInflater,
            getLayoutId(),
            null, false
        )
    }

    var mActivity: Activity? = null
    var mIsVisible = false
    var mIsPrepare = false

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // This throws ClassCastException if the fragment is attached to a context that is not an
        // Activity.
        mActivity = context as Activity
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        mBinding.executePendingBindings()
        // The fragment itself, not its view lifecycle, is the owner, so LiveData bound in the
        // layout follows the fragment's lifecycle rather than the view's.
        mBinding.lifecycleOwner = this
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        /**
         *  第1种模式用于即时加载数据模式
         *  场景：进入加载数据即时展现给用户场景
         */
        if (isLazyLoad()) {
            /**
             *  第2种情况用于不需要展示的时候加载数据
             *  场景：用户点击了某个Fragment所在的Tab后，才加载数据
             */
            mIsPrepare = true
            onLazyLoad()

        } else
            initData()

    }

    /**
     * 是否懒加载
     */
    open fun isLazyLoad(): Boolean = true

    @SuppressLint("RestrictedApi")
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        if (isVisibleToUser) {
            mIsVisible = true
            onVisible()
        } else {
            mIsVisible = false
            onInvisible()
        }

    }


    fun onInvisible() {}
    fun onVisible() {
        onLazyLoad()
    }

    abstract fun getLayoutId(): Int

    //此方法用于初始化数据。
    abstract fun initData()

    //此方法用于初始化View。
    abstract fun initView()

    /**
     * Both flags are needed; clearing mIsVisible afterwards means initData runs again on each
     * later visible hint.
     */
    private fun onLazyLoad() {
        if (mIsVisible && mIsPrepare) {
            initData()
            mIsVisible = false
        }
    }


    override fun onDestroy() {
        super.onDestroy()
    }
}
