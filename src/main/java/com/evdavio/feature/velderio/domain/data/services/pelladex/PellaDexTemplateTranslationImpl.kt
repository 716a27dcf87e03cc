/*
 * Fills a text template with titles and reports where each title landed. Each tag list in
 * titlesByTagList is dot-joined and wrapped in brackets, so ["a","b"] becomes "<a.b>". All such
 * placeholders are concatenated into a lookup key used to pick a template. The chosen template
 * then has its placeholders replaced left to right from the same map. The result pairs the filled
 * text with a start and end index per substitution.
 */
package com.evdavio.feature.velderio.domain.data.services.pelladex

import app.core.factory.Logger2 as Logger

class PellaDexTemplateTranslationImpl : IPellaDexTemplateTranslationService {

    override fun getTranlations(
        templates: Map<String, String>,
        titlesByTagList: Map<List<String>, String>,
    ): Pair<String, List<Pair<Int, Int>>> {
        return titlesByTagList
            .map { "<${it.key.fold("", concatTags())}>" to it.value }
            .toMap()
            .let {
                // For placeholders "<a.b>" and "<c>" the key is "<a.b><c>", so the key's
                // placeholder order follows the map's iteration order.
                val key = it.map { entry -> entry.key }.fold("") { acc, tag -> acc + tag }
                Logger.debug("Key: $key")
                return replacePlaceholder(
                    findTranslationsInTemplates(templates, key),
                    it
                )
            }
    }

    private fun concatTags() = { acc: String, currentTag: String -> invokeForStrings(acc, currentTag) }

    /**
     * An exact key match wins. Otherwise the first template key of equal length whose tags include
     * all of the key's tags is used, which ignores tag order. With no candidate, the lookup falls
     * back to "" and normally yields an empty template.
     */
    private fun findTranslationsInTemplates(templates: Map<String, String>, key: String): String {
        return if (templates.containsKey(key)) {
            templates[key]!!
        } else {
            templates[(templates
                .keys
                .firstOrNull { it.length == key.length && getTagList(it).containsAll(getTagList(key)) }
                ?: "")
            ] ?: ""
        }
    }

    /**
     * Splits on both brackets and rewraps each piece, so "<x><y>" gives "<x>" and "<y>" plus "<>"
     * for the empty pieces.
     */
    private fun getTagList(key: String): List<String> {
        return key.split("<", ">").map { "<$it>" }
    }

    private fun replacePlaceholder(
        value: String,
        selectionMap: Map<String, String>,
    ): Pair<String, List<Pair<Int, Int>>> {
        var localValue = value
        val replacedPlaceholders = mutableListOf<Pair<Int, Int>>()
        // Example: "Win <a.b>!" with "<a.b>" to "Team" becomes "Win Team!" and records (4, 8). A
        // placeholder missing from the map is removed and records a zero-length span.
        while (localValue.indexOf("<") >= 0) {
            val index = localValue.indexOf("<")
            val key = localValue.substring(localValue.indexOf("<"), localValue.indexOf(">") + 1)
            localValue = localValue.replaceFirst(key, selectionMap[key] ?: "")
            replacedPlaceholders.add(index to (selectionMap[key] ?: "").length + index)
        }
        return localValue to replacedPlaceholders.toList()
    }

    companion object {
        /** Joins a tag onto the tags so far with a dot, e.g. ("a", "b") -> "a.b", ("", "b") -> "b". */
        @JvmStatic
        fun invokeForStrings(acc: String, currentTag: String): String =
            "$acc${if (acc.isNotEmpty()) "." else ""}$currentTag"
    }
}
