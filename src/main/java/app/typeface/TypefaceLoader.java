/*
 * Fetches downloadable fonts through FontsContractCompat and keeps built Typefaces in a 16-entry
 * LRU cache keyed by the providerAuthority argument. The shared static state also holds a
 * one-thread executor and a map of pending requests guarded by lock, which FontResultCallback
 * drains when a result arrives. fetchTypeface returns either a Typeface or a FontRequestCallback
 * failure code inside a TypefaceResult, and maps a missing provider package to
 * FAIL_REASON_PROVIDER_NOT_FOUND.
 */
package app.typeface;

import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Typeface;

import androidx.core.provider.FontRequest;

import androidx.core.provider.FontsContractCompat.Columns;
import androidx.core.provider.FontsContractCompat.FontFamilyResult;
import androidx.core.provider.FontsContractCompat.FontInfo;
import androidx.core.provider.FontsContractCompat.FontRequestCallback;

import java.util.concurrent.LinkedBlockingDeque;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import androidx.collection.LruCache;
import androidx.collection.SimpleArrayMap;
import androidx.core.provider.FontsContractCompat;
import androidx.core.graphics.TypefaceCompat;

public abstract class TypefaceLoader {
    public static final LruCache cache = new LruCache(16);
    public static final ThreadPoolExecutor executor;
    public static final Object lock = new Object();
    public static final SimpleArrayMap pendingRequests = new SimpleArrayMap();

    static {
        TypefaceThreadFactory threadFactory = new TypefaceThreadFactory();
        // With core size 0 and maximum 1, there is never more than one worker, and it ends after
        // 10 seconds idle. The unbounded deque queues further tasks in order.
        ThreadPoolExecutor threadPoolExecutor = new ThreadPoolExecutor(0, 1, 10000, TimeUnit.MILLISECONDS, new LinkedBlockingDeque(), threadFactory);
        threadPoolExecutor.allowCoreThreadTimeOut(true);
        executor = threadPoolExecutor;
    }

    public static TypefaceResult fetchTypeface(final String providerAuthority, final Context applicationContext, final FontRequest request, final int style) {
        LruCache typefaceCache = cache;
        // A cache hit returns at once, without querying the provider.
        Typeface typeface = (Typeface) typefaceCache.get(providerAuthority);
        if (typeface != null) {
            return new TypefaceResult(typeface);
        }
        try {
            int resultCode;
            // fetchFonts queries the provider on the calling thread with no cancellation signal.
            FontFamilyResult fontFamily = FontsContractCompat.fetchFonts(applicationContext, null, request);
            int statusCode = fontFamily.getStatusCode();
            if (statusCode == FontFamilyResult.STATUS_OK) {
                FontInfo[] fontInfos = fontFamily.getFonts();
                // A STATUS_OK answer that lists no fonts ends here as FAIL_REASON_FONT_NOT_FOUND.
                resultCode = FontRequestCallback.FAIL_REASON_FONT_NOT_FOUND;
                if (fontInfos != null && fontInfos.length != 0) {
                    int length = fontInfos.length;
                    int index = 0;
                    // the first non-zero result code decides; negative codes become -3
                    while (true) {
                        if (index >= length) {
                            resultCode = FontRequestCallback.RESULT_OK;
                            break;
                        }
                        // For example, codes {0, 0} end as RESULT_OK, while {0, 2, 1} stop at 2
                        // and return it.
                        resultCode = fontInfos[index].getResultCode();
                        if (resultCode != Columns.RESULT_CODE_OK) {
                            if (resultCode < 0) {
                                resultCode = FontRequestCallback.FAIL_REASON_FONT_LOAD_ERROR;
                            }
                            break;
                        }
                        index++;
                    }
                }
            } else {
                // Only STATUS_WRONG_CERTIFICATES keeps its own reason; every other non-OK status
                // is reported as a load error.
                resultCode = statusCode != FontFamilyResult.STATUS_WRONG_CERTIFICATES
                        ? FontRequestCallback.FAIL_REASON_FONT_LOAD_ERROR : FontRequestCallback.FAIL_REASON_WRONG_CERTIFICATES;
            }
            if (resultCode != FontRequestCallback.RESULT_OK) {
                return new TypefaceResult(resultCode);
            }
            // style is the Typeface style used to pick among the returned fonts. A successful
            // build is cached under the key, so later calls skip the fetch.
            Typeface built = TypefaceCompat.createFromFontInfo(applicationContext, null, fontFamily.getFonts(), style);
            if (built != null) {
                typefaceCache.put(providerAuthority, built);
                return new TypefaceResult(built);
            }
            // A failed build is not cached, so the next call fetches again.
            return new TypefaceResult(FontRequestCallback.FAIL_REASON_FONT_LOAD_ERROR);
        } catch (PackageManager.NameNotFoundException unused) {
            return new TypefaceResult(FontRequestCallback.FAIL_REASON_PROVIDER_NOT_FOUND);
        }
    }
}
