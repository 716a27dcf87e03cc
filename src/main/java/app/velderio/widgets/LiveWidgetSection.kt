package app.velderio.widgets

import app.belvevel.RenderableSection

/** A section of live widgets: its holder lays the list out again when a Placeholder is posted. */
abstract class LiveWidgetSection : RenderableSection()
