/*
 * Activity extension functions that each build an AlertDialog from a data-binding layout, attach
 * click listeners that hand the user's choice to a callback and dismiss, then show the dialog and
 * restyle its window. Every function follows the same order: create the dialog, inflate the
 * binding with no parent, wire the views, call setView, show, and only then change the window's
 * gravity, width, padding and background. Two of the dialogs keep a single-choice list by
 * replacing items with flagged copies and resubmitting to the adapter. The privacy dialog keeps
 * counters in MMKV, and the upgrade dialog tracks an in-flight download through a local flag
 * shared by its click and download listeners.
 */
package com.template.library.utils

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import com.bumptech.glide.Glide
import com.github.gzuliyujiang.wheelpicker.AddressPicker
import com.norbevex.basal.model.AddressBean
import com.norbevex.basal.model.CategoryChildBean
import com.norbevex.basal.model.ModelGoodsBean
import com.norbevex.basal.model.ThemeBean
import com.norbevex.basal.model.UpgradeBean
import com.norbevex.basal.utils.MMKVUtils
import com.norbevex.basal.utils.ScreenUtils
import com.norbevex.basal.utils.getAppPackageName
import com.norbevex.basal.utils.loge
import com.norbevex.basal.utils.showToastShort
import com.template.library.adapter.ModelGoodsAdapter
import com.template.library.adapter.ThemeStyleAdapter
import com.template.library.ui.vip.VipVideoActivity
import com.template.library.utils.loadvideo.FileDownloader
import app.binding.AbstractEditBinding
import app.binding.AbstractFourTextBinding
import app.binding.AbstractFourTextVariantBinding
import app.binding.ShowAddressSureDialogBinding
import app.binding.CardVideoBinding
import app.binding.ImageTextBinding
import app.binding.ItemListBinding
import app.binding.LottieLoadingBinding
import app.binding.ProfileHeaderBinding
import app.binding.RecyclerListBinding
import app.binding.SearchBarBinding
import app.binding.TaskProgressBinding
import download.DownloadConfig
import download.FileDownloadListener
import java.io.File
import permissions.PermissionCallback
import permissions.PermissionRequester
import app.resources.LayoutIds
import app.resources.RawIds
import app.resources.StyleIds
import androidx.databinding.DataBindingUtil

/**
 * 模型页选择模型弹窗
 */
