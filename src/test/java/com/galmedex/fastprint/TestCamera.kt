/*
 * Registers two cameras with the shadow of the application's CameraManager: "0" faces back with
 * sensor orientation 90 and a flash, and "1" faces front at 270 without one. Both report a limited
 * hardware level, the backward-compatible capability and a 640×480 active array. Their output
 * sizes are 640×480 and 320×240.
 */
package com.galmedex.fastprint

import android.content.Context
import android.graphics.Rect
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraManager
import android.util.Size
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowCameraCharacteristics
import org.robolectric.shadows.StreamConfigurationMapBuilder

/** A stand-in for the phone's back and front cameras ("0" and "1"), declared through Robolectric's camera shadows before a capture screen opens. */
object TestCamera {
    fun install() {
        val manager = RuntimeEnvironment.getApplication().getSystemService(Context.CAMERA_SERVICE) as CameraManager
        // Each pair is a camera id and the lens facing it reports; the id also picks orientation
        // and flash below.
        for ((id, facing) in listOf("0" to CameraCharacteristics.LENS_FACING_BACK, "1" to CameraCharacteristics.LENS_FACING_FRONT)) {
            // Starts from empty characteristics that the shadow's set calls fill key by key.
            val chars = ShadowCameraCharacteristics.newCameraCharacteristics()
            shadowOf(chars).run {
                set(CameraCharacteristics.LENS_FACING, facing)
                set(CameraCharacteristics.SENSOR_ORIENTATION, if (id == "0") 90 else 270)
                set(CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL, CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL_LIMITED)
                set(CameraCharacteristics.REQUEST_AVAILABLE_CAPABILITIES, intArrayOf(CameraCharacteristics.REQUEST_AVAILABLE_CAPABILITIES_BACKWARD_COMPATIBLE))
                set(CameraCharacteristics.SENSOR_INFO_ACTIVE_ARRAY_SIZE, Rect(0, 0, 640, 480))
                set(CameraCharacteristics.FLASH_INFO_AVAILABLE, id == "0")
                // the internal format codes: 0x21 JPEG (BLOB), 0x23 YUV_420_888; the preview at 320x240 fits Robolectric's screen
                set(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP, StreamConfigurationMapBuilder.newBuilder()
                    .addOutputSize(0x21, Size(640, 480)).addOutputSize(0x23, Size(640, 480))
                    .addOutputSize(Size(640, 480)).addOutputSize(Size(320, 240)).build())
            }
            // Adding the characteristics under its id makes the camera appear in the manager's id
            // list.
            shadowOf(manager).addCamera(id, chars)
        }
    }
}
