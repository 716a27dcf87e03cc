// Library internals (Crashlytics request headers and app-info map, coil image-state flow and cache/size resolvers, Firebase
// measurement content-provider read) merged by R8 into CallbackHolder; nothing in the program calls these members.
import android.content.ContentProviderClient;
import android.database.Cursor;
import android.os.RemoteException;
import android.text.TextUtils;
import app.cache.CacheResolver;
import app.cache.CacheResult;
import app.cache.MemoryCacheResult;
import androidx.collection.ArrayMap;
import kotlin.coroutines.Continuation;
import app.cue.AppInfo;
import app.fetch.CachePolicy;
import app.flow.FlowBuilders;
import app.image.ImageStateFlow;
import app.installations.InstallationIdResult;
import app.ui.util.LayoutImageUtils;
import app.size.SizeResolver;
import coil.compose.AsyncImagePainter;
import com.google.android.gms.internal.measurement.d2_2;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import util.HttpRequest;

    /**
     * Every value goes through putHeader, so a null app id, device model or OS version leaves that
     * header out; the installation id is read from its provider on each call.
     */
    public static void addDefaultHeaders(HttpRequest request, AppInfo appInfo) {
        putHeader(request, "X-CRASHLYTICS-GOOGLE-APP-ID", appInfo.googleAppId);
        putHeader(request, "X-CRASHLYTICS-API-CLIENT-TYPE", "android");
        putHeader(request, "X-CRASHLYTICS-API-CLIENT-VERSION", "19.2.1");
        putHeader(request, "Accept", "application/json");
        putHeader(request, "X-CRASHLYTICS-DEVICE-MODEL", appInfo.deviceModel);
        putHeader(request, "X-CRASHLYTICS-OS-BUILD-VERSION", appInfo.osBuildVersion);
        putHeader(request, "X-CRASHLYTICS-OS-DISPLAY-VERSION", appInfo.osDisplayVersion);
        putHeader(request, "X-CRASHLYTICS-INSTALLATION-ID", ((InstallationIdResult) appInfo.installationIdProvider.get()).id);
    }

    public static void putHeader(HttpRequest builder, String str, String str2) {
        if (str2 != null) {
            builder.headers.put(str, str2);
        }
    }

    /**
     * Builds a new map per call; source is stored as decimal text, so 3 becomes "3". instance is
     * added only when TextUtils.isEmpty is false, so a null or empty value leaves the key out.
     */
    public static HashMap createAppInfoMap(AppInfo appInfo) {
        HashMap hashMap = new HashMap<>();
        hashMap.put("build_version", appInfo.buildVersion);
        hashMap.put("display_version", appInfo.displayVersion);
        hashMap.put("source", Integer.toString(appInfo.source));
        String str = appInfo.instance;
        if (!TextUtils.isEmpty(str)) {
            hashMap.put("instance", str);
        }
        return hashMap;
    }

    @Override
    public Object resolve(Continuation continuation) {
        // input must be an AsyncImagePainter here, or the cast throws ClassCastException.
        return FlowBuilders.flowOf(new ImageStateFlow(((AsyncImagePainter) this.input).g), continuation);
    }

    @Override
    public CacheResult resolveCache(CachePolicy cachePolicy) {
        // The memory-cache policy returns the shared MemoryCacheResult without touching input.
        if (cachePolicy == CachePolicy.MEMORY_CACHE) {
            return MemoryCacheResult.INSTANCE;
        }
        // Other policies create the LayoutImageUtils on first call and keep it in input, so later
        // calls return the same instance.
        Object obj = this.input;
        if (obj == null) {
            obj = new LayoutImageUtils(12);
            this.input = obj;
        }
        return (LayoutImageUtils) obj;
    }

    // Reads all key/value rows from the provider; an incompletely read cursor yields an empty map.
    public Object readKeyValues() {
        d2_2 source = (d2_2) this.input;
        // The acquire call returns null when no provider matches, and the method then returns an
        // empty map before the try, so release only runs for a real client.
        ContentProviderClient client = source.a.acquireUnstableContentProviderClient(source.b);
        Map emptyMap;
        if (client == null) {
            return Collections.emptyMap();
        }
        try {
            Cursor cursor = client.query(source.b, d2_2.i, null, null, null);
            try {
                if (cursor == null) {
                    return Collections.emptyMap();
                }
                int count = cursor.getCount();
                if (count != 0) {
                    // Up to 256 rows go into an ArrayMap. Larger results use a HashMap sized to
                    // the count with load factor 1.0, so 300 rows get a 512-slot table that holds
                    // them all without resizing.
                    Map map = count <= 256 ? new ArrayMap<>(count) : new HashMap<>(count, 1.0f);
                    while (cursor.moveToNext()) {
                        // Column 0 is the key and column 1 the value; a repeated key keeps the
                        // last row's value.
                        map.put(cursor.getString(0), cursor.getString(1));
                    }
                    if (cursor.isAfterLast()) {
                        cursor.close();
                        return map;
                    }
                    emptyMap = Collections.emptyMap();
                    cursor.close();
                    return emptyMap;
                }
                emptyMap = Collections.emptyMap();
                cursor.close();
                return emptyMap;
            } catch (Throwable th) {
                if (cursor != null) {
                    try {
                        cursor.close();
                    } catch (Throwable closeError) {
                        th.addSuppressed(closeError);
                    }
                }
                throw th;
            }
        } catch (RemoteException e) {
            return Collections.emptyMap();
        } finally {
            client.release();
        }
    }
