/*
 * A front-camera photo screen for a guided upload flow. initView shows a guide banner and starts
 * CameraX, and once the provider future completes, a preview and a capture use case are bound to
 * this activity's lifecycle. ClickProxy, bound into the layout, takes a mirrored shot into the
 * photo directory or picks one from the gallery; either way the result goes into outputFilePath
 * and is shown in datingBt. toUpload hands that path to the view model, and initData reacts to
 * uploadImgUrl by opening the login screen or PrintStyleActivity. A non-empty outputFilePath means
 * a photo is held, and toAgain clears it.
 */
package com.template.library.ui.make

import com.template.library.ui.guide.MyCaptureViewModel
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.net.Uri
import android.view.KeyEvent
import android.view.View.GONE
import android.view.View.VISIBLE
import androidx.activity.result.contract.ActivityResultContracts
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageCapture
import androidx.camera.core.ImageCaptureException
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import com.bumptech.glide.Glide
import com.norbevex.basal.base.DataBindingConfig
import com.norbevex.basal.reform.getDateYMD2
import com.norbevex.basal.utils.loge
import com.norbevex.basal.utils.showToastShort
import com.template.library.adapter.ImageAdapter
import com.template.library.base.BaseActivity
import com.template.library.ui.login.LoginActivity
import com.template.library.ui.main.MainActivity
import com.template.library.utils.intentValues
import com.template.library.utils.isCdkChannel
import com.template.library.utils.oldSendEvent
import app.binding.MyCaptureActivityBinding
import uri.UriPathUtils
import app.resources.BindingVariables
import app.resources.DrawableIds
import app.resources.LayoutIds
import storage.PathManager
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.File

//自定义相机逻辑
class MyCaptureActivity : BaseActivity<MyCaptureViewModel, MyCaptureActivityBinding>() {
    /**
     * Assigned in bindCameraUseCases once the provider future completes; takePicture does nothing
     * before that.
     */
    private lateinit var imageCapture: ImageCapture
    /**
     * Built fresh in each bindCameraUseCases call; its surface provider is set only after binding.
     */
    private lateinit var preview: Preview
    /**
     * Obtained from the future in startCamera and used only from the main executor.
     */
    private lateinit var cameraProvider: ProcessCameraProvider
    /**
     * Target file of the latest camera shot; set in takePicture and nulled on capture error, while
     * gallery picks leave it unchanged.
     */
    var outputFile: File? = null
    /**
     * Path the upload uses, from either a camera shot or a gallery pick; empty means no photo is
     * held.
     */
    var outputFilePath = ""

    /**
     * Fills the banner with five drawables, shows the guide unless the stored "showBanner" flag is
     * false, and starts the camera last.
     */
    override fun initView() {
        val imgs = arrayListOf<Int>().apply {
            add(DrawableIds.pic_bannerk)
            add(DrawableIds.pic_bannera)
            add(DrawableIds.pic_bannero)
            add(DrawableIds.pic_banneri)
            add(DrawableIds.pic_bannerj)
        }

        mBinding.run {
            // The "first" extra also changes what back does in ClickProxy.back.
            if (intent.getBooleanExtra("first",false)){
                backBt.setImageResource(DrawableIds.pic_origin)
            }
            banner.run {
                adapter = ImageAdapter(
                    this@MyCaptureActivity, imgs
                )
                addBannerLifecycleObserver(this@MyCaptureActivity)
                setBannerGalleryEffect(40, 40, 10)
            }
            // The flag defaults to true, so the guide and its display event appear until
            // cancelBanner stores false.
            rootLayout.visibility = if (mmkv.decodeBool("showBanner", true)) VISIBLE else GONE
            if(mmkv.decodeBool("showBanner", true)) oldSendEvent("Novice_guided_display")
            startCamera()
        }
    }


    /**
     * Routes a back press through the same navigation as the on-screen back button; returning true
     * stops the default handling from also finishing the activity.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_DOWN) {
            ClickProxy().back()
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    /**
     * The listener runs on the main executor, so binding and the previewView access happen on the
     * main thread.
     */
    private fun startCamera() {
        val cameraProviderFuture = ProcessCameraProvider.getInstance(this)
        cameraProviderFuture.addListener(
            {
                cameraProvider = cameraProviderFuture.get()
                bindCameraUseCases()
            },
            ContextCompat.getMainExecutor(this)
        )
    }

