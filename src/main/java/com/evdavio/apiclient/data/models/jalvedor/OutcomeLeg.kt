/*
 * Immutable value holding one leg description; being a data class, it gives value equality and
 * copy.
 */
package com.evdavio.apiclient.data.models.jalvedor

data class OutcomeLeg(val description: String = "")
