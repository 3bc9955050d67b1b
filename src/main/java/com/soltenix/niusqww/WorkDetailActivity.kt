/*
 * Lets the user view and edit one stored work record, chosen by the work_id extra, reading and
 * writing it through AppStatsStore. bindData refills the form from the store and runs again after
 * each successful rename or metadata save, so the fields show the stored values. Rename, duplicate
 * and save all act on the same workId, and re-edit passes that id on to EditorActivity.
 */
package com.soltenix.niusqww

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.soltenix.niusqww.databinding.ActivityWorkDetailBinding
import com.google.android.material.snackbar.Snackbar

class WorkDetailActivity : AppCompatActivity() {

    private lateinit var binding: ActivityWorkDetailBinding
    /**
     * -1 means no id was passed; the calls then use -1, and bindData shows the not-found message
     * if the store returns no record for it.
     */
    private var workId: Long = -1L

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityWorkDetailBinding.inflate(layoutInflater)
        setContentView(binding.root)

        supportActionBar?.title = "作品详情"
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        workId = intent.getLongExtra("work_id", -1L)
        bindData()

        binding.btnRename.setOnClickListener {
            // A null or blank title after trimming is rejected before the store is touched.
            val name = binding.etTitle.text?.toString()?.trim().orEmpty()
            if (name.isEmpty()) {
                Snackbar.make(binding.root, "请输入作品名称", Snackbar.LENGTH_SHORT).show()
                return@setOnClickListener
            }
            AppStatsStore.renameWorkRecord(this, workId, name)
            Snackbar.make(binding.root, "重命名成功", Snackbar.LENGTH_SHORT).show()
            bindData()
        }

        binding.btnDuplicate.setOnClickListener {
            val copy = AppStatsStore.duplicateWorkRecord(this, workId)
            if (copy != null) {
                Snackbar.make(binding.root, "已创建副本：${copy.title}", Snackbar.LENGTH_SHORT).show()
            }
        }

        binding.sliderDifficulty.addOnChangeListener { _, value, _ ->
            binding.tvDifficulty.text = "难度：${value.toInt()}"
        }

        binding.btnSaveMeta.setOnClickListener {
            // The current favorite flag is read first and passed back unchanged, so saving the tag
            // and difficulty keeps it; a missing record counts as not favorite.
            val current = AppStatsStore.getWorkRecord(this, workId)
            val updated = AppStatsStore.updateWorkMeta(
                this,
                workId,
                binding.etTag.text?.toString()?.trim().orEmpty(),
                binding.sliderDifficulty.value.toInt(),
                current?.favorite == true
            )
            if (updated) {
                Snackbar.make(binding.root, "作品信息已保存", Snackbar.LENGTH_SHORT).show()
                bindData()
            }
        }

        binding.btnReEdit.setOnClickListener {
            startActivity(Intent(this, EditorActivity::class.java).putExtra("edit_work_id", workId))
        }
    }

    private fun bindData() {
        val item = AppStatsStore.getWorkRecord(this, workId)
        // Returning early leaves the input fields holding whatever values they had before.
        if (item == null) {
            binding.tvInfo.text = "作品不存在或已被删除"
            return
        }

        binding.etTitle.setText(item.title)
        binding.etTag.setText(item.tag)
        binding.sliderDifficulty.value = item.difficulty.toFloat()
        binding.tvDifficulty.text = "难度：${item.difficulty}"
        val favText = if (item.favorite) "已收藏" else "未收藏"
        binding.tvInfo.text = "像素数：${item.pixelCount}  ｜  $favText  ｜  作品ID：${item.id}"
    }

    override fun onSupportNavigateUp(): Boolean {
        finish()
        return true
    }
}
