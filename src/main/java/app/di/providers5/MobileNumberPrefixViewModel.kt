package app.di.providers5

import androidx.lifecycle.ViewModel
import com.lamudi.phonefield.Country
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine

/**
 * The dial-code picker's list: the countries handed in, narrowed by the search text (digits match
 * the start of a dial code, other text a part of the country's name).
 */
class MobileNumberPrefixViewModel @Inject constructor() : ViewModel() {

    private val countries = MutableStateFlow<List<Country>>(emptyList())
    private val query = MutableStateFlow("")

    val filteredCountries: Flow<List<Country>> = combine(countries, query) { all, text ->
        val search = text.trim().removePrefix("+")
        when {
            search.isEmpty() -> all
            search.all { it.isDigit() } -> all.filter { it.dialCode.toString().startsWith(search) }
            else -> all.filter { it.displayName.contains(search, ignoreCase = true) }
        }
    }

    fun setCountries(list: List<Country>) {
        countries.value = list
    }

    fun onSearch(text: CharSequence) {
        query.value = text.toString()
    }
}
