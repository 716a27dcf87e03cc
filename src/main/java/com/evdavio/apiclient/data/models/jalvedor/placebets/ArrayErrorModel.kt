/*
 * Holds a list of ErrorModel entries that Jackson builds with ArrayErrorModelDeserializer; the
 * list starts empty.
 */
package com.evdavio.apiclient.data.models.jalvedor.placebets

import com.evdavio.apiclient.data.util.helpers.deserializers.ArrayErrorModelDeserializer
import com.fasterxml.jackson.databind.annotation.JsonDeserialize

@JsonDeserialize(using = ArrayErrorModelDeserializer::class)
class ArrayErrorModel(
        var errors: List<ErrorModel> = emptyList()) {
}
