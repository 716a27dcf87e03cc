package com.evdavio.feature.casino.ui.models

import app.casino2.FavouriteEvent

/** A click on a game tile (launch or favourite switch): the same event the casino rows emit. */
typealias GameTileAction = FavouriteEvent
