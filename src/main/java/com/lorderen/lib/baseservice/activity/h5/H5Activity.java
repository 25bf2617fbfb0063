package com.lorderen.lib.baseservice.activity.h5;

import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.viewbinding.ViewBinding;

import app.printer.event.CommonEventManager;

import com.hjq.bar.TitleBar;
import com.lorderen.lib.baseservice.activity.BaseMVCActivity;
import com.lorderen.lib.baseservice.databinding.ActivityH5Binding;
import com.lorderen.lib.baseservice.databinding.FragmentH5Binding;

import org.greenrobot.eventbus.EventBus;

/**
 * Web page screen. Extras: "url" (the page), "showTitleBar" (default true) and "rightText" (the
 * title bar's right button; a click posts CommonEventManager.TitleRightClick with the page's title,
 * the url's "title" parameter, and the current url).
 */
public class H5Activity extends BaseMVCActivity {

    private ActivityH5Binding layout;
    private FragmentH5Binding webLayout;
    private WebView webView;

    @Override
    public String getTitleText() {
        return "";
    }

    @Override
    public TitleBar getTitleBar() {
        return null;
    }

    @Override
    public ViewBinding getViewBinding() {
        layout = ActivityH5Binding.inflate(getLayoutInflater());
        return layout;
    }

    @Override
    public void initView() {
        webLayout = FragmentH5Binding.inflate(getLayoutInflater(), layout.webviewFL, true);
        webView = new WebView(this);
        webLayout.flWebView.addView(webView);
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        webView.setWebViewClient(new WebViewClient());
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                webLayout.progressBar.setProgress(newProgress);
                webLayout.progressBar.setVisibility(newProgress < 100 ? View.VISIBLE : View.GONE);
            }

            @Override
            public void onReceivedTitle(WebView view, String title) {
                webLayout.tvTitleBarTitle.setText(title);
            }
        });

        boolean showTitleBar = getIntent().getBooleanExtra("showTitleBar", true);
        webLayout.rlTitleBar.setVisibility(showTitleBar ? View.VISIBLE : View.GONE);
        // The page's own title bar is not the base TitleBar, so it gets the status bar margin here.
        com.blankj.utilcode.util.BarUtils.addMarginTopEqualStatusBarHeight(webLayout.rlTitleBar);
        webLayout.ivTitleBarMore.setVisibility(View.GONE);
        String rightText = getIntent().getStringExtra("rightText");
        webLayout.tvRightBtn.setVisibility(TextUtils.isEmpty(rightText) ? View.GONE : View.VISIBLE);
        webLayout.tvRightBtn.setText(rightText);
        webLayout.tvRightBtn.setOnClickListener(v -> EventBus.getDefault().post(
                new CommonEventManager.TitleRightClick(Uri.parse(webView.getUrl()).getQueryParameter("title"), webView.getUrl())));
        webLayout.ivTitleBarBack.setOnClickListener(v -> onBackPressed());
        webLayout.ivTitleBarClose.setOnClickListener(v -> finish());
    }

    @Override
    public void initData() {
        String url = getIntent().getStringExtra("url");
        if (!TextUtils.isEmpty(url)) {
            webView.loadUrl(url);
        }
    }

    @Override
    public void onBackPressed() {
        // Steps back through the page history before leaving the screen.
        if (webView != null && webView.canGoBack()) {
            webView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onDestroy() {
        if (webView != null) {
            webView.destroy();
        }
        super.onDestroy();
    }
}
