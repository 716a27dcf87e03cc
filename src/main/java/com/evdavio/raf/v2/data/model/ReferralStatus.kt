/*
 * Referral status has two values, unlike the five values of a step's status.
 */
package com.evdavio.raf.v2.data.model

enum class ReferralStatus {
    ACTIVE, EXPIRED
}
