/*
 * Colors the status bar by making the system bar transparent, letting content lay out beneath it,
 * and placing an app-owned view of status-bar height where the bar sits. A solid-color strip is
 * found again by its string tag and a black translucent strip by resource id, so repeated calls
 * recolor the existing view rather than add another. Public entry points first change window flags
 * through transparentStatusBar or setTransparentForWindow, then add or reuse a strip; the first
 * keeps the light-icon flag while the second replaces every system UI flag. Icon darkness is
 * switched separately through SYSTEM_UI_FLAG_LIGHT_STATUS_BAR, and the image-view path also shifts
 * a given view down by the status bar height.
 */
package com.norbevex.basal.reform

import android.annotation.TargetApi
import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.content.res.Resources
import android.graphics.Color
import android.os.Build
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.LinearLayout
import androidx.annotation.ColorInt
import androidx.appcompat.app.AppCompatActivity
import androidx.drawerlayout.widget.DrawerLayout
import com.norbevex.basal.R

/**
 * Id looked up only by clearPreviousSetting, to find and remove an earlier fake status bar from
 * the decor view.
 */
private val FAKE_STATUS_BAR_VIEW_ID = R.id.statusbarutil_fake_status_bar_view

/**
 * Id marking the translucent overlay so addTranslucentView reuses it instead of stacking a new
 * one.
 */
private val FAKE_TRANSLUCENT_VIEW_ID = R.id.statusbarutil_translucent_view

/**
 * Key for a Boolean view tag recording that a view's top margin already includes the status bar
 * height.
 */
private const val TAG_KEY_HAVE_SET_OFFSET = -123

/**
 * Tag, not id, marking the solid color strip; tag lookups search the whole subtree, so the strip
 * is found whether it sits in the decor or the content view.
 */
private const val TAG_STATUS_BAR = "TAG_STATUS_BAR"

/**
 * Alpha for Color.argb on a 0 to 255 scale; 112 gives black at about 44% opacity.
 */
private const val DEFAULT_STATUS_BAR_ALPHA = 112

/**
 * Add translucent view to decorView. The view height is the status bar height.
 *
 * @param activity screen activity
 * @param alpha    translucent value
 */
private fun addTranslucentView(activity: Activity, alpha: Int) {
    //see if it has assigned ID.
    val contentView = activity.findViewById<ViewGroup>(android.R.id.content)
    // Searched only inside the content view, which is where createTranslucentStatusBarView's view
    // gets added.
    val fakeTranslucentView = contentView.findViewById<View>(FAKE_TRANSLUCENT_VIEW_ID)
    if (fakeTranslucentView != null) {
        if (fakeTranslucentView.visibility == View.GONE) {
            fakeTranslucentView.visibility = View.VISIBLE
        }
        fakeTranslucentView.setBackgroundColor(Color.argb(alpha, 0, 0, 0))
    } else {
        contentView.addView(createTranslucentStatusBarView(activity, alpha))
    }
}

/**
 * 创建用于实现沉浸式效果，预留出所需高度的view
 *
 * @param act activity
 * @param colorOn5x       状态栏颜色
 * @param fitsSystemWindows 为true时将view添加到DecorView中，否则添加到内容View中
 * @return View
 */
private fun applyStatusBarColor(
    act: Activity,
    @ColorInt colorOn5x: Int,
    fitsSystemWindows: Boolean,
): View {
    val window = act.window
    //获取顶部控件
    var viewGroup: ViewGroup
    // The choice sets only the parent; the tag lookup and reuse below work the same either way.
    viewGroup = if (fitsSystemWindows) {
        window.decorView as ViewGroup
    } else {
        // 默认情况（fitsSystemWindows为false），会将颜色View放到内容View中
        act.findViewById(android.R.id.content)
    }
    // Reusing the tagged view keeps repeated calls from adding one strip per call; only the first
    // tagged view found is recolored.
    var statusBarView = viewGroup.findViewWithTag<View>(TAG_STATUS_BAR)
    //如果存在则更新颜色
    if (statusBarView != null) {
        if (statusBarView.visibility == View.GONE) {
            statusBarView.visibility = View.VISIBLE
        }
        statusBarView.setBackgroundColor(colorOn5x)
    } else {
        //不存在则直接创建
        statusBarView = createStatusBarView(act, colorOn5x)
        viewGroup.addView(statusBarView)
    }
    return statusBarView
}

/**
 * Clear previous settings
 *
 * @param activity activity
 */
