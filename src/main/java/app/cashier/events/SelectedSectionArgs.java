/*
 * Reads the MyAccountSection under "arg_selected_section" from a Bundle, and the class-typed
 * lookup yields null when it is absent.
 */
package app.cashier.events;

import android.os.Bundle;

import com.evdavio.commons.presentation.views.navigation.MyAccountSection;

import java.io.Serializable;

public final class SelectedSectionArgs {

    public static Serializable getSelectedSection(Bundle args) {
        return args.getSerializable("arg_selected_section", MyAccountSection.class);
    }
}
