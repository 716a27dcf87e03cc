/*
 * Reads the Translations parcelable stored under key "translations" from a Bundle via the
 * class-typed getParcelable.
 */
package androidx.compose.foundation.text.input.internal;

import android.os.Bundle;

import com.evdavio.feature.casino.domain.models.Translations;

public final class j_2 {
    public static Object b(Bundle bundle) {
        return bundle.getParcelable("translations", Translations.class);
    }
}
