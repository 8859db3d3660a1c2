// Stand-in for the AgentWeb library's DefaultWebClient: the WebViewClient AgentWeb sets. Links to
// anything but a web page (another app's scheme) are swallowed when other apps must not be opened
// (OpenOtherPageWays.DISALLOW) or unknown links are intercepted; a failed main page shows
// AgentWeb's error view. Otherwise it passes shouldOverrideUrlLoading, onPageStarted,
// onPageFinished and onReceivedError on to the app's WebViewClient.
package com.just.agentweb;

import android.graphics.Bitmap;
import android.net.Uri;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

public class DefaultWebClient extends WebViewClient {

    /**
     * The library also has DERECT and ASK.
     */
    public enum OpenOtherPageWays {
        /** Never open another app from a page. */
        DISALLOW
    }

    private final WebViewClient delegate;
    private final boolean blockOtherSchemes;
    private final AgentWeb agentWeb;

    DefaultWebClient(WebViewClient delegate, boolean blockOtherSchemes, AgentWeb agentWeb) {
        this.delegate = delegate == null ? new WebViewClient() : delegate;
        this.blockOtherSchemes = blockOtherSchemes;
        this.agentWeb = agentWeb;
    }

    private boolean isBlocked(Uri uri) {
        String scheme = uri.getScheme();
        return blockOtherSchemes && !"http".equals(scheme) && !"https".equals(scheme);
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        return isBlocked(request.getUrl()) || delegate.shouldOverrideUrlLoading(view, request);
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        return isBlocked(Uri.parse(url)) || delegate.shouldOverrideUrlLoading(view, url);
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        delegate.onPageStarted(view, url, favicon);
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        delegate.onPageFinished(view, url);
    }

    @Override
    public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
        if (request.isForMainFrame()) {
            agentWeb.showErrorView();
        }
        delegate.onReceivedError(view, request, error);
    }
}
