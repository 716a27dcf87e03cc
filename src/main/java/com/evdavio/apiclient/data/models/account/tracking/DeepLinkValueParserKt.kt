@file:JvmName("DeepLinkValueParserKt")

package com.evdavio.apiclient.data.models.account.tracking

import java.net.URLDecoder
import kotlin.text.Charsets

internal const val ITEM_SPLITTER = ','

internal const val KEY_VALUE_SPLITTER = ':'

// A malformed percent escape gives null, so the parser returns an empty map for it.
internal fun String.parseAsUri(): String? =
    try { URLDecoder.decode(this, Charsets.UTF_8.name()) } catch (e: IllegalArgumentException) { null }