fun Activity.showModelGoodsDialog(
         tempId:Int,
         list: ArrayList<ModelGoodsBean>,
         listener: (bean: ModelGoodsBean) -> Unit) {
    // The dialog is only created here; it is not visible until show() at the end, after setView
    // has supplied the inflated root.
    val dialog = AlertDialog.Builder(this, StyleIds.DialogTheme).create()
    // Inflated with a null parent and attachToParent false, so the root stays detached until
    // setView hands it to the dialog.
    val binding = DataBindingUtil.inflate<ItemListBinding>(LayoutInflater.from(this), LayoutIds.dialogModelGoods, null, false)


    // The caller's ArrayList is left untouched; a mutable copy gets the item whose id equals
    // tempId swapped for a copy with select = true. Example: tempId 7 found at index 2 gives
    // select[2] = list[2].copy(select = true). If no id matches, indexOfFirst returns -1 and
    // nothing is preselected.
    val select = list.toMutableList()
    val selIndex = list.indexOfFirst { it.id == tempId }
    if (selIndex != -1) {
        // Removing and re-adding at the same index keeps the item order while swapping in the new
        // copied object.
        select.removeAt(selIndex)
        select.add(selIndex, list[selIndex].copy(select = true))
    }


    val adapter = ModelGoodsAdapter(this)

    // A click on the item that is already selected does nothing. Otherwise the handler works on a
    // mutable copy of currentList: the first item with select = true becomes a copy with select =
    // false, and the clicked position becomes a copy with select = true. Example: selection at 2,
    // tap on 5, so [2] is cleared, [5] is set, and the new list is submitted. The local list and
    // selIndex shadow the outer ones.
    adapter.setOnItemClickListener { _, item, position ->
        if (!item.select) {
            val list = adapter.currentList.toMutableList()
            val selIndex = adapter.currentList.indexOfFirst { it.select }
            if (selIndex != -1) {
                list.removeAt(selIndex)
                list.add(selIndex, adapter.currentList[selIndex].copy(select = false))
            }
            // The clicked item object itself is copied, not the entry at position in the edited
            // list; if the old selection sat at position it has already been replaced above.
            list.removeAt(position)
            list.add(position, item.copy(select = true))
            adapter.submitList(list)
        }
    }
    // Gives the adapter its starting list, with the tempId item preselected.
    adapter.submitList(select)

    binding.list.setAdapter(adapter)

    // Closing through the image never calls listener.
    binding.image.setOnClickListener {
        dialog.dismiss()
    }
    // Confirm passes a copy of the first selected item. When nothing is selected the listener is
    // skipped, yet the dialog still closes.
    binding.title.setOnClickListener {
        adapter.currentList.firstOrNull { it.select }?.let {
            listener(it.copy())
        }
        dialog.dismiss()
    }


    dialog.setView(binding.root)
    // Not cancelable, so back and outside touches do nothing; only the two click handlers above
    // close the dialog.
    dialog.setCancelable(false)
    dialog.show()

    // The window exists once show() has run. Bottom gravity with MATCH_PARENT width turns the
    // dialog into a full-width bottom sheet, and the zero padding with a transparent decor
    // background lets the layout's own background reach the edges.
    val params = dialog.window!!.getAttributes()
    params.gravity = Gravity.BOTTOM
    params.width = WindowManager.LayoutParams.MATCH_PARENT
    params.height = WindowManager.LayoutParams.WRAP_CONTENT
    dialog.window!!.setAttributes(params)
    dialog.window!!.decorView.setPadding(0, 0, 0, 0)
    dialog.window!!.decorView.setBackgroundColor(android.graphics.Color.TRANSPARENT)
}


/**
 * 模型页选择地址弹窗
 */
fun Activity.showInputAddressDialog(
        bean: AddressBean?,
        listener: (bean: AddressBean) -> Unit = {}) {
    val dialog = AlertDialog.Builder(this, StyleIds.DialogTheme).create()
    val binding = DataBindingUtil.inflate<AbstractEditBinding>(LayoutInflater.from(this), LayoutIds.dialogInputAddress, null, false)
    var picker: AddressPicker

    // Prefills the form from bean; a null bean or null field gives an empty string. The area text
    // uses the same province-city-county form, joined by "-", that the picker listener writes.
    binding.labelTwo.setText("${bean?.area ?: ""}")
    binding.secondInput.setText("${bean?.nickname ?: ""}")
    binding.thirdInput.setText("${bean?.phone ?: ""}")
    binding.firstInput.setText("${bean?.address ?: ""}")

    // The picker writes the chosen names into labelTwo joined with "-" and hides the divider on
    // both pick and cancel; the divider is shown only while the picker is open.
    picker = AddressPicker(this).apply {
        setAddressMode(0)
        setTitle("省市区地址选择")
        setOnAddressPickedListener { province, city, county ->
            loge("p=${province.code}${province.name}city=${city}county$county")
            binding.labelTwo.setText("${province.name}-${city.name}-${county.name}")
            binding.divider.visibility = View.GONE
        }
        setOnCancelListener {
            binding.divider.visibility = View.GONE
        }
    }

    // Seeds the picker with the current area only when labelTwo is non-empty. It expects three
    // "-"-separated parts, as the picker listener produces. Example: "A-B-C" gives the defaults A,
    // B and C.
    if(binding.labelTwo.text.isNotEmpty()){
        val list = binding.labelTwo.text.toString().split("-");
        picker.setDefaultValue(list[0], list[1], list[2]);
    }


    // labelThree submits. Fields are checked in the order name, phone, area, detailed address, and
    // the first empty one shows its toast and stops. Only non-emptiness is checked; the phone
    // format is not.
    binding.labelThree.setOnClickListener {
        if (binding.secondInput.text.toString().isEmpty()) {
            showToastShort(this, "请填写收件人姓名")
        } else if (binding.thirdInput.text.toString().isEmpty()) {
            showToastShort(this, "请填写手机号")
        } else if (binding.labelTwo.text.toString().isEmpty()) {
            showToastShort(this, "请选择所在地区")
        } else if (binding.firstInput.text.toString().isEmpty()) {
            showToastShort(this, "请填写详细地址")
        } else {
            // The positional arguments (name, phone, area, address) mirror the prefill mapping of
            // nickname, phone, area and address above, and they must match the order of
            // AddressBean's constructor.
            listener(
                    AddressBean(
                            binding.secondInput.text.toString(),
                            binding.thirdInput.text.toString(),
                            binding.labelTwo.text.toString(),
                            binding.firstInput.text.toString()))
            dialog.dismiss()
        }
    }
    // Closes without calling listener, so the default no-op listener and a real one behave alike
    // here.
    binding.iconImage.setOnClickListener {
        dialog.dismiss()
    }
    // Tapping the area field opens the picker and shows the divider until a pick or cancel hides
    // it.
    binding.labelTwo.setOnClickListener {
        picker.show()
        binding.divider.visibility = View.VISIBLE
    }


    dialog.setView(binding.root)
    dialog.setCancelable(false)
    dialog.show()


    val params = dialog.window!!.attributes
    params.gravity = Gravity.BOTTOM
    params.width = WindowManager.LayoutParams.MATCH_PARENT
    params.height = WindowManager.LayoutParams.WRAP_CONTENT
    dialog.window!!.setAttributes(params)
    dialog.window!!.decorView.setPadding(0, 0, 0, 0)
    dialog.window!!.decorView.setBackgroundColor(android.graphics.Color.TRANSPARENT)
}

