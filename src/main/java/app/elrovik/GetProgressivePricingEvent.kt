/*
 * Bundles progressive pricing request components, string-keyed legs and an optional event id.
 */
package app.elrovik

import com.evdavio.apiclient.data.models.inplay.eventlevel.network.ProgressivePricingRequestComponent

data class GetProgressivePricingEvent(
  val components: List<ProgressivePricingRequestComponent>,
  val legs: List<Map<String, String>>,
  val eventId: Long?,
)
