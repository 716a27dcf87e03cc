/*
 * Models the JSON body of a refer-a-friend launch response for Jackson, with a top-level result
 * that holds a required title and nullable sections for a promo card, invite details, referral
 * tracking, an FAQ and terms. Each section is a nested data class whose JsonProperty names map the
 * wire keys, lowercase or camelCase, onto Kotlin property names that sometimes differ. The
 * response also inherits whatever StatusBaseModel declares.
 */
package com.evdavio.apiclient.data.models.referafriend

import com.evdavio.core.api.models.StatusBaseModel
import com.fasterxml.jackson.annotation.JsonProperty

data class Raf2LaunchResponse(
    @JsonProperty("result")
    val result: Result,
) : StatusBaseModel() {
    /**
     * Only title is non-null here, so callers must handle any section being absent.
     */
    data class Result(
        @JsonProperty("title")
        val title: String,
        @JsonProperty("card")
        val card: Card?,
        @JsonProperty("invitefriend")
        val inviteFriend: InviteFriend?,
        @JsonProperty("trackreferrals")
        val trackReferrals: TrackReferrals?,
        @JsonProperty("faq")
        val faq: Faq?,
        @JsonProperty("termsconditions")
        val termsAndConditions: TermsAndConditions?,
    ) {

        data class Card(
            @JsonProperty("imageurl")
            val imageUrl: String,
            @JsonProperty("headline")
            val headline: String,
            @JsonProperty("subheadline")
            val subHeadline: String,
            @JsonProperty("steps")
            val steps: List<Step>,
        ) {
            /**
             * Position is read from the key stepnumber, separately from the step's index in steps.
             */
            data class Step(
                @JsonProperty("subtitle")
                val subTitle: String,
                @JsonProperty("description")
                val description: String,
                @JsonProperty("stepnumber")
                val position: Int,
            )
        }

        /**
         * Statements and summary are each nullable on their own, so either can be present without
         * the other.
         */
        data class TrackReferrals(
            @JsonProperty("title")
            val title: String,
            @JsonProperty("statements")
            val statements: Statements?,
            @JsonProperty("statementSummary")
            val summary: Summary?,
        ) {
            /**
             * totalItemsCount comes from totalElements independently of the content list, so it
             * need not equal the size of items, and items may be null.
             */
            data class Statements(
                @JsonProperty("totalElements")
                val totalItemsCount: Int,
                @JsonProperty("content")
                val items: List<Raf2FriendResponse>?,
            )

            data class Summary(
                @JsonProperty("numberOfFriends")
                val friendsCount: Int,
                @JsonProperty("completed")
                val completedCount: Int,
                @JsonProperty("totalReward")
                val totalReward: Int,
            )
        }

        /**
         * videoUrl is the only nullable field, and videoTitle is still required when videoUrl is
         * null.
         */
        data class InviteFriend(
            @JsonProperty("title")
            val title: String,
            @JsonProperty("description")
            val description: String,
            @JsonProperty("link")
            val link: String,
            @JsonProperty("qrCode")
            val qrCodeBase64: String,
            @JsonProperty("acpAllowed")
            val acpAllowed: Boolean,
            @JsonProperty("videoUrl")
            val videoUrl: String?,
            @JsonProperty("videoTitle")
            val videoTitle: String,
        )

        /**
         * Items may be null, which differs from an empty list.
         */
        data class Faq(
            @JsonProperty("title")
            val title: String,
            @JsonProperty("items")
            val items: List<Item>?,
        ) {
            data class Item(
                @JsonProperty("title")
                val title: String,
                @JsonProperty("description")
                val description: String,
            )
        }

        data class TermsAndConditions(
            @JsonProperty("title")
            val title: String,
            @JsonProperty("content")
            val content: String,
        )
    }
}
