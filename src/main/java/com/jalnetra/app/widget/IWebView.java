/*
 * A WebView that relays page start, page finish, load progress and scroll changes to one
 * OnWebViewListener. init installs the web and chrome clients that forward the first three events,
 * so without init only scroll events arrive. The listener is read at each callback, so it can be
 * set before or after init and replaced later; while none is set, events are dropped.
 */
package com.jalnetra.app.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * 浏览器 WebView：init 后把页面开始、结束、进度和滚动回调给 OnWebViewListener
 */
public class IWebView extends WebView {

    public interface OnWebViewListener {
        void onSChanged();

        void onPageStarted(String url);

        void onPageFinished(WebView webView, String url);

        void onProgressChanged(WebView webView, int progress);
    }

    private OnWebViewListener mListener;

    public IWebView(@NonNull final Context context) {
        this(context, null);
    }

    public IWebView(@NonNull final Context context, @Nullable final AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnWebViewListener(final OnWebViewListener listener) {
        mListener = listener;
    }

    @SuppressLint("SetJavaScriptEnabled")
    public void init() {
        final WebSettings settings = getSettings();
        // JavaScript and DOM storage are switched on for scripted pages. The wide viewport with
        // overview mode lays a page out at its meta-viewport width and zooms out to fit the
        // screen.
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        // Calling setWebViewClient or setWebChromeClient again elsewhere replaces these clients
        // and stops the forwarding.
        setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(final WebView view, final String url, final Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                if (mListener != null) mListener.onPageStarted(url);
            }

            @Override
            public void onPageFinished(final WebView view, final String url) {
                super.onPageFinished(view, url);
                if (mListener != null) mListener.onPageFinished(view, url);
            }
        });
        setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(final WebView view, final int newProgress) {
                super.onProgressChanged(view, newProgress);
                if (mListener != null) mListener.onProgressChanged(view, newProgress);
            }
        });
    }

    @Override
    protected void onScrollChanged(final int l, final int t, final int oldl, final int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        // Fires for every change of scroll offset, and no position is passed on.
        if (mListener != null) mListener.onSChanged();
    }
}
