/*
 * Shows one full-screen web page. On creation it inflates the layout, enables JavaScript on the
 * WebView and loads Constants.H5_URL.
 */
package com.oblerel.rebateweb.rebateweb.activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.oblerel.rebateweb.rebateweb.R;
import com.oblerel.rebateweb.rebateweb.utils.Constants;

public class MainActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        WebView webView = (WebView) findViewById(R.id.main_webview);
        webView.getSettings().setJavaScriptEnabled(true);
        // A plain WebViewClient keeps link navigation inside this WebView rather than handing URLs
        // to an external browser.
        webView.setWebViewClient(new WebViewClient());
        webView.loadUrl(Constants.H5_URL);
    }
}
