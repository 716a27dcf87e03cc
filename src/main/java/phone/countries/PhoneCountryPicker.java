/*
 * Splits a phone string into a dial prefix and a national number, and selects a country on the
 * view by ISO code. Both use one static country list that is shared by every instance and by the
 * static methods. filterCountries can narrow that list, after which the indices from parse and the
 * index sent to the view refer to positions in the narrowed list.
 */
package phone.countries;

import app.coroutines2.BasePresenter;
import app.ui.click.MobileNumberInputView;

import androidx.annotation.NonNull;

import com.lamudi.phonefield.Countries;
import com.lamudi.phonefield.Country;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.inject.Inject;

import org.jetbrains.annotations.NotNull;

public final class PhoneCountryPicker extends BasePresenter<MobileNumberInputView> {

    public static List<Country> countries = Countries.COUNTRIES;

    /**
     * When parse finds no matching dial code, index is -1 and dialPrefix and isoCode are empty.
     */
    public static final class ParsedPhone {
        public final int index;
        @NotNull
        public final String dialPrefix;
        @NotNull
        public final String nationalNumber;
        public final String isoCode;

        public ParsedPhone(final String code, final int index, final String isoCode,
                           final String nationalNumber) {
            this.dialPrefix = code;
            this.index = index;
            this.isoCode = isoCode;
            this.nationalNumber = nationalNumber;
        }
    }

    @Inject
    public PhoneCountryPicker() {
    }

    public static ParsedPhone parse(@NotNull String phone) {
        if (phone.length() > 0) {
            // The first character is skipped without checking, and the first country in list order
            // whose dial code prefixes the rest wins. With dial code 44 at index 3, "+441234"
            // gives prefix "+44", index 3 and national number "1234".
            for (int index = 0; index < countries.size(); index++) {
                Country country = countries.get(index);
                if (phone.substring(1).startsWith(Integer.toString(country.getDialCode()))) {
                    return new ParsedPhone(
                            "+" + country.getDialCode(),
                            index,
                            country.getCode(),
                            phone.substring(
                                    String.valueOf(country.getDialCode()).length() + 1));
                }
            }
        }
        return new ParsedPhone(
                "",
                -1,
                "",
                phone
        );
    }

    public static List<Country> filterCountries(@NonNull List<String> allowedCountries) {
        // An empty allow-list returns the full list but leaves the shared list unchanged,
        // including any earlier filter.
        if (allowedCountries.isEmpty()) {
            return Countries.COUNTRIES;
        }
        List<Country> filterCountries = new ArrayList<>();
        Set<String> allowedCountriesSet = new HashSet<>(allowedCountries);
        for (Country country : Countries.COUNTRIES) {
            // Codes are upper-cased before the lookup, so allowed entries must be upper case to
            // match. The result keeps the order of Countries.COUNTRIES.
            if (allowedCountriesSet.contains(country.getCode().toUpperCase())) {
                filterCountries.add(country);
            }
        }
        countries = filterCountries;
        return countries;
    }

    public final void selectCountry(String isoCode) {
        if (view == null) {
            return;
        }
        int indexOfIsoCode = -1;

        for (int index = 0; index < countries.size(); index++) {
            if (countries.get(index).getCode().equalsIgnoreCase(isoCode)) {
                indexOfIsoCode = index;
                break;
            }
        }

        // An ISO code that is not in the current list leaves the view's country unchanged.
        if (indexOfIsoCode >= 0) {
            view.setCountry(indexOfIsoCode);
        }
    }
}
