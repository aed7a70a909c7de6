/*
 * Launches Android intents for ad clicks and also serves as one multi-purpose implementation of
 * many loader, factory and media callbacks. openLauncherOverlay either takes a prebuilt intent or
 * assembles a VIEW intent from URL, MIME type, package, component and flag strings, then hands it
 * to launchIntent, which starts it and reports the outcome to optional listeners. The instance
 * methods switch on the kind field, which the constructors set once, and any kind without its own
 * case falls to a default branch. Other members open and close file streams, pass asset descriptor
 * ranges to media APIs, copy decoder bytes into a resource and choose between local and remote
 * version numbers.
 */
package app.intent;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.res.AssetFileDescriptor;
import android.content.res.Configuration;
import android.media.AudioManager;
import android.media.MediaExtractor;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import com.bumptech.glide.load.engine.executor.GlideExecutor;
import com.bumptech.glide.load.model.FileLoader;
import com.bumptech.glide.util.pool.FactoryPools;
import com.google.android.gms.internal.ads.ByteArraySlice;
import com.google.android.gms.internal.ads.Flag;
import com.google.android.gms.internal.ads.OpenUrlFlags;
import com.google.android.gms.internal.ads.AdUtils;
import com.google.android.gms.internal.ads.FlagConfig;
import com.google.android.gms.internal.ads.IntentInfo;
import com.google.android.gms.internal.ads.LaunchListener;
import com.google.android.gms.internal.ads.LaunchResultListener;
import com.google.android.gms.internal.ads.Logger;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.concurrent.Executors;

/**
 * One class stands in for many strategy interfaces, so the constructor's kind value decides which
 * behaviour each switching method gives.
 */
public class IntentLauncher implements w2.DataHandler, x2.LoaderFactory, FileLoader.FileOpener, a3.MediaSourceInitializer, GlideExecutor.UncaughtThrowableStrategy, FactoryPools.Factory, k3.ObjectFactory, q3.BufferTranscoder, c5.SourceComparator {
    /**
     * The switches test kinds 2, 4, 5, 7, 8, 19, 20, 27 and 28, and any other value takes each
     * method's default branch.
     */
    public int kind;

    public IntentLauncher(int kind) {
        this.kind = kind;
    }

    /**
     * With withResult set, only the intent's data URI is passed to openUriForResult and the
     * numeric code goes to onResultCode; the method returns true only for code 5, and a missing
     * activity yields 6. Otherwise the whole intent is started and onLaunchResult receives true or
     * false. In both modes onLaunched fires only when no ActivityNotFoundException occurred, and
     * any other exception propagates to the caller.
     */
    public static final boolean launchIntent(Context context, Intent intent, LaunchListener listener, LaunchResultListener resultListener, boolean withResult) {
        if (withResult) {
            Uri data = intent.getData();
            int resultCode;
            try {
                resultCode = AdUtils.openUriForResult(context, data);
                if (listener != null) {
                    listener.onLaunched();
                }
            } catch (ActivityNotFoundException e) {
                Logger.warn(e.getMessage());
                resultCode = 6;
            }
            if (resultListener != null) {
                resultListener.onResultCode(resultCode);
            }
            return resultCode == 5;
        }
        try {
            Logger.debug("Launching an intent: " + intent.toURI());
            AdUtils.startActivity(context, intent);
            if (listener != null) {
                listener.onLaunched();
            }
            if (resultListener != null) {
                resultListener.onLaunchResult(true);
            }
            return true;
        } catch (ActivityNotFoundException e) {
            Logger.warn(e.getMessage());
            if (resultListener != null) {
                resultListener.onLaunchResult(false);
            }
            return false;
        }
    }