    /**
     * unbindAll drops use cases from any earlier binding before the front-lens preview and capture
     * pair is bound, so the camera follows this activity's lifecycle.
     */
    private fun bindCameraUseCases() {
        val cameraSelector = CameraSelector.Builder()
            .requireLensFacing(CameraSelector.LENS_FACING_FRONT)
            .build()

        preview = Preview.Builder().build()

        imageCapture = ImageCapture.Builder()
            .setCaptureMode(ImageCapture.CAPTURE_MODE_MINIMIZE_LATENCY)
            .build()

        cameraProvider.unbindAll()

        cameraProvider.bindToLifecycle(
            this,
            cameraSelector,
            preview,
            imageCapture
        )

        preview.setSurfaceProvider(mBinding.previewView.surfaceProvider)
    }

    /**
     * Encodes at quality 100, then re-encodes at 90, 80 and so on while the size in whole KiB is
     * over 3000, and decodes the last bytes back into a bitmap. With integer division, 3,072,500
     * bytes gives 3000 KiB, which is not over the limit, so the loop stops.
     */
    fun compressImage(image: Bitmap): Bitmap? {
        val baos = ByteArrayOutputStream()
        var options = 90
        image.compress(Bitmap.CompressFormat.JPEG, 100, baos) //质量压缩方法，这里100表示不压缩，把压缩后的数据存放到baos中
        while (baos.toByteArray().size / 1024 > 3000 //循环判断如果压缩后图片是否大于3M,大于继续压缩
        ) {
            baos.reset() //重置baos即清空baos
            image.compress(Bitmap.CompressFormat.JPEG, options, baos)
            options -= 10 //每次都减少10
        }
        val isBm = ByteArrayInputStream(baos.toByteArray()) //把压缩后的数据baos存放到ByteArrayInputStream中
        //此处要再次重新解码，所以会有一定的耗时
        return BitmapFactory.decodeStream(isBm, null, null) //把ByteArrayInputStream数据生成图片
    }

    /**
     * An inner class so the handlers can read intent, mBinding and the photo state of the
     * activity.
     */
    inner class ClickProxy {
        /**
         * Finishes in every case; when started with "first", it opens the login screen if the user
         * is not logged in, or else MainActivity if the name and channel check passes.
         */
        fun back() {
            if (intent.getBooleanExtra("first", false)) {
                if (!isLogin()) {
                    startActivity(Intent(this@MyCaptureActivity, LoginActivity::class.java))
                } else if (MainActivity::class.java.simpleName != "VipActivity"
                    && MainActivity::class.java.simpleName != "VipVideoActivity"
                    || !isCdkChannel()
                ) {
                    // The empty pairs array opens MainActivity with no extra values.
                    val startIntent = Intent(this@MyCaptureActivity, MainActivity::class.java)
                    intentValues(startIntent, arrayOf<Pair<String, Any?>>())
                    startActivity(startIntent)
                }
                finish()
            }else{
                finish()
            }

        }

        /**
         * Persists the choice, so initView keeps the guide hidden on later visits.
         */
        fun cancelBanner() {
            oldSendEvent("Beginner_guidance_closed")
            mmkv.encode("showBanner", false)
            mBinding.rootLayout.visibility = GONE
        }

        fun takePicture() {
            // Blocks a second shot until the current photo is cleared through toAgain, and any
            // shot before the camera has been bound.
            if (outputFilePath.isNotEmpty() || !::imageCapture.isInitialized) return

            oldSendEvent("Take_photo_click")
            // Each shot gets a new file named by the millisecond timestamp.
            val folder = PathManager.getInstance().getPhotoDir()
            val fileName = "${System.currentTimeMillis()}.jpg"
            outputFile = File(folder, fileName)
            loge("照片文件: " + outputFile?.absolutePath, TAG)

            // 创建 ImageCapture.OutputFileOptions
            val metadata = ImageCapture.Metadata()
            metadata.setReversedHorizontal(true)
            val outputOptions = ImageCapture.OutputFileOptions.Builder(outputFile!!)
                .setMetadata(metadata)  // 设置自拍模式下的镜像效果
                .build()

            // 拍照并保存文件
            imageCapture.takePicture(
                outputOptions,
                ContextCompat.getMainExecutor(this@MyCaptureActivity),
                object : ImageCapture.OnImageSavedCallback {

                    // outputFilePath is set only here on success, which lets toUpload proceed and
                    // makes takePicture ignore further presses.
                    override fun onImageSaved(outputFileResults: ImageCapture.OutputFileResults) {
                        runOnUiThread {
                            showToastShort("拍照成功")
                            outputFilePath = outputFile?.absolutePath ?: ""
                            Glide.with(this@MyCaptureActivity)
                                .load(outputFile)
                                .into(mBinding.datingBt)
                            mBinding.datingBt.setBackgroundColor(Color.BLACK)

                        }
                    }

                    // The path stays empty, so the user can shoot again right away, and the
                    // placeholder image returns.
                    override fun onError(exception: ImageCaptureException) {
                        runOnUiThread {
                            showToastShort("拍照失败")
                            // 处理错误
                            outputFile = null
                            Glide.with(this@MyCaptureActivity).load(DrawableIds.drawable_bg_mypicdd)
                                .into(mBinding.datingBt)
                            mBinding.datingBt.setBackgroundColor(Color.TRANSPARENT)
                        }
                    }
                })
        }

        /**
         * Clearing the path re-enables takePicture and makes toUpload refuse until a new photo is
         * taken or picked.
         */
        fun toAgain() {
            oldSendEvent("Click_on_the_retake_button")
            outputFilePath = ""

            Glide.with(this@MyCaptureActivity).load(DrawableIds.drawable_bg_mypicdd)
                .into(mBinding.datingBt)
            mBinding.datingBt.setBackgroundColor(Color.TRANSPARENT)
        }

        /**
         * Toggles the guide, but logs both events on every press, whether the guide is being shown
         * or hidden.
         */
        fun toHelp() {
            mBinding.rootLayout.visibility = if (mBinding.rootLayout.visibility == VISIBLE) GONE else VISIBLE
            oldSendEvent("Novice_guidance_button_click")
            oldSendEvent("Novice_guided_display")

        }

        /**
         * The picker is filtered to image MIME types, and its result lands in launcher.
         */
        fun toLocalPic() {
            oldSendEvent("Local_photo_click")
            launcher.launch("image/*")
        }

        fun toUpload() {
            if (outputFilePath.isNotEmpty()) {
                oldSendEvent("Click_on_the_upload_button")
                // The key is built from the stored userId (or "1" if none is stored), the
                // formatted date and a millisecond timestamp, for example
                // wly/sz/user/42/<date>/<millis>.jpg.
                val objectKey = "wly/sz/user/${mmkv.decodeString("userId", "1")}/${getDateYMD2(System.currentTimeMillis())}/${System.currentTimeMillis()}.jpg"
                showLoading("正在上传")
                // The callback ends the loading state and shows the string it receives; a returned
                // URL arrives through uploadImgUrl in initData.
                mViewModel.upLoadOss(objectKey, outputFilePath) {
                    hideLoading()
                    showToastShort(it)
                }
            } else {
                showToastShort("请先拍摄本人照片")
            }
        }

        fun emptyClick() {

        }
    }

