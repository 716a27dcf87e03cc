/*
 * Defines an IllegalArgumentException whose message is always "Unknown portal card".
 */
package com.evdavio.feature.obrevo.domain.model

class UnknownPortalCardException : IllegalArgumentException("Unknown portal card")
