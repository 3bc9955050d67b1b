/*
 * Lists a fixed set of named colors, filters them by a search box, and saves a tapped color in
 * shared preferences. onCreate builds the swatches and the adapter before wiring the text
 * listener, since applyList reads both. Each text change reruns applyList, which refilters the
 * full list, hands the result to the adapter and updates the count label.
 */
package com.soltenix.niusqww

import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import com.soltenix.niusqww.databinding.ActivityColorCardsBinding
import com.google.android.material.snackbar.Snackbar

class ColorCardsActivity : AppCompatActivity() {
    private lateinit var binding: ActivityColorCardsBinding
    private lateinit var adapter: ColorCardAdapter
    private lateinit var allSwatches: List<ColorItem>

    data class ColorItem(val label: String, val color: Int)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityColorCardsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        supportActionBar?.title = "颜色色卡大全"
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        allSwatches = listOf(
            ColorItem("活力红 #FF4D6D", Color.parseColor("#FF4D6D")),
            ColorItem("向日黄 #F9C74F", Color.parseColor("#F9C74F")),
            ColorItem("霓虹蓝 #4D96FF", Color.parseColor("#4D96FF")),
            ColorItem("薄荷绿 #3DDC97", Color.parseColor("#3DDC97")),
            ColorItem("深空紫 #6C5CE7", Color.parseColor("#6C5CE7")),
            ColorItem("夜幕黑 #151520", Color.parseColor("#151520")),
            ColorItem("奶油白 #FFF8E8", Color.parseColor("#FFF8E8")),
            ColorItem("青柠绿 #A8E10C", Color.parseColor("#A8E10C"))
        )

        binding.colorList.layoutManager = LinearLayoutManager(this)
        // Stores the full color int, alpha included, under last_color in beads_palette. The
        // snackbar's hex drops the alpha, so 0xFF4D96FF is saved as that int but shown as
        // "#4D96FF".
        adapter = ColorCardAdapter(allSwatches.map { it.label to it.color }) { item ->
            val hex = String.format("#%06X", 0xFFFFFF and item.second)
            getSharedPreferences("beads_palette", MODE_PRIVATE).edit().putInt("last_color", item.second).apply()
            Snackbar.make(binding.root, "已设为实验室基准色：$hex", Snackbar.LENGTH_SHORT).show()
        }
        binding.colorList.adapter = adapter

        binding.etColorSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) = Unit
            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) = Unit
            override fun afterTextChanged(s: Editable?) = applyList()
        })

        // Sets the count label before any typing happens.
        applyList()
    }

    private fun applyList() {
        val q = binding.etColorSearch.text?.toString()?.trim().orEmpty()
        // Labels embed their hex, so a query such as "4d9" matches the blue card by
        // case-insensitive substring. An empty or blank query keeps all eight swatches.
        val filtered = if (q.isEmpty()) allSwatches else allSwatches.filter { it.label.contains(q, ignoreCase = true) }
        adapter.submitData(filtered.map { it.label to it.color })
        binding.tvColorCount.text = "色卡数量：${filtered.size}"
    }

    override fun onSupportNavigateUp(): Boolean {
        finish()
        return true
    }
}
