package com.iflytek.corebusiness.webview;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.iflytek.lib.view.BaseFragment;

/**
 * A web page: loads the "key_webview_url" argument, titled "key_webview_title".
 */
public class WebViewFragment extends BaseFragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        WebView webView = new WebView(getContext());
        webView.setWebViewClient(new WebViewClient());
        webView.getSettings().setJavaScriptEnabled(true);
        webView.loadUrl(getArguments().getString("key_webview_url"));
        return webView;
    }

    @Override
    public String getTitle() {
        return getArguments().getString("key_webview_title");
    }
}
