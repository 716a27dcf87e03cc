/*
 * Opens a view intent for a URL built from a string resource template and the "id" query parameter
 * of an action URL, running as a Task2 that holds the context weakly.
 */
package account.domain.interactors;

import callbacks.ActivityCallback;
import app.task2.Task2;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import java.lang.ref.WeakReference;

/**
 * Opens a resource URL, built from the "id" query parameter of the action URL, with a view intent.
 */
public final class ResourceUrlAction implements Task2 {

    public final WeakReference<Context> contextRef;
    public final String url;
    public final ActivityCallback callback;

    public ResourceUrlAction(Context context, String actionURL, ActivityCallback callback) {
        this.contextRef = new WeakReference<>(context);
        this.url = actionURL;
        this.callback = callback;
    }

    @Override
    public final boolean execute() {
        // The callback only gates the launch: with a null callback nothing opens, and the callback
        // is not called here.
        if (callback != null) {
            if (contextRef.get() != null) {
                // An action URL without an "id" parameter gives null here, and that null is passed
                // into the template as its argument.
                String idQueryParameter = Uri.parse(url).getQueryParameter("id");

                String urlBase = contextRef.get().getString(R.string.url_open_resource_template, idQueryParameter);
                Uri uri = Uri.parse(urlBase);

                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                contextRef.get().startActivity(intent);
            }

        }
        return true;
    }
}
