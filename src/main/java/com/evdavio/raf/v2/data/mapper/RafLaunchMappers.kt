/*
 * Turns the launch API result into the RafLaunch screen model, replacing missing strings with
 * empty text and missing sections with null. The top-level asDto calls private section mappers.
 * The greeting mapper and date formatter are passed only to the track-referrals section, where
 * each friend goes through the shared Raf2FriendResponse mapper. The currency code is used only
 * for the activity reward total.
 */
package com.evdavio.raf.v2.data.mapper

import app.format.DateFormatter
import app.format.formatCurrency
import com.evdavio.apiclient.data.models.referafriend.Raf2LaunchResult
import com.evdavio.raf.v2.data.model.RafLaunch

fun Raf2LaunchResult.asDto(
    currencyIsoCode: String,
    greetingMapper: RafGreetingMapper,
    registrationDatePattern: DateFormatter,
): RafLaunch {
    return RafLaunch(
        title = title ?: "",
        backgroundImageUrl = card?.imageUrl ?: "",
        isReferralAllowed = inviteFriend?.acpAllowed == true,
        steps = card?.steps.orEmpty().sortedBy { it.position }.map { it.asDto() },
        friendInvite = inviteFriend?.asDto(),
        trackActivity = trackReferrals?.asTrackActivityDto(currencyIsoCode, translations),
        trackReferrals = trackReferrals?.asDto(greetingMapper, registrationDatePattern),
        howToRefer = inviteFriend?.asHowToReferDto(),
        faq = faq?.asDto(),
        termsAndConditions = termsAndConditions?.asDto(),
        referralDenied = translations?.raf?.cantInviteFriends ?: "",
    )
}

private fun Raf2LaunchResult.Card.Step.asDto(): RafLaunch.Step {
    // The step's subTitle, not a title field, becomes the displayed title.
    return RafLaunch.Step(title = subTitle ?: "", description = description ?: "")
}

private fun Raf2LaunchResult.InviteFriend.asDto(): RafLaunch.FriendInvite {
    return RafLaunch.FriendInvite(
        title = title ?: "",
        description = description ?: "",
        link = link ?: "",
        qrBase64 = qrCodeBase64 ?: "",
    )
}

private fun Raf2LaunchResult.InviteFriend.asHowToReferDto(): RafLaunch.HowToRefer? {
    // A null or blank video URL drops the whole how-to section.
    val videoUrl = videoUrl?.takeIf(String::isNotBlank) ?: return null
    return RafLaunch.HowToRefer(
        videoTitle = videoTitle ?: "",
        videoUrl = videoUrl,
    )
}

/**
 * Caps how many referrals the launch screen shows, and is also the threshold for the
 * more-available flag.
 */
private const val REFERRALS_LIMIT = 5

private fun Raf2LaunchResult.TrackReferrals.asDto(
    greetingMapper: RafGreetingMapper,
    registrationDatePattern: DateFormatter,
): RafLaunch.TrackReferrals? {
    val stmt = statements ?: return null
    val totalItemsCount = stmt.totalItemsCount
    val items = stmt.items ?: return null
    // An empty item list yields null, so the section is omitted rather than shown empty.
    if (items.isEmpty()) return null
    val limitedItems = items.take(REFERRALS_LIMIT)
    // The flag compares the server's total, not the list size: a total of 7 with 5 items kept
    // gives true, and a total of 5 gives false.
    return RafLaunch.TrackReferrals(
        title = title ?: "",
        isMoreReferralsAvailable = totalItemsCount > REFERRALS_LIMIT,
        referrals = limitedItems.map { it.asDto(greetingMapper, registrationDatePattern) },
    )
}

private fun Raf2LaunchResult.TrackReferrals.asTrackActivityDto(
    currencyIsoCode: String,
    translations: Raf2LaunchResult.Translations?,
): RafLaunch.TrackActivity {
    val summary = summary
    return RafLaunch.TrackActivity(
        recommendedFriendsCount = summary?.friendsCount ?: 0,
        completedReferralsCount = summary?.completedCount ?: 0,
        totalReward = summary?.let { formatCurrency(it.totalReward.toDouble(), currencyIsoCode) } ?: "",
        recommended = translations?.raf?.recommended ?: "",
        completed = translations?.raf?.completedReferrals ?: "",
        received = translations?.raf?.received ?: "",
        title = title ?: "",
    )
}

private fun Raf2LaunchResult.Faq.asDto(): RafLaunch.Faq? {
    val items = items.orEmpty()
    // Null or empty items yield null, which removes the FAQ section.
    if (items.isEmpty()) {
        return null
    }

    return RafLaunch.Faq(
        title = title ?: "",
        items = items.map { item ->
            RafLaunch.Faq.Item(
                question = item.title ?: "",
                answer = item.description ?: "",
            )
        },
    )
}

private fun Raf2LaunchResult.TermsAndConditions.asDto(): RafLaunch.TermsAndConditions {
    return RafLaunch.TermsAndConditions(title = title ?: "", markdownText = content ?: "")
}
