/*
 * Base holder for any Renderable row type that also makes subclasses implement a Boolean
 * validate() check.
 */
package com.evdavio.feature.account.ui.presentation.views.recyclerview.holders

import android.view.View
import app.recycler.Renderable
import viewholder.BaseViewHolder

abstract class PersonalDetailsViewHolder<T: Renderable>(view: View) : BaseViewHolder<T>(view){
    abstract fun validate() : Boolean
}
