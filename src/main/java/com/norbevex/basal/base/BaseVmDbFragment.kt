/*
 * Base fragment that inflates the data-binding layout from getDataBindingConfig, can create a
 * ViewModel scoped to this fragment, and binds it along with any extra variables. It then sets up
 * the status bar and calls initView, followed by either initData or the lazy-load path. Lazy
 * loading waits until both mIsPrepare, set once the view exists, and mIsVisible, set by
 * setUserVisibleHint, are true, whichever comes last. It also reads login, phone and VIP flags
 * from the default MMKV store.
 */
package com.norbevex.basal.base

import android.content.Context
import android.content.res.Configuration
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import com.gyf.immersionbar.ImmersionBar
import com.norbevex.basal.ext.getVmClazz
import com.norbevex.basal.model.UserBean
import com.norbevex.basal.utils.logd
import com.tencent.mmkv.MMKV
import com.template.library.R

abstract class BaseVmDbFragment<VM : BaseViewModel,DB : ViewDataBinding> : Fragment() {

    lateinit var mBinding: DB
    lateinit var mViewModel: VM
    lateinit var mActivity: FragmentActivity
    public val TAG: String by lazy { javaClass.simpleName }

    public var mIsVisible = false
    var mIsPrepare = false
    val mmkv: MMKV by lazy { MMKV.defaultMMKV() }

    abstract fun getDataBindingConfig(): DataBindingConfig


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        mActivity = requireActivity()
        // mViewModel is assigned only here, so a config with a non-null vmVariableId needs
        // useVmDb().first to be true; otherwise reading mViewModel below throws.
        if (useVmDb().first)
            initVM()
        getDataBindingConfig().run {
            mBinding = DataBindingUtil.inflate(inflater, layout, container, false)
            vmVariableId?.let {
                mBinding.setVariable(it, mViewModel)
            }
            // Extra variables are set in SparseArray index order, which is ascending variable id,
            // and each id holds only the first value given to addBindingParam.
            bindingParams.let {
                for (i in 0 until it.size()) {
                    mBinding.setVariable(it.keyAt(i), it.valueAt(i))
                }
            }
        }
        // Setting the view's lifecycle owner lets LiveData bound in the layout update the views
        // until this view is destroyed.
        mBinding.lifecycleOwner = viewLifecycleOwner
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This must run before initImmersionBar, which picks its branch by whether the layout
        // contains a view with id topView.
        topView = mBinding.root.findViewById(R.id.topView)
        /**
         * 第一种加载模式用户 沉浸式适配  也可根据 onConfigurationChanged 横竖屏切换单独适配
         */
        if (isImmersionBarEnabled)
            initImmersionBar()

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
            // If setUserVisibleHint(true) arrived before the view existed, this call loads now;
            // otherwise loading waits for onVisible.
            onLazyLoad()

        } else
            initData()


    }

    abstract fun useVmDb(): Pair<Boolean, Boolean>
    open val useViewModel: Boolean
        get() = true

    /**
     * 此方法用于初始化数据。
     */
    abstract fun initData()

    /**
     * 此方法用于初始化View。
     */
    abstract fun initView()


    open fun isLazyLoad() = false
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


    /**
     * mIsVisible is cleared but mIsPrepare stays true, so every later setUserVisibleHint(true)
     * runs initData again and data reloads each time the page becomes visible.
     */
    private fun onLazyLoad() {
        logd("是否加载$mIsVisible$mIsPrepare")
        if (mIsVisible && mIsPrepare) {
            initData()
            mIsVisible = false
        }
    }


    /**
     * A missing key decodes as an empty string and counts as logged out; for example userId "1234"
     * gives true and "123" gives false.
     */
    fun isLogin(): Boolean {
        return (mmkv.decodeString("userId", "") ?: "").length > 3
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        if (isImmersionBarEnabled)
            initImmersionBar()

    }

    /**
     * It is fetched on first use from mActivity, which is set in onCreateView, so hideKeyboard
     * needs a created view.
     */
    var imm: InputMethodManager? = null
    fun hideKeyboard(editText: EditText) {
        if (imm == null) imm =
            mActivity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
        imm?.hideSoftInputFromWindow(editText.windowToken, 0)
    }

    open val isImmersionBarEnabled: Boolean
        get() = true

    private var topView: View? = null
    /**
     * Without a topView the status bar is made transparent over the content; with one, that view
     * is used as the status bar spacer and the dark font is requested with an alpha of 0.2.
     */
    open fun initImmersionBar() {
        if (topView == null) {
            //解决状态栏和布局重叠问题，任选其一
            ImmersionBar.with(this)
                .fitsSystemWindows(false)
                .transparentStatusBar()
                //设置状态栏字体颜色
                .statusBarDarkFont(true)
                .init()
        } else
            ImmersionBar.with(this)
                //解决状态栏和布局重叠问题，任选其一
                .statusBarView(topView)
                //设置状态栏字体颜色
                .statusBarDarkFont(true, 0.2f)
                .init()
    }

    val isBindPhone: Boolean
        get() {
            var isBindPhone = false
            // A missing bean, or one whose phoneNum is null or empty, gives false.
            val bean = mmkv.decodeParcelable("userInfoBean", UserBean::class.java)
            if (bean != null) {
                isBindPhone = !bean.phoneNum.isNullOrEmpty()
            }

            return isBindPhone
        }


    val isVip: Boolean
        get() {
            var isVip = false
            val bean = mmkv.decodeParcelable("userInfoBean", UserBean::class.java)
            // A null bean falls back to grade 0, so only a grade above 0 counts as VIP.
            if ((bean?.vipGrade ?: 0) > 0) {
                isVip = true
            }

            return isVip
        }


    private fun initVM() {
        // ViewModelProvider(this) scopes the ViewModel to this fragment, so it survives
        // configuration changes, and adding it as an observer delivers this fragment's lifecycle
        // events to it.
        mViewModel =
            ViewModelProvider(this).get(getVmClazz(this)) as VM
        lifecycle.addObserver(mViewModel)
    }


}
