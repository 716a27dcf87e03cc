package com.evdavio.bettingapp.presentation.views.entity

/** The profit-and-loss push dialog's texts, as MainActivity shows them. */
data class PnLDDialogEntity(val title: String, val subtitle: String, val buttonTitle: String)
