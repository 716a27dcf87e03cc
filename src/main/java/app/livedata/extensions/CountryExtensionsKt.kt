/*
 * Names a country from its region code in the default locale's language; with an English default,
 * "DE" gives "Germany".
 */
package app.livedata.extensions

import com.lamudi.phonefield.Country
import java.util.Locale

public fun Country.getDisplayName(): String {
    val displayCountry = Locale("", this.code).getDisplayCountry(Locale.getDefault())
    return displayCountry
}
