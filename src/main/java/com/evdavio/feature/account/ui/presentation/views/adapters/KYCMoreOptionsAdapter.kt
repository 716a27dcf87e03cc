/*
 * Gives the KYC screen its own options adapter type, passing the items and interactor unchanged to
 * BaseOptionsAdapter.
 */
package com.evdavio.feature.account.ui.presentation.views.adapters

import app.interactor.InteractorImpl
import app.recycler.Renderable
import telronor.adapter.BaseOptionsAdapter

class KYCMoreOptionsAdapter(
    items: List<Renderable>,
    builder: InteractorImpl
) : BaseOptionsAdapter(items, builder)
