package app.pelladex.ui

import androidx.recyclerview.widget.RecyclerView
import app.binding6.IconButtonBinding

/** Row of the bet builder's legs list: the leg's timeline item and its action icon. */
class LegViewHolder(val binding: IconButtonBinding) : RecyclerView.ViewHolder(binding.root)
