/*
 * Fetches translation texts from two API services and maps each response into domain entities. A
 * failed request comes back as null, not as an error.
 */
package com.evdavio.feature.account.domain.data.repository

import account.details.AccountTranslation
import account.domain.interactors.SecurityTranslations
import com.evdavio.apiclient.data.services.account.AccountApiService
import com.evdavio.apiclient.data.services.account.AccountSecurityApiService
import com.evdavio.apiclient.data.services.account.CustomerConsentApiService
import com.evdavio.core.api.NetworkRepository
import com.evdavio.core.api.NetworkRepositoryDelegate
import com.evdavio.feature.account.domain.data.mapper.mapToEntity
import javax.inject.Inject

/**
 * Kotlin interface delegation to NetworkRepositoryDelegate supplies the makeRequest helper that
 * both fetch methods use.
 */
class AccountTranslationsRepository @Inject constructor(
    private val accountApiService: AccountApiService,
    private val customerConsentApiService: CustomerConsentApiService,
    private val accountSecurityApiService: AccountSecurityApiService,
) : NetworkRepository by NetworkRepositoryDelegate() {

    suspend fun fetchCustomerConsentTranslations(): List<AccountTranslation>? {
        // Each translation in the response list is mapped on its own, so an empty list stays
        // empty, while a failed request gives null.
        return makeRequest { customerConsentApiService.translations() }
            .map { response -> response.translations.map { it.mapToEntity() } }
            .getOrNull()
    }

    suspend fun fetchKycSecurityTranslations(): SecurityTranslations? {
        // Here the whole response maps to one SecurityTranslations object rather than to a list.
        return makeRequest { accountSecurityApiService.fetchTranslations() }
            .map { it.mapToEntity() }
            .getOrNull()
    }
}
