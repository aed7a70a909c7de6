/*
 * Counts down seven seconds in one-second ticks. It then opens the main screen and closes the
 * splash, unless the splash is marked paused.
 */
package app.ui;

import android.content.Intent;
import android.os.CountDownTimer;

import com.valrebex.ContractLawBook.LayarPembukaBro;
import com.valrebex.ContractLawBook.MainActivity;

// Implementasi untuk timer pada halaman splash screen
public final class SplashTimer extends CountDownTimer {
    public final LayarPembukaBro splash;

    public SplashTimer(LayarPembukaBro splash) {
        // 7000 ms in total with a 1000 ms interval; onTick is empty, so only the finish has an
        // effect.
        super(7000, 1000);
        this.splash = splash;
    }

    @Override
    public void onTick(long millisUntilFinished) {
    }

    @Override
    public void onFinish() {
        // When paused is set, onFinish does nothing and the splash stays open.
        if (!splash.paused) {
            Intent intent = new Intent(splash.getBaseContext(), MainActivity.class);
            splash.startActivity(intent);
            splash.finish();
        }
    }
}
