package com.evdavio.apiclient.data.models.account.tracking

object DeepLinkValueParser {

    // Decodes the value and splits it into key:value items; a value may itself contain ':'
    public fun parseDeepLinkValueParameter(valueToParse: String?): Map<String, String> =
        valueToParse?.parseAsUri()?.split(ITEM_SPLITTER)?.map {
            val itemSplit = it.split(KEY_VALUE_SPLITTER)
            val key = itemSplit.getOrElse(0) { "" }
            val value = when {
                itemSplit.size > 2 ->
                    itemSplit.subList(1, itemSplit.size)
                        .joinToString(":", transform = { part -> part })
                itemSplit.size > 1 -> itemSplit.getOrElse(1) { "" }
                else -> ""
            }
            key to value
        }?.toMap()?.filter { it.key.isNotBlank() && it.value.isNotBlank() } ?: emptyMap()
}
