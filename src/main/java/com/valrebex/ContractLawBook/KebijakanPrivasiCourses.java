/*
 * Shows a privacy policy page bundled as a local HTML asset in a WebView below a toolbar whose up
 * arrow closes the screen. onCreate sets up the toolbar, asks for dark status bar icons where the
 * platform supports them, then installs a LoadUrlWebViewClient and loads the asset page.
 */
package com.valrebex.ContractLawBook;

import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;

import androidx.appcompat.widget.Toolbar;

import androidx.appcompat.app.AppCompatActivity;

import app.ui.LoadUrlWebViewClient;
import support.IndexedClickListener;

public class KebijakanPrivasiCourses extends AppCompatActivity {

	@Override
	public final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_privasi_kebijakan1);
		Toolbar toolbar = findViewById(R.id.toolbar);
		toolbar.setNavigationIcon(R.drawable.ic_arrow_back);
		setSupportActionBar(toolbar);
		getSupportActionBar().setDisplayShowHomeEnabled(true);
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		getSupportActionBar().setHomeButtonEnabled(true);
		// Passing 0 here asks for the theme's default up indicator, not a custom drawable.
		getSupportActionBar().setHomeAsUpIndicator(0);
		// The up arrow closes the page.
		toolbar.setNavigationOnClickListener(new IndexedClickListener(3, this));
		// SYSTEM_UI_FLAG_LIGHT_STATUS_BAR exists only from API 23, so older devices skip this
		// block.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
			// dark status bar icons on a light background
			View content = findViewById(android.R.id.content);
			// OR-ing keeps whatever visibility flags the decor already had.
			content.setSystemUiVisibility(content.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
		}
		WebView myWebView = findViewById(R.id.webview);
		myWebView.setWebViewClient(new LoadUrlWebViewClient());
		WebSettings wsettings = myWebView.getSettings();
		// A wide viewport makes the WebView honour the page's viewport meta tag, not a phone-width
		// layout.
		wsettings.setUseWideViewPort(true);
		myWebView.loadUrl("file:///android_asset/privasi.html");
	}

	@Override
	public final void onBackPressed() {
		super.onBackPressed();
	}
}
