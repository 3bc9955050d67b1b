/*
 * Shows and edits the saved layer settings: the lock state of the top and bottom layers, their
 * opacities and which layer is drawn on top. onCreate loads the values from LayerPrefsStore into
 * the switches and sliders. It then wires listeners so the helper texts follow every change, and
 * writes everything back only when the apply button is pressed. The sliders work in percent while
 * the store keeps opacity as a fraction from 0 to 1, so values are scaled by 100 on the way in and
 * out.
 */
package com.soltenix.niusqww

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.soltenix.niusqww.databinding.ActivityLayerManagerBinding
import com.google.android.material.snackbar.Snackbar

class LayerManagerActivity : AppCompatActivity() {
    private lateinit var binding: ActivityLayerManagerBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityLayerManagerBinding.inflate(layoutInflater)
        setContentView(binding.root)

        supportActionBar?.title = "图层管理"
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        // Controls are filled before any listener is attached, so restoring them triggers no
        // callbacks, and the two update calls that follow sync the labels by hand; a saved opacity
        // of 0.35 becomes slider value 35.
        val saved = LayerPrefsStore.get(this)
        binding.swTopLock.isChecked = saved.topLocked
        binding.swBottomLock.isChecked = saved.bottomLocked
        binding.sliderTopAlpha.value = saved.topAlpha * 100f
        binding.sliderBottomAlpha.value = saved.bottomAlpha * 100f
        binding.swTopOrder.isChecked = saved.topOnTop
        updateAlphaText()
        updateSwitchTips()

        binding.btnMerge.setOnClickListener {
            Snackbar.make(binding.root, "图层已合并", Snackbar.LENGTH_SHORT).show()
        }
        binding.btnDuplicate.setOnClickListener {
            Snackbar.make(binding.root, "图层已复制", Snackbar.LENGTH_SHORT).show()
        }
        binding.btnLock.setOnClickListener {
            Snackbar.make(binding.root, "图层已锁定", Snackbar.LENGTH_SHORT).show()
        }

        // Slider and switch changes only refresh labels; nothing is persisted until the apply
        // button is pressed.
        binding.sliderTopAlpha.addOnChangeListener { _, _, _ -> updateAlphaText() }
        binding.sliderBottomAlpha.addOnChangeListener { _, _, _ -> updateAlphaText() }
        binding.swTopLock.setOnCheckedChangeListener { _, _ -> updateSwitchTips() }
        binding.swBottomLock.setOnCheckedChangeListener { _, _ -> updateSwitchTips() }
        binding.swTopOrder.setOnCheckedChangeListener { _, _ -> updateSwitchTips() }

        binding.btnApplyLayer.setOnClickListener {
            // A slider value of 80 is stored as 0.8, and the store clamps each opacity to the
            // range 0 to 1.
            val prefs = LayerPrefsStore.LayerPrefs(
                topLocked = binding.swTopLock.isChecked,
                bottomLocked = binding.swBottomLock.isChecked,
                topAlpha = binding.sliderTopAlpha.value / 100f,
                bottomAlpha = binding.sliderBottomAlpha.value / 100f,
                topOnTop = binding.swTopOrder.isChecked
            )
            LayerPrefsStore.save(this, prefs)
            Snackbar.make(binding.root, "图层设置已应用到编辑器", Snackbar.LENGTH_SHORT).show()
        }
    }

    /**
     * toInt truncates, so a slider value of 45.7 shows as 45%.
     */
    private fun updateAlphaText() {
        binding.tvTopAlpha.text = "顶部透明度：${binding.sliderTopAlpha.value.toInt()}%"
        binding.tvBottomAlpha.text = "底部透明度：${binding.sliderBottomAlpha.value.toInt()}%"
    }

    private fun updateSwitchTips() {
        binding.tvTopLockTip.text = if (binding.swTopLock.isChecked) {
            "顶部图层已锁定：无法在编辑器中修改顶部像素。"
        } else {
            "顶部图层未锁定：可正常编辑顶部像素。"
        }
        binding.tvBottomLockTip.text = if (binding.swBottomLock.isChecked) {
            "底部图层已锁定：无法在编辑器中修改底部像素。"
        } else {
            "底部图层未锁定：可正常编辑底部像素。"
        }
        binding.tvOrderTip.text = if (binding.swTopOrder.isChecked) {
            "当前显示顺序：顶部在上，适合高光/描边展示。"
        } else {
            "当前显示顺序：底部在上，适合检查底稿完整性。"
        }
    }

    /**
     * Finishing the activity is the up action, and returning true marks the navigation as handled.
     */
    override fun onSupportNavigateUp(): Boolean {
        finish()
        return true
    }
}