    /**
     * Exposes a ClickProxy as the layout's click variable, so the XML click bindings call these
     * handlers.
     */
    override fun getDataBindingConfig(): DataBindingConfig {
        return DataBindingConfig(LayoutIds.my_capture_activity)
            .addBindingParam(BindingVariables.click, ClickProxy())
    }

    /**
     * Each URL emitted by uploadImgUrl goes out as "filePath", with styleId (-1 when missing) and
     * the first flag. This activity is not finished, so back from the next screen returns here.
     */
    override fun initData() {
        mViewModel.uploadImgUrl.observe(this, Observer {
            hideLoading()
            val pairs = arrayOf<Pair<String, Any?>>(
                "filePath" to it,
                "styleId" to intent.getIntExtra("styleId", -1),
                "first" to intent.getBooleanExtra("first", false)
            )
            if (!isLogin()) {
                startActivity(Intent(this@MyCaptureActivity, LoginActivity::class.java))
            } else if (PrintStyleActivity::class.java.simpleName != "VipActivity"
                && PrintStyleActivity::class.java.simpleName != "VipVideoActivity"
                || !isCdkChannel()
            ) {
                val startIntent = Intent(this@MyCaptureActivity, PrintStyleActivity::class.java)
                intentValues(startIntent, pairs)
                startActivity(startIntent)
            }
        })
    }

    /**
     * Registered as a property initializer, so it exists before the activity starts, as the result
     * API requires. A cancelled picker delivers null and is ignored, while a picked image replaces
     * any held photo path.
     */
    private val launcher =
        registerForActivityResult(ActivityResultContracts.GetContent()) { uri: Uri? ->
            uri?.let {
                // 处理加载后的图片 uri
                outputFilePath = UriPathUtils.getPath(mActivity, uri)
                Glide.with(this@MyCaptureActivity)
                    .load(it)
                    .into(mBinding.datingBt)
                mBinding.datingBt.setBackgroundColor(Color.BLACK)

            }
        }
}
