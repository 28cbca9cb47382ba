/*
 * A single shared instance runs each fetch on its own thread through one OkHttpClient, copies the
 * body to disk in 8 KB chunks and posts running progress, completion or failure back through a
 * main-looper Handler. The gallery variant names the file from the URL, always overwrites, and
 * scans the result before passing the path on.
 */
package com.template.library.utils.loadvideo

import android.app.Activity
import android.media.MediaScannerConnection
import android.os.Environment
import android.os.Handler
import android.os.Looper
import download.FileDownloadListener
import okhttp3.OkHttpClient
import okhttp3.Request
import java.io.File
import java.io.IOException

/** Downloads a URL to a file with OkHttp on a background thread; progress goes to the listener on the main thread. */
class FileDownloader private constructor() {
    private val client = OkHttpClient()
    private val main = Handler(Looper.getMainLooper())

    /** Downloads to path; with replace set an existing file there is overwritten, otherwise it is reported as done. */
    fun download(url: String?, path: String, replace: Boolean, listener: FileDownloadListener) {
        val file = File(path)
        // The shortcut still posts both callbacks, reporting 100 percent with the file length as
        // both sofar and total.
        if (!replace && file.exists()) {
            main.post { listener.onFileDownStatus(1, null, 100, file.length(), file.length()); listener.onDownLoadFilePath(path) }
            return
        }
        Thread {
            try {
                file.parentFile?.mkdirs()
                client.newCall(Request.Builder().url(url ?: "").build()).execute().use { resp ->
                    if (!resp.isSuccessful) throw IOException("HTTP ${resp.code}")
                    val body = resp.body!!
                    // contentLength is -1 when no length is sent; percent then stays 0 until the
                    // done report.
                    val total = body.contentLength()
                    var sofar = 0L
                    var last = -1
                    body.byteStream().use { input ->
                        file.outputStream().use { out ->
                            val buf = ByteArray(8192)
                            while (true) {
                                val n = input.read(buf)
                                if (n < 0) break
                                out.write(buf, 0, n)
                                sofar += n
                                val percent = if (total > 0) (sofar * 100 / total).toInt() else 0
                                // Posts only when the whole percent changes, so progress sends at
                                // most about 101 updates rather than one per chunk.
                                if (percent != last) {
                                    last = percent
                                    // Copied to a val so the posted lambda reports this chunk's
                                    // count, not a later one.
                                    val s = sofar
                                    main.post { listener.onFileDownStatus(0, null, percent, s, total) }
                                }
                            }
                        }
                    }
                    val size = sofar
                    main.post { listener.onFileDownStatus(1, null, 100, size, size); listener.onDownLoadFilePath(path) }
                }
            } catch (e: IOException) {
                // A partial file is deleted so a later no-replace call cannot take it for a
                // finished download.
                file.delete()
                main.post { listener.onFileDownStatus(-1, e, 0, 0, 0) }
            }
        }.start()
    }

    /** Downloads into the public folder dir (e.g. Environment.DIRECTORY_MOVIES) and adds the file to the gallery. */
    fun download(url: String?, act: Activity, dir: String, listener: FileDownloadListener) {
        // For a URL ending /clip.mp4?x=1 the name is the URL's MD5 plus .mp4; a last segment
        // without a dot gets .dat.
        val name = MD5.getMD5(url ?: "") + "." + (url ?: "").substringAfterLast('/').substringBefore('?').substringAfterLast('.', "dat")
        val path = File(Environment.getExternalStoragePublicDirectory(dir), name).absolutePath
        download(url, path, true, object : FileDownloadListener {
            override fun onFileDownStatus(status: Int, o: Any?, percent: Int, sofar: Long, total: Long) =
                listener.onFileDownStatus(status, o, percent, sofar, total)

            override fun onDownLoadFilePath(path: String?) {
                // The scan runs in the background; the caller hears the path without waiting for
                // it.
                MediaScannerConnection.scanFile(act, arrayOf(path), null, null)
                listener.onDownLoadFilePath(path)
            }
        })
    }

    fun downloadFile(url: String?, act: Activity, dir: String, listener: FileDownloadListener) = download(url, act, dir, listener)

    companion object {
        private val downloader = FileDownloader()
        @JvmStatic
        fun getInstance() = downloader
    }
}
