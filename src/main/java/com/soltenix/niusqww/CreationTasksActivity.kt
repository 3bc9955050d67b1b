/*
 * Tracks three daily creation tasks as checkboxes whose states persist in the "beads_tasks"
 * preferences file, together with a claim streak counter. Each checkbox listener writes its own
 * key and calls renderProgress, which recounts the checked boxes and rereads the streak. The claim
 * button raises the streak only when all three are checked, and reset clears both the boxes and
 * the stored keys.
 */
package com.soltenix.niusqww

import android.os.Bundle
import com.soltenix.niusqww.databinding.ActivityCreationTasksBinding
import com.google.android.material.snackbar.Snackbar
import androidx.appcompat.app.AppCompatActivity

class CreationTasksActivity : AppCompatActivity() {
    private lateinit var binding: ActivityCreationTasksBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityCreationTasksBinding.inflate(layoutInflater)
        setContentView(binding.root)

        supportActionBar?.title = "创作任务中心"
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        val sp = getSharedPreferences("beads_tasks", MODE_PRIVATE)
        // Saved states are restored before any listener is attached, so restoring does not write
        // back or render; a missing key counts as unchecked.
        binding.cbTask1.isChecked = sp.getBoolean("task_outline", false)
        binding.cbTask2.isChecked = sp.getBoolean("task_palette", false)
        binding.cbTask3.isChecked = sp.getBoolean("task_layers", false)

        binding.cbTask1.setOnCheckedChangeListener { _, checked ->
            sp.edit().putBoolean("task_outline", checked).apply()
            renderProgress()
        }
        binding.cbTask2.setOnCheckedChangeListener { _, checked ->
            sp.edit().putBoolean("task_palette", checked).apply()
            renderProgress()
        }
        binding.cbTask3.setOnCheckedChangeListener { _, checked ->
            sp.edit().putBoolean("task_layers", checked).apply()
            renderProgress()
        }

        binding.btnClaim.setOnClickListener {
            val completed = completedCount()
            // Three is the total task count, so only all boxes checked passes; with two checked it
            // shows the reminder instead.
            if (completed >= 3) {
                val streak = sp.getInt("task_streak", 0) + 1
                sp.edit().putInt("task_streak", streak).apply()
                Snackbar.make(binding.root, "任务奖励已领取：解锁“高级配色建议”称号", Snackbar.LENGTH_SHORT).show()
                // apply() updates the in-memory preferences at once, so renderProgress already
                // reads the incremented streak.
                renderProgress()
            } else {
                Snackbar.make(binding.root, "先完成全部任务再领取", Snackbar.LENGTH_SHORT).show()
            }
        }

        binding.btnReset.setOnClickListener {
            // Unchecking a checked box fires its listener, which writes false and renders; the
            // batch below also covers boxes already unchecked.
            binding.cbTask1.isChecked = false
            binding.cbTask2.isChecked = false
            binding.cbTask3.isChecked = false
            sp.edit()
                .putBoolean("task_outline", false)
                .putBoolean("task_palette", false)
                .putBoolean("task_layers", false)
                .apply()
            renderProgress()
        }

        renderProgress()
    }

    private fun completedCount(): Int {
        var count = 0
        if (binding.cbTask1.isChecked) count++
        if (binding.cbTask2.isChecked) count++
        if (binding.cbTask3.isChecked) count++
        return count
    }

    private fun renderProgress() {
        val count = completedCount()
        binding.tvProgress.text = "今日进度：$count / 3"
        val streak = getSharedPreferences("beads_tasks", MODE_PRIVATE).getInt("task_streak", 0)
        binding.tvStreak.text = "累计领奖连胜：$streak 天"
    }

    override fun onSupportNavigateUp(): Boolean {
        finish()
        return true
    }
}
