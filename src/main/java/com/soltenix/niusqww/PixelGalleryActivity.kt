/*
 * Lists the built-in pixel templates in a searchable two-column grid and shows two horizontal
 * rows: a hot row ranked by score and a recently viewed row. The three adapters are created in
 * onCreate before anything submits data to them, because renderRecommendRows and applyFilter use
 * these lateinit fields. Search edits re-run applyFilter, and onResume rebuilds both rows. Tapping
 * a card in any list opens TemplateDetailActivity with the name under "template_name".
 */
package com.soltenix.niusqww

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.soltenix.niusqww.databinding.ActivityPixelGalleryBinding

class PixelGalleryActivity : AppCompatActivity() {

    private lateinit var binding: ActivityPixelGalleryBinding
    private lateinit var adapter: SimpleCardAdapter
    private lateinit var hotAdapter: RecentTemplateAdapter
    private lateinit var recentViewedAdapter: RecentTemplateAdapter

    /**
     * Only name reaches the adapters; category is never read here, while difficulty and size feed
     * only the hot score.
     */
    data class TemplateItem(
        val name: String,
        val category: String,
        val difficulty: Int,
        val size: Int
    )

    private val allItems = listOf(
        TemplateItem("星舰", "机甲", 4, 32),
        TemplateItem("海鸥", "动物", 2, 24),
        TemplateItem("机甲", "机甲", 5, 48),
        TemplateItem("猫咪", "动物", 2, 24),
        TemplateItem("城市", "风景", 3, 32),
        TemplateItem("灯塔", "风景", 3, 32),
        TemplateItem("恐龙", "动物", 4, 40),
        TemplateItem("花束", "风景", 2, 24),
        TemplateItem("樱花", "风景", 2, 24),
        TemplateItem("赛车", "机甲", 4, 40),
        TemplateItem("龙猫", "动物", 3, 32),
        TemplateItem("仙人掌", "风景", 1, 20)
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPixelGalleryBinding.inflate(layoutInflater)
        setContentView(binding.root)

        supportActionBar?.title = "拼豆像素图库"
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        /**
         * All three click handlers are the same, so a tap on the grid, the hot row or the recent
         * row leads to the same detail screen.
         */
        adapter = SimpleCardAdapter(allItems.map { it.name }) { name ->
            val intent = Intent(this, TemplateDetailActivity::class.java)
            intent.putExtra("template_name", name)
            startActivity(intent)
        }

        hotAdapter = RecentTemplateAdapter(emptyList()) { name ->
            val intent = Intent(this, TemplateDetailActivity::class.java)
            intent.putExtra("template_name", name)
            startActivity(intent)
        }

        recentViewedAdapter = RecentTemplateAdapter(emptyList()) { name ->
            val intent = Intent(this, TemplateDetailActivity::class.java)
            intent.putExtra("template_name", name)
            startActivity(intent)
        }

        binding.galleryList.layoutManager = GridLayoutManager(this, 2)
        binding.galleryList.adapter = adapter
        binding.rvHotTemplates.layoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        binding.rvHotTemplates.adapter = hotAdapter
        binding.rvRecentViewedTemplates.layoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        binding.rvRecentViewedTemplates.adapter = recentViewedAdapter

        /**
         * Only afterTextChanged acts, so each edit filters once against the whole current text.
         */
        binding.etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                applyFilter()
            }
        })

        renderRecommendRows()
        applyFilter()
    }

    override fun onResume() {
        super.onResume()
        // Recomputes both rows on each return, so views recorded in the detail screen show up when
        // coming back.
        renderRecommendRows()
    }

    private fun applyFilter() {
        // Trimming means spaces alone count as an empty keyword, and an empty keyword shows all
        // twelve items.
        val keyword = binding.etSearch.text?.toString()?.trim().orEmpty()
        val result = if (keyword.isEmpty()) {
            allItems
        } else {
            allItems.filter {
                // This is a substring match on names only, so a category typed into search finds
                // nothing unless a name contains it.
                it.name.contains(keyword, ignoreCase = true)
            }
        }
        adapter.submitData(result.map { it.name })
        // The count follows the filtered result, not the full list.
        binding.tvGalleryCount.text = "模板数量：${result.size}"
    }

    private fun renderRecommendRows() {
        // Hot list: ranked by a score weighted on difficulty, then size
        val hot = allItems.sortedByDescending { it.difficulty * 10 + it.size / 8 }.take(6).map { it.name }
        hotAdapter.submitData(hot)

        // Without any viewing history, fall back to the top hot templates
        val recentViewed = AppStatsStore.getRecentViewedTemplates(this)
        // The fallback takes the first four hot names, in their ranked order.
        recentViewedAdapter.submitData(if (recentViewed.isEmpty()) hot.take(4) else recentViewed)
    }

    override fun onSupportNavigateUp(): Boolean {
        finish()
        return true
    }
}
