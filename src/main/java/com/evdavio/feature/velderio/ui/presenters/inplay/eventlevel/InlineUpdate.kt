package com.evdavio.feature.velderio.ui.presenters.inplay.eventlevel

/**
 * An update the event level page applies in place. EventLevelPresenter keeps a list of them; no
 * member of it is read yet.
 */
class InlineUpdate
