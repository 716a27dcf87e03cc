package com.evdavio.feature.obrevo.domain.model

import app.responsibility.TranslationLookup

class ProblemCheckListResultMapperImpl : TranslationLookup {

    companion object

    /**
     * Each line is trimmed and kept, so blank lines remain as empty strings; empty input gives one
     * empty string.
     */
    override fun translate(source: String): ArrayList<*> {
        return source.split("\n")
            .map { it.trim() }
            .mapTo(ArrayList(), String::toString)
    }
}
