/*
 * Binds a list of work records to RecyclerView rows, each showing a title, a summary line and a
 * cover image picked by keywords in the title and tag. Tapping a row or its delete button hands
 * the record to the onOpen or onDelete callback supplied by the owner. submitData replaces the
 * whole list and redraws every row.
 */
package com.soltenix.niusqww

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.soltenix.niusqww.databinding.ItemWorkRecordBinding
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class WorkRecordsAdapter(
    data: List<AppStatsStore.WorkRecord>,
    private val onOpen: (AppStatsStore.WorkRecord) -> Unit,
    private val onDelete: (AppStatsStore.WorkRecord) -> Unit
) : RecyclerView.Adapter<WorkRecordsAdapter.VH>() {

    /**
     * The list is copied into a private mutable list, so submitData can clear and refill it
     * without altering the caller's list.
     */
    private val data = data.toMutableList()
    /**
     * One formatter is shared by all rows; it renders month-day and hour:minute with no year, in
     * the device's default locale and time zone.
     */
    private val formatter = SimpleDateFormat("MM-dd HH:mm", Locale.getDefault())

    inner class VH(private val binding: ItemWorkRecordBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: AppStatsStore.WorkRecord) {
            binding.tvTitle.text = item.title
            val favMark = if (item.favorite) "★" else ""
            binding.tvDesc.text = "$favMark 像素 ${item.pixelCount}  ·  ${item.tag}  ·  难度${item.difficulty}  ·  ${formatter.format(Date(item.time))}"
            binding.ivCover.setImageResource(mapWorkCover(item))

            binding.root.setOnClickListener { onOpen(item) }
            binding.btnDelete.setOnClickListener { onDelete(item) }
        }
    }

    fun submitData(newData: List<AppStatsStore.WorkRecord>) {
        data.clear()
        data.addAll(newData)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH {
        val binding = ItemWorkRecordBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return VH(binding)
    }

    override fun getItemCount(): Int = data.size

    override fun onBindViewHolder(holder: VH, position: Int) = holder.bind(data[position])

    private fun mapWorkCover(item: AppStatsStore.WorkRecord): Int {
        val key = item.title + item.tag
        // The first matching branch wins, so a key holding both 机甲 and 猫 gets the mecha cover;
        // keys that match nothing fall back to the starship image.
        return when {
            key.contains("机甲") || key.contains("赛车") -> R.drawable.img_tpl_mecha
            key.contains("猫") || key.contains("龙猫") -> R.drawable.img_tpl_cat
            key.contains("海鸥") -> R.drawable.img_tpl_seagull
            key.contains("恐龙") -> R.drawable.img_tpl_dino
            key.contains("灯塔") -> R.drawable.img_tpl_lighthouse
            key.contains("花") || key.contains("樱") -> R.drawable.img_tpl_flowers
            key.contains("城") || key.contains("仙人掌") -> R.drawable.img_tpl_city
            else -> R.drawable.img_tpl_starship
        }
    }
}
