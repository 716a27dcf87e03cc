/*
 * Builds DnsData by reading the value stored under the "active" key.
 */
@file:JvmName("DnsDataKt")

package com.evdavio.feature.splash.domain.models

import com.evdavio.apiclient.data.models.common.DnsModel

/**
 * The key looked up in both the api and pgate collections.
 */
private const val ACTIVE = "active"

fun DnsModel.toEntity(): DnsData =
    DnsData(
        apiUrl = api[ACTIVE],
        pgateUrl = pgate[ACTIVE]
    )
