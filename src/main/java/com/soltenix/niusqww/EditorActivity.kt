/*
 * Runs a pixel-drawing editor: it wires buttons, sliders, switches and colour chips to a
 * PixelCanvasView and keeps canvas state through AppStatsStore. In onCreate the canvas is seeded
 * in priority order: first a work chosen by the "edit_work_id" extra, otherwise a template from
 * the intent or the stored pending template, otherwise the last draft. Save writes the exported
 * state as an update or as a new work, clears the draft and remembers that state, so onPause does
 * not store an unchanged canvas as a draft. Layer lock, opacity and order come from
 * LayerPrefsStore on create and on every resume.
 */
package com.soltenix.niusqww

import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.soltenix.niusqww.databinding.ActivityEditorBinding
import com.google.android.material.snackbar.Snackbar
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class EditorActivity : AppCompatActivity() {

    private lateinit var binding: ActivityEditorBinding
    /**
     * Set once a template is loaded; together with workStateApplied it stops onCreate from
     * restoring a draft over the loaded content.
     */
    private var importedTemplateApplied = false
    private var workStateApplied = false
    /**
     * Read from the intent extra; any value above zero sends Save to updateWorkCanvasState,
     * otherwise Save adds a new work.
     */
    private var editingWorkId = -1L
    /**
     * Null until the first save, so a pause before any save always writes a draft.
     */
    private var savedState: String? = null

    /**
     * Indexed in step with the seven chips; the first entry is both the starting brush colour and
     * the colour passed to applyTemplate.
     */
    private val palette = listOf(
        Color.parseColor("#FF4D6D"),
        Color.parseColor("#F9C74F"),
        Color.parseColor("#4D96FF"),
        Color.parseColor("#3DDC97"),
        Color.parseColor("#6C5CE7"),
        Color.parseColor("#FFFFFF"),
        Color.parseColor("#151520")
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityEditorBinding.inflate(layoutInflater)
        setContentView(binding.root)

        supportActionBar?.title = "图纸创作编辑"
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        applyLayerPrefs()

        binding.pixelCanvas.setBrushColor(palette.first())
        binding.pixelCanvas.setOnColorPickedListener { color ->
            binding.tvCurrentColor.text = "#%06X".format(0xFFFFFF and color)
            Snackbar.make(binding.root, "吸管取色成功", Snackbar.LENGTH_SHORT).show()
        }

        binding.seekBrush.addOnChangeListener { _, value, _ ->
            binding.pixelCanvas.setBrushSize(value.toInt().coerceAtLeast(1))
        }

        binding.seekZoom.addOnChangeListener { _, value, _ ->
            val scale = (value / 100f).coerceIn(0.6f, 2.4f)
            binding.pixelCanvas.setCanvasScale(scale)
            updateStatus()
        }

        binding.switchLayer.setOnCheckedChangeListener { _, isChecked ->
            binding.pixelCanvas.setActiveLayer(if (isChecked) 1 else 0)
            binding.tvLayerSwitchTip.text = if (isChecked) "当前：顶部层（细节）" else "当前：底部层（铺色）"
            updateStatus()
        }

        binding.btnUndo.setOnClickListener {
            binding.pixelCanvas.undo()
            updateStatus()
        }

        binding.btnClear.setOnClickListener {
            binding.pixelCanvas.clearActiveLayer()
            updateStatus()
        }

        binding.btnFill.setOnClickListener {
            binding.pixelCanvas.fillActiveLayer()
            updateStatus()
        }

        binding.btnSave.setOnClickListener {
            val filledCount = binding.pixelCanvas.getFilledPixelCount()
            val state = binding.pixelCanvas.exportState()
            if (editingWorkId > 0L) {
                AppStatsStore.updateWorkCanvasState(this, editingWorkId, filledCount, state)
            } else {
                AppStatsStore.addSavedWork(this, filledCount, state)
            }
            // Clearing the draft and recording savedState together keep the next onPause from
            // writing the same canvas back as a draft.
            AppStatsStore.clearDraft(this)
            savedState = state
            Snackbar.make(binding.root, "作品已保存，已填充像素 $filledCount", Snackbar.LENGTH_SHORT).show()
            updateStatus()
        }

        binding.btnBrush.setOnClickListener {
            binding.pixelCanvas.setToolMode(PixelCanvasView.ToolMode.BRUSH)
            binding.tvTool.text = "当前工具：画笔"
        }

        binding.btnEraser.setOnClickListener {
            binding.pixelCanvas.setToolMode(PixelCanvasView.ToolMode.ERASER)
            binding.tvTool.text = "当前工具：橡皮"
        }

        binding.btnPicker.setOnClickListener {
            binding.pixelCanvas.setToolMode(PixelCanvasView.ToolMode.EYEDROPPER)
            binding.tvTool.text = "当前工具：吸管"
        }

        binding.switchGestureZoom.setOnCheckedChangeListener { _, isChecked ->
            binding.pixelCanvas.setGestureZoomEnabled(isChecked)
            binding.tvGestureSwitchTip.text = if (isChecked) "缩放：开启" else "缩放：关闭"
        }

        val chips = listOf(
            binding.chip1, binding.chip2, binding.chip3,
            binding.chip4, binding.chip5, binding.chip6, binding.chip7
        )

        // The index pairs each chip with the palette entry at the same position; the chip list and
        // palette must stay the same length or palette[index] throws.
        chips.forEachIndexed { index, chip ->
            chip.chipBackgroundColor = ColorStateList.valueOf(palette[index])
            chip.setOnClickListener {
                binding.pixelCanvas.setBrushColor(palette[index])
                binding.tvCurrentColor.text = "#%06X".format(0xFFFFFF and palette[index])
            }
        }

        binding.tvCurrentColor.text = "#%06X".format(0xFFFFFF and palette.first())
        binding.tvTool.text = "当前工具：画笔（长按画布可快速吸色）"
        binding.tvLayerSwitchTip.text = "当前：底部层（铺色）"
        binding.tvGestureSwitchTip.text = "缩放：开启"

        // Order matters: if a work loaded, the pending template is consumed and dropped so it
        // cannot surface on a later open; a draft is restored only when neither a work nor a
        // template was applied.
        applyWorkStateIfNeeded()
        if (!workStateApplied) applyPendingTemplateIfNeeded() else AppStatsStore.consumePendingTemplate(this)
        if (!importedTemplateApplied && !workStateApplied) {
            tryRestoreDraft()
        }
        updateStatus()
    }

    override fun onResume() {
        super.onResume()
        // Layer prefs may have changed on another screen while this one was paused, so they are
        // applied again here.
        applyLayerPrefs()
    }

    private fun applyLayerPrefs() {
        val prefs = LayerPrefsStore.get(this)
        binding.pixelCanvas.setLayerLocked(0, prefs.bottomLocked)
        binding.pixelCanvas.setLayerLocked(1, prefs.topLocked)
        binding.pixelCanvas.setLayerOpacity(0, prefs.bottomAlpha)
        binding.pixelCanvas.setLayerOpacity(1, prefs.topAlpha)
        binding.pixelCanvas.setTopLayerOnTop(prefs.topOnTop)
    }

    private fun updateStatus() {
        val filled = binding.pixelCanvas.getFilledPixelCount()
        val saved = AppStatsStore.savedWorks(this)
        // toInt truncates, so a scale of 1.499 shows as 149%.
        val percent = (binding.pixelCanvas.getCanvasScale() * 100).toInt()
        binding.tvCanvasStatus.text = "已填充像素: $filled    已保存作品: $saved    缩放: $percent%"
    }

    private fun tryRestoreDraft() {
        // Returns without a message when there is no draft or the canvas rejects it; a stored time
        // of zero or less is shown as "刚刚" instead of a date.
        val draft = AppStatsStore.getDraftState(this) ?: return
        if (!binding.pixelCanvas.importState(draft)) return
        val time = AppStatsStore.getDraftTime(this)
        val timeText = if (time > 0) {
            SimpleDateFormat("MM-dd HH:mm", Locale.getDefault()).format(Date(time))
        } else {
            "刚刚"
        }
        Snackbar.make(binding.root, "已恢复草稿（$timeText）", Snackbar.LENGTH_LONG).show()
    }

    private fun applyPendingTemplateIfNeeded() {
        // The stored pending template is only consumed when the intent carries none
        val templateName = intent.getStringExtra("import_template_name")
            ?: AppStatsStore.consumePendingTemplate(this)

        if (!templateName.isNullOrEmpty()) {
            binding.pixelCanvas.applyTemplate(templateName, palette.first())
            importedTemplateApplied = true
            binding.tvTool.text = "当前工具：画笔（已载入模板：$templateName）"
            Snackbar.make(binding.root, "模板已回显到创作画区：$templateName", Snackbar.LENGTH_SHORT).show()
        }
    }

    private fun applyWorkStateIfNeeded() {
        editingWorkId = intent.getLongExtra("edit_work_id", -1L)
        // A missing record, an empty state or a rejected import each return with workStateApplied
        // still false, so onCreate falls back to the template and then the draft.
        if (editingWorkId <= 0L) return
        val work = AppStatsStore.getWorkRecord(this, editingWorkId) ?: return
        val state = work.canvasState
        if (state.isEmpty()) {
            return
        }
        if (!binding.pixelCanvas.importState(state)) return

        workStateApplied = true
        binding.tvTool.text = "当前工具：画笔（正在编辑：${work.title}）"
        Snackbar.make(binding.root, "已载入作品画布：${work.title}", Snackbar.LENGTH_SHORT).show()
    }

    override fun onPause() {
        super.onPause()
        // A pause overwrites the draft with the current canvas, so unsaved strokes survive leaving
        // the screen; a canvas just saved as a work is not stored again as a draft.
        val state = binding.pixelCanvas.exportState()
        if (state != savedState) AppStatsStore.saveDraft(this, state)
    }

    override fun onSupportNavigateUp(): Boolean {
        finish()
        return true
    }
}
