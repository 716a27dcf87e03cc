/*
 * Task that opens a URL through an ACTION_VIEW intent, holding its context only weakly so a
 * pending task does not keep it alive.
 */
package com.evdavio.feature.account.domain.events;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import app.task2.Task2;

import java.lang.ref.WeakReference;

public final class OpenUrlAction implements Task2 {
    public final WeakReference<Context> contextRef;
    public final String url;

    public OpenUrlAction(Context context, String url) {
        this.contextRef = new WeakReference<>(context);
        this.url = url;
    }

    @Override
    public boolean execute() {
        if (contextRef.get() != null && url != null) {
            final Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            // No app can handle the URL
            if (intent.resolveActivity(contextRef.get().getPackageManager()) == null) {
                return false;
            }
            contextRef.get().startActivity(intent);
        }
        // Also reached when the context was collected or url is null, so true does not mean a page
        // opened; false signals only an unresolved intent.
        return true;
    }
}
