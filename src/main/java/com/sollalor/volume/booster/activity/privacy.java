/*
 * Shows a single web page in a full-screen WebView with JavaScript and built-in zoom controls
 * enabled. All setup happens in onCreate.
 */
package com.sollalor.volume.booster.activity;

import android.os.Bundle;
import android.view.WindowManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AppCompatActivity;

import com.sollalor.volume.booster.R;

public class privacy extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_privacy);

        WebView webView = findViewById(R.id.web_view);

        // FLAG_FULLSCREEN hides the status bar while this screen is shown.
        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        WebSettings webSettings = webView.getSettings();
        webSettings.setBuiltInZoomControls(true);
        webSettings.setJavaScriptEnabled(true);

        // With a plain WebViewClient set, links load inside this WebView instead of being handed
        // to an external browser.
        webView.setWebViewClient(new WebViewClient());
        webView.loadUrl("https://www.google.com/");

    }
}
