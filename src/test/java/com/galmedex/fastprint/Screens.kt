/*
 * Saves what the screen shows as a PNG and clicks views by their exact text. Both work on the live
 * view trees of an activity window or dialog, so what they find depends on the views having been
 * laid out.
 */
package com.galmedex.fastprint

import android.app.Activity
import android.app.Dialog
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import org.robolectric.shadows.ShadowDialog
import java.io.File
import java.io.FileOutputStream

/** Draws what a person sees (the activity, and the newest dialog on top) into target/screens/NAME.png. */
object Screens {
    /**
     * By default the newest dialog is drawn only while it still shows; passing a DialogFragment's
     * dialog draws that one, and passing null draws the activity alone.
     */
    fun save(activity: Activity, name: String, dialog: Dialog? = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }) {
        val root = activity.window.decorView
        // Bitmap.createBitmap rejects a width or height of zero, so a window not yet laid out
        // still yields a 1×1 image.
        val bmp = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bmp)
        root.draw(canvas)
        dialog?.window?.decorView?.let { d: View ->
            canvas.drawColor(0x66000000)
            canvas.save()
            // Centres the dialog: a 1080-wide window with a 900-wide dialog shifts it right by 90.
            canvas.translate(((root.width - d.width) / 2).toFloat(), ((root.height - d.height) / 2).toFloat())
            d.draw(canvas)
            canvas.restore()
        }
        File("target/screens").mkdirs()
        FileOutputStream("target/screens/$name.png").use { bmp.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("screen saved: target/screens/$name.png")
    }

    /** Clicks the view under [root] that shows exactly [text], as a person would. */
    fun click(root: View, text: String) {
        fun find(v: View): View? = when {
            v is android.widget.TextView && v.text.toString() == text -> v
            // Searches depth first in child order, so the first matching view wins.
            v is android.view.ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { find(v.getChildAt(it)) }
            else -> null
        }
        checkNotNull(find(root)) { "no view shows $text" }.performClick()
    }
}
