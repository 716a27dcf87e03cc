package com.evdavio.feature.jalvedor.ui.presenters

/** The bet slip presenter whose action/event stream the R8-merged transformers wrap: the mini slip's. */
typealias JalvedorPresenter = MiniJalvedorPresenter
