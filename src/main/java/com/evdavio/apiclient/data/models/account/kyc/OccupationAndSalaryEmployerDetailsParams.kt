/*
 * Collects employer name, phone, address and a pepHio flag.
 */
package com.evdavio.apiclient.data.models.account.kyc

data class OccupationAndSalaryEmployerDetailsParams(
        val entityName: String?,
        val entityPhone: String?,
        val entityAddress: String?,
        val pepHio: Boolean
)
