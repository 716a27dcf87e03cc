package com.ixrerex.core.data.country

/**
 * A country of the identity-verification SDK's supported-documents list, known by its code (the
 * credential's supported country codes). Part of the stand-in for the SDK's core (see README).
 */
data class Country(val code: String)
