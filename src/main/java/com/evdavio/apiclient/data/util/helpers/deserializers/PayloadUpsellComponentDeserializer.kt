/*
 * Builds a PayloadUpsellComponentModel by hand from a sport image string and an outcomes array,
 * substituting defaults when either is absent.
 */
package com.evdavio.apiclient.data.util.helpers.deserializers

import com.evdavio.apiclient.data.models.common.OutcomeBaseModel
import com.evdavio.apiclient.data.models.sports.PayloadUpsellComponentModel
import com.evdavio.core.api.retrofit.ResponseMapper
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.databind.DeserializationContext
import com.fasterxml.jackson.databind.JsonDeserializer
import com.fasterxml.jackson.databind.JsonNode

class PayloadUpsellComponentDeserializer : JsonDeserializer<PayloadUpsellComponentModel>() {
    override fun deserialize(p: JsonParser, ctxt: DeserializationContext?): PayloadUpsellComponentModel {
        val node : JsonNode = p.codec.readTree(p)
        // A missing sportImg key gives an empty string.
        val sportImg = if (node.get("sportImg") != null) {
            node.get("sportImg").textValue()
        } else {
            ""
        }

        // An absent key and an explicit JSON null both give an empty list. Any other value is
        // mapped as an array of OutcomeBaseModel through the shared mapper. Mapping errors are not
        // caught here, so they propagate to the caller.
        val outcomes : List<OutcomeBaseModel> = if (node.get("outcomes") != null && !node.get("outcomes").isNull) {
            ResponseMapper.getMapperInstance().readValue<Array<OutcomeBaseModel>>(
                node.get("outcomes").toString(), Array<OutcomeBaseModel>::class.java
            ).toList()
        } else {
            emptyList()
        }

        return PayloadUpsellComponentModel(sportImg, outcomes)
    }

}
