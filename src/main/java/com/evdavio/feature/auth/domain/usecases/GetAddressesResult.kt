/*
 * Outcome of an address lookup: a nullable list of nullable addresses, or a nullable error string.
 */
package com.evdavio.feature.auth.domain.usecases

import com.evdavio.apiclient.data.models.account.FindAddressJsonModel

sealed interface GetAddressesResult {
    data class Success(val addresses: List<FindAddressJsonModel?>?) : GetAddressesResult
    data class Failure(val error: String?) : GetAddressesResult
}
