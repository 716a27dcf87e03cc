/*
 * Fixes the JVM class name that holds this file's top-level declarations.
 */
@file:JvmName("PellaDexDomainModelKt")

package com.evdavio.feature.velderio.domain.models.pelladex

const val DEFAULT_ID = -1L
