package app.overview.rows

import app.recycler.Renderable

/** A live event's row in the in-play widget's grid; the grid gives it 11 of its 21 spans. */
interface LiveEventOverviewRow : Renderable