@TargetApi(Build.VERSION_CODES.KITKAT)
private fun clearPreviousSetting(activity: Activity) {
    // Only when the fake bar exists is the content view's first child reset to zero padding; the
    // cast assumes that child is a ViewGroup.
    val decorView = activity.window.decorView as ViewGroup
    val fakeStatusBarView = decorView.findViewById<View>(FAKE_STATUS_BAR_VIEW_ID)
    if (fakeStatusBarView != null) {
        decorView.removeView(fakeStatusBarView)
        val rootView = (activity.findViewById<View>(android.R.id.content) as ViewGroup).getChildAt(0) as ViewGroup
        rootView.setPadding(0, 0, 0, 0)
    }
}

/**
 * 生成一个和状态栏大小相同的彩色矩形条
 *
 * @param activity        activity
 * @param color           状态栏颜色值
 * @return 状态栏矩形条
 */
private fun createStatusBarView(activity: Activity, @ColorInt color: Int): View {
    // 绘制一个和状态栏一样高的矩形
    val statusBarView = View(activity)
    val layoutParams = ViewGroup.LayoutParams(
        ViewGroup.LayoutParams.MATCH_PARENT,
        getStatusBarHeight()
    )
    statusBarView.layoutParams = layoutParams
    statusBarView.setBackgroundColor(color)
    // 设置tag
    statusBarView.tag = TAG_STATUS_BAR
    return statusBarView
}

/**
 * Create a translucent view
 *
 * @param activity activity
 * @param alpha    translucent value
 */
private fun createTranslucentStatusBarView(activity: Activity, alpha: Int): View {
    // 绘制一个和状态栏一样高的矩形
    val statusBarView = View(activity)
    val layoutParams = LinearLayout.LayoutParams(
        LinearLayout.LayoutParams.MATCH_PARENT,
        getStatusBarHeight()
    )
    statusBarView.layoutParams = layoutParams
    statusBarView.setBackgroundColor(Color.argb(alpha, 0, 0, 0))
    statusBarView.id = FAKE_TRANSLUCENT_VIEW_ID
    return statusBarView
}

/**
 * Walks the ContextWrapper chain through baseContext; a plain Activity that is not an
 * AppCompatActivity, or a chain ending in a non-wrapper context, gives null.
 */
private fun getActivityByView(view: View): AppCompatActivity? {
    var context: Context = view.context
    while (context is ContextWrapper) {
        if (context is AppCompatActivity) {
            return context
        }
        context = context.baseContext
    }
    Log.e("ActivityStatusBar:", "这个context不属于当前activity啊.")
    return null
}

/**
 * 获取状态栏高度
 *
 * @return 状态栏高度
 */
fun getStatusBarHeight(): Int {
    // Reads the platform's own status_bar_height dimension rather than one from this app's
    // resources.
    val resources = Resources.getSystem()
    val resourceId = resources.getIdentifier("status_bar_height", "dimen", "android")
    // If the identifier lookup returned 0, this call throws Resources.NotFoundException.
    return resources.getDimensionPixelSize(resourceId)
}

/**
 * 隐藏DecorView中“实现沉浸式效果的View”
 *
 * @param act
 */
private fun hideStatusBarView(act: Activity) {
    val decorView = act.window.decorView as ViewGroup
    // Searches the whole decor tree, so a strip added to the content view is found too; with no
    // strip nothing changes.
    val statusBarView = decorView.findViewWithTag<View>(TAG_STATUS_BAR) ?: return
    statusBarView.visibility = View.GONE
}

//android 6.0设置字体颜色
fun Window.setStatusBarLightMode(bDark: Boolean) {
    val decorView = this.decorView
    var vis = decorView.systemUiVisibility
    if (bDark) {
        // Setting SYSTEM_UI_FLAG_LIGHT_STATUS_BAR gives dark icons; clearing it with the inverted
        // mask gives light ones, and other flags stay as they were.
        vis = vis or (View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR)
    } else {
        vis = vis and (View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv())
    }
    decorView.systemUiVisibility = vis
}

/**
 * 设置状态栏图标是否为深色
 *
 * @param bDark      是否把状态栏字体及图标颜色设置为深色
 */
fun Activity.setStatusBarLightMode(bDark: Boolean) {
    val window = this.window
    window.setStatusBarLightMode(
        bDark
    )
}

/**
 * 知道要改变颜色的 View
 *
 * @receiver  需要设置的activity
 * @param fakeStatusBar 状态栏View
 * @param color     状态栏颜色值
 */
fun Activity.setStatusBarColor(fakeStatusBar: View, @ColorInt color: Int) {
    // Returns without changes when the view's context chain holds no AppCompatActivity.
    if (getActivityByView(fakeStatusBar) == null) return
    transparentStatusBar(this)

    //显示 View，重要
    fakeStatusBar.visibility = View.VISIBLE
    // Edits the existing params object in place, so the view must already have layout params, as
    // inflated views do.
    val mParams = fakeStatusBar.layoutParams
    mParams.width = ViewGroup.LayoutParams.MATCH_PARENT
    mParams.height = getStatusBarHeight()
    fakeStatusBar.setBackgroundColor(color)
}

