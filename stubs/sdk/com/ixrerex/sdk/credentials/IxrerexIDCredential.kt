// Stand-in for the identity-verification (ID document) SDK (not served here): the credential that
// says which physical ID documents are accepted, per supported country code.
package com.ixrerex.sdk.credentials

class IxrerexIDCredential(
    val supportedCountries: List<String>?,
    private val physicalDocuments: Map<String, List<PhysicalDocument>> = emptyMap(),
) {
    /** The physical documents accepted for [countryCode]; none for a country the credential lacks. */
    fun getPhysicalDocumentsForCountry(countryCode: String): List<PhysicalDocument> =
        physicalDocuments[countryCode].orEmpty()

    /** One accepted physical document; [type] names its kind (passport, ID card, ...). */
    data class PhysicalDocument(val type: String)
}
