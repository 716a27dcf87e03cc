/*
 * Models the JSON for a refer-a-friend launch screen, which Jackson binds into nested Kotlin data
 * classes. Each class maps JSON keys to Kotlin property names through @JsonProperty, so a property
 * name may differ from its key. Most fields are nullable, while several lists, counts, flags-free
 * strings and step numbers are declared non-null.
 */
package com.evdavio.apiclient.data.models.referafriend

import com.fasterxml.jackson.annotation.JsonProperty

data class Raf2LaunchResult(
    @JsonProperty("title") val title: String?,
    @JsonProperty("card") val card: Card?,
    @JsonProperty("invitefriend") val inviteFriend: InviteFriend?,
    @JsonProperty("trackreferrals") val trackReferrals: TrackReferrals?,
    @JsonProperty("faq") val faq: Faq?,
    @JsonProperty("termsconditions") val termsAndConditions: TermsAndConditions?,
    @JsonProperty("translations") val translations: Translations?
) {

    /**
     * The banner URL is read from the "topBannerImage" key; steps is a non-nullable list, unlike
     * the other lists in this model.
     */
    data class Card(
        @JsonProperty("topBannerImage") val imageUrl: String?,
        @JsonProperty("steps") val steps: List<Card.Step>
    ) {

        /**
         * position takes the JSON "stepnumber" value as a non-null Int; nothing here orders steps
         * by it.
         */
        data class Step(
            @JsonProperty("subtitle") val subTitle: String?,
            @JsonProperty("description") val description: String?,
            @JsonProperty("stepnumber") val position: Int
        )
    }

    /**
     * qrCodeBase64 is the only non-nullable String in this class, bound from the "qrCode" key.
     */
    data class InviteFriend(
        @JsonProperty("title") val title: String?,
        @JsonProperty("description") val description: String?,
        @JsonProperty("link") val link: String?,
        @JsonProperty("qrCode") val qrCodeBase64: String,
        @JsonProperty("acpAllowed") val acpAllowed: Boolean?,
        @JsonProperty("videoUrl") val videoUrl: String?,
        @JsonProperty("videoTitle") val videoTitle: String?
    )

    data class TrackReferrals(
        @JsonProperty("title") val title: String?,
        @JsonProperty("statements") val statements: Statements?,
        @JsonProperty("statementSummary") val summary: Summary?
    ) {

        /**
         * totalItemsCount comes from "totalElements" and is a separate value from the size of
         * items, which may itself be null.
         */
        data class Statements(
            @JsonProperty("totalElements") val totalItemsCount: Int,
            @JsonProperty("content") val items: List<Raf2FriendResponse>?
        )

        /**
         * All three summary figures are non-null Ints, bound from "numberOfFriends", "completed"
         * and "totalReward".
         */
        data class Summary(
            @JsonProperty("numberOfFriends") val friendsCount: Int,
            @JsonProperty("completed") val completedCount: Int,
            @JsonProperty("totalReward") val totalReward: Int
        )
    }

    data class Translations(
        @JsonProperty("refer_a_friend") val raf: Raf?
    ) {

        /**
         * Each property binds to a snake_case key, and recommended reads the key "reccomended" as
         * spelled there.
         */
        data class Raf(
            @JsonProperty("reccomended") val recommended: String?,
            @JsonProperty("completed_referrals") val completedReferrals: String?,
            @JsonProperty("received") val received: String?,
            @JsonProperty("cant_invite_friends") val cantInviteFriends: String?
        )
    }

    data class Faq(
        @JsonProperty("title") val title: String?,
        @JsonProperty("items") val items: List<Faq.Item>?
    ) {

        data class Item(
            @JsonProperty("title") val title: String?,
            @JsonProperty("description") val description: String?
        )
    }

    data class TermsAndConditions(
        @JsonProperty("title") val title: String?,
        @JsonProperty("content") val content: String?
    )
}
