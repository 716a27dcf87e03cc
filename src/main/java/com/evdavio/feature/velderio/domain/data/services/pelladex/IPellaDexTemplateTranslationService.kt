/*
 * Declares one call that turns templates and tag-keyed titles into text plus index pairs.
 */
package com.evdavio.feature.velderio.domain.data.services.pelladex

interface IPellaDexTemplateTranslationService {
    fun getTranlations(
        templates: Map<String, String>,
        titlesByTagList: Map<List<String>, String>
    ): Pair<String, List<Pair<Int, Int>>>
}
