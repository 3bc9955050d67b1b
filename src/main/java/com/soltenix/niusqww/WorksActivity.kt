/*
 * Shows the user's saved work records as a searchable list, newest first, where each row can be
 * opened or deleted with undo, and two buttons favorite or delete everything currently shown.
 * Records are loaded from AppStatsStore into allRecords by renderData. applyList then filters and
 * sorts them into currentVisible, which the adapter, the count label and both batch buttons all
 * read. renderData runs on create, on each resume and after every store change, so the list
 * reflects edits made on other screens.
 */
package com.soltenix.niusqww

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import com.soltenix.niusqww.databinding.ActivityWorksBinding
import com.google.android.material.snackbar.Snackbar

class WorksActivity : AppCompatActivity() {

    private lateinit var binding: ActivityWorksBinding
    private lateinit var adapter: WorkRecordsAdapter
    /**
     * Holds the record returned by the latest single-row delete so the Snackbar undo action can
     * restore it; batch deletes leave it untouched.
     */
    private var lastDeleted: AppStatsStore.WorkRecord? = null
    private var allRecords: List<AppStatsStore.WorkRecord> = emptyList()
    /**
     * The filtered, sorted subset on screen; batch favorite and batch delete act on exactly this
     * list rather than on allRecords.
     */
    private var currentVisible: List<AppStatsStore.WorkRecord> = emptyList()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityWorksBinding.inflate(layoutInflater)
        setContentView(binding.root)
        supportActionBar?.title = "我的作品"
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        adapter = WorkRecordsAdapter(
            emptyList(),
            onOpen = { item ->
                startActivity(Intent(this, WorkDetailActivity::class.java).apply {
                    putExtra("work_id", item.id)
                })
            },
            onDelete = { item ->
                lastDeleted = AppStatsStore.deleteWorkRecord(this, item.id)
                renderData()
                Snackbar.make(binding.root, "已删除 ${item.title}", Snackbar.LENGTH_LONG)
                    .setAction("撤销") {
                        lastDeleted?.let { AppStatsStore.restoreWorkRecord(this, it) }
                        renderData()
                    }
                    .show()
            }
        )
        binding.rvWorks.layoutManager = LinearLayoutManager(this)
        binding.rvWorks.adapter = adapter

        binding.etSearchWork.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            // Each keystroke re-filters the cached allRecords without reading the store again.
            override fun afterTextChanged(s: Editable?) = applyList()
        })

        binding.btnBatchFavorite.setOnClickListener {
            currentVisible.forEach {
                AppStatsStore.setWorkFavorite(this, it.id, true)
            }
            renderData()
            Snackbar.make(binding.root, "已将当前列表设为收藏", Snackbar.LENGTH_SHORT).show()
        }
        binding.btnBatchDelete.setOnClickListener {
            if (currentVisible.isEmpty()) {
                Snackbar.make(binding.root, "当前没有可删除项", Snackbar.LENGTH_SHORT).show()
                return@setOnClickListener
            }
            // Taken before deleting because renderData replaces currentVisible with the shrunken
            // list.
            val total = currentVisible.size
            currentVisible.forEach {
                AppStatsStore.deleteWorkRecord(this, it.id)
            }
            renderData()
            Snackbar.make(binding.root, "已删除 $total 项作品", Snackbar.LENGTH_SHORT).show()
        }

        renderData()
    }

    override fun onResume() {
        super.onResume()
        renderData()
    }

    private fun renderData() {
        allRecords = AppStatsStore.getWorkRecords(this)
        applyList()
    }

    private fun applyList() {
        // A blank or whitespace-only keyword shows every record; otherwise matching is a
        // case-sensitive substring test on title or tag, so "cat" keeps a record tagged "cats" but
        // not one titled "Cat".
        val keyword = binding.etSearchWork.text?.toString()?.trim().orEmpty()
        val list = if (keyword.isEmpty()) {
            allRecords.sortedByDescending { it.time }
        } else {
            allRecords
                .filter { it.title.contains(keyword) || it.tag.contains(keyword) }
                .sortedByDescending { it.time }
        }
        currentVisible = list
        adapter.submitData(currentVisible)
        // Shows visible over total, for example "3 / 10" when a search matches three of ten
        // records.
        binding.tvCount.text = "作品数量：${currentVisible.size} / ${allRecords.size}"
        binding.tvEmpty.text = if (currentVisible.isEmpty()) "没有匹配作品，试试换个关键词" else ""
    }

    override fun onSupportNavigateUp(): Boolean {
        finish()
        return true
    }
}
