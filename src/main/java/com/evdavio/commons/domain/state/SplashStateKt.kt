/*
 * Converts a HandshakeItem into the parcelable Handshake by passing its fields positionally, so
 * their order must match Handshake's constructor.
 */
@file:JvmName("SplashStateKt")

package com.evdavio.commons.domain.state

import com.evdavio.apiclient.data.models.common.HandshakeItem

fun HandshakeItem.toEntity(): Handshake {
    return Handshake(
        title,
        text,
        buttonLabel,
        applicationId,
        versionCode,
        mandatory,
        url,
        minSdkVersion
    )
}
