/*
 * Entry fragment with four buttons, each opening a different activity. Every click goes through
 * safeNavigate, which turns a failure of startActivity into a short snackbar instead of a crash.
 * The view binding exists only between onCreateView and onDestroyView.
 */
package com.soltenix.niusqww

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.soltenix.niusqww.databinding.FragmentCreateBinding
import com.google.android.material.snackbar.Snackbar

class CreateFragment : Fragment() {
    private var _binding: FragmentCreateBinding? = null
    /**
     * Throws if read outside that span, because the backing field is null then.
     */
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentCreateBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.btnEditor.setOnClickListener {
            safeNavigate(view, Intent(requireContext(), CreationTasksActivity::class.java))
        }
        binding.btnLayers.setOnClickListener {
            safeNavigate(view, Intent(requireContext(), LayerManagerActivity::class.java))
        }
        binding.btnWorks.setOnClickListener {
            safeNavigate(view, Intent(requireContext(), WorksActivity::class.java))
        }
        binding.btnPalette.setOnClickListener {
            safeNavigate(view, Intent(requireContext(), ColorCardsActivity::class.java))
        }
    }

    private fun safeNavigate(anchor: View, intent: Intent) {
        // runCatching catches any Throwable from startActivity, such as ActivityNotFoundException.
        // The snackbar is anchored on the fragment's view.
        runCatching { startActivity(intent) }.onFailure {
            Snackbar.make(anchor, "页面加载失败，请重试", Snackbar.LENGTH_SHORT).show()
        }
    }

    override fun onDestroyView() {
        // Dropping the binding releases the view tree, while the fragment itself may stay alive.
        _binding = null
        super.onDestroyView()
    }
}
