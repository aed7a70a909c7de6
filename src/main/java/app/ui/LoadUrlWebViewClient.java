package app.ui;

import android.webkit.WebView;
import android.webkit.WebViewClient;

// Untuk melengkapi webViewClient yang akan me-load URL
public final class LoadUrlWebViewClient extends WebViewClient {
    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        // Loads every link inside this WebView rather than handing it to another app.
        view.loadUrl(url);
        return super.shouldOverrideUrlLoading(view, url);
    }
}
