package com.evdavio.feature.splash.domain.usecases

import app.storage2.KeyValueStore
import javax.inject.Inject
import splash.handshake.DnsRepository

/**
 * Looks up the API and push gateway addresses published at the given CDN url ([store] holds the
 * app's settings, the CDN url among them).
 */
class GetDnsUseCase @Inject constructor(
    private val repository: DnsRepository,
    val store: KeyValueStore
) {
    suspend operator fun invoke(cdnUrl: String) = repository.getDns(cdnUrl)
}
