package app.deeplink.url;

import android.net.Uri;

import java.util.Map;
import java.util.function.Consumer;

/**
 * Appends each map entry it is given to the builder's query, as key=value (DeepLinkUrlBuilder.appendParams).
 */
public final class ParamAppender implements Consumer {
    private final Uri.Builder builder;

    public ParamAppender(Uri.Builder builder) {
        this.builder = builder;
    }

    @Override
    public final void accept(Object obj) {
        Map.Entry entry = (Map.Entry) obj;
        builder.appendQueryParameter(String.valueOf(entry.getKey()), String.valueOf(entry.getValue()));
    }
}
