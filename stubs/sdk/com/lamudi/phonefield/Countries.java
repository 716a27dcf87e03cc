// Stand-in for the lamudi phone-field widget (not served here): every region that libphonenumber knows, sorted by name.
package com.lamudi.phonefield;

import com.google.i18n.phonenumbers.PhoneNumberUtil;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

public final class Countries {
    public static final List<Country> COUNTRIES = load();

    private Countries() {
    }

    private static List<Country> load() {
        PhoneNumberUtil util = PhoneNumberUtil.getInstance();
        List<Country> list = new ArrayList<>();
        for (String region : util.getSupportedRegions()) {
            String name = new Locale("", region).getDisplayCountry(Locale.ENGLISH);
            list.add(new Country(region.toLowerCase(Locale.ROOT), name, util.getCountryCodeForRegion(region)));
        }
        list.sort(Comparator.comparing(Country::getName));
        return list;
    }
}
