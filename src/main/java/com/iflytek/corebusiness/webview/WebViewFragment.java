/*
 * A fragment that shows one web page. The layout's WebView loads the URL from the arguments with
 * JavaScript enabled. The title from the same arguments fills both getTitle and the layout's own
 * title bar.
 */
package com.iflytek.corebusiness.webview;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import com.iflytek.lib.view.BaseFragment;
import com.iflytek.lib.view.BaseTitleFragmentActivity;
import com.iflytek.ringdiyclient.R;

/**
 * A web page: loads the "key_webview_url" argument, titled "key_webview_title".
 */
public class WebViewFragment extends BaseFragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.core_biz_webview_fragment, container, false);
        WebView webView = root.findViewById(R.id.webview);
        // With a WebViewClient set, links open inside this WebView instead of being handed to
        // another app.
        webView.setWebViewClient(new WebViewClient());
        webView.getSettings().setJavaScriptEnabled(true);
        // Arguments must be set before the view is created; a missing Bundle throws here.
        webView.loadUrl(getArguments().getString("key_webview_url"));
        // BaseTitleFragmentActivity's title bar shows the title; other hosts have none.
        ((TextView) root.findViewById(R.id.webview_title_tv)).setText(getTitle());
        root.findViewById(R.id.webview_title_bar).setVisibility(getActivity() instanceof BaseTitleFragmentActivity ? View.GONE : View.VISIBLE);
        return root;
    }

    @Override
    public String getTitle() {
        return getArguments().getString("key_webview_title");
    }
}