/**
 * 模版详情弹窗
 */
fun Activity.showTemplateDetailsDialog(bean: CategoryChildBean, listener: () -> Unit): AlertDialog {
    val dialog = AlertDialog.Builder(this, StyleIds.DialogTheme).create()
    val binding = DataBindingUtil.inflate<ProfileHeaderBinding>(
            LayoutInflater.from(this),
            LayoutIds.dialogTemplateDetails,
            null,
            false)
    // Cover and original images load through Glide bound to this Activity, so the requests follow
    // its lifecycle.
    binding.subtitleText.text = bean.prompt
    Glide.with(this).load(bean.cover).into(binding.coverImage)
    Glide.with(this).load(bean.originalImg).into(binding.avatarImage)

    // The listener runs before dismiss, so it runs while the dialog is still showing.
    binding.titleText.setOnClickListener {
        listener()
        dialog.dismiss()
    }
    binding.iconImage.setOnClickListener {
        dialog.dismiss()
    }
    dialog.setView(binding.root)
    // Unlike the other dialogs this one is cancelable; back or an outside touch closes it without
    // calling listener.
    dialog.setCancelable(true)
    dialog.show()

    val params = dialog.window!!.attributes
    params.gravity = Gravity.BOTTOM
    params.width = WindowManager.LayoutParams.MATCH_PARENT
    params.height = WindowManager.LayoutParams.WRAP_CONTENT
    dialog.window!!.setAttributes(params)
    dialog.window!!.decorView.setPadding(0, 0, 0, 0)
    dialog.window!!.decorView.setBackgroundColor(android.graphics.Color.TRANSPARENT)
    // Returned so the caller holds a reference to the dialog after this function ends.
    return dialog
}

/**
 * 风格选择弹窗
 */
