/*
 * Builds one Retrofit client for the Api interface and exposes its generated service. The OkHttp
 * client inside adds app, device, stored user, timestamp and signature headers to each request,
 * all computed again on every call by an inline interceptor. The instance getter creates the
 * manager on first access with Api.BASE_URL, and later callers share that one manager and
 * apiService. A nested interceptor times a call, logs the request, any POST form fields and the
 * response text, then returns a rebuilt response that carries the body it already read.
 */
package com.norbevex.basal.http

import android.util.Log
import com.norbevex.basal.Api
import com.norbevex.basal.utils.MD5Util
import com.norbevex.basal.utils.MMKVUtils
import com.norbevex.basal.utils.appPackageName
import com.norbevex.basal.utils.channel
import com.norbevex.basal.utils.deviceBrand
import com.norbevex.basal.utils.deviceModel
import com.norbevex.basal.utils.deviceOS
import com.norbevex.basal.utils.deviceOSVersion
import com.norbevex.basal.utils.versionName
import java.io.IOException
import java.util.concurrent.TimeUnit
import okhttp3.FormBody
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

class RetrofitManager private constructor(baseUrl: String) {
    private val mRetrofit: Retrofit
    private val TAG = "RetrofitManager->"

    init {
        mRetrofit = Retrofit.Builder()
            .baseUrl(baseUrl)
            .addConverterFactory(GsonConverterFactory.create())
            .client(buildOkhttpClient())
            .build()
    }

    /**
     * This is declared after the init block, so mRetrofit is already assigned when this
     * initializer runs. Moving it above init would read a field that has not been assigned yet.
     */
    val apiService: Api = mRetrofit.create(Api::class.java)


    private fun buildOkhttpClient(): OkHttpClient {
        HttpLoggingInterceptor().setLevel(HttpLoggingInterceptor.Level.BODY)
        return OkHttpClient.Builder()
            .connectTimeout(15, TimeUnit.SECONDS)
            .addInterceptor(object : Interceptor {
                override fun intercept(chain: Interceptor.Chain): Response {
                    // One timestamp per request is used for both the timestamp header and the
                    // signature, so the two headers always come from the same value.
                    val currentTimeStamp = System.currentTimeMillis().toString()
                    return chain.proceed(
                        chain.request()
                            .newBuilder()
                            .addHeader("packageName", appPackageName)
                            .addHeader("packageVersion", versionName)
                            .addHeader("channel", channel)
                            .addHeader("userId", MMKVUtils.decodeString("userId"))
                            .addHeader("token", MMKVUtils.decodeString("token"))
                            .addHeader("deviceType", deviceBrand)
                            .addHeader("phoneModel", deviceModel)
                            .addHeader("phoneOs", deviceOS)
                            .addHeader("phoneOsVersion", deviceOSVersion)
                            .addHeader("androidId", MMKVUtils.decodeString("mAId"))
                            .addHeader("timestamp", currentTimeStamp)
                            // signature is the MD5 of the timestamp followed by a shared salt
                            .addHeader("signature", MD5Util.md5To32S("${currentTimeStamp}YOUR_SIGNATURE_SALT"))
                            .build()
                    )
                }
            })
            .readTimeout(20, TimeUnit.SECONDS).build()
    }

    companion object {
        private var mRetrofitManager: RetrofitManager? = null

        @JvmStatic
        val instance: RetrofitManager?
            get() {
                // The unlocked check skips locking once the manager exists. The check inside the
                // lock stops a caller that waited on the lock from building a second manager.
                if (mRetrofitManager == null){
                    synchronized(Any::class.java){
                        if (mRetrofitManager == null){
                            mRetrofitManager= RetrofitManager(Api.BASE_URL)
                        }
                    }
                }
                return mRetrofitManager
            }
    }

    class LogInterceptor : Interceptor {
        @Throws(IOException::class)
        override fun intercept(chain: Interceptor.Chain): Response {
            val request = chain.request()
            val startNs = System.currentTimeMillis()
            val response = chain.proceed(chain.request())
            val tookMs = System.currentTimeMillis() - startNs
            // string() consumes the body, and !! throws if the body is null. The text is kept so
            // it can be logged and then wrapped again below.
            val mediaType = response.body!!.contentType()
            val content = response.body!!.string()
            // TAG here is this nested class's own companion value, not the outer manager's field.
            Log.d(TAG, "\n")
            Log.d(TAG, "----------Start----------------")
            Log.d(TAG, "| $request")
            if ("POST" == request.method) {
                val sb = StringBuilder()
                val requestBody = request.body
                if (requestBody is FormBody) {
                    // Fields are joined as encoded name=value pairs, for example a=1,b=2, before
                    // the trailing comma is dropped. POST bodies that are not forms are not
                    // logged.
                    for (i in 0 until requestBody.size) {
                        sb.append(requestBody.encodedName(i) + "=" + requestBody.encodedValue(i) + ",")
                    }
                    if (sb.isNotEmpty()) {
                        sb.delete(sb.length - 1, sb.length)
                    }
                    Log.d(TAG, "| RequestParams:{$sb}")
                }
            }
            Log.d(TAG, "| Response:$content")
            Log.d(TAG, "----------End:" + tookMs + "毫秒----------")
            // A new body built from the saved text replaces the consumed one and keeps its media
            // type, so later readers can still read it.
            return response.newBuilder()
                .body(content.toResponseBody(mediaType))
                .build()
        }

        companion object {
            var TAG = "LogInterceptor"
        }
    }

}
