/*
 * Shows the status of the editor draft kept by AppStatsStore, plus a user-chosen name stored
 * separately in the "draft_center_meta" preferences. The buttons open the editor, clear the draft,
 * clear it and then open the editor, copy the raw draft text to the clipboard, or rename the draft
 * through a dialog. renderState rebuilds every label from the stored values and runs on create, on
 * each resume, and after a clear or a rename.
 */
package com.soltenix.niusqww

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle
import android.widget.EditText
import androidx.appcompat.app.AppCompatActivity
import com.soltenix.niusqww.databinding.ActivityDraftCenterBinding
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.snackbar.Snackbar
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class DraftCenterActivity : AppCompatActivity() {
    private lateinit var binding: ActivityDraftCenterBinding
    private val draftPrefs: SharedPreferences by lazy { getSharedPreferences("draft_center_meta", MODE_PRIVATE) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityDraftCenterBinding.inflate(layoutInflater)
        setContentView(binding.root)

        supportActionBar?.title = "草稿中心"
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        binding.btnOpenEditor.setOnClickListener {
            startActivity(Intent(this, EditorActivity::class.java))
        }

        binding.btnClearDraft.setOnClickListener {
            AppStatsStore.clearDraft(this)
            renderState()
            Snackbar.make(binding.root, "草稿已清理", Snackbar.LENGTH_SHORT).show()
        }

        // Opens the editor with a fresh canvas by discarding the saved draft first
        binding.btnOpenCleanEditor.setOnClickListener {
            AppStatsStore.clearDraft(this)
            startActivity(Intent(this, EditorActivity::class.java))
        }

        binding.btnCopyDraft.setOnClickListener {
            val draft = AppStatsStore.getDraftState(this)
            // Null and empty drafts are treated alike, so nothing is placed on the clipboard when
            // there is no content.
            if (draft.isNullOrEmpty()) {
                Snackbar.make(binding.root, "暂无可复制草稿", Snackbar.LENGTH_SHORT).show()
            } else {
                copyText("draft_json", draft)
                Snackbar.make(binding.root, "草稿内容已复制", Snackbar.LENGTH_SHORT).show()
            }
        }

        binding.btnRenameDraft.setOnClickListener {
            showRenameDialog()
        }

        renderState()
    }

    override fun onResume() {
        super.onResume()
        // Refreshes on return from the editor, so a draft saved there shows up here without
        // reopening this screen.
        renderState()
    }

    private fun renderState() {
        val draft = AppStatsStore.getDraftState(this)
        val exists = !draft.isNullOrEmpty()
        val time = AppStatsStore.getDraftTime(this)
        // A stored time of 0 or less counts as no save and shows "--"; otherwise it prints
        // month-day and 24-hour time in the device locale, such as 03-07 14:05.
        val timeText = if (time > 0) {
            SimpleDateFormat("MM-dd HH:mm", Locale.getDefault()).format(Date(time))
        } else {
            "--"
        }

        binding.tvDraftState.text = if (exists) {
            "状态：存在可恢复草稿"
        } else {
            "状态：暂无草稿"
        }

        val alias = draftPrefs.getString("draft_alias", "未命名草稿") ?: ""
        binding.tvDraftMeta.text = "草稿名：$alias  ·  最近保存：$timeText"
        // Counts string length, so a missing draft reads 0.
        binding.tvDraftSize.text = "草稿体积：${draft?.length ?: 0} 字符"
        binding.tvDraftPreview.text = if (exists) {
            "预览：" + draft.orEmpty().take(180)
        } else {
            "预览：暂无草稿内容，可进入编辑器开始绘制并自动保存。"
        }
    }

    override fun onSupportNavigateUp(): Boolean {
        finish()
        return true
    }

    private fun showRenameDialog() {
        val input = EditText(this).apply {
            setText(draftPrefs.getString("draft_alias", "未命名草稿") ?: "")
            hint = "输入草稿名称"
        }
        MaterialAlertDialogBuilder(this)
            .setTitle("重命名草稿")
            .setView(input)
            .setNegativeButton("取消", null)
            .setPositiveButton("保存") { _, _ ->
                val alias = input.text?.toString()?.trim().orEmpty().ifEmpty { "未命名草稿" }
                draftPrefs.edit().putString("draft_alias", alias).apply()
                renderState()
                Snackbar.make(binding.root, "草稿名称已更新", Snackbar.LENGTH_SHORT).show()
            }
            .show()
    }

    private fun copyText(label: String, text: String) {
        val cm = getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
        cm.setPrimaryClip(ClipData.newPlainText(label, text))
    }
}
