package com.evdavio.feature.velderio.ui.presenters.inplay.overview.collaborators.renderable

/**
 * The events-and-markets render collaborator that the overview injector, the overview renderer
 * and ContentRenderableAdapter each build and hand to the renderable collaborators. None of them
 * calls anything on it, so it has no members.
 */
class EventsAndMarketsRenderCollab
