/*
 * Binds a list of template names to cards that each show the name, a preview image and a click
 * callback. The list is replaced wholesale through submitData.
 */
package com.soltenix.niusqww

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.soltenix.niusqww.databinding.ItemRecentTemplateBinding

class RecentTemplateAdapter(
    data: List<String>,
    private val onClick: (String) -> Unit
) : RecyclerView.Adapter<RecentTemplateAdapter.VH>() {

    /**
     * The constructor list is copied into a new mutable list, so clearing it in submitData never
     * touches the caller's list.
     */
    private val data: MutableList<String> = data.toMutableList()

    inner class VH(private val binding: ItemRecentTemplateBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(name: String) {
            binding.tvName.text = name
            // A new 180×130 preview is requested on every bind, including rebinds of recycled
            // views.
            binding.ivCover.setImageBitmap(TemplatePatternStore.renderPreviewBitmap(name, 180, 130))
            // The listener is reset on each bind so a recycled view reports its current name.
            binding.root.setOnClickListener { onClick(name) }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH {
        val binding = ItemRecentTemplateBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return VH(binding)
    }

    override fun getItemCount(): Int = data.size

    override fun onBindViewHolder(holder: VH, position: Int) {
        holder.bind(data[position])
    }

    fun submitData(newData: List<String>) {
        data.clear()
        data.addAll(newData)
        // Every item is redrawn, and rows have no stable identity or animation between updates.
        notifyDataSetChanged()
    }
}
