/*
 * Shows a freight-rule image from the server in a WebView that spans the screen.
 * initViewsAndEvents sets the title and the back handler, then calls Api.getFreightRule. An empty
 * attribute value closes the screen with a message. Any other value is escaped into an img tag
 * inside a small HTML page. Before that page loads, a WebViewClient and a JavaScript bridge named
 * stub are installed, so that after loading the page's getsize() script can pass the image's
 * natural width and height back to Java, where they are only logged.
 */
package com.calrovel.dedamall.ui.activity.orderdirectly;

import android.text.TextUtils;
import android.util.Log;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.calrovel.base.BaseActivity;
import com.calrovel.base.BaseApp;
import com.calrovel.dedamall.R;
import com.calrovel.dedamall.ui.activity.distribution.DisplayUtil;
import com.calrovel.net.Api;
import com.calrovel.net.HttpOnNextListener;
import com.calrovel.net.response.data.FreightRuleData;

public class FreightHintActivity extends BaseActivity {

    @BindView(R.id.iv_back)
    ImageView iv_back;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.mWebView)
    WebView mWebView;

    @Override
    protected int getContentViewId() {
        return R.layout.activity_freight_hint_layout;
    }

    @Override
    protected void injectDagger() {

    }

    @Override
    protected void initViewsAndEvents() {
        tv_title.setText("运费");
        eventClick(iv_back).subscribe(aVoid -> {
            close();
        });
        Api api = new Api(BaseApp.get(this).getAppComponent().getOkHttpClient(), this);
        api.getFreightRule(new HttpOnNextListener<FreightRuleData>() {
            @Override
            public void onNext(FreightRuleData o) {
                String imgUrl = o.getAttributeValue();
                // TextUtils.isEmpty is true for both null and "", so a missing URL takes this
                // branch instead of rendering an img with an empty src.
                if (TextUtils.isEmpty(imgUrl)) {
                    showMessage2("暂无运费提示", 1.0);
                    finish();
                } else {
                    // htmlEncode escapes quotes and angle brackets, so a URL that contains them
                    // stays inside the src attribute instead of ending it early. The width
                    // attribute comes from the screen width passed through DisplayUtil.px2dip, and
                    // the body margin is zero.
                    String imgHtml = "<html><body>" +
                            "   <style type=\"text/css\"> " +
                            "   body{" +
                            "     margin:0px; " +
                            "   }" +
                            "    </style>" +
                            "  <img id=\"img\" src=\"" +
                            TextUtils.htmlEncode(imgUrl) +
                            "\" width=\"" +
                            DisplayUtil.px2dip(FreightHintActivity.this, DisplayUtil.getScreenWidth(FreightHintActivity.this)) +
                            "\"/><script> function getsize(){ " +
                            " var img = document.getElementById(\"img\"); " +
                            " javascript:stub.getNaturalSize(img.naturalWidth,img.naturalHeight); }</script></body></html>";
                    // The client and the bridge are installed before loadData, so onPageFinished
                    // is hooked and stub already exists when getsize() runs.
                    mWebView.setWebViewClient(new WebViewClient() {
                        @Override
                        public void onPageFinished(WebView view, String url) {
                            // naturalWidth and naturalHeight read 0 until the image has loaded, so
                            // getsize() is called from onPageFinished rather than inline in the
                            // page.
                            view.loadUrl("javascript:getsize()");
                        }
                    });
                    WebSettings webSettings = mWebView.getSettings();
                    // The page's getsize() script and the stub bridge both depend on JavaScript
                    // being enabled.
                    webSettings.setJavaScriptEnabled(true);
                    // The name "stub" passed below must match the stub.getNaturalSize call in the
                    // page script, or that call finds no object.
                    mWebView.addJavascriptInterface(new Object() {
                        @JavascriptInterface
                        public void getNaturalSize(int width, int height) {
                            Log.i("image size", "width: " + width + " height: " + height);
                        }
                    }, "stub");
                    mWebView.loadData(imgHtml, "text/html", "utf-8");
                }
            }
        });
    }
}
