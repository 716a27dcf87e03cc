/*
 * Launches a view intent for a stored URI as a Task2, holding the context only weakly so a pending
 * action does not keep it reachable.
 */
package account.domain.interactors;

import app.task2.Task2;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import java.lang.ref.WeakReference;

/**
 * Opens the given URI with a view intent.
 */
public final class OpenUriAction implements Task2 {

    public final WeakReference<Context> contextRef;
    public final Uri uri;

    public OpenUriAction(Context context, Uri uri) {
        this.contextRef = new WeakReference<>(context);
        this.uri = uri;
    }

    @Override
    public final boolean execute() {
            // Returns true even when nothing is started, such as when the context has been
            // collected or the URI is null.
            if (contextRef.get() != null) {
                if (uri != null) {
                    Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                    contextRef.get().startActivity(intent);
                }
            }
        return true;
    }

    }
