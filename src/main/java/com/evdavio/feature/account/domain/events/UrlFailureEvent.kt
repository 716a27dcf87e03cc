package com.evdavio.feature.account.domain.events

/**
 * Posted when a url's status is neither success nor pending.
 */
class UrlFailureEvent(val url: String)
