/*
 * Defines the one method that stats models share, which returns the sport id that identifies each
 * model's sport.
 */
package com.evdavio.apiclient.data.models.inplay.eventlevel.extrainfo.stats

interface IStatsModel {
    fun getSportId(): Long
}
