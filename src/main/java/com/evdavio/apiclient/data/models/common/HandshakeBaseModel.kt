/*
 * Extends StatusBaseModel with a nullable list of handshake responses, defaulting to null.
 */
package com.evdavio.apiclient.data.models.common

import com.evdavio.core.api.models.StatusBaseModel

class HandshakeBaseModel(
    var result: List<HandshakeResponse>? = null,
) : StatusBaseModel()
