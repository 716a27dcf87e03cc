/*
 * Converts the referral API response into a ReferAFriendEntity for the domain layer. toEntity
 * applies toRAF only to the success branch of an Outcome. toRAF builds each section: main card,
 * invite, tracked referrals, FAQ, and terms. Where a section or most of its fields are missing, it
 * fills in empty strings, zero, false or empty lists. The user's currency ISO code passes through
 * untouched and is used only by the tracked-referrals section.
 */
package com.evdavio.feature.referafriend.domain.data.converter

import app.result.DomainError
import app.result.ApiResult2 as Outcome
import app.result.mapSuccess
import app.format.IsoDateTimeZoneFormat
import com.evdavio.apiclient.data.models.referafriend.RafApiModel
import com.evdavio.apiclient.data.models.referafriend.RafResultApiModel
import com.evdavio.core.api.extensions.ErrorResponse
import referral.model.ReferAFriendEntity
import referral.model.ReferralFaq
import referral.model.ReferralFaqItem
import referral.model.ReferralInviteFriends
import referral.model.ReferralMainCard
import referral.model.ReferralStatement
import referral.model.FilterModel2
import referral.model.ReferralStep
import referral.model.ReferralTermsConditions
import referral.model.ReferralTrackReferrals
import referral.model.ReferralTrackReferralsSummary
import java.math.BigDecimal

/**
 * Only the success payload's result is converted; how the ErrorResponse becomes a DomainError is
 * left to mapSuccess.
 */
fun Outcome<RafApiModel, ErrorResponse>.toEntity(userCurrencyIso: String): Outcome<ReferAFriendEntity, DomainError> {
    return mapSuccess { it.result.toRAF(userCurrencyIso) }
}

/**
 * Each section uses let on a possibly null value, so a null section still yields an object with
 * empty text, empty lists, zero counts and false. The total reward goes through
 * BigDecimal.valueOf, which uses the double's string form, so 12.5 becomes 12.5 rather than a long
 * binary expansion. Each statement's registration date is parsed with IsoDateTimeZoneFormat, and
 * its reward comes from parentAwardAmount.
 */
fun RafResultApiModel.toRAF(userCurrencyIso: String): ReferAFriendEntity {
    val raf = this
    // The top-level title is copied as given, without the empty-string default the sections get.
    return ReferAFriendEntity(
        title = raf.title,
        mainCard = raf.card
            .let { card ->
                ReferralMainCard(
                    imageUrl = card?.imageurl.orEmpty(),
                    title = card?.headline.orEmpty(),
                    subTitle = card?.subheadline.orEmpty(),
                    steps = card?.steps?.map { step ->
                        ReferralStep(
                            title = step.title,
                            stepNumber = step.stepnumber,
                            subTitle = step.subtitle,
                            description = step.description,
                        )
                    }.orEmpty()
                )
            },
        inviteFriends = raf.invitefriend
            .let { invite ->
                ReferralInviteFriends(
                    title = invite?.title.orEmpty(),
                    description = invite?.description.orEmpty(),
                    link = invite?.link.orEmpty(),
                    qrCode = invite?.qrCode.orEmpty(),
                    isAllowed = invite?.acpAllowed ?: false
                )
            },
        trackReferrals = raf.trackreferrals
            .let { statement ->
                ReferralTrackReferrals(
                    title = statement?.title.orEmpty(),
                    summary = statement?.statementSummary
                        .let { summary ->
                            ReferralTrackReferralsSummary(
                                numberOfReferredFriends = summary?.numberOfFriends ?: 0,
                                numberOfCompletedRefers = summary?.completed ?: 0,
                                totalReward = BigDecimal.valueOf(summary?.totalReward ?: 0.0),
                            )
                        },
                    statements = statement?.statements?.map { statement ->
                        ReferralStatement(
                            promoReferralCode = statement.promoReferralCode,
                            registrationDate = IsoDateTimeZoneFormat.instance.parse2(statement.registrationDate),
                            status = when (statement.status) {
                                "PENDING" -> {
                                    // A pending referral is placed under the LIVE filter.
                                    FilterModel2.LIVE
                                }

                                "COMPLETED" -> {
                                    // Only the exact value COMPLETED counts as COUNTED.
                                    FilterModel2.COUNTED
                                }

                                else -> {
                                    // Any other status, including unknown values or a different
                                    // case such as "completed", is mapped to READY_TO_COUNT rather than
                                    // rejected.
                                    FilterModel2.READY_TO_COUNT
                                }
                            },
                            reward = BigDecimal(statement.parentAwardAmount),
                        )
                    }.orEmpty(),
                    userCurrencyIso = userCurrencyIso
                )
            },
        faq = raf.faq
            .let { faq ->
                ReferralFaq(
                    title = faq?.title.orEmpty(),
                    items = faq?.items?.map {
                        // Each FAQ item keeps its title and description unchanged, and a null item
                        // list gives an empty FAQ.
                        ReferralFaqItem(
                            title = it.title,
                            description = it.description
                        )
                    }.orEmpty()
                )
            },
        termsConditions = raf.termsconditions
            .let { termsConditions ->
                ReferralTermsConditions(
                    title = termsConditions?.title.orEmpty(),
                    content = termsConditions?.content.orEmpty()
                )
            }
    )
}
