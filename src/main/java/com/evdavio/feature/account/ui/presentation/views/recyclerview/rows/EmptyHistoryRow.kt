/*
 * Placeholder row for an empty history list; message can be changed later and stays null unless
 * one is given.
 */
package com.evdavio.feature.account.ui.presentation.views.recyclerview.rows

import app.recycler.Renderable

class EmptyHistoryRow(var message: String? = null) : Renderable {
    override val renderableId: Int
        get() = R.layout.account_empty_history
}
