/*
 * Base activity that creates a view model and a data-binding layout, then lets subclasses build
 * the screen. onCreate runs in a fixed order: drop the title, create mViewModel, and set the
 * layout from getDataBindingConfig and bind its variables. It then sets up the status bar and
 * calls initView, then initData. A touch that starts outside a focused EditText hides the keyboard
 * unless getNeedHideKeyboard returns false, and finish hides it too. The login, VIP and phone
 * checks read stored user data through MMKV.
 */
package com.norbevex.basal.base

import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import android.view.Window
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.ViewDataBinding
import com.gyf.immersionbar.ImmersionBar
import com.norbevex.basal.ext.getVmClazz
import com.norbevex.basal.model.UserBean
import com.tencent.mmkv.MMKV
import app.resources.ColorIds
import app.resources.ViewIds
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider

abstract class BaseVmDbActivity<VM : BaseViewModel, DB : ViewDataBinding> : AppCompatActivity() {
    private var topView: View? = null

    lateinit var mBinding: DB
    lateinit var mViewModel: VM
    lateinit var mActivity: AppCompatActivity
    val TAG: String by lazy { javaClass.simpleName }
    open fun isImmersionBarEnabled(): Boolean {
        return true
    }
    open fun getNeedHideKeyboard(): Boolean {
        return true
    }

    val mmkv:MMKV  by lazy{ MMKV.defaultMMKV()}

    /**
     * A user counts as logged in only when the stored userId is longer than three characters. A
     * missing key reads as empty and gives false.
     */
    fun isLogin(): Boolean {
        return (mmkv.decodeString("userId","")?: "").length > 3
    }
    /**
     * Both this and isBindPhone read the stored userInfoBean. A missing bean gives false, as do
     * vipGrade 0 and a null or empty phone number.
     */
    fun isVip(): Boolean {
        return if ((mmkv.decodeParcelable("userInfoBean", UserBean::class.java)?.vipGrade ?: 0) > 0) true else false
    }
    fun isBindPhone(): Boolean {
        val phone = mmkv.decodeParcelable("userInfoBean", UserBean::class.java)?.phoneNum
        return if (phone.isNullOrEmpty()) false else true
    }
    abstract fun getDataBindingConfig(): DataBindingConfig

    var imm: InputMethodManager? = null
    private var hasVM = false
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The no-title feature must be requested before setContentView below, or Android throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        mActivity = this
        //初始化顶级的 ViewModel
        initVM()
        val dataBindingConfig = getDataBindingConfig()
        this.mBinding = DataBindingUtil.setContentView(this@BaseVmDbActivity, dataBindingConfig.layout)

            // The state view model is bound only when both its variable id and its instance are
            // given.
            if (dataBindingConfig.vmVariableId != null && dataBindingConfig.stateViewModel != null) {
                this.mBinding.setVariable(dataBindingConfig.vmVariableId!!, dataBindingConfig.stateViewModel)
            }
        val bindingParams = dataBindingConfig.bindingParams
        // Each bindingParams entry is set on the binding by index, using its key as the variable
        // id.
        var i = 0
        val length = bindingParams.size()
        while (i < length) {
            this.mBinding.setVariable(bindingParams.keyAt(i), bindingParams.valueAt(i))
            i++
        }
        topView = this.findViewById(ViewIds.topView)
        if (isImmersionBarEnabled()) {
            initImmersionBar()
        }
        initView()
        initData()
    }
    /**
     * 在 onCreate 方法中被调用，初始化 [mViewModel]，
     * 当其类名为 BaseViewModel 时添加至 Lifecycle观察者中
     *
     */
    open fun initVM() {
        mViewModel = ViewModelProvider(this).get(getVmClazz(this)) as VM
        if (mViewModel.javaClass.simpleName=="BaseViewModel") {
            // hasVM records the registration, so onDestroy removes the observer only when it was
            // added.
            hasVM = true
            lifecycle.addObserver(mViewModel)


        }


    }

    /**
     * 初始化沉浸式状态栏
     */
    open fun initImmersionBar() {
        //状态栏
        if (topView==null){
            // Without a topView, the status bar is tinted with ColorIds.statusBar and uses light
            // icons. With one, that view serves as the status bar area and icons are dark.
            ImmersionBar.with(this)
                .statusBarColor(ColorIds.statusBar)
                .statusBarDarkFont(false)
                .init()
        }else{
            ImmersionBar.with(this)
                .statusBarView(topView)
                .statusBarDarkFont(true)
                .init()
        }

    }

    /**
     * 初始化View
     */
    abstract fun initView()

    /**
     * 初始化数据
     */
    abstract fun initData()
    open fun providerVMClass(): Class<VM>? {
        return null
    }
    override fun onDestroy() {
        if (hasVM) {
            lifecycle.removeObserver(mViewModel)
        }

        imm = null
        super.onDestroy()
    }

    /**
     * 隐藏键盘
     */
    fun hideSoftKeyBoard() {
        val currentFocus = currentFocus
        // imm is fetched once and cached. Hiding needs the focused view's window token, so nothing
        // happens when no view has focus.
        if (imm == null) {
            imm = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
        }
        if (currentFocus != null && imm != null) {
            imm!!.hideSoftInputFromWindow(currentFocus.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
        }
    }

    /**
     * 判断是否需要隐藏键盘
     */
    private fun isHideInput(view: View?, ev: MotionEvent): Boolean {
        // Example: an EditText at left 100 and top 200, 300 wide and 50 high, spans x 100..400 and
        // y 200..250. A touch at x 50 returns true. Touches exactly on an edge also count as
        // outside.
        if (view != null && view is EditText) {
            val location = intArrayOf(0, 0)
            view.getLocationInWindow(location)
            val left = location[0]
            val top = location[1]
            val bottom = top + view.getHeight()
            val right = left + view.getWidth()
            return ev.x <= left || ev.x >= right || ev.y <= top || ev.y >= bottom
        }
        // 如果焦点不是EditText则忽略，这个发生在视图刚绘制完，第一个焦点不在EditView上，和用户用轨迹球选择其他的焦点
        return false
    }

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        // Only the start of a touch is checked, and subclasses can turn the behaviour off through
        // getNeedHideKeyboard.
        if (ev.getAction() == MotionEvent.ACTION_DOWN && getNeedHideKeyboard()) {
            // 获得当前得到焦点的View，一般情况下就是EditText（特殊情况就是轨迹求或者实体案件导致的）
            val v: View? = this.getCurrentFocus()
            if (isHideInput(v, ev)) {
                hideSoftKeyBoard()
                if (v != null) {
                    v.clearFocus()
                }
            }
        }
        // The event is always passed on, so the tap still reaches its target after the keyboard is
        // hidden.
        return super.dispatchTouchEvent(ev)
    }

    fun showSoftKeyboard(edit: EditText) {
        edit.setFocusable(true)
        edit.setFocusableInTouchMode(true)
        edit.requestFocus()
        if (imm == null) {
            imm = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
        }
        imm!!.showSoftInput(edit, 0)
    }

    override fun finish() {
        // The keyboard is hidden before finishing, while the focused view and its window still
        // exist.
        hideSoftKeyBoard()
        super.finish()
    }

}
