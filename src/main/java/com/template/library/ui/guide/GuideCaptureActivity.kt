/*
 * Collects three face photos, taken with the front camera or picked as images, then uploads the
 * first and opens the next screen. `faceList` holds three path slots where an empty string means
 * unfilled, and `current` names the slot that the next capture or pick writes into. After each
 * write, `current` moves to the first empty slot; once none remain, the last image is shown and
 * the next-step text appears. `takePicture` does nothing until `startCamera`, called from
 * `initView`, has bound `imageCapture` asynchronously. `toUpload` sends slot 0 through the view
 * model, and the `uploadImgUrl` observer in `initData` builds the list passed on to
 * `GuidePhotoActivity`.
 */
package com.template.library.ui.guide

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageCapture
import androidx.camera.core.ImageCaptureException
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.core.content.ContextCompat
import app.binding.GuideCaptureBinding
import com.bumptech.glide.Glide
import com.norbevex.basal.base.DataBindingConfig
import com.norbevex.basal.reform.getDateYMD2
import com.norbevex.basal.utils.GsonUtil
import com.norbevex.basal.utils.loge
import com.norbevex.basal.utils.showToastShort
import com.norbevex.basal.vm.ViewModelScope
import com.template.library.base.BaseActivity
import com.template.library.ui.login.LoginActivity
import com.template.library.ui.main.AppViewModel
import com.template.library.utils.intentValues
import com.template.library.utils.isCdkChannel
import com.template.library.utils.oldSendEvent
import uri.UriPathUtils
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.File
import app.resources.BindingVariables
import app.resources.DrawableIds
import app.resources.LayoutIds
import storage.PathManager

class GuideCaptureActivity : BaseActivity<MyCaptureViewModel, GuideCaptureBinding>() {
    /**
     * Three path slots, created in initView; the empty string marks a slot that still needs a
     * photo.
     */
    var faceList: ArrayList<String> = ArrayList()
    /**
     * Index 0 to 2 of the slot being filled or shown; moved by toFace and after each capture or
     * pick.
     */
    var current = 0
    /**
     * File of the latest capture, read back in the save callback to fill the slot and load the
     * preview.
     */
    var outputFile: File? = null
    private lateinit var imageCapture: ImageCapture
    private lateinit var cameraProvider: ProcessCameraProvider
    private lateinit var preview: Preview
    val appViewModel: AppViewModel by lazy {
        ViewModelScope().getApplicationScopeViewModel(AppViewModel::class.java)
    }

    /**
     * Binds preview and capture to this activity's lifecycle, so CameraX opens and closes the
     * front camera with it.
     */
    private fun bindCameraUseCases() {
        val cameraSelector = CameraSelector.Builder()
            .requireLensFacing(CameraSelector.LENS_FACING_FRONT)
            .build()
        preview = Preview.Builder()
            .build()
        imageCapture = ImageCapture.Builder()
            .setCaptureMode(ImageCapture.CAPTURE_MODE_MINIMIZE_LATENCY)
            .build()
        // Clears earlier bindings so binding again does not fail on use cases that are already
        // bound.
        cameraProvider.unbindAll()
        cameraProvider.bindToLifecycle(
            this,
            cameraSelector,
            preview,
            imageCapture
        )
        // The preview only shows frames once the view's surface provider is attached.
        preview.setSurfaceProvider(mBinding.cameraPreview.getSurfaceProvider())
    }

    private fun startCamera() {
        val cameraProviderFuture = ProcessCameraProvider.getInstance(this)
        // The listener runs on the main executor, so get() returns a finished provider and binding
        // happens on the main thread; until then imageCapture stays uninitialised.
        cameraProviderFuture.addListener({
            cameraProvider = cameraProviderFuture.get()
            bindCameraUseCases()
        }, ContextCompat.getMainExecutor(this))
    }


    /**
     * Registered as a property initialiser, so the launcher exists before the activity starts,
     * which the result API requires.
     */
    private val launcher =
        registerForActivityResult(
            ActivityResultContracts.GetContent()
        ) {
            // Callback is invoked after the user selects a file or closes the picker.
            if (it != null) {
                // The chosen image's path fills the current slot, as a capture would.
                faceList[current] = UriPathUtils.getPath(mActivity,it)
                ClickProxy().selFaceText(current, true)
                //如果 faceList 返回一个不为-1，则表示还未选择
                val first = faceList.indexOfFirst { s -> s.isNullOrEmpty() }
                if (first == -1){
                    Glide.with(this).load(faceList[current]).into(mBinding.avatarImage)
                    mBinding.avatarImage.setBackgroundColor(Color.BLACK)
                    mBinding.nextText.visibility = View.VISIBLE
                    mBinding.progressText.visibility = View.GONE
                }else current = first
            }
        }
    /**
     * URLs and paths sent to the next screen; cleared in toUpload and refilled by the uploadImgUrl
     * observer.
     */
    private var newFaceList:ArrayList<String> =arrayListOf()

