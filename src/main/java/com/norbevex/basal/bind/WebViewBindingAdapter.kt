/*
 * Binding helper loading a URL into a WebView, skipping null or empty ones.
 */
package com.norbevex.basal.bind

import android.webkit.WebView

class WebViewBindingAdapter {
    companion object {
        @JvmStatic
        fun loadPage(webView: WebView, url: String?) {
            if (!url.isNullOrEmpty()) webView.loadUrl(url)
        }
    }
}
