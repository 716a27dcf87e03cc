/*
 * Splits a handshake response into its upgrade and configuration entries.
 */
@file:JvmName("HandshakeDetailsKt")

package com.evdavio.feature.splash.domain.models

import com.evdavio.apiclient.data.models.common.HandshakeBaseModel
import com.evdavio.apiclient.data.models.common.HandshakeType
import com.evdavio.commons.domain.state.toEntity

/**
 * Both lookups filter by type and convert every match. Each then keeps the first converted match,
 * so a duplicate entry of the same type is ignored. A missing type yields null, and so does a null
 * result list.
 */
fun HandshakeBaseModel.toEntity() = HandshakeDetails(
    upgrade = result?.filter { it.type == HandshakeType.UPGRADE }
        ?.map { it.item.toEntity() }
        ?.firstOrNull(),
    configuration = result?.filter { it.type == HandshakeType.CONFIGURATION }
        ?.map { it.item.toEntity() }
        ?.firstOrNull()
)