    inner class ClickProxy {

        // Maps a slot index to its indicator view, with slot 2 mapped to boundView9; other indices
        // change nothing.
        fun selFaceText(index: Int, sel: Boolean) {
            when (index) {
                0 -> mBinding.boundView1.isSelected = sel
                1 -> mBinding.boundView2.isSelected = sel
                2 -> mBinding.boundView9.isSelected = sel
            }
        }

        fun takePicture() {
            // Capture is refused while the current slot already holds a path (toAgain clears the
            // slot so a new capture can happen) or before the camera has been bound.
            if (faceList[current].isNotEmpty() || !::imageCapture.isInitialized) return
            // Each capture gets a new file in the photo directory, named by the current time in
            // milliseconds.
            outputFile = File(PathManager.getInstance().getPhotoDir(), "${System.currentTimeMillis()}.jpg")
            loge("照片文件: ${outputFile?.absolutePath}", TAG)
            val metadata = ImageCapture.Metadata()
            metadata.isReversedHorizontal = true //判断前置    是否判定为自拍的
            val outputOptions = ImageCapture.OutputFileOptions
                .Builder(outputFile!!)
                .setMetadata(metadata)
                .build()
            val onImageSavedCallback: ImageCapture.OnImageSavedCallback = object : ImageCapture.OnImageSavedCallback {
                override fun onImageSaved(outputFileResults: ImageCapture.OutputFileResults) {
                    runOnUiThread {
                        showToastShort(this@GuideCaptureActivity, "拍照成功")
                        // current is read when the save completes, so the photo goes to whatever
                        // slot is current at that moment.
                        faceList[current] = outputFile?.absolutePath.orEmpty()
                        ClickProxy().selFaceText(current, true)
                        //如果 faceList 返回一个不为-1，则表示还未选择
                        val first = faceList.indexOfFirst { it.isNullOrEmpty() }
                        if (first == -1){
                            Glide.with(this@GuideCaptureActivity).load(outputFile).into(mBinding.avatarImage)
                            mBinding.avatarImage.setBackgroundColor(Color.BLACK)
                            mBinding.nextText.visibility = View.VISIBLE
                            mBinding.progressText.visibility = View.GONE
                        }else current = first
                    }
                }

                // On failure the slot stays empty, so the user can capture again; the preview goes
                // back to the placeholder.
                override fun onError(exception: ImageCaptureException) {
                    runOnUiThread {
                        showToastShort(this@GuideCaptureActivity, "拍照失败")
                        outputFile=null
                        Glide.with(this@GuideCaptureActivity).load(DrawableIds.face_placeholder).into(mBinding.avatarImage)
                        mBinding.avatarImage.setBackgroundColor(Color.TRANSPARENT)
                    }
                }
            }
            imageCapture.takePicture(
                outputOptions,
                ContextCompat.getMainExecutor(this@GuideCaptureActivity),
                onImageSavedCallback
            )
        }


        fun back() {
            finish()
        }

        // Clears only the current slot and its indicator, which lets takePicture write to that
        // slot again.
        fun toAgain() {
            mBinding.avatarImage.setBackgroundColor(Color.TRANSPARENT)
            faceList[current] = ""
            mBinding.nextText.visibility = View.GONE
            mBinding.progressText.visibility = View.VISIBLE
            Glide.with(this@GuideCaptureActivity).load(DrawableIds.face_placeholder).into(mBinding.avatarImage)
            when (current) {
                0 -> mBinding.boundView1.isSelected = false
                1 -> mBinding.boundView2.isSelected = false
                2 -> mBinding.boundView9.isSelected = false
            }
        }

        // Makes the chosen slot current and shows its photo on black, or the placeholder when the
        // slot is empty; the three branches differ only by index.
        fun toFace(index: Int) {
            current =index
            when (index){
                0-> {
                    if (faceList[0].isNotEmpty()) {
                        Glide.with(this@GuideCaptureActivity).load(faceList[0]).into(mBinding.avatarImage)
                        mBinding.avatarImage.setBackgroundColor(Color.BLACK)
                    } else {
                        Glide.with(this@GuideCaptureActivity).load(DrawableIds.face_placeholder).into(mBinding.avatarImage)
                        mBinding.avatarImage.setBackgroundColor(Color.TRANSPARENT)
                    }
                }
                1 -> {
                    if (faceList[1].isNotEmpty()) {
                        Glide.with(this@GuideCaptureActivity).load(faceList[1]).into(mBinding.avatarImage)
                        mBinding.avatarImage.setBackgroundColor(Color.BLACK)
                    } else {
                        Glide.with(this@GuideCaptureActivity).load(DrawableIds.face_placeholder).into(mBinding.avatarImage)
                        mBinding.avatarImage.setBackgroundColor(Color.TRANSPARENT)
                    }
                }
                2 -> {
                    if (faceList[2].isNotEmpty()) {
                        Glide.with(this@GuideCaptureActivity).load(faceList[2]).into(mBinding.avatarImage)
                        mBinding.avatarImage.setBackgroundColor(Color.BLACK)
                    } else {
                        Glide.with(this@GuideCaptureActivity).load(DrawableIds.face_placeholder).into(mBinding.avatarImage)
                        mBinding.avatarImage.setBackgroundColor(Color.TRANSPARENT)
                    }
                }
            }
        }

        // Upload starts only when no slot is empty; clearing newFaceList first stops a repeated
        // tap from adding to the previous list.
        fun toUpload() {
            val first = faceList.indexOfFirst { it.isNullOrEmpty() }
            if (first == -1){
                newFaceList.clear()
                oldSendEvent("Photo_taken_successfully_Next_step")
                uploadOss()
            }else{
                showToastShort(this@GuideCaptureActivity, "请先拍摄本人照片")
            }
        }

        fun toLocalPic() {
            // Launch the content picker and let the user choose only images.
            launcher.launch("image/*")
        }


        fun uploadOss() {
            // The remote key is built from the stored userId (default "1"), the day's date and a
            // millisecond timestamp, and only the slot 0 photo is uploaded.
            val path= "wly/sz/user/" + mmkv.decodeString("userId", "1") + "/" + getDateYMD2(System.currentTimeMillis()) + "/" + System.currentTimeMillis()+".jpg"
            showLoading("正在上传")
            mViewModel.upLoadOss(path, faceList[0]) { msg ->
                hideLoading()
                // The callback's message is shown as a toast; the uploaded URL itself arrives
                // through uploadImgUrl.
                runOnUiThread {
                    showToastShort(this@GuideCaptureActivity, msg)
                }
            }
        }

    }

