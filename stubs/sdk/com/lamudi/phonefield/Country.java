// Stand-in for the lamudi phone-field widget (not served here): a country with its ISO code (lower case), name and dialling code.
package com.lamudi.phonefield;

import android.content.Context;
import java.util.Locale;

public class Country {
    private final String code;
    private final String name;
    private final int dialCode;

    public Country(String code, String name, int dialCode) {
        this.code = code;
        this.name = name;
        this.dialCode = dialCode;
    }

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }

    public int getDialCode() {
        return dialCode;
    }

    /** The country's name in the default locale. */
    public String getDisplayName() {
        return new Locale("", code).getDisplayCountry(Locale.getDefault());
    }

    /** The flag drawable named country_flag_<code> in the app, or 0 when there is none. */
    public int getResId(Context context) {
        return context.getResources().getIdentifier("country_flag_" + code.toLowerCase(Locale.ROOT), "drawable", context.getPackageName());
    }
}