/**
 * Make translucent status bar
 *
 * @receiver        需要设置的activity
 * @param useAsDrawerLayout     是否用作DrawerLayout，为true时隐藏用于填充状态栏颜色的View，为false时使用该颜色设置状态栏
 * @param color           颜色
 * @param fakeStatusBar
 */
fun Activity.setStatusBarColor4Drawer(
    drawer: DrawerLayout,
    fakeStatusBar: View,
    @ColorInt color: Int, //颜色
    useAsDrawerLayout: Boolean = false,
) {
    // Window changes go to the activity owning fakeStatusBar, found from its context chain.
    val hostActivity = getActivityByView(fakeStatusBar) ?: return
    transparentStatusBar(hostActivity)
    // With fitsSystemWindows cleared on the drawer and each direct child, none of them pad for the
    // status bar, so their content reaches the top edge.
    drawer.fitsSystemWindows = false
    setStatusBarColor(fakeStatusBar, color)
    for (i in 0 until drawer.childCount) drawer.getChildAt(i).fitsSystemWindows = false
    //顺序，重要！
    if (useAsDrawerLayout) {
        // Hides only the tagged strip made by applyStatusBarColor; fakeStatusBar itself stays
        // visible.
        hideStatusBarView(hostActivity)
    } else {
        hostActivity.setStatusBarColor(color, false)
    }
}

/**
 * Set translucent status bar with statusBarAlpha
 *
 * @param activity  activity
 * @param alpha     alpha, 0 (completely transparent) to 255 (completely opaque)
 * @param view      the view which need to modify the margin
 */
private fun setTranslucentForImageView(activity: Activity, alpha: Int, view: View?) {
    // Window flags come first so content already extends under the status bar when the overlay and
    // margin are applied.
    setTransparentForWindow(activity)
    addTranslucentView(activity, alpha)
    if (view != null) {
        val haveSetOffset = view.getTag(TAG_KEY_HAVE_SET_OFFSET)
        // The tag keeps the offset from stacking: a top margin of 10 with a 63 px bar becomes 73
        // once, not 136 on a second call.
        if (haveSetOffset != null && haveSetOffset as Boolean) {
            return
        }
        // The cast throws ClassCastException unless the parent gave the view MarginLayoutParams.
        val layoutParams = view.layoutParams as ViewGroup.MarginLayoutParams
        layoutParams.setMargins(
            layoutParams.leftMargin,
            layoutParams.topMargin + getStatusBarHeight(),
            layoutParams.rightMargin,
            layoutParams.bottomMargin
        )
        view.setTag(TAG_KEY_HAVE_SET_OFFSET, true)
    }
}

/**
 * 是否light模式
 */
fun Activity.isStatusBarLightMode(): Boolean {
    val window = this.window
    val decorView = window.decorView
    val vis = decorView.systemUiVisibility
    // Infix and binds tighter than !=, so the masked bit is compared with zero.
    return vis and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR != 0
}


/**
 * Set the status bar to be translucent with the default alpha
 *
 * @receiver  activity
 * @param view      the view which need to modify the margin
 */
fun Activity.setTranslucentForImageViewInFragment(view: View?) {
    setTranslucentForImageViewInFragment(
        DEFAULT_STATUS_BAR_ALPHA,
        view
    )
}

private fun setTransparentForWindow(activity: Activity) {
    activity.window.statusBarColor = Color.TRANSPARENT
    // Replaces every system UI flag, so a light status bar flag set earlier is cleared;
    // setStatusBarLightMode must run afterwards to restore it.
    activity.window.decorView.systemUiVisibility =
        View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
}

private fun transparentStatusBar(activity: Activity) {
    // The window must draw system bar backgrounds for statusBarColor to take effect.
    activity.window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
    // 只保留light状态栏标记，并让内容延伸到状态栏下方
    activity.window.decorView.systemUiVisibility =
        activity.window.decorView.systemUiVisibility and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
    activity.window.statusBarColor = Color.TRANSPARENT
}

fun Activity.setTranslucentForImageViewInFragment(alpha: Int, view: View?) {
    setTranslucentForImageView(this, alpha, view)
}


/**
 * 默认当前activity
 *
 * @receiver    需要设置状态栏的Activity
 * @param color       颜色
 * @param fitsSystemWindowsOfAttachViewGroup 为true时颜色View添加到DecorView中，否则添加到内容View中
 */
fun Activity.setStatusBarColor(@ColorInt color: Int, fitsSystemWindowsOfAttachViewGroup: Boolean = false): View {
    // Window flags change first; the strip is then created or recolored and returned so callers
    // can adjust it later.
    transparentStatusBar(this)
    return applyStatusBarColor(this, color, fitsSystemWindowsOfAttachViewGroup)
}