    /**
     * A null info or an empty URL returns false without notifying either listener, and so does a
     * component name that cannot be split.
     */
    public static final boolean openLauncherOverlay(Context context, IntentInfo info, LaunchListener listener, LaunchResultListener resultListener) {
        int intentFlags = 0;
        boolean launched;
        if (info == null) {
            Logger.warn("No intent data for launcher overlay.");
            return false;
        }
        // This runs before the USER_OPT_OUT and CUSTOM_TAB flags are read at the end of the
        // method.
        OpenUrlFlags.initialize(context);
        boolean withResult = info.withResult;
        Intent intent = info.intent;
        // A prebuilt intent is launched as given, and the URL, MIME, package, component and flag
        // fields are then ignored.
        if (intent != null) {
            launched = launchIntent(context, intent, listener, resultListener, withResult);
        } else {
            Intent viewIntent = new Intent();
            String url = info.url;
            if (TextUtils.isEmpty(url)) {
                Logger.warn("Open GMSG did not contain a URL.");
                return false;
            }
            String mimeType = info.mimeType;
            // setDataAndType sets both values together, because on Android setData alone clears
            // any type that was set before.
            if (!TextUtils.isEmpty(mimeType)) {
                viewIntent.setDataAndType(Uri.parse(url), mimeType);
            } else {
                viewIntent.setData(Uri.parse(url));
            }
            viewIntent.setAction("android.intent.action.VIEW");
            String packageName = info.packageName;
            if (!TextUtils.isEmpty(packageName)) {
                viewIntent.setPackage(packageName);
            }
            String componentName = info.componentName;
            if (!TextUtils.isEmpty(componentName)) {
                // The limit of 2 keeps any further slashes in the class part: "a/b" gives package
                // "a" and class "b", and "a/b/c" gives "a" and "b/c". A string without a slash
                // gives one part and aborts the launch.
                String[] parts = componentName.split("/", 2);
                if (parts.length < 2) {
                    Logger.warn("Could not parse component name from open GMSG: ".concat(componentName));
                    return false;
                }
                viewIntent.setClassName(parts[0], parts[1]);
            }
            String flags = info.flags;
            // The flags come as a decimal string. If it does not parse, intentFlags stays 0 and
            // addFlags(0) leaves the intent unchanged, so the launch still goes ahead.
            if (!TextUtils.isEmpty(flags)) {
                try {
                    intentFlags = Integer.parseInt(flags);
                } catch (NumberFormatException e) {
                    Logger.warn("Could not parse intent flags.");
                }
                viewIntent.addFlags(intentFlags);
            }
            // The opt-out flag wins over the custom-tab flag, and only one of the two branches can
            // run.
            Flag optOutFlag = OpenUrlFlags.USER_OPT_OUT;
            FlagConfig config = FlagConfig.instance;
            if (((Boolean) config.flags.get(optOutFlag)).booleanValue()) {
                // A new task is needed when the context may not be an Activity.
                viewIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                viewIntent.putExtra("android.support.customtabs.extra.user_opt_out", true);
            } else if (((Boolean) config.flags.get(OpenUrlFlags.CUSTOM_TAB)).booleanValue()) {
                AdUtils.prepareIntent(context, viewIntent);
            }
            launched = launchIntent(context, viewIntent, listener, resultListener, withResult);
        }
        return launched;
    }

    @Override
    public final void close(Object stream) throws IOException {
        ((InputStream) stream).close();
    }

    /**
     * Kind 27 asks for the remote version with true and looks up the local one only when remote is
     * 0; a nonzero remote selects 1 and a nonzero local selects -1. Kind 28 reads only remote with
     * false, giving 0 for none and 1 otherwise. The default reads local first and passes true for
     * the remote lookup only when local is 0.
     */
    @Override
    public final c5.VersionSelection compareSources(Context context, String moduleId, c5.VersionLookup lookup) {
        int remoteVersion = 0;
        switch (this.kind) {
            case 27: {
                c5.VersionSelection selection = new c5.VersionSelection();
                int remote = lookup.getRemoteVersion(context, moduleId, true);
                selection.remoteVersion = remote;
                if (remote != 0) {
                    selection.selection = 1;
                } else {
                    int local = lookup.getLocalVersion(context, moduleId);
                    selection.localVersion = local;
                    if (local != 0) {
                        selection.selection = -1;
                    }
                }
                return selection;
            }
            case 28: {
                c5.VersionSelection selection = new c5.VersionSelection();
                int remote = lookup.getRemoteVersion(context, moduleId, false);
                selection.remoteVersion = remote;
                if (remote == 0) {
                    selection.selection = 0;
                } else {
                    selection.selection = 1;
                }
                return selection;
            }
            default: {
                c5.VersionSelection selection = new c5.VersionSelection();
                int local = lookup.getLocalVersion(context, moduleId);
                selection.localVersion = local;
                if (local != 0) {
                    remoteVersion = lookup.getRemoteVersion(context, moduleId, false);
                    selection.remoteVersion = remoteVersion;
                } else {
                    int remote = lookup.getRemoteVersion(context, moduleId, true);
                    selection.remoteVersion = remote;
                    remoteVersion = remote;
                }
                int localVersion = selection.localVersion;
                // Ties go to -1, so local 5 with remote 5 gives -1, local 3 with remote 5 gives 1,
                // and both 0 gives 0.
                if (localVersion != 0 || remoteVersion != 0) {
                    if (localVersion < remoteVersion) {
                        selection.selection = 1;
                    } else {
                        selection.selection = -1;
                    }
                } else {
                    selection.selection = 0;
                }
                return selection;
            }
        }
    }

    /**
     * Kind 19 builds a new wrapper around its own single-thread executor on every call, kind 20
     * returns one shared instance, and other kinds create a fresh object each time.
     */
    @Override
    public final Object get() {
        switch (this.kind) {
            case 19:
                return new f2.ExecutorWrapper(1, Executors.newSingleThreadExecutor());
            case 20:
                return u3.Defaults.INSTANCE;
            default:
                return new w3.DefaultFactory(1);
        }
    }

