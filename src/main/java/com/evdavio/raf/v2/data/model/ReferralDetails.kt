/*
 * Bundles one referral's bonus, optional step progress and rebate items; Progress derives its
 * counts and fraction from its steps when it is built.
 */
package com.evdavio.raf.v2.data.model

data class ReferralDetails(
    val signUpBonusAmount: String,
    val isSignUpBonusExpired: Boolean,
    val progress: Progress?,
    val rebateActivityItems: List<RebateActivityItem>,
) {
    data class Progress(val steps: List<Step>) {
        /**
         * These three values are computed once per construction and are left out of equals and
         * hashCode.
         */
        val totalSteps = steps.size
        /**
         * Only COMPLETED counts; the other four statuses do not.
         */
        val completedSteps = steps.count { it.status == Step.Status.COMPLETED }
        /**
         * Fraction from 0 to 1, not a percentage: 2 of 4 completed gives 0.5, and no steps gives
         * 0f/0, which is NaN.
         */
        val percent = completedSteps.toFloat() / totalSteps

        data class Step(
            val name: String,
            val status: Status,
        ) {
            enum class Status {
                ACTIVE, PENDING, EXPIRED, COMPLETED, FAILED
            }
        }
    }

    data class RebateActivityItem(
        val name: String,
        val accumulatedAmount: String,
    )
}
