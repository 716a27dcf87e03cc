/*
 * String constants naming the address field keys: four address lines, postcode, state and county
 * identifiers.
 */
package com.evdavio.apiclient.data.models.account

object AddressFieldKey {
    const val ADDRESS_1 = "address1"
    const val ADDRESS_2 = "address2"
    const val ADDRESS_3 = "address3"
    const val ADDRESS_4 = "address4"
    const val POSTCODE = "postcode"
    const val STATE_ID = "stateId"
    const val COUNTY_ID = "countyId"
}
