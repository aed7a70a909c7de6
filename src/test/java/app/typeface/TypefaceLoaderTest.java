/*
 * Exercises TypefaceLoader's static shared state on Robolectric: its typeface cache, its map of
 * consumers waiting on a key, and its executor. fetchTypeface is checked answering from the cache
 * with code 0, and answering with code -1 without caching anything when the request's provider
 * package is absent. FontResultCallback is checked both as a fan-out over the consumers waiting on
 * a key and as an adapter for one TypefaceCallback. PriorityThread is checked both through the
 * executor and when built directly. Because the cache and the pending map outlive a test, each
 * entry a test adds is removed again.
 */
package app.typeface;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.graphics.Typeface;
import android.os.Process;

import androidx.core.provider.FontRequest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

import app.callback.TypefaceCallback;
import app.util.ResultConsumer;

@RunWith(RobolectricTestRunner.class)
public class TypefaceLoaderTest {
    @Test
    public void fetchTypeface_answersFromCacheOrMinusOneForMissingPackage() {
        FontRequest request = new FontRequest("com.example.fonts", "com.example.fonts", "Roboto", Collections.emptyList());
        TypefaceLoader.cache.put("cached", Typeface.DEFAULT_BOLD);
        // The cache is static, so the entry is removed in finally even when an assertion fails,
        // leaving other tests an empty cache.
        try {
            TypefaceResult cached = TypefaceLoader.fetchTypeface("cached", RuntimeEnvironment.getApplication(), request, Typeface.BOLD);
            assertSame(Typeface.DEFAULT_BOLD, cached.typeface);
            assertEquals(0, cached.code);
        } finally {
            TypefaceLoader.cache.remove("cached");
        }
        TypefaceResult missing = TypefaceLoader.fetchTypeface("absent", RuntimeEnvironment.getApplication(), request, Typeface.NORMAL);
        assertNull(missing.typeface);
        assertEquals(-1, missing.code);
        // The failed fetch stores nothing under its key.
        assertNull(TypefaceLoader.cache.get("absent"));
    }

    @Test
    public void fontResultCallback_deliversToEveryWaitingConsumerOnce() {
        List<Object> received = new ArrayList<>();
        ArrayList<ResultConsumer> waiting = new ArrayList<>();
        waiting.add(received::add);
        waiting.add(received::add);
        // Two consumers are registered under one key to stand for two callers waiting on the same
        // request.
        TypefaceLoader.pendingRequests.put("key", waiting);
        TypefaceResult result = new TypefaceResult(Typeface.DEFAULT);
        // Kind 1 takes the key and delivers to whatever list pendingRequests holds for it.
        FontResultCallback fanOut = new FontResultCallback(1, "key");
        fanOut.accept(result);
        // The second accept finds the key already removed, so a count that stays at 2 shows that
        // each consumer is called exactly once.
        fanOut.accept(result);
        assertEquals(2, received.size());
        assertSame(result, received.get(0));
        assertSame(result, received.get(1));
        assertFalse(TypefaceLoader.pendingRequests.containsKey("key"));

        // Kind 0 hands the result to one callback, turning a null result into code -3.
        List<TypefaceResult> delivered = new ArrayList<>();
        TypefaceCallback callback = delivered::add;
        new FontResultCallback(0, callback).accept(result);
        new FontResultCallback(0, callback).accept(null);
        assertSame(result, delivered.get(0));
        // The -3 result is a new object built by the callback, so the test checks its code rather
        // than its identity.
        assertEquals(-3, delivered.get(1).code);
    }

    @Test
    public void priorityThread_runsTaskAtItsPriority() throws Exception {
        int[] seen = new int[1];
        // The task returns its own thread so the test can check which Thread class the executor
        // runs tasks on. The get with a five-second limit stops a stuck executor from hanging the
        // test.
        Thread thread = TypefaceLoader.executor.submit(() -> {
            seen[0] = Process.getThreadPriority(Process.myTid());
            return Thread.currentThread();
        }).get(5, TimeUnit.SECONDS);
        assertTrue(thread instanceof PriorityThread);
        // The priority is read inside the task, through the thread's Linux id, so it reflects the
        // priority the thread ran at.
        assertEquals(Process.THREAD_PRIORITY_BACKGROUND, seen[0]);

        boolean[] ran = new boolean[1];
        // When built directly, PriorityThread still runs the Runnable it is given. The join with a
        // 5000 ms limit waits for it before the flag is checked.
        PriorityThread direct = new PriorityThread(() -> ran[0] = true, "direct", Process.THREAD_PRIORITY_DEFAULT);
        direct.start();
        direct.join(5000);
        assertTrue(ran[0]);
    }
}
