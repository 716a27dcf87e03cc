/*
 * Event data: id, description, time, both opponents, outcomes, in-play flag.
 */
package braratro

import com.evdavio.feature.velderio.core.domain.model.obsadex.Outcomes

data class Event(val id:Long, val desc:String, val time:Long, val opponentADesc:String, val opponentBDesc:String, val outcomes:Outcomes, val inPlay:Boolean)
