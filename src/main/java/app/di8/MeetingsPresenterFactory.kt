package app.di8

import app.adapters.render.MeetingsPresenter
import mappers.MapperModule

/** Creates the featured-bets mapper from [MapperModule] (a new one on every call). */
object MeetingsPresenterFactory {
    @JvmStatic
    fun create(module: MapperModule): MeetingsPresenter = module.provideMeetingsPresenter()
}
