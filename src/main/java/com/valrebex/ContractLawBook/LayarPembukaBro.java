/*
 * Splash screen that shows a call-to-action text in the app's primary font and starts a
 * SplashTimer countdown built with this activity. The paused flag is true between onPause and
 * onResume, and onDestroy cancels the timer so it stops once the screen is gone.
 */
package com.valrebex.ContractLawBook;

import android.content.res.Configuration;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import app.ui.SplashTimer;

import app.style.AppFonts;

public class LayarPembukaBro extends AppCompatActivity {
	public boolean paused=false;
	public CountDownTimer splashTimer;

	@Override
	public final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.activity_splash_screen);

		TextView cta = (TextView) findViewById(R.id.callToActionTextView);
		cta.setTypeface(AppFonts.primary(this));

		// CountDownTimer.start() returns the timer itself, so the field holds the running instance
		// that onDestroy cancels.
		splashTimer=new SplashTimer(this).start();
	}

	@Override
	public final void onDestroy() {
		super.onDestroy();
		// The null check covers an onDestroy that runs before onCreate assigned the timer.
		if (splashTimer != null)
			splashTimer.cancel();
	}

	@Override
	public final void onPause() {
		super.onPause();
		paused=true;
	}

	@Override
	public final void onResume() {
		super.onResume();
		paused=false;
	}

	@Override
	public final void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);
	}
}
