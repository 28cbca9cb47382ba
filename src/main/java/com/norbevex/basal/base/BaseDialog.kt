/*
 * Builds a dialog fragment from a data-binding layout chosen by the subclass, with its window
 * position and size taken from the constructor arguments. onCreateDialog inflates the layout and
 * then calls initDialogView. It then applies canclable and sets gravity, height and width on the
 * window attributes over a transparent background. The show methods add the fragment through the
 * given manager.
 */
package com.norbevex.basal.base

import android.app.Dialog
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.WindowManager
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.DialogFragment
import androidx.databinding.DataBindingUtil

/**
 * By default the dialog is centred and wraps its content in both directions. Subclasses pass other
 * Gravity or LayoutParams values to change this.
 */
abstract class BaseDialog(
    val location: Int = Gravity.CENTER,
    val height: Int = ViewGroup.LayoutParams.WRAP_CONTENT,
    val width: Int = ViewGroup.LayoutParams.WRAP_CONTENT,
) : DialogFragment()  {
    lateinit var binding :ViewDataBinding
    abstract fun getLayoutId(): Int
    abstract fun initDialogView()
    abstract fun canclable(): Boolean
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = Dialog(requireContext())
        val window = dialog.window
        // The layout is attached straight into the window's decor view. binding is assigned before
        // initDialogView runs, so subclasses can use it there.
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), getLayoutId(), window?.decorView as ViewGroup, true)
        initDialogView()

        this.setCancelable(canclable())
        val params: WindowManager.LayoutParams? = window!!.attributes
        if (params != null) {
            params.gravity = location //默认中间弹出
            params.height = height //高度
            params.width = width//宽度
        }
        window.setBackgroundDrawableResource(android.R.color.transparent)
        window.attributes = params
        return dialog
    }
    /**
     * Adds the dialog through a plain transaction instead of show(), committing with commitAllowingStateLoss().
     */
    fun showAllStateLoss(fragmentManager: FragmentManager) {
        fragmentManager.beginTransaction().run {
            add(this@BaseDialog,tag)
            commitAllowingStateLoss()
        }


    }
    /**
     * Same as show, but returns this fragment so the caller can keep a reference to it.
     */
    fun showMyDialog(fragmentManager: FragmentManager):DialogFragment {
        super.show(fragmentManager, tag)
        return this
    }
    fun show(fragmentManager: FragmentManager) {
        super.show(fragmentManager, tag)
    }
}
