/*
 * Runs the profile tab. It shows counters read from AppStatsStore and offers cache clearing plus
 * links to the agreement, privacy and about screens. The view binding is cleared in onDestroyView,
 * so `binding` works only between onCreateView and onDestroyView. The counters are re-read when
 * the view is created, on every resume and right after clearing, so they match what the store
 * holds.
 */
package com.soltenix.niusqww

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.soltenix.niusqww.databinding.FragmentMineBinding
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.snackbar.Snackbar

class MineFragment : Fragment() {
    private var _binding: FragmentMineBinding? = null
    /**
     * The `!!` throws if this is read outside the view lifecycle, for example from a callback that
     * fires after onDestroyView.
     */
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentMineBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.btnSync.setOnClickListener {
            MaterialAlertDialogBuilder(requireContext())
                .setTitle("确认清理缓存")
                .setMessage("将清理草稿、最近记录与临时缓存。此操作不可撤销，是否继续？")
                .setNegativeButton("取消", null)
                .setPositiveButton("确认清理") { _, _ ->
                    AppStatsStore.clearCacheData(requireContext())
                    // Besides AppStatsStore's own clearing, this empties these two preference
                    // files completely, not selected keys.
                    requireContext().getSharedPreferences("beads_palette", Context.MODE_PRIVATE)
                        .edit()
                        .clear()
                        .apply()
                    requireContext().getSharedPreferences("draft_center_meta", Context.MODE_PRIVATE)
                        .edit()
                        .clear()
                        .apply()
                    // `view` is the one captured in onViewCreated, so the Snackbar attaches to
                    // this fragment's layout.
                    Snackbar.make(view, "缓存已清理", Snackbar.LENGTH_SHORT).show()
                    // This refresh is needed so the counters reflect the cleared store without
                    // waiting for the next resume.
                    updateMineStats()
                }
                .show()
        }
        binding.btnFeedback.setOnClickListener {
            // runCatching traps any exception thrown by startActivity, such as a missing activity
            // declaration, and shows a Snackbar instead of crashing.
            runCatching {
                startActivity(Intent(requireContext(), UserAgreementActivity::class.java))
            }.onFailure {
                Snackbar.make(view, "用户协议加载失败，请重试", Snackbar.LENGTH_SHORT).show()
            }
        }
        binding.btnPrivacy.setOnClickListener {
            runCatching {
                startActivity(Intent(requireContext(), PrivacyPolicyActivity::class.java))
            }.onFailure {
                Snackbar.make(view, "隐私页加载失败，请重试", Snackbar.LENGTH_SHORT).show()
            }
        }
        binding.btnAbout.setOnClickListener {
            runCatching {
                startActivity(Intent(requireContext(), AboutActivity::class.java))
            }.onFailure {
                Snackbar.make(view, "关于页加载失败，请重试", Snackbar.LENGTH_SHORT).show()
            }
        }
        updateMineStats()
    }

    override fun onResume() {
        super.onResume()
        // This covers returning from another screen, where onViewCreated does not run again; on
        // first display the stats are read twice.
        updateMineStats()
    }

    private fun updateMineStats() {
        val works = AppStatsStore.savedWorks(requireContext())
        val templates = AppStatsStore.importedTemplates(requireContext())
        val latestPixels = AppStatsStore.lastPixelCount(requireContext())
        binding.tvMineStats.text = "作品:$works   模板:$templates   最近像素:$latestPixels"
    }

    override fun onDestroyView() {
        // The reference is released while the view is destroyed so the fragment does not hold the
        // old view tree.
        _binding = null
        super.onDestroyView()
    }
}
