/*
 * Holds suspension descriptions grouped by string key; Jackson builds it through
 * MarketsSuspensionResultModelDeserializer, not from the constructor.
 */
package com.evdavio.apiclient.data.models.inplay.overview

import com.fasterxml.jackson.databind.annotation.JsonDeserialize

@JsonDeserialize(using = MarketsSuspensionResultModelDeserializer::class)
class MarketsSuspensionResultModel(
  var sportSuspensionReasons: Map<String, List<MarketSuspensionDescriptionModel>> = HashMap(),
)