    /**
     * Kinds 7, 8 and the default wrap a loader that the registry builds for the named input and
     * output types, so the registry must already hold a matching entry.
     */
    @Override
    public final x2.Loader build(x2.LoaderRegistry registry) {
        switch (this.kind) {
            case 4:
                return new x2.ConvertingLoader(0, new f.ConverterAdapter(14, this));
            case 5:
                return new x2.SimpleLoader(0);
            case 7:
                return new x2.DelegatingLoader(registry.build(Uri.class, AssetFileDescriptor.class), 0);
            case 8:
                return new x2.DelegatingLoader(registry.build(Uri.class, InputStream.class), 0);
            default:
                return new x2.DelegatingLoader(registry.build(x2.UrlModel.class, InputStream.class), 1);
        }
    }

    /**
     * The bytes come from the decoder behind the drawable's frame loader. asReadOnlyBuffer makes a
     * view with its own position and limit, so reading here leaves the decoder's buffer untouched.
     */
    @Override
    public final ResourceHandle decodeBuffer(ResourceHandle resource, r2.DecodeOptions options) {
        ByteBuffer buffer = ((q2.FrameDecoder) ((c3.AnimatedDrawable) resource.get()).state.frameLoader.decoder).rawData.asReadOnlyBuffer();
        ByteArraySlice safeArray;
        if (!buffer.isReadOnly() && buffer.hasArray()) {
            safeArray = new ByteArraySlice(buffer.array(), buffer.arrayOffset(), buffer.limit());
        } else {
            safeArray = null;
        }
        byte[] bytes;
        // Reuse the backing array only when it covers the whole buffer; otherwise copy the contents.
        if (safeArray != null && safeArray.offset == 0 && safeArray.limit == safeArray.data.length) {
            bytes = buffer.array();
        } else {
            // The copy starts at position 0 and reads up to the limit, whatever the current
            // position, so the resource holds all limit bytes.
            ByteBuffer copy = buffer.asReadOnlyBuffer();
            bytes = new byte[copy.limit()];
            ((Buffer) copy).position(0);
            copy.get(bytes);
        }
        return new a3.BytesResource(bytes);
    }

    /**
     * Kind 2 swallows the throwable, and every other kind rethrows it wrapped in a
     * RuntimeException with the original as the cause.
     */
    @Override
    public final void handle(Throwable throwable) {
        switch (this.kind) {
            case 2:
                break;
            default:
                throw new RuntimeException("Request threw uncaught throwable", throwable);
        }
    }

    /**
     * The start offset and length restrict reading to the asset's own range, because an
     * AssetFileDescriptor can point into a larger file.
     */
    @Override
    public final void setRetrieverSource(MediaMetadataRetriever mediaMetadataRetriever, Object source) {
        AssetFileDescriptor assetFileDescriptor = (AssetFileDescriptor) source;
        mediaMetadataRetriever.setDataSource(assetFileDescriptor.getFileDescriptor(), assetFileDescriptor.getStartOffset(), assetFileDescriptor.getLength());
    }

    /**
     * With no argument the kind is 10, which matches no case and so takes every default branch.
     */
    public IntentLauncher() {
        this(10);
    }

    /**
     * This matches open, which yields a FileInputStream, and close, which casts its argument back
     * to InputStream.
     */
    @Override
    public final Class getDataClass() {
        return InputStream.class;
    }

    /**
     * The base implementation ignores both arguments and returns false.
     */
    public boolean handleConfigurationChange(Activity activity, Configuration configuration) {
        return false;
    }

    public int getErrorCode(Context context, TelephonyManager telephonyManager) {
        return 1001;
    }

    public int getVolume(AudioManager audioManager) {
        return 0;
    }

    /**
     * Each call returns a new empty list, so callers never share one instance.
     */
    @Override
    public final Object create() {
        return new ArrayList<>();
    }

    /**
     * The offset and length limit the extractor to the asset's range, as in setRetrieverSource.
     */
    @Override
    public final void setExtractorSource(MediaExtractor mediaExtractor, Object source) throws IOException {
        AssetFileDescriptor assetFileDescriptor = (AssetFileDescriptor) source;
        mediaExtractor.setDataSource(assetFileDescriptor.getFileDescriptor(), assetFileDescriptor.getStartOffset(), assetFileDescriptor.getLength());
    }

    /**
     * The service name "phone" is the value of Context.TELEPHONY_SERVICE, so the cast to
     * TelephonyManager holds.
     */
    public int getNetworkType(Context context) {
        return ((TelephonyManager) context.getSystemService("phone")).getNetworkType();
    }

    public boolean isSupported(Context context) {
        return false;
    }

    public void onContextReady(Context context) {
    }

    /**
     * The caller owns the returned stream and must pass it to close.
     */
    @Override
    public final Object open(File file) throws FileNotFoundException {
        return new FileInputStream(file);
    }

    public void n(Activity activity) {
    }

    /**
     * The argument is ignored and the kind is fixed at 24, which no switch in this class tests.
     */
    public IntentLauncher(Object unused) {
        this.kind = 24;
    }
}
