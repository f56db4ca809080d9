/*
 * Shows a WebView in a scaffold and catches navigations to a closing address. AndroidView's
 * factory builds the frame once, installs CloseUrlClient on the new WebView and loads the start
 * url. The client checks each later navigation against the closeUrl prefix and calls back instead
 * of loading. The callback is read through remembered state, so a new onCloseUrl takes effect
 * without recreating the view.
 */
package app.web

import android.webkit.WebResourceRequest
import android.widget.FrameLayout
import android.webkit.WebView
import navigation.ConfigLambda
import android.webkit.WebViewClient
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.viewinterop.AndroidView
import components.ScreenScaffold
import eu.obvano.mobile.R
import ui.animation.NavigationLambda

/**
 * A web page inside the app (the portal's purchase and account forms, a card's link): a top bar
 * with Back and the page's title, the page below in a WebView. A page that leads to [closeUrl]
 * (the portal's address that ends the form) is not loaded: that address goes to [onCloseUrl].
 */
object WebScreen {
    @Composable
    fun Page(title: String, url: String, closeUrl: String?, navigateUp: () -> Unit, onCloseUrl: (String) -> Unit, modifier: Modifier = Modifier) {
        // The factory runs only once, so it reads the callback through this State. Capturing
        // onCloseUrl directly would keep the first lambda.
        val onClose = rememberUpdatedState(onCloseUrl)
        ScreenScaffold(modifier, topBar = {
            Row(verticalAlignment = Alignment.CenterVertically) {
                TextButton(navigateUp) { Text(stringResource(R.string.account_back)) }
                Text(title, style = MaterialTheme.typography.titleLarge)
            }
        }) { padding ->
            // The page in a frame; the first commit's factory (ConfigLambda kind 1) makes the WebView, and when
            // the page leaves, the first commit's release (NavigationLambda's kind 1) destroys it.
            @Suppress("UNCHECKED_CAST")
            val release = remember { NavigationLambda(1) as (FrameLayout) -> Unit }
            // The factory runs only when the view is created, so url and closeUrl are read here
            // once, not on later recompositions.
            AndroidView(factory = { context ->
                FrameLayout(context).apply {
                    addView((ConfigLambda(1).invoke(context) as WebView).apply {
                        webViewClient = CloseUrlClient(closeUrl) { onClose.value(it) }
                        loadUrl(url)
                    })
                }
            }, modifier = Modifier.padding(padding).fillMaxSize().testTag("web_view"), onRelease = release)
        }
    }

    /** Hands a page at [closeUrl] (or under it) to [onCloseUrl] instead of loading it. */
    class CloseUrlClient(private val closeUrl: String?, private val onCloseUrl: (String) -> Unit) : WebViewClient() {
        /**
         * This is a plain prefix match: any URL that starts with closeUrl, query or longer path
         * included, closes. A null or empty closeUrl never matches, so every page loads normally.
         */
        private fun closes(url: String) = !closeUrl.isNullOrEmpty() && url.startsWith(closeUrl)

        /**
         * Returning true stops the WebView's own load, and false lets it continue. A page opened
         * by loadUrl does not pass through here, so the start url always loads.
         */
        override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
            val url = request.url.toString()
            if (!closes(url)) return false
            onCloseUrl(url)
            return true
        }
    }
}
