/*
 * Shows one template, named by the "template_name" extra, with a 640x400 preview. From here the
 * user can import it into the editor or open one of three related templates. Opening the screen
 * records the template as recently viewed. Importing updates the import count, the recent list and
 * the pending template in AppStatsStore before it starts EditorActivity with an
 * "import_template_name" extra. Each recommendation opens a new instance of this same activity.
 */
package com.soltenix.niusqww

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.soltenix.niusqww.databinding.ActivityTemplateDetailBinding
import com.google.android.material.snackbar.Snackbar

class TemplateDetailActivity : AppCompatActivity() {

    private lateinit var binding: ActivityTemplateDetailBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityTemplateDetailBinding.inflate(layoutInflater)
        setContentView(binding.root)

        supportActionBar?.title = "模板详情"
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        // A missing or empty extra falls back to a fixed placeholder, so the later calls always
        // get a non-empty name.
        val templateName = intent.getStringExtra("template_name").orEmpty().ifEmpty { "未知模板" }
        // This runs in every onCreate, so recreating the activity (for example on rotation)
        // records the view again.
        AppStatsStore.pushRecentViewedTemplate(this, templateName)
        binding.tvTemplateName.text = templateName
        binding.ivTemplate.setImageBitmap(TemplatePatternStore.renderPreviewBitmap(templateName, 640, 400))
        binding.tvTemplateDesc.text = "该模板适合 32x32 网格，建议先用 1 号笔刷打轮廓，再使用填充功能上色。"

        binding.btnImportTemplate.setOnClickListener {
            AppStatsStore.addImportedTemplate(this)
            AppStatsStore.pushRecentTemplate(this, templateName)
            // The template is stored as pending and also passed as an extra, so EditorActivity can
            // get it either way.
            AppStatsStore.setPendingTemplate(this, templateName)
            Snackbar.make(binding.root, "模板已导入，正在打开创作台：$templateName", Snackbar.LENGTH_SHORT).show()
            startActivity(
                Intent(this, EditorActivity::class.java).apply {
                    putExtra("import_template_name", templateName)
                }
            )
        }

        // buildRecommendations always returns exactly three entries, so indexes 0 to 2 never go
        // out of range.
        val recommends = buildRecommendations(templateName)
        binding.tvRecommend1.text = recommends[0]
        binding.tvRecommend2.text = recommends[1]
        binding.tvRecommend3.text = recommends[2]
        binding.btnRecommend1.setOnClickListener { openAnother(recommends[0]) }
        binding.btnRecommend2.setOnClickListener { openAnother(recommends[1]) }
        binding.btnRecommend3.setOnClickListener { openAnother(recommends[2]) }
    }

    /**
     * A keyword match on the current name picks a three-name pool, and the current name is removed
     * from it. If fewer than three names remain, the list is padded from a fallback list,
     * duplicates are removed and the first three are kept. For example, "猫咪" gives 海鸥 and 龙猫, and
     * padding adds 恐龙.
     */
    private fun buildRecommendations(current: String): List<String> {
        val pool = when {
            // The first branch that matches wins, so a name containing both 猫 and 花 gets the
            // animal pool.
            current.contains("猫") || current.contains("龙") || current.contains("鸟") || current.contains("海鸥") ->
                listOf("猫咪", "海鸥", "龙猫")
            current.contains("城") || current.contains("灯") || current.contains("花") || current.contains("樱") ->
                listOf("城市", "灯塔", "樱花")
            else -> listOf("机甲", "星舰", "赛车")
        }
        val merged = pool.filter { it != current }.take(3)
        return if (merged.size == 3) merged else (merged + listOf("恐龙", "花束", "仙人掌")).distinct().take(3)
    }

    /**
     * The current screen stays on the back stack, so Back returns to the previous template.
     */
    private fun openAnother(template: String) {
        val intent = Intent(this, TemplateDetailActivity::class.java).apply {
            putExtra("template_name", template)
        }
        startActivity(intent)
    }

    /**
     * Up simply finishes this activity and returns to whatever screen is below it.
     */
    override fun onSupportNavigateUp(): Boolean {
        finish()
        return true
    }
}
