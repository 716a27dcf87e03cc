/*
 * Jackson deserializer that reads the JSON object at the parser's position as a map from string
 * key to suspension-description lists, then puts it in a new MarketsSuspensionResultModel.
 */
package com.evdavio.apiclient.data.models.inplay.overview

import com.evdavio.core.api.retrofit.ResponseMapper
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.type.TypeReference
import com.fasterxml.jackson.databind.DeserializationContext
import com.fasterxml.jackson.databind.JsonDeserializer
import java.io.IOException

class MarketsSuspensionResultModelDeserializer : JsonDeserializer<MarketsSuspensionResultModel?>() {
  @Throws(IOException::class)
  override fun deserialize(jp: JsonParser, ctxt: DeserializationContext?): MarketsSuspensionResultModel {
    val response = MarketsSuspensionResultModel()
    // The TypeReference subclass keeps the generic types at runtime, so list entries become
    // MarketSuspensionDescriptionModel objects, not plain maps.
    response.sportSuspensionReasons = ResponseMapper.getMapperInstance().readValue(
      jp,
      object : TypeReference<HashMap<String, List<MarketSuspensionDescriptionModel>>>() {}
    )
    return response
  }
}
