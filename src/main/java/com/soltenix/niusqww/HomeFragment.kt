/*
 * Home screen that shows counters read from AppStatsStore, a horizontal row of recent templates,
 * and three buttons that open the editor, DraftCenterActivity and PaletteLabActivity. renderStats
 * runs when the view is created and again on every onResume, so counts and recents changed in
 * other screens appear on return. Every launch goes through safeNavigate, which turns a failed
 * start into a Snackbar.
 */
package com.soltenix.niusqww

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.soltenix.niusqww.databinding.FragmentHomeBinding
import com.google.android.material.snackbar.Snackbar

class HomeFragment : Fragment() {
    private var _binding: FragmentHomeBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws.
     */
    private val binding get() = _binding!!
    private lateinit var recentAdapter: RecentTemplateAdapter

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentHomeBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        recentAdapter = RecentTemplateAdapter(emptyList()) { name ->
            safeNavigate(view, Intent(requireContext(), TemplateDetailActivity::class.java).putExtra("template_name", name))
        }
        binding.rvRecentTemplates.layoutManager =
            LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        binding.rvRecentTemplates.adapter = recentAdapter

        binding.btnGoCreate.setOnClickListener {
            safeNavigate(view, Intent(requireContext(), EditorActivity::class.java))
        }
        binding.btnGoGallery.setOnClickListener {
            safeNavigate(view, Intent(requireContext(), DraftCenterActivity::class.java))
        }
        binding.btnGoPalette.setOnClickListener {
            safeNavigate(view, Intent(requireContext(), PaletteLabActivity::class.java))
        }
        renderStats()
    }

    override fun onResume() {
        super.onResume()
        renderStats()
    }

    private fun renderStats() {
        val works = AppStatsStore.savedWorks(requireContext())
        val imported = AppStatsStore.importedTemplates(requireContext())
        val lastPixels = AppStatsStore.lastPixelCount(requireContext())
        // All three counters are read fresh on each call, never cached in the fragment.
        binding.tvStats.text = "累计作品 $works  |  导入模板 $imported  |  最近像素 $lastPixels"
        val recentList = AppStatsStore.getRecentTemplates(requireContext())
        // When there are no recent templates, four fixed names from the gallery pool fill the row,
        // so it is never empty and each tap opens a known template.
        recentAdapter.submitData(if (recentList.isEmpty()) listOf("星舰", "猫咪", "灯塔", "机甲") else recentList)
    }

    /**
     * Catches any exception from startActivity and shows a short Snackbar on the anchor view
     * instead of crashing.
     */
    private fun safeNavigate(anchor: View, intent: Intent) {
        runCatching { startActivity(intent) }.onFailure {
            Snackbar.make(anchor, "页面加载失败，请重试", Snackbar.LENGTH_SHORT).show()
        }
    }

    override fun onDestroyView() {
        // Releases the binding so the destroyed view is not retained.
        _binding = null
        super.onDestroyView()
    }
}
