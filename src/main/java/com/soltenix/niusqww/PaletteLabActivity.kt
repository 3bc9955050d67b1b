/*
 * Builds a small colour scheme from one base colour. The colour chips and the random, last-colour
 * and apply-collected buttons all go through updateBase. updateBase shifts the base's HSV
 * saturation and value according to the selected mode, derives four related hues, paints the
 * previews and formula text, and stores the colour. The "beads_palette" preferences hold the last
 * colour and a comma-separated list of collected hex strings, which getCollectedList reads and
 * renderCollected displays. The mode field must be set before updateBase runs, so the mode
 * listener re-applies the current base after changing it.
 */
package com.soltenix.niusqww

import android.content.SharedPreferences
import android.graphics.Color
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.soltenix.niusqww.databinding.ActivityPaletteLabBinding
import kotlin.random.Random

class PaletteLabActivity : AppCompatActivity() {
    private lateinit var binding: ActivityPaletteLabBinding
    private var baseColor = Color.parseColor("#4D96FF")
    /**
     * updateBase compares these mode labels by exact text, so renaming one means changing its when
     * branches too.
     */
    private var mode = "平衡模式"
    private val pref: SharedPreferences by lazy { getSharedPreferences("beads_palette", MODE_PRIVATE) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPaletteLabBinding.inflate(layoutInflater)
        setContentView(binding.root)
        supportActionBar?.title = "配色实验室"
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        binding.chipBlue.setOnClickListener { updateBase(Color.parseColor("#4D96FF")) }
        binding.chipPurple.setOnClickListener { updateBase(Color.parseColor("#6C5CE7")) }
        binding.chipGreen.setOnClickListener { updateBase(Color.parseColor("#3DDC97")) }
        binding.chipRed.setOnClickListener { updateBase(Color.parseColor("#FF4D6D")) }
        binding.chipYellow.setOnClickListener { updateBase(Color.parseColor("#F9C74F")) }

        binding.chipGroupMode.setOnCheckedStateChangeListener { _, ids ->
            mode = when (ids.firstOrNull()) {
                binding.chipModeVivid.id -> "高饱和模式"
                binding.chipModeSoft.id -> "柔和模式"
                else -> "平衡模式"
            }
            updateBase(baseColor)
        }

        // If nothing has been saved yet, getInt returns the current base, so the previews are
        // simply redrawn.
        binding.btnUseLastColor.setOnClickListener { updateBase(pref.getInt("last_color", baseColor)) }
        binding.btnRandomColor.setOnClickListener { updateBase(Color.rgb(Random.nextInt(256), Random.nextInt(256), Random.nextInt(256))) }
        binding.btnCollectPalette.setOnClickListener {
            val cards = getCollectedList().toMutableList()
            // Removing the colour and then inserting it at index 0 keeps the list free of
            // duplicates with the newest first, and take(8) keeps at most eight entries.
            cards.remove(toHex(baseColor))
            cards.add(0, toHex(baseColor))
            pref.edit().putString("collected_colors", cards.take(8).joinToString(",")).apply()
            renderCollected()
        }
        binding.btnApplyCollected.setOnClickListener {
            val latest = getCollectedList().firstOrNull().orEmpty()
            if (latest.isNotEmpty()) {
                // runCatching ignores a stored string that parseColor rejects instead of crashing.
                runCatching { updateBase(Color.parseColor(latest)) }
            }
        }
        // The default shown at startup is not saved, so the last colour stays for btnUseLastColor.
        updateBase(baseColor, save = false)
        renderCollected()
    }

    private fun updateBase(color: Int, save: Boolean = true) {
        baseColor = color
        val hsv = FloatArray(3)
        Color.colorToHSV(color, hsv)
        // Worked example: a saturation of 0.7 becomes 0.9 in the vivid mode and 0.45 in the soft
        // mode, while 0.3 in the soft mode would give 0.05 and is raised to the 0.2 floor.
        val s = when (mode) {
            "高饱和模式" -> (hsv[1] + 0.2f).coerceAtMost(1f)
            "柔和模式" -> (hsv[1] - 0.25f).coerceAtLeast(0.2f)
            else -> hsv[1]
        }
        val v = when (mode) {
            "高饱和模式" -> (hsv[2] + 0.05f).coerceAtMost(1f)
            "柔和模式" -> (hsv[2] + 0.08f).coerceAtMost(1f)
            else -> hsv[2]
        }
        // Complementary, two adjacent (±24°) and one triadic hue at the adjusted saturation/value
        val comp = Color.HSVToColor(floatArrayOf((hsv[0] + 180f) % 360f, s, v))
        val adjA = Color.HSVToColor(floatArrayOf((hsv[0] + 24f) % 360f, s, v))
        // Adding 336° is the same as subtracting 24°, and it keeps the value passed to % 360
        // non-negative.
        val adjB = Color.HSVToColor(floatArrayOf((hsv[0] + 336f) % 360f, s, v))
        val tri = Color.HSVToColor(floatArrayOf((hsv[0] + 120f) % 360f, s, v))

        // The base swatch shows the unadjusted colour, and only the four derived swatches use s
        // and v.
        binding.basePreview.setBackgroundColor(color)
        binding.previewA.setBackgroundColor(comp)
        binding.previewB.setBackgroundColor(adjA)
        binding.previewC.setBackgroundColor(adjB)
        binding.previewD.setBackgroundColor(tri)

        binding.tvFormula.text =
            "[$mode] 基准 ${toHex(color)}  |  互补 ${toHex(comp)}  |  相邻 ${toHex(adjA)} ${toHex(adjB)}  |  三角 ${toHex(tri)}"
        // Every later update is saved.
        if (save) pref.edit().putInt("last_color", color).apply()
        renderCollected()
    }

    /**
     * Masking drops the alpha byte so the format always prints six hex digits, so 0xFF4D96FF
     * becomes "#4D96FF".
     */
    private fun toHex(color: Int): String = String.format("#%06X", 0xFFFFFF and color)

    override fun onSupportNavigateUp(): Boolean {
        finish()
        return true
    }

    private fun getCollectedList(): List<String> {
        val raw = pref.getString("collected_colors", "") ?: ""
        // A missing or blank entry returns an empty list early, and entries without a leading "#"
        // are dropped.
        if (raw.isEmpty()) return emptyList()
        return raw.split(",").map { it.trim() }.filter { it.startsWith("#") }
    }

    private fun renderCollected() {
        val list = getCollectedList()
        binding.tvCollected.text = if (list.isEmpty()) "收藏色卡：暂无" else "收藏色卡：${list.joinToString("  ")}"
    }
}
