/*
 * Uploads a local file to an OSS bucket through one shared instance and reports the object's link
 * through callbacks. upLoad switches to the IO dispatcher, builds a new client from the local
 * config and STS credential helpers, and sends one PutObjectRequest. It then calls success with
 * the link, or calls error when a client or service exception is caught. The optional
 * fastprint.baseUrl system property is read once, when the companion loads, and sets the endpoint,
 * token URL and link prefix together.
 */
package com.template.library.utils

import android.util.Log
import com.alibaba.sdk.android.oss.ClientConfiguration
import com.alibaba.sdk.android.oss.ClientException
import com.alibaba.sdk.android.oss.OSSClient
import com.alibaba.sdk.android.oss.ServiceException
import com.alibaba.sdk.android.oss.callback.OSSProgressCallback
import com.alibaba.sdk.android.oss.common.auth.OSSAuthCredentialsProvider
import com.alibaba.sdk.android.oss.model.PutObjectRequest
import com.norbevex.basal.BaseApp
import com.norbevex.basal.utils.logw
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class FileOssUpload private constructor() {
    companion object {
        val instance: FileOssUpload
            @JvmName("instance") get() = uploader
        fun getInstance() = uploader

        /** The setting fastprint.baseUrl (ending in "/") points the STS, OSS and upload URLs at one server. */
        private val baseUrl: String? = System.getProperty("fastprint.baseUrl")
        /** What an uploaded object's link starts with; the key follows. */
        val urlPrefix = baseUrl?.plus("oss/") ?: "http://uploads.example/"

        private val uploader = FileOssUpload()
    }

    suspend fun upLoad(
        bucket: String,
        objectKey: String,
        localPath: String,
        success: (mBuckUrl: String) -> Unit,
        error: (error: String) -> Unit


    ) {
        // Timeouts are in milliseconds. A maxErrorRetry of 0 means a failed request is not
        // retried, so a single network error goes straight to the error callback.
        fun config(): ClientConfiguration {
            val configuration = ClientConfiguration()
            configuration.connectionTimeout = 15000
            configuration.socketTimeout = 15000
            configuration.maxConcurrentRequest = 5
            configuration.maxErrorRetry = 0
            return configuration
        }

        // STS token endpoint that supplies temporary upload credentials
        fun credentialsProvider(): OSSAuthCredentialsProvider {
            return OSSAuthCredentialsProvider(baseUrl?.plus("v1/dubbing/token/sts/ali") ?: "https://sts.example/v1/dubbing/token/sts/ali")
        }

        // putObject blocks until the upload finishes, so the work runs on the IO dispatcher. As a
        // result, success and error are invoked on an IO thread, not the caller's.
        withContext(Dispatchers.IO) {
            try {
                val client = OSSClient(
                    BaseApp.mBaseContext,
                    baseUrl?.removeSuffix("/") ?: "https://oss-cn-qingdao.aliyuncs.com",
                    credentialsProvider(),
                    config()
                )
                // Argument order is bucket, object key, local file.
                val put = PutObjectRequest(bucket, objectKey, localPath)
                put.progressCallback = progress
                client.putObject(put)
                // The returned link is built from the object key, so it only resolves if that host
                // serves the given bucket.
                success.invoke(urlPrefix + objectKey)

            } catch (clientException: ClientException) {

                clientException.printStackTrace()
                clientException.message!!.logw("File_upClient:")
                error.invoke(clientException.message!!)

            } catch (serviceException: ServiceException) {
                serviceException.message!!.logw("File_upService:")
                // For service failures the caller gets a fixed message and the server's text goes
                // only to the log. Exceptions of other types propagate out of upLoad.
                error.invoke("服务器异常,请稍后重试")
            }
        }

    }

    /**
     * A single callback shared by all uploads. It only logs, once the reported size equals the
     * total.
     */
    private val progress =
        OSSProgressCallback<PutObjectRequest> { request, currentSize, totalSize ->

            if (currentSize==totalSize){
                Log.e("FileOssUpload","up success")
            }
        }
}