    /**
     * Encodes at JPEG quality 100 and lowers the quality by 10 while the output is over 3000 KB,
     * then decodes the bytes back into a bitmap.
     */
    fun compressImage(image: Bitmap): Bitmap? {
        val baos = ByteArrayOutputStream()
        var options = 100
        image.compress(Bitmap.CompressFormat.JPEG, options, baos) // 压缩质量参数

        // The KB size is rounded down, so an output of 3000 KB plus 1023 bytes still ends the
        // loop.
        while (baos.toByteArray().size / 1024 > 3000) {  // 3000KB 阈值
            options -= 10
            baos.reset()
            image.compress(Bitmap.CompressFormat.JPEG, options, baos)
        }

        val isBm = ByteArrayInputStream(baos.toByteArray())
        return BitmapFactory.decodeStream(isBm, null, null)
    }

    /**
     * The layout gets one ClickProxy; the instances made in the callbacks behave the same, since
     * ClickProxy keeps no state of its own.
     */
    override fun getDataBindingConfig(): DataBindingConfig = DataBindingConfig(LayoutIds.activity_guide_capture)
        .addBindingParam(BindingVariables.clickProxy, ClickProxy())

    /**
     * The three slots must exist before any capture, pick or toFace call indexes faceList.
     */
    override fun initView() {
        faceList.clear()
        faceList.add("")
        faceList.add("")
        faceList.add("")
        startCamera()
    }

    override fun initData() {
        // Builds the list as the uploaded URL of slot 0, then the local paths of slots 1 and 2,
        // and passes it as JSON under "faces".
        mViewModel.uploadImgUrl.observe(this){url->
            newFaceList.add(url)
            newFaceList.add(faceList[1])
            newFaceList.add(faceList[2])
            hideLoading()
            val pairs = arrayOf("faces" to GsonUtil.GsonString(newFaceList).toString())
            // A user who is not logged in goes to the login screen, and the faces extra is not
            // sent.
            if (!isLogin()){
                startActivity(Intent(this, LoginActivity::class.java))
            }else{
                if (GuidePhotoActivity::class.java.simpleName=="VipActivity" || GuidePhotoActivity::class.java.simpleName=="VipVideoActivity"){
                    if (isCdkChannel()) return@observe
                }
                val intent = Intent(this, GuidePhotoActivity::class.java)
                intent.intentValues(*pairs)
                startActivity(intent)
            }
        }
        // Goods results are copied into the application-scoped view model so that other screens
        // can read them.
        mViewModel.vipGoodsResult.observe(this) {
            appViewModel.goodsState.value =it
        }
        // Requests the goods list once when the screen's data is first set up.
        mViewModel.getGoodsList()

    }
}
