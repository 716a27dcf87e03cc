package mappers

import app.adapters.render.MeetingsPresenter

/** Module of the featured-bets widget: provides the mapper its presenter fills from widget models. */
open class MapperModule {
    open fun provideMeetingsPresenter(): MeetingsPresenter = MeetingsPresenter()
}