fun Activity.showThemeStyleDialog(list: ArrayList<ThemeBean>, listener: (bean: ThemeBean) -> Unit): AlertDialog {
    val dialog = AlertDialog.Builder(this, StyleIds.DialogTheme).create()
    val binding = DataBindingUtil.inflate<RecyclerListBinding>(
            LayoutInflater.from(this),
            LayoutIds.dialogThemeStyle,
            null,
            false)

    // Same single-choice scheme as the model dialog, but on the sel field, and with no
    // preselection step: the list is shown with whatever sel flags it already carries.
    val adapter = ThemeStyleAdapter(this)
    adapter.setOnItemClickListener { _, item, position ->
        if (!item.sel) {
            val list = adapter.currentList.toMutableList()
            val selIndex = adapter.currentList.indexOfFirst { it.sel }
            if (selIndex != -1) {
                list.removeAt(selIndex)
                list.add(selIndex, adapter.currentList[selIndex].copy(sel = false))
            }
            list.removeAt(position)
            list.add(position, item.copy(sel = true))
            adapter.submitList(list)
        }
    }
    // Clicks edit toMutableList copies, so the caller's ArrayList itself is never changed by
    // selection.
    adapter.submitList(list)

    binding.listView.setAdapter(adapter)

    binding.emptyImage.setOnClickListener {
        dialog.dismiss()
    }
    // With nothing selected a toast is shown and the dialog stays open; otherwise the selected
    // item itself, not a copy, goes to listener before dismiss.
    binding.titleText.setOnClickListener {

        val selBean = adapter.currentList.firstOrNull { it.sel }
        if(selBean == null){
            showToastShort(this, "请选择主题")
        }else{
            listener(selBean)
            dialog.dismiss()
        }
    }


    dialog.setView(binding.root)
    dialog.setCancelable(false)
    dialog.show()


    val params = dialog.window!!.attributes
    params.gravity = Gravity.BOTTOM
    params.width = WindowManager.LayoutParams.MATCH_PARENT
    params.height = WindowManager.LayoutParams.WRAP_CONTENT
    dialog.window!!.setAttributes(params)
    dialog.window!!.decorView.setPadding(0, 0, 0, 0)
    dialog.window!!.decorView.setBackgroundColor(android.graphics.Color.TRANSPARENT)
    return dialog
}


/**
 * 风格描述弹窗
 */
fun Activity.showImageStyleDescDialog(desc: String, listener: (String) -> Unit) {
    val dialog = AlertDialog.Builder(this, StyleIds.DialogTheme).create()
    val binding = DataBindingUtil.inflate<SearchBarBinding>(
            LayoutInflater.from(this),
            LayoutIds.dialogImageStyleDesc,
            null,
            false)
    // Prefills the editable description with desc.
    binding.searchInput.setText(desc)
    // Sends the exit event to sendTalkingDataEvent and closes without calling listener.
    binding.clearIcon.setOnClickListener {
        sendTalkingDataEvent("图片提交页面_查看描述_退出")
        dialog.dismiss()
    }
    // cancelText acts as confirm. An empty field shows a toast and keeps the dialog open;
    // whitespace-only text passes, since isEmpty is used rather than isBlank.
    binding.cancelText.setOnClickListener {
        if (binding.searchInput.text.isEmpty()) {
            showToastShort(this, "请填写描述词")
        } else {
            listener(binding.searchInput.text.toString())
            dialog.dismiss()
        }
    }

    dialog.setView(binding.root)
    dialog.setCancelable(false)
    dialog.show()

    val params = dialog.window!!.attributes
    params.gravity = Gravity.BOTTOM
    params.width = WindowManager.LayoutParams.MATCH_PARENT
    params.height = WindowManager.LayoutParams.WRAP_CONTENT
    dialog.window!!.setAttributes(params)
    dialog.window!!.decorView.setPadding(0, 0, 0, 0)
    dialog.window!!.decorView.setBackgroundColor(android.graphics.Color.TRANSPARENT)
}


/**
 * 生成中弹窗
 */
