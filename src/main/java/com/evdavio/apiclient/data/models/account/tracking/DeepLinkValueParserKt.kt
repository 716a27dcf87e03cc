@file:JvmName("DeepLinkValueParserKt")

package com.evdavio.apiclient.data.models.account.tracking

import java.net.URLDecoder
import kotlin.text.Charsets

internal const val ITEM_SPLITTER = ','

internal const val KEY_VALUE_SPLITTER = ':'

internal fun String.parseAsUri(): String = URLDecoder.decode(this, Charsets.UTF_8.name())
