/*
 * Reads the ValneVanTranslations parcelable extra stored under key "key_valneVan_translations"
 * from an Intent, via the class-typed getParcelableExtra.
 */
package valnevan.bridge;

import android.content.Intent;

import com.evdavio.feature.valnevan.ui.ValneVanTranslations;

public final class ValneVanExtras {
    public static Object extractTranslations(Intent intent) {
        return intent.getParcelableExtra("key_valneVan_translations", ValneVanTranslations.class);
    }
}