fun Activity.showTaskSubmitLoadingDialog(success: Boolean, listener: (goHome: Boolean) -> Unit): AlertDialog {
    val dialog = AlertDialog.Builder(this, StyleIds.DialogTheme).create()
    val binding = DataBindingUtil.inflate<LottieLoadingBinding>(
            LayoutInflater.from(this),
            LayoutIds.dialogTaskSubmitLoading,
            null,
            false)
    // With success true both emptyImage and actionText are hidden, so the only control that
    // reports false is gone; with success false both are visible.
    binding.emptyImage.visibility = if(success) View.GONE else View.VISIBLE
    binding.actionText.visibility = if(!success) View.VISIBLE else View.GONE

    // messageText reports true and emptyImage reports false, and each dismisses right after the
    // callback.
    binding.messageText.setOnClickListener {
        listener(true)
        dialog.dismiss()
    }
    binding.emptyImage.setOnClickListener {
        listener(false)
        dialog.dismiss()
    }



    dialog.setView(binding.root)
    dialog.setCancelable(false)
    dialog.show()

    val params = dialog.window!!.attributes
    params.gravity = Gravity.CENTER
    // Width is 83% of the screen width, truncated by toInt. Example: 1080 px gives 896.4, stored
    // as 896.
    params.width = (ScreenUtils.getScreenWidth(this) * 0.83).toInt()
    params.height = WindowManager.LayoutParams.WRAP_CONTENT
    dialog.window!!.setAttributes(params)
    dialog.window!!.decorView.setPadding(0, 0, 0, 0)
    dialog.window!!.decorView.setBackgroundColor(android.graphics.Color.TRANSPARENT)
    // Returning the dialog lets the caller dismiss it from outside the two click handlers.
    return dialog
}


/**
 * 开通提示弹窗
 */
fun Activity.showFreeDialog(eventTag: String, listener: (toPay: Boolean) -> Unit) {
    // All events are eventTag plus a suffix; the show event is sent before the dialog is even
    // built.
    sendTalkingDataEvent(eventTag + "_展示")
    val dialog = AlertDialog.Builder(this, StyleIds.DialogTheme).create()
    val binding = DataBindingUtil.inflate<ImageTextBinding>(
            LayoutInflater.from(this),
            LayoutIds.dialogFree,
            null,
            false)
    binding.iconImage.setOnClickListener {
        sendTalkingDataEvent(eventTag + "_退出")
        dialog.dismiss()
    }
    // Dismisses, then opens VipVideoActivity with an "eventTag" extra of eventTag + "_会员页". The
    // listener parameter is not invoked on this path.
    binding.titleText.setOnClickListener {
        sendTalkingDataEvent(eventTag + "_去开通")
        dialog.dismiss()
        val intent = Intent(this, VipVideoActivity::class.java)
        intent.putExtra("eventTag", eventTag+"_会员页")
        startActivity(intent)
    }
    dialog.setView(binding.root)
    dialog.setCancelable(false)
    dialog.show()


    val params = dialog.window!!.attributes
    params.width = (ScreenUtils.getScreenWidth(this) * 0.83).toInt()
    params.gravity = Gravity.CENTER
    params.height = WindowManager.LayoutParams.WRAP_CONTENT
    dialog.window!!.setAttributes(params)
    dialog.window!!.decorView.setPadding(0, 0, 0, 0)
    dialog.window!!.decorView.setBackgroundColor(android.graphics.Color.TRANSPARENT)
}

/**
 * 立即生角弹窗
 */
fun Activity.showGenerateGuideDialog(listener: (toGenerate: Boolean) -> Unit) {
    val dialog = AlertDialog.Builder(this, StyleIds.DialogTheme).create()
    val binding = DataBindingUtil.inflate<CardVideoBinding>(
            LayoutInflater.from(this),
            LayoutIds.dialogGenerateGuide,
            null,
            false)
    // The image closes silently; only the text view calls listener, and always with true.
    binding.image.setOnClickListener {
        dialog.dismiss()
    }
    // The prepared callback is registered before the URI is set, so it is in place when
    // preparation completes; it mutes both channels, loops, and starts playback.
    binding.video.setOnPreparedListener { mp ->
        mp.setVolume(0f, 0f) // left,right
        mp.setLooping(true)
        mp.start()
    }
    binding.video.setVideoURI(Uri.parse("android.resource://" + getAppPackageName() + "/" + RawIds.guideVideo))
    binding.video.start()
    binding.text.setOnClickListener {
        listener(true)
        dialog.dismiss()
    }
    dialog.setView(binding.root)
    dialog.setCancelable(false)
    dialog.show()


    val params = dialog.window!!.attributes
    params.width = (ScreenUtils.getScreenWidth(this) * 0.83).toInt()
    params.gravity = Gravity.CENTER
    params.height = WindowManager.LayoutParams.WRAP_CONTENT
    dialog.window!!.setAttributes(params)
    dialog.window!!.decorView.setPadding(0, 0, 0, 0)
    dialog.window!!.decorView.setBackgroundColor(android.graphics.Color.TRANSPARENT)
}

