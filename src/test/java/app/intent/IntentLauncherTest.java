/*
 * Robolectric tests of IntentLauncher. They check that openLauncherOverlay builds a VIEW intent
 * from an IntentInfo and the global URL flags, or launches a supplied intent unchanged. They also
 * check that launchIntent reports success or failure through the two listeners, that
 * compareSources queries and picks local or remote module versions by kind, and the buffer and
 * stream helpers. The listeners append to a per-test events list, and the global flag map is
 * cleared after each test.
 */
package app.intent;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.google.android.gms.internal.ads.OpenUrlFlags;
import com.google.android.gms.internal.ads.FlagConfig;
import com.google.android.gms.internal.ads.IntentInfo;
import com.google.android.gms.internal.ads.LaunchListener;
import com.google.android.gms.internal.ads.LaunchResultListener;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Robolectric;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class IntentLauncherTest {
    /**
     * JUnit builds a new instance per test method, so each test starts with a fresh activity and
     * an empty queue of started intents.
     */
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    /**
     * Tests compare the whole list as a string, so both the order of listener calls and their
     * count are checked.
     */
    private final List<String> events = new ArrayList<>();
    private final LaunchListener listener = () -> events.add("launched");
    private final LaunchResultListener resultListener = new LaunchResultListener() {
        @Override
        public void onResultCode(int resultCode) {
            events.add("code " + resultCode);
        }

        @Override
        public void onLaunchResult(boolean launched) {
            events.add("result " + launched);
        }
    };

    /**
     * FlagConfig.instance is shared by the whole process, so a flag set in one test would
     * otherwise change the intents built in the next.
     */
    @After
    public void resetFlags() {
        FlagConfig.instance.flags.values.clear();
    }

    private boolean open(String url, String type, String pkg, String component, String flags) {
        // The last two arguments, false and no supplied intent, make the launcher build its own
        // intent from the URL fields.
        IntentInfo info = new IntentInfo(url, type, pkg, component, flags, false, null);
        return IntentLauncher.openLauncherOverlay(activity, info, listener, resultListener);
    }

    @Test
    public void openLauncherOverlay_buildsAndLaunchesViewIntent() {
        // 1073741824 is 0x40000000, the value of FLAG_ACTIVITY_NO_HISTORY, parsed from decimal
        // text. The component string is split at its first slash, and ".a/Main" is kept as the
        // class name without expansion.
        assertTrue(open("https://example.com/a", "text/html", "com.example.browser", "com.example.browser/.a/Main", "1073741824"));
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, started.getAction());
        assertEquals(Uri.parse("https://example.com/a"), started.getData());
        assertEquals("text/html", started.getType());
        assertEquals("com.example.browser", started.getPackage());
        assertEquals("com.example.browser", started.getComponent().getPackageName());
        assertEquals(".a/Main", started.getComponent().getClassName());
        assertEquals(Intent.FLAG_ACTIVITY_NO_HISTORY, started.getFlags());
        assertFalse(started.hasExtra("android.support.customtabs.extra.user_opt_out"));
        assertEquals("[launched, result true]", events.toString());

        // The opt-out flag adds NEW_TASK and the opt-out extra; unparsable flags leave none.
        FlagConfig.instance.flags.values.put(OpenUrlFlags.USER_OPT_OUT, true);
        FlagConfig.instance.flags.values.put(OpenUrlFlags.CUSTOM_TAB, true);
        // With "x" unparsable, NEW_TASK from the opt-out flag is the only flag on the intent.
        assertTrue(open("https://example.com/b", null, null, null, "x"));
        started = shadowOf(activity).getNextStartedActivity();
        assertNull(started.getType());
        assertNull(started.getComponent());
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK, started.getFlags());
        assertTrue(started.getBooleanExtra("android.support.customtabs.extra.user_opt_out", false));
        // When opt-out is on, the custom-tab flag adds no session extra.
        assertFalse(started.hasExtra("android.support.customtabs.extra.SESSION"));

        // With opt-out off, the second flag prepares the intent for a custom tab.
        FlagConfig.instance.flags.values.put(OpenUrlFlags.USER_OPT_OUT, false);
        assertTrue(open("https://example.com/c", null, null, null, null));
        assertTrue(shadowOf(activity).getNextStartedActivity().hasExtra("android.support.customtabs.extra.SESSION"));

        // A supplied intent is launched unchanged.
        Intent send = new Intent(Intent.ACTION_SEND).setType("text/plain");
        // Null listeners are accepted, and the supplied intent's missing data shows that the URL
        // is not applied to it.
        assertTrue(IntentLauncher.openLauncherOverlay(activity, new IntentInfo("https://example.com", null, null, null, null, false, send), null, null));
        started = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, started.getAction());
        assertNull(started.getData());
    }

    @Test
    public void openLauncherOverlay_refusesMissingInfoUrlOrComponent() {
        // Each refusal returns false before anything starts: null info, an empty URL, or a
        // component with no slash. No listener is called.
        assertFalse(IntentLauncher.openLauncherOverlay(activity, null, listener, resultListener));
        assertFalse(open("", "text/html", null, null, null));
        assertFalse(open("https://example.com", null, null, "com.example.browser", null));
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertTrue(events.isEmpty());
    }

    @Test
    public void launchIntent_reportsResultCodeOrLaunchFailure() {
        Intent view = new Intent(Intent.ACTION_VIEW, Uri.parse("https://example.com/r"));
        // With the last argument true, a successful start reports launched and then result code 5.
        assertTrue(IntentLauncher.launchIntent(activity, view, listener, resultListener, true));
        assertEquals(view.getData(), shadowOf(activity).getNextStartedActivity().getData());
        assertEquals("[launched, code 5]", events.toString());

        events.clear();
        // This makes Robolectric throw ActivityNotFoundException for intents with no matching
        // activity. The failure then reports code 6 when the last argument is true and result
        // false when it is false.
        shadowOf(activity.getApplication()).checkActivities(true);
        assertFalse(IntentLauncher.launchIntent(activity, view, listener, resultListener, true));
        assertFalse(IntentLauncher.launchIntent(activity, view, listener, resultListener, false));
        assertEquals("[code 6, result false]", events.toString());
    }

    /** A lookup answering fixed versions and recording the calls made to it. */
    private static final class Lookup implements c5.VersionLookup {
        final int local;
        final int remote;
        /**
         * Records the order of queries and the noLocalVersion argument passed to each remote
         * query.
         */
        final List<String> calls = new ArrayList<>();

        Lookup(int local, int remote) {
            this.local = local;
            this.remote = remote;
        }

        @Override
        public int getLocalVersion(Context context, String moduleId) {
            calls.add("local");
            return local;
        }

        @Override
        public int getRemoteVersion(Context context, String moduleId, boolean noLocalVersion) {
            calls.add("remote " + noLocalVersion);
            return remote;
        }
    }

    private String pick(int kind, int local, int remote) {
        Lookup lookup = new Lookup(local, remote);
        c5.VersionSelection s = new IntentLauncher(kind).compareSources(activity, "module", lookup);
        // Example output: "1 0/3 [remote true]" means selection 1, local 0, remote 3, and one
        // remote query.
        return s.selection + " " + s.localVersion + "/" + s.remoteVersion + " " + lookup.calls;
    }

    @Test
    public void compareSources_picksPerKind() {
        // Kind 27 asks remote first with noLocalVersion true. A nonzero remote is picked without a
        // local query; otherwise local 2 gives -1, and both zero give 0.
        assertEquals("1 0/3 [remote true]", pick(27, 2, 3));
        assertEquals("-1 2/0 [remote true, local]", pick(27, 2, 0));
        assertEquals("0 0/0 [remote true, local]", pick(27, 0, 0));
        // Kind 28 never asks local. Remote 4 is picked, and remote 0 yields 0 0/0 even though
        // local is 2.
        assertEquals("1 0/4 [remote false]", pick(28, 2, 4));
        assertEquals("0 0/0 [remote false]", pick(28, 2, 0));
        // Kind 10 asks local first, then remote with noLocalVersion true only when local is 0.
        // Equal versions pick local (-1), and a higher remote picks 1.
        assertEquals("-1 5/5 [local, remote false]", pick(10, 5, 5));
        assertEquals("1 3/7 [local, remote false]", pick(10, 3, 7));
        assertEquals("1 0/7 [local, remote true]", pick(10, 0, 7));
        assertEquals("0 0/0 [local, remote true]", pick(10, 0, 0));
    }

    @Test
    public void decodeBuffer_returnsWholeBufferAndStreamsOpenAndClose() throws Exception {
        ByteBuffer raw = ByteBuffer.wrap(new byte[] {1, 2, 3, 4});
        // The position is moved to 3 to show that decodeBuffer returns all four backing bytes, not
        // just the one remaining.
        raw.position(3);
        ResourceHandle gif = () -> new c3.AnimatedDrawable(new q2.FrameDecoder(raw));
        IntentLauncher launcher = new IntentLauncher();
        assertArrayEquals(new byte[] {1, 2, 3, 4}, (byte[]) launcher.decodeBuffer(gif, new r2.DecodeOptions()).get());

        File file = File.createTempFile("launcher", ".bin");
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(7);
        }
        InputStream in = (InputStream) launcher.open(file);
        assertEquals(7, in.read());
        launcher.close(in);
        // After close, a read on the opened file stream throws IOException.
        assertThrows(IOException.class, in::read);
        file.delete();
    }
}
