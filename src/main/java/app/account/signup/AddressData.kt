/*
 * Bundles address lookup data behind read-only properties; county and state territory lists are
 * each grouped in maps keyed by Int.
 */
package app.account.signup

import com.evdavio.apiclient.data.models.account.AddressMapping
import com.evdavio.apiclient.data.models.account.stepwizard.Territory

class AddressData(
    val countries: ArrayList<*>,
    val version: Int,
    val addressMappings: List<AddressMapping>,
    val counties: Map<Int, List<Territory>>,
    val states: Map<Int, List<Territory>>,
    val brimeTixCountries: List<Int>,
)