/**
 * 隐私协议提示弹窗
 */
fun Activity.showCommonDialog(
        content: SpannableString,
        confirmStr: String = "同意",
        cancelStr: String = "不同意",
        listener: (confirm: Boolean) -> Unit) {
    val dialog = AlertDialog.Builder(this, StyleIds.DialogTheme).create()
    val binding = DataBindingUtil.inflate<AbstractFourTextBinding>(
            LayoutInflater.from(this),
            LayoutIds.dialogCommon,
            null,
            false)
    // A transparent highlight stops tapped link spans from staying tinted, and LinkMovementMethod
    // is needed for ClickableSpans in content to receive taps.
    binding.contentText.highlightColor = Color.TRANSPARENT
    binding.contentText.text = content
    binding.contentText.movementMethod = LinkMovementMethod.getInstance()
    // Labels default to agree/disagree; callers may override either.
    binding.cancelButton.text = cancelStr
    binding.confirmButton.text = confirmStr
    binding.cancelButton.setOnClickListener {
        listener(false)
        dialog.dismiss()
    }
    binding.confirmButton.setOnClickListener {
        listener(true)
        dialog.dismiss()
    }
    dialog.setView(binding.root)
    dialog.setCancelable(false)
    dialog.show()

    val params = dialog.window!!.attributes
    params.gravity = Gravity.CENTER
    params.width = (ScreenUtils.getScreenWidth(this) * 0.79).toInt()
    params.height = WindowManager.LayoutParams.WRAP_CONTENT
    dialog.window!!.setAttributes(params)
    dialog.window!!.decorView.setPadding(0, 0, 0, 0)
    dialog.window!!.decorView.setBackgroundColor(android.graphics.Color.TRANSPARENT)
}

/**
 * 隐私提示弹窗（温馨提示）
 */
 fun Activity.showPrivacyDialog(
        spannableString: SpannableString,
        cancelStr: String = "不同意",
        confirmStr:String = "同意",
        listener: (handler: String) -> Unit) {
    // The default cancel label works as the switch for counting: only then is
    // "Display_of_warm_tips" incremented, once for each call.
    if (cancelStr == "不同意") {
        MMKVUtils.encode("Display_of_warm_tips", MMKVUtils.decodeInt("Display_of_warm_tips") + 1)
    }
    val dialog = AlertDialog.Builder(this, StyleIds.DialogTheme).create()
    val binding = DataBindingUtil.inflate<AbstractFourTextBinding>(
            LayoutInflater.from(this),
            LayoutIds.dialogCommon,
            null,
            false)

    binding.contentText.highlightColor = Color.TRANSPARENT
    binding.contentText.text = spannableString
    binding.contentText.movementMethod = LinkMovementMethod.getInstance()
    binding.cancelButton.text = cancelStr
    binding.confirmButton.text = confirmStr
    // Cancel always reports "cancel". With a non-default label it dismisses; with the default
    // label the dialog stays open and "Tips_disagree" goes up on each tap, leaving the next step
    // to the listener.
    binding.cancelButton.setOnClickListener {
        listener("cancel")
        if (cancelStr != "不同意") {
            dialog.dismiss()
        } else {
            MMKVUtils.encode("Tips_disagree", MMKVUtils.decodeInt("Tips_disagree") + 1)
        }
    }
    // Under the same default-label condition "Warm_reminder_Agree" is incremented before "confirm"
    // is reported and the dialog closes.
    binding.confirmButton.setOnClickListener {
        if (cancelStr == "不同意") {
            MMKVUtils.encode("Warm_reminder_Agree",
                    MMKVUtils.decodeInt("Warm_reminder_Agree") + 1)
        }
        listener("confirm")
        dialog.dismiss()
    }
    dialog.setView(binding.root)
    dialog.setCancelable(false)
    dialog.show()

    val params = dialog.window!!.attributes
    params.gravity = Gravity.CENTER
    params.width = (ScreenUtils.getScreenWidth(this) * 0.79).toInt()
    params.height = WindowManager.LayoutParams.WRAP_CONTENT
    dialog.window!!.setAttributes(params)
    dialog.window!!.decorView.setPadding(0, 0, 0, 0)
    dialog.window!!.decorView.setBackgroundColor(android.graphics.Color.TRANSPARENT)
}

