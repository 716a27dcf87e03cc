/*
 * Pairs an integer index with a MeetingModel, both as read-only fields.
 */
package app.flags

import com.evdavio.apiclient.data.models.sports.calrinex.filters.MeetingModel

class MeetingPosition(@JvmField val index: Int, @JvmField val meetingModel: MeetingModel)
