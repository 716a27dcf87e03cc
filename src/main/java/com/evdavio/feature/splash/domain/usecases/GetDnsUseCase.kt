package com.evdavio.feature.splash.domain.usecases

import javax.inject.Inject
import splash.handshake.DnsRepository

/**
 * Looks up the API and push gateway addresses published at the given CDN url.
 */
class GetDnsUseCase @Inject constructor(
    private val repository: DnsRepository
) {
    suspend operator fun invoke(cdnUrl: String) = repository.getDns(cdnUrl)
}