/**
 * 退出弹窗（温馨提示）
 */
fun Activity.showPrivacyOutDialog(listener: (cancel: String) -> Unit) {
    val dialog = AlertDialog.Builder(this, StyleIds.DialogTheme).create()
    val binding = DataBindingUtil.inflate<AbstractFourTextVariantBinding>(
            LayoutInflater.from(this),
            LayoutIds.dialogPrivacyOut,
            null,
            false)
    // The dismiss happens before the callback here, so listener runs after the dialog is gone;
    // closeButton only dismisses, with no callback.
    binding.cancelButton.setOnClickListener {
        dialog.dismiss()
        listener("cancel")
    }
    binding.closeButton.setOnClickListener {
        dialog.dismiss()
    }
    dialog.setView(binding.root)
    dialog.setCancelable(false)
    dialog.show()

    val params = dialog.window!!.attributes
    params.gravity = Gravity.CENTER
    // Width is 87% of the screen, wider than the other centered dialogs.
    params.width = (ScreenUtils.getScreenWidth(this) * 0.87).toInt()
    params.height = WindowManager.LayoutParams.WRAP_CONTENT
    dialog.window!!.setAttributes(params)
    dialog.window!!.decorView.setPadding(0, 0, 0, 0)
    dialog.window!!.decorView.setBackgroundColor(android.graphics.Color.TRANSPARENT)
}

/**
 * 版本更新弹窗
 */
