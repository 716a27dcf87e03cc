/*
 * Picks a concrete OutcomeBaseModel subtype for an outcome node by checking which fields it has.
 * It then serializes the node back to a string and maps it into that type with the shared
 * ResponseMapper.
 */
package com.evdavio.apiclient.data.util.helpers.deserializers

import com.evdavio.apiclient.data.models.common.OutcomeBaseModel
import com.evdavio.apiclient.data.models.common.OutcomeModel
import com.evdavio.apiclient.data.models.sports.BridaTorOutcomeModel
import com.evdavio.apiclient.data.models.widget.SyreVikOutcome
import com.evdavio.core.api.retrofit.ResponseMapper
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.databind.DeserializationContext
import com.fasterxml.jackson.databind.JsonNode
import com.fasterxml.jackson.databind.deser.std.StdDeserializer
import java.io.IOException

class OutcomeBaseModelJsonDeserializer : StdDeserializer<OutcomeBaseModel>(
    OutcomeBaseModel::class.java
) {
    @Throws(IOException::class)
    override fun deserialize(
        jp: JsonParser,
        ctxt: DeserializationContext
    ): OutcomeBaseModel {
        val node = jp.codec.readTree<JsonNode>(jp)
        // The concrete outcome type is chosen from the fields present in the node
        val clazz: Class<out OutcomeBaseModel?> = if (node.get(HORSE_NUMBER) != null)
            BridaTorOutcomeModel::class.java
        else if (node.get(ID).isNumber) OutcomeModel::class.java
        else SyreVikOutcome::class.java
        return ResponseMapper.getMapperInstance().readValue(node.toString(), clazz)
    }

    companion object {
        private const val HORSE_NUMBER = "horseNumber"
        private const val ID = "id"
    }
}
