/*
 * Supplies a PellaDexDataLoader built from a scheduler, a GetPellaDexData use case and a
 * StoredComposerLoader, each fetched from its provider when get() runs.
 */
package app.velderio.di2

import app.dispatch.test.StringInterleaver
import inject.Factory
import inject.Provider2
import velderio.pelladex.PellaDexDataLoader
import velderio.pelladex.GetPellaDexData
import velderio.pelladex.StoredComposerLoader
import io.reactivex.Scheduler as PushGatewayFacade
import velderio.di.PellaDexComponent

import javax.inject.Provider

class PellaDexPresenterFactory(val module: StringInterleaver, val ioSchedulerProvider: PellaDexComponent.ComposerStateProvider,
        val getPellaDexDataProvider: Provider<GetPellaDexData>,
        val getStoredComposerProvider: Provider2) : Factory {
  /**
   * Builds a new PellaDexDataLoader on every call. If a provider returns a different type, its
   * cast throws ClassCastException.
   */
  override fun get(): Any {
    // PushGatewayFacade is an import alias for io.reactivex.Scheduler, so this provider must
    // return an RxJava Scheduler.
    val ioScheduler = ioSchedulerProvider.get() as PushGatewayFacade
    // Typed javax.inject.Provider, so no cast is needed.
    val getPellaDexData = getPellaDexDataProvider.get()
    val getStoredComposer = getStoredComposerProvider.get() as StoredComposerLoader
    return PellaDexDataLoader(ioScheduler, getPellaDexData, getStoredComposer);
  }
}
