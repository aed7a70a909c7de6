package app.ui;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.speech.tts.TextToSpeech;
import android.widget.Toast;

import com.valrebex.ContractLawBook.DetailArtikel;
import com.valrebex.ContractLawBook.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

// Listener untuk hasil inisialisasi Text-to-Speech
public final class SpeechInitListener implements TextToSpeech.OnInitListener {
    public final DetailArtikel artikel;
    public final String text;

    public SpeechInitListener(DetailArtikel artikel, String text) {
        this.artikel = artikel;
        this.text = text;
    }

    @Override
    public void onInit(int status) {
        boolean canSpeak = false;
        Locale localeID = artikel.localeID;
        if (status == TextToSpeech.SUCCESS) {
            // LANG_AVAILABLE and the country or variant matches above it all count; missing data
            // or an unsupported language triggers the install prompt.
            if (artikel.textToSpeech.isLanguageAvailable(localeID) >= TextToSpeech.LANG_AVAILABLE) {
                canSpeak = true;
            } else {
                Toast.makeText(artikel.getApplicationContext(), artikel.getResources().getString(R.string.tts_install_msg), Toast.LENGTH_LONG).show();
            }
        } else if (status == TextToSpeech.ERROR) {
            Toast.makeText(artikel.getApplicationContext(), artikel.getResources().getString(R.string.failed), Toast.LENGTH_LONG).show();
        }

        if (canSpeak) {
            Toast.makeText(artikel.getApplicationContext(), artikel.getResources().getString(R.string.tts_wait_msg), Toast.LENGTH_LONG).show();
            artikel.textToSpeech.setLanguage(localeID);

            // Text under 3900 characters is spoken in one call with QUEUE_FLUSH, which drops
            // anything already queued.
            if (text.length() < 3900) {
                artikel.textToSpeech.speak(text, TextToSpeech.QUEUE_FLUSH, null, null);
            } else {
                final int CHUNK_LENGTH = 3900; // panjang minimum tiap potongan teks
                int textLength = text.length();
                List<String> chunks = new ArrayList<>();
                // Number of chunks rounded up, for example 8000 characters gives 3 chunks; each
                // chunk runs to the next space after 3900 characters, so chunks are at least that
                // long except the last.
                int chunkCount = textLength / CHUNK_LENGTH + (textLength % CHUNK_LENGTH == 0 ? 0 : 1);
                int leftIndex = 0, rightIndex = text.indexOf(" ", CHUNK_LENGTH);
                if (rightIndex < 0) {
                    rightIndex = textLength;
                }

                // Teks dibagi per potongan, tiap potongan diakhiri pada spasi berikutnya
                for (int i = 1; i <= chunkCount; i++) {
                    chunks.add(text.substring(leftIndex, rightIndex));
                    // When no further space exists, or the remainder is shorter than one chunk,
                    // the chunk runs to the end; later iterations then add empty strings from
                    // textLength to textLength.
                    int nextIndex = (rightIndex + CHUNK_LENGTH < textLength) ? text.indexOf(" ", rightIndex + CHUNK_LENGTH) : textLength;
                    if (nextIndex < 0) {
                        nextIndex = textLength;
                    }
                    leftIndex = rightIndex;
                    rightIndex = nextIndex;
                }

                for (int i = 0; i < chunks.size(); i++) {
                    // QUEUE_ADD keeps chunks in order behind each other instead of interrupting.
                    artikel.textToSpeech.speak(chunks.get(i), TextToSpeech.QUEUE_ADD, null, null);
                }
            }
        } else {
            // The flag stops the install screen from opening again on later failures; it is set
            // only when startActivity succeeds.
            if (!artikel.ttsInstallRequested) {
                try {
                    Intent install = new Intent();
                    install.setAction(TextToSpeech.Engine.ACTION_INSTALL_TTS_DATA);
                    artikel.startActivity(install);
                    artikel.ttsInstallRequested = true;
                } catch (ActivityNotFoundException e) {
                    e.printStackTrace();
                }
            }
        }
    }
}
