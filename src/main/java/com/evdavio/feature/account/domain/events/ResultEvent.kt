/*
 * An empty class with no fields, so only its type matters.
 */
package com.evdavio.feature.account.domain.events

class ResultEvent
