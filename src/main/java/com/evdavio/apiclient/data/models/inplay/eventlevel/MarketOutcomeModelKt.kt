/*
 * Builds an identifier from title and op id, for example "Win - 7".
 */
@file:JvmName("MarketOutcomeModelKt")

package com.evdavio.apiclient.data.models.inplay.eventlevel

val MarketOutcomeModel.uniqueIdentifier: String
    get() = "$jalveDorTitle - $opId"
