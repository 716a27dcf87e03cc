package com.evdavio.apiclient.data.models.sports

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Form data of a horse racing runner: the smart stats ribbon (ssl) and the figures shown under it.
 * Every figure is optional.
 */
@Parcelize
data class OutcomeTimeformData(
    var ssl: SmartStatsField? = null,
    var rating: Int? = null,
    var horseAge: Int? = null,
    var weightCarried: String? = null,
    var bhaRating: Int? = null,
    var windOp: Boolean? = null,
    var equipmentDescription: String? = null,
    var equipmentFirstTime: Boolean? = null,
    var winsAtCourseDistance: Int? = null,
    var winsAtCourse: Int? = null,
    var winsAtDistance: Int? = null,
    var analystsComments: String? = null,
) : Parcelable
