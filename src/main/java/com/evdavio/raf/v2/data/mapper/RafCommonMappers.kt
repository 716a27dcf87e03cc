/*
 * Converts one friend response into a Referral, building the greeting through the supplied mapper
 * and reformatting the ISO registration timestamp with the given formatter.
 */
package com.evdavio.raf.v2.data.mapper

import app.format.DateFormatter
import app.format.IsoDateTimeZoneFormat
import com.evdavio.apiclient.data.models.referafriend.Raf2FriendResponse
import com.evdavio.raf.v2.data.model.Referral
import com.evdavio.raf.v2.data.model.ReferralStatus

fun Raf2FriendResponse.asDto(
    greetingMapper: RafGreetingMapper,
    registrationDatePattern: DateFormatter,
): Referral {
    // Enum valueOf throws IllegalArgumentException when the uppercased status matches no
    // ReferralStatus constant.
    val status = ReferralStatus.valueOf(status.uppercase())
    val name = greetingMapper(title = title ?: "", firstName = firstName ?: "", lastName = lastName ?: "")
    // If parsing yields null, the registration date becomes an empty string.
    val registrationDate = IsoDateTimeZoneFormat.instance.parse2(registrationDate)
        ?.let { registrationDatePattern.format2(it) }
        ?: ""
    return Referral(
        id = accountId,
        greeting = name,
        registeredDate = registrationDate,
        status = status,
    )
}
