/*
 * Shows a fixed list of error strings in a RecyclerView, one TextView row per string, with each
 * row's binding kept in its view holder.
 */
package app.pelladex.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.binding6.SingleTextBinding

class ErrorListAdapter(@JvmField val errors: List<String>) :
    RecyclerView.Adapter<ErrorListAdapter.ErrorViewHolder2>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ErrorViewHolder2 {
        // The inflated root must be a TextView, or the cast below throws ClassCastException.
        val view = LayoutInflater.from(parent.context)
                .inflate(2131624035, parent, false)
                ?: throw NullPointerException("rootView")

        return ErrorViewHolder2(SingleTextBinding(view as TextView))
    }

    /**
     * An empty list shows no rows.
     */
    override fun getItemCount() = errors.size

    override fun onBindViewHolder(holder: ErrorViewHolder2, position: Int) {
        // RecyclerView passes positions below getItemCount, so errors[position] stays in range.
        holder.binding.root.setText(errors[position])
    }

    @Suppress("ConvertSecondaryConstructorToPrimary")
    class ErrorViewHolder2 : RecyclerView.ViewHolder {
        @JvmField
        val binding: SingleTextBinding

        constructor(binding: SingleTextBinding) : super(binding.root) {
            this.binding = binding
        }
    }
}
