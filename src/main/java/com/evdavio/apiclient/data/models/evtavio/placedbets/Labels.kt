/*
 * Wraps one betSource string, which is empty when none is given.
 */
package com.evdavio.apiclient.data.models.evtavio.placedbets

data class Labels(val betSource: String = "")
