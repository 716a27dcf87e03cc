/*
 * Declares a sportId Long property that each timeline model must expose.
 */
package com.evdavio.apiclient.data.models.inplay.eventlevel.extrainfo.timeline

interface ITimelineModel {

    val sportId: Long
}
