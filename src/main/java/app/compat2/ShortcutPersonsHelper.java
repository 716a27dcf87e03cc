/*
 * Static wrapper that attaches an array of Person entries to a shortcut builder.
 */
package app.compat2;

import android.app.Person;
import android.content.pm.ShortcutInfo;

public final class ShortcutPersonsHelper {
    public static void applyPersons(ShortcutInfo.Builder instance, Person[] persons) {
        instance.setPersons(persons);
    }
}
