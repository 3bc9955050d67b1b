/*
 * Shows template-name strings as clickable cards in a RecyclerView, each with a 240x160 preview
 * bitmap drawn from the name. The adapter keeps its own list, which submitData replaces as a
 * whole. onBindViewHolder passes each position's string to VH.bind, which fills the card and
 * attaches the click callback for that string.
 */
package com.soltenix.niusqww

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.soltenix.niusqww.databinding.ItemSimpleCardBinding

class SimpleCardAdapter(
    data: List<String>,
    private val onClick: (String) -> Unit
) : RecyclerView.Adapter<SimpleCardAdapter.VH>() {

    /**
     * Copied into a mutable list so that submitData can replace the contents without changing the
     * caller's list.
     */
    private val data = data.toMutableList()

    inner class VH(private val binding: ItemSimpleCardBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: String) {
            binding.title.text = item
            // The preview is rendered again on every bind, including when a recycled holder is
            // rebound.
            binding.cover.setImageBitmap(TemplatePatternStore.renderPreviewBitmap(item, 240, 160))
            binding.tvMeta.text = mapMeta(item)
            binding.root.setOnClickListener { onClick(item) }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH {
        val binding = ItemSimpleCardBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return VH(binding)
    }

    override fun getItemCount(): Int = data.size

    override fun onBindViewHolder(holder: VH, position: Int) {
        holder.bind(data[position])
    }

    // Replaces all items and refreshes the list
    fun submitData(newData: List<String>) {
        data.clear()
        data.addAll(newData)
        notifyDataSetChanged()
    }

    /**
     * The title argument is ignored, so every card shows the same meta text.
     */
    private fun mapMeta(title: String): String = "拼豆模板 · 32x32"
}
