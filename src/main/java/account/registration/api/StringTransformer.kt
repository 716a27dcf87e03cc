/*
 * Contract for turning a place search string into another string.
 */
package account.registration.api

interface StringTransformer {

    fun transform(placeSearch: String): String
}
