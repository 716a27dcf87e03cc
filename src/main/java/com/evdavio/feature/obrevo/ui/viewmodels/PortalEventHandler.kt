package com.evdavio.feature.obrevo.ui.viewmodels

/** The portal screen's three-value combiner (cards, translations, login state) as the merged callbacks call it. */
typealias PortalEventHandler = (Any, Any, Any) -> Any?
