package app.currency2

import com.evdavio.apiclient.data.models.account.stepwizard.Territory

/**
 * Looks up the description of the territory whose id is stored under the given address field key.
 */
class TerritoryDescriptionLookup(private val fieldIds: Map<String, String>) :
	(Map<Any?, List<Territory>>, String) -> String? {

	override fun invoke(
		territories: Map<Any?, List<Territory>>,
		addressFieldKey: String
	): String? {
		// Territories of all countries are searched together; ids are compared as strings and the
		// first match wins.
		val list = territories.toList().flatMap { it.second }
		return list.firstOrNull { "${it.id}" == fieldIds[addressFieldKey] }?.description
	}
}
