/*
 * Shows a fixed web page on a screen with a fixed title. initViewsAndEvents sets the title, wires
 * the back icon to close(), configures the WebView settings, applies the text layout algorithm
 * chosen by mUseTextAutoSize, then starts the page load and installs a client that keeps link
 * navigation inside the same view. injectDagger is overridden with an empty body, so nothing is
 * injected into this activity.
 */
package com.calrovel.dedamall.ui.activity.coinsurance;

import android.annotation.TargetApi;
import android.content.pm.ApplicationInfo;
import android.os.Build;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.calrovel.base.BaseActivity;
import com.calrovel.dedamall.R;

public class CoinsuranceActivity extends BaseActivity{
    @BindView(R.id.wv_webview)
    WebView wv_webview;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.iv_back)
    ImageView iv_back;
    /**
     * Read only once, in initViewsAndEvents, to choose TEXT_AUTOSIZING over NORMAL.
     */
    private boolean mUseTextAutoSize = true;
    @Override
    protected int getContentViewId() {
        return R.layout.activity_coinsurance;
    }

    @Override
    protected void injectDagger() {

    }

    @Override
    protected void initViewsAndEvents() {
        tv_title.setText("全国联保");
        eventClick(iv_back).subscribe(
                aVoid -> close()
        );
        setUpWebViewDefaults(wv_webview);
        setUseTextAutoSize(mUseTextAutoSize);
        wv_webview.loadUrl("http://repairshop.example/repairshop_index_id_102094.html");
        // The client is installed after loadUrl has been issued. Every link the page follows is
        // loaded back into wv_webview, and returning true tells WebView that the app has handled
        // the URL itself.
        wv_webview.setWebViewClient(new WebViewClient(){
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                wv_webview.loadUrl(url);
                return true;
            }
        });
    }

    @TargetApi(11)
    private void setUpWebViewDefaults(WebView webView) {
        WebSettings settings = webView.getSettings();

        // Enable Javascript
        settings.setJavaScriptEnabled(true);

        // Text is drawn at 200 percent of its default size, on top of whichever layout algorithm
        // is chosen later.
        settings.setTextZoom(200);
        // Use WideViewport and Zoom out if there is no viewport defined
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);

        // Enable pinch to zoom without the zoom buttons
        settings.setBuiltInZoomControls(true);

        // The test is strictly greater than HONEYCOMB, so setDisplayZoomControls is skipped at API
        // level 11 itself.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.HONEYCOMB) {
            // Hide the zoom controls for HONEYCOMB+
            settings.setDisplayZoomControls(false);
        }

        // Enable remote debugging via chrome://inspect for debuggable builds
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT
                && (webView.getContext().getApplicationInfo().flags
                & ApplicationInfo.FLAG_DEBUGGABLE) != 0) {
            WebView.setWebContentsDebuggingEnabled(true);
        }
    }

    /**
     * Runs after setUpWebViewDefaults on the same settings object of wv_webview. NORMAL is the
     * starting value and is replaced by TEXT_AUTOSIZING only when useAutoSize is true.
     */
    private void setUseTextAutoSize(boolean useAutoSize) {
        WebSettings.LayoutAlgorithm layoutAlgorithm =
                WebSettings.LayoutAlgorithm.NORMAL;

        WebSettings settings = wv_webview.getSettings();

        if (useAutoSize) {
            layoutAlgorithm = WebSettings.LayoutAlgorithm.TEXT_AUTOSIZING;
        }
        settings.setLayoutAlgorithm(layoutAlgorithm);
    }
}
