/*
 * Shows a fixed pool of twenty templates in a two-column grid filtered by a search box, plus two
 * horizontal rows: a "hot" row and a recently viewed row. Tapping any card in the three lists
 * opens TemplateDetailActivity with the tapped name in the "template_name" extra. onViewCreated
 * must fill allItems before calling renderRecommendRows and applyFilter, because both read it.
 * onResume rebuilds the two rows so that templates viewed elsewhere show up when the user returns.
 */
package com.soltenix.niusqww

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.soltenix.niusqww.databinding.FragmentGalleryBinding
import com.google.android.material.snackbar.Snackbar

class GalleryFragment : Fragment() {
    private var _binding: FragmentGalleryBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, so only view-lifetime code may
     * touch it.
     */
    private val binding get() = _binding!!
    private lateinit var adapter: SimpleCardAdapter
    private lateinit var hotAdapter: RecentTemplateAdapter
    private lateinit var recentViewedAdapter: RecentTemplateAdapter
    /**
     * Set once in onViewCreated and never changed; the search filter and both rows derive their
     * lists from it.
     */
    private lateinit var allItems: List<TemplateItem>

    data class TemplateItem(val name: String, val category: String)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentGalleryBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        allItems = buildTemplatePool()
        adapter = SimpleCardAdapter(
            allItems.map { it.name }
        ) { name ->
            safeNavigate(view, Intent(requireContext(), TemplateDetailActivity::class.java).putExtra("template_name", name))
        }
        hotAdapter = RecentTemplateAdapter(emptyList()) { name ->
            safeNavigate(view, Intent(requireContext(), TemplateDetailActivity::class.java).putExtra("template_name", name))
        }
        recentViewedAdapter = RecentTemplateAdapter(emptyList()) { name ->
            safeNavigate(view, Intent(requireContext(), TemplateDetailActivity::class.java).putExtra("template_name", name))
        }
        binding.galleryList.layoutManager = GridLayoutManager(requireContext(), 2)
        binding.galleryList.adapter = adapter
        binding.galleryList.isNestedScrollingEnabled = false
        binding.rvHotTemplates.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        binding.rvHotTemplates.adapter = hotAdapter
        binding.rvHotTemplates.isNestedScrollingEnabled = false
        binding.rvRecentViewedTemplates.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        binding.rvRecentViewedTemplates.adapter = recentViewedAdapter
        binding.rvRecentViewedTemplates.isNestedScrollingEnabled = false

        // The filter re-runs after every edit, including deletions that empty the box.
        binding.etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
            override fun afterTextChanged(s: Editable?) {
                applyFilter()
            }
        })
        renderRecommendRows()
        // The box starts empty here, so this first pass fills the grid with the whole pool and
        // shows the count as 20/20.
        applyFilter()
    }

    override fun onResume() {
        super.onResume()
        // On first display this repeats the call already made in onViewCreated, which is harmless
        // because the rows are rebuilt from scratch.
        renderRecommendRows()
    }

    /**
     * 内置模板池：20 个固定名称，分类为空。
     */
    private fun buildTemplatePool(): List<TemplateItem> {
        val names = listOf(
            "猫咪", "海鸥", "恐龙", "龙猫", "狐狸",
            "城市", "灯塔", "樱花", "山谷", "海岸",
            "星舰", "机甲", "赛车", "战机", "烟花",
            "灯笼", "汉堡", "披萨", "寿司", "奶茶"
        )
        return names.map { n -> TemplateItem(n, "") }
            .take(20)
    }

    private fun applyFilter() {
        // Null text or text of only spaces gives an empty keyword, which means no filtering.
        val keyword = binding.etSearch.text?.toString()?.trim().orEmpty()
        // Matching is a substring test that ignores case. For example, the keyword "猫" matches
        // "猫咪" and "龙猫", so the count shows 2/20.
        val filtered = if (keyword.isEmpty()) allItems else allItems.filter { it.name.contains(keyword, ignoreCase = true) }
        adapter.submitData(filtered.map { it.name })
        // The total in the label is the literal 20, not allItems.size.
        binding.tvGalleryCount.text = "模板：${filtered.size}/20"
    }

    private fun renderRecommendRows() {
        val hotList = allItems.take(8).map { it.name }
        hotAdapter.submitData(hotList)
        // Recently viewed names that are not in the pool are dropped, so tapping one can only open
        // a known template.
        val recent = AppStatsStore.getRecentViewedTemplates(requireContext()).filter { viewed ->
            allItems.any { it.name == viewed }
        }
        // If nothing valid was viewed, the row falls back to the first six hot names, which are
        // the first six pool entries.
        recentViewedAdapter.submitData(if (recent.isEmpty()) hotList.take(6) else recent)
    }

    /**
     * Any exception thrown by startActivity, such as an unresolvable intent, is caught and shown
     * as a short Snackbar on the anchor view.
     */
    private fun safeNavigate(anchor: View, intent: Intent) {
        runCatching { startActivity(intent) }.onFailure {
            Snackbar.make(anchor, "页面加载失败，请重试", Snackbar.LENGTH_SHORT).show()
        }
    }

    override fun onDestroyView() {
        // Drops the binding so the fragment does not hold the destroyed view hierarchy.
        _binding = null
        super.onDestroyView()
    }
}