fun Activity.showUpgradeDialog(upgradeBean: UpgradeBean) {
    // Captured by both the click handler and the download listener: it blocks repeat taps during a
    // download and is cleared on failure, so a tap can retry.
    var isDownload = false
    // Built without StyleIds.DialogTheme, so it takes the default dialog theme.
    val dialog = AlertDialog.Builder(this).create()
    val binding = DataBindingUtil.inflate<TaskProgressBinding>(
            LayoutInflater.from(this),
            LayoutIds.dialogUpgrade,
            null,
            false)
    // Opens upgradeBean.url in whatever app handles ACTION_VIEW, separate from the in-app
    // download.
    binding.statusText.setOnClickListener {
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(upgradeBean.url)))
    }
    binding.titleText.setOnClickListener {
        if (isDownload) return@setOnClickListener
        // The download starts only when every requested permission is granted; a partial grant
        // leaves the dialog unchanged.
        PermissionRequester.with(this)
                .permission("android.permission.MANAGE_EXTERNAL_STORAGE")
                .request(object : PermissionCallback {
                    override fun onGranted(permissions: List<String>, allGranted: Boolean) {
                        if (allGranted) {
                            val file = File(DownloadConfig.getInstance().downloadPath)
                            Log.e("showUpgradeDialog", "showUpgradeDialog: ${file.absolutePath}")
                            // The UI moves to its downloading state before the download call: new
                            // title, progress bar shown, subtitle hidden.
                            binding.titleText.text = "下载中..."
                            binding.progressBar.visibility = View.VISIBLE
                            binding.subtitleText.visibility = View.GONE
                            isDownload = true

                            FileDownloader.getInstance().download(
                                    upgradeBean.url,
                                    file.absolutePath,
                                    true,
                                    object : FileDownloadListener {
                                        override fun onFileDownStatus(
                                                status: Int,
                                                o: Any?,
                                                percent: Int,
                                                sofar: Long,
                                                total: Long
                                        ) {
                                            // Status 0 is treated as progress, 1 as done and -1 as
                                            // failure. Progress moves only when percent is more
                                            // than 3 ahead of the bar. Example: bar 10, percent 13
                                            // is skipped; percent 14 sets the bar to 14. A status
                                            // 0 event that is skipped matches neither else-if, so
                                            // nothing happens.
                                            if (status == 0 && binding.progressBar.progress + 3 < percent) {
                                                binding.progressBar.progress = percent
                                            } else if (1 == status) {
                                                binding.progressBar.progress = 100
                                            } else if (-1 == status) {
                                                // o is cast to Exception, or null if it is something
                                                // else; error ignores the value and only resets the
                                                // title and the flag.
                                                error(o as? java.lang.Exception)
                                            }
                                        }

                                        fun error(e: java.lang.Exception?) {
                                            binding.titleText.text = "下载失败，请稍后重试"
                                            isDownload = false
                                        }

                                        override fun onDownLoadFilePath(filePath: String?) {
                                            // A null path is passed to installApp as an empty
                                            // string.
                                            installApp(this@showUpgradeDialog, filePath ?: "")
                                        }
                                    })
                        }
                    }

                    // A toast appears only when never is true; otherwise nothing happens and
                    // another tap asks again.
                    override fun onDenied(permissions: List<String>, never: Boolean) {
                        if (never) {
//                            拒绝权限，功能将无法使用
                            Toast.makeText(
                                    this@showUpgradeDialog,
                                    "权限获取失败，功能无法使用",
                                    Toast.LENGTH_SHORT).show()
                        }
                    }
                })
    }
    dialog.setView(binding.root)
    dialog.setCancelable(false)
    dialog.show()


    val params = dialog.window!!.attributes
    params.gravity = Gravity.CENTER
    params.width = (ScreenUtils.getScreenWidth(this) * 0.73).toInt()
    params.height = WindowManager.LayoutParams.WRAP_CONTENT
    dialog.window!!.setAttributes(params)
    // Unlike the others, this window keeps 36 dp of bottom padding, converted with dip2px.
    dialog.window!!.decorView.setPadding(0, 0, 0, ScreenUtils.dip2px(36f))
    dialog.window!!.decorView.setBackgroundColor(android.graphics.Color.TRANSPARENT)
}


/**
 *地址编辑弹窗
 */
fun Activity.showAddressSureDialog(content: String, listener: (confirm: Boolean) -> Unit) {
    val dialog = AlertDialog.Builder(this, StyleIds.DialogTheme).create()
    val binding = DataBindingUtil.inflate<ShowAddressSureDialogBinding>(
            LayoutInflater.from(this),
            LayoutIds.dialogAddressSure,
            null,
            false)
    // Shows the given text, then reports false for cancel or true for confirm, dismissing in both
    // cases.
    binding.contentText.text = content
    binding.cancelButton.setOnClickListener {
        listener(false)
        dialog.dismiss()
    }
    binding.confirmButton.setOnClickListener {
        listener(true)
        dialog.dismiss()
    }
    dialog.setView(binding.root)
    dialog.setCancelable(false)
    dialog.show()

    val params = dialog.window!!.attributes
    params.gravity = Gravity.CENTER
    params.width = (ScreenUtils.getScreenWidth(this) * 0.79).toInt()
    params.height = WindowManager.LayoutParams.WRAP_CONTENT
    dialog.window!!.setAttributes(params)
    dialog.window!!.decorView.setPadding(0, 0, 0, 0)
    dialog.window!!.decorView.setBackgroundColor(android.graphics.Color.TRANSPARENT)
}
