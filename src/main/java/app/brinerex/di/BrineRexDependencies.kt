/*
 * Supplies a FooterUseCase and a CtaProcessorRegistry to BrineRex modules.
 */
package app.brinerex.di

import cta.CtaProcessorRegistry
import footer2.FooterUseCase

interface BrineRexDependencies {
    fun getRepository(): FooterUseCase
    fun getDataStore(): CtaProcessorRegistry
}
