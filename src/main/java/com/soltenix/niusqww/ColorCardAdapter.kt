/*
 * Shows a list of labeled colors as cards in a RecyclerView, each filled with its color and
 * captioned with its hex and RGB values. The adapter keeps its own mutable copy of the pairs.
 * submitData swaps that copy's contents and redraws, and a tap hands the card's pair to the
 * optional onClick.
 */
package com.soltenix.niusqww

import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.soltenix.niusqww.databinding.ItemColorCardBinding

class ColorCardAdapter(
    data: List<Pair<String, Int>>,
    private val onClick: ((Pair<String, Int>) -> Unit)? = null
) : RecyclerView.Adapter<ColorCardAdapter.VH>() {
    private val data = data.toMutableList()

    inner class VH(private val binding: ItemColorCardBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: Pair<String, Int>) {
            binding.colorTitle.text = item.first
            binding.colorPreview.setBackgroundColor(item.second)
            binding.colorSubtitle.text =
                "HEX ${toHex(item.second)}  ·  RGB(${Color.red(item.second)},${Color.green(item.second)},${Color.blue(item.second)})"
            // Set on every bind so that a recycled card reports its current pair. With no onClick,
            // a tap does nothing.
            binding.root.setOnClickListener { onClick?.invoke(item) }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH {
        val b = ItemColorCardBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return VH(b)
    }

    override fun getItemCount(): Int = data.size
    override fun onBindViewHolder(holder: VH, position: Int) = holder.bind(data[position])

    fun submitData(newData: List<Pair<String, Int>>) {
        data.clear()
        data.addAll(newData)
        notifyDataSetChanged()
    }

    /**
     * Masking drops the alpha byte, so 0xFF4D96FF gives "#4D96FF".
     */
    private fun toHex(color: Int): String = String.format("#%06X", 0xFFFFFF and color)
}
