/*
 * Fetches a static page by id through the static pages API service and gives the base interactor a
 * fallback built from a constant, plus an exception type that carries a message.
 */
package com.evdavio.feature.staticpages.domain.iteractors

import com.evdavio.apiclient.data.services.sports.StaticPagesApiService

import interactor.BaseInteractor

import um0.u_2

import wg.l0_2

import xm0.o_2

class GetStaticPage(
    private val staticPagesService: StaticPagesApiService
) : BaseInteractor<String, String>() {

    override fun createFallback(id: String): o_2<Any> = l0_2(3)

    override fun fetchStaticPage(id: String): u_2<String> = staticPagesService.getStaticPage(id)

    class GetStaticPageException(message: String?) : Exception(message)
}
