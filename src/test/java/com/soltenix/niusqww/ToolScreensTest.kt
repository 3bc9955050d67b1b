/*
 * Robolectric UI tests for the tool screens reached from the main screen: the layer manager, draft
 * centre, palette lab, colour cards and creation tasks. openFromCreateTab switches the bottom
 * navigation to the create tab, clicks a button and picks the activity class that button should
 * open; the other tests click home-tab buttons directly. Each test seeds or reads stored state
 * through LayerPrefsStore, AppStatsStore or shared preferences. It then checks labels, snackbars
 * and stored values after each click, so the steps must run in the order written.
 */
package com.soltenix.niusqww

import android.content.ClipboardManager
import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.chip.Chip
import com.google.android.material.slider.Slider
import com.google.android.material.switchmaterial.SwitchMaterial
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ToolScreensTest {

    /**
     * buttonId picks the expected screen: btn_editor leads to the tasks screen and btn_layers to
     * the layer manager. Any other id is expected to open the colour cards, so an unrelated id
     * makes next look for the wrong class.
     */
    private fun openFromCreateTab(buttonId: Int): Pair<MainActivity, android.app.Activity> {
        val main = openMainOnHome()
        // The tab switch is followed by idle so that it settles before the button is clicked.
        main.view<BottomNavigationView>(R.id.bottom_nav).selectedItemId = R.id.menu_create
        idle()
        main.click(buttonId)
        val cls = when (buttonId) {
            R.id.btn_editor -> CreationTasksActivity::class.java
            R.id.btn_layers -> LayerManagerActivity::class.java
            else -> ColorCardsActivity::class.java
        }
        return main to next(main, cls)
    }

    /**
     * Reads a plain colour background; the cast throws if the view's background is any other
     * drawable.
     */
    private fun View.background() = (background as ColorDrawable).color

    @Test
    fun layerManagerShowsTipsAndAppliesSettings() {
        // The prefs are stored before the screen opens, so its first state comes from them: the
        // bottom lock is on and top alpha 0.5 is shown as 50%.
        LayerPrefsStore.save(org.robolectric.RuntimeEnvironment.getApplication(),
            LayerPrefsStore.LayerPrefs(topLocked = false, bottomLocked = true, topAlpha = 0.5f, bottomAlpha = 1f, topOnTop = true))
        val (main, layers) = openFromCreateTab(R.id.btn_layers)
        assertEquals("图层管理", (layers as LayerManagerActivity).supportActionBar?.title)
        assertTrue(layers.view<SwitchMaterial>(R.id.sw_bottom_lock).isChecked)
        assertEquals("顶部透明度：50%", layers.text(R.id.tv_top_alpha))
        assertEquals("底部图层已锁定：无法在编辑器中修改底部像素。", layers.text(R.id.tv_bottom_lock_tip))
        assertEquals("顶部图层未锁定：可正常编辑顶部像素。", layers.text(R.id.tv_top_lock_tip))

        // Changing the switches and the slider updates the tips and labels at once, with no click.
        layers.view<SwitchMaterial>(R.id.sw_top_lock).isChecked = true
        layers.view<SwitchMaterial>(R.id.sw_top_order).isChecked = false
        layers.view<Slider>(R.id.slider_bottom_alpha).value = 25f
        assertEquals("顶部图层已锁定：无法在编辑器中修改顶部像素。", layers.text(R.id.tv_top_lock_tip))
        assertEquals("当前显示顺序：底部在上，适合检查底稿完整性。", layers.text(R.id.tv_order_tip))
        assertEquals("底部透明度：25%", layers.text(R.id.tv_bottom_alpha))
        // Nothing is stored before Apply.
        assertFalse(LayerPrefsStore.get(main).topLocked)
        layers.click(R.id.btn_apply_layer)
        assertEquals("图层设置已应用到编辑器", snackbarText(layers))
        // The applied prefs combine the untouched stored top alpha of 0.5 with the edits: top lock
        // on, a slider value of 25 stored as 0.25, and the order switch off stored as topOnTop
        // false.
        assertEquals(LayerPrefsStore.LayerPrefs(true, true, 0.5f, 0.25f, false), LayerPrefsStore.get(main))

        // Merge, duplicate and lock are checked only by their snackbar text.
        layers.click(R.id.btn_merge)
        assertEquals("图层已合并", snackbarText(layers))
        layers.click(R.id.btn_duplicate)
        assertEquals("图层已复制", snackbarText(layers))
        layers.click(R.id.btn_lock)
        assertEquals("图层已锁定", snackbarText(layers))
    }

    @Test
    fun draftCentreShowsRenamesCopiesAndClears() {
        val main = openMainOnHome()
        // The home gallery button opens the draft centre, not the template gallery.
        main.click(R.id.btn_go_gallery)
        val centre = next(main, DraftCenterActivity::class.java)
        assertEquals("状态：暂无草稿", centre.text(R.id.tv_draft_state))
        assertEquals("草稿名：未命名草稿  ·  最近保存：--", centre.text(R.id.tv_draft_meta))
        // With no draft saved, copying only reports that there is nothing to copy.
        centre.click(R.id.btn_copy_draft)
        assertEquals("暂无可复制草稿", snackbarText(centre))

        // The draft is longer than 180 characters, so the preview shows just the first 180 while
        // the size label gives the full length.
        val draft = "{\"size\":32,\"layers\":[" + "x".repeat(300) + "]}"
        AppStatsStore.saveDraft(main, draft)
        // The draft is saved behind the open screen, so it only appears after a pause and resume
        // reload.
        centre.pauseAndResume()
        assertEquals("状态：存在可恢复草稿", centre.text(R.id.tv_draft_state))
        assertEquals("草稿体积：${draft.length} 字符", centre.text(R.id.tv_draft_size))
        assertEquals("预览：" + draft.take(180), centre.text(R.id.tv_draft_preview))
        centre.click(R.id.btn_copy_draft)
        assertEquals("草稿内容已复制", snackbarText(centre))
        val clipboard = centre.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        assertEquals(draft, clipboard.primaryClip!!.getItemAt(0).text.toString())

        // Opens the rename dialog, types into its first EditText and confirms, then idles so the
        // meta label is redrawn.
        fun rename(name: String) {
            centre.click(R.id.btn_rename_draft)
            val dialog = latestDialog()
            findAll(dialog.window!!.decorView).filterIsInstance<EditText>().first().setText(name)
            dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
            idle()
        }
        // Surrounding spaces are trimmed, and a blank name falls back to the default draft name.
        rename("  星空  ")
        assertTrue(centre.text(R.id.tv_draft_meta).startsWith("草稿名：星空  ·  最近保存："))
        rename("   ")
        assertTrue(centre.text(R.id.tv_draft_meta).startsWith("草稿名：未命名草稿  ·"))

        centre.click(R.id.btn_open_editor)
        next(centre, EditorActivity::class.java)
        centre.click(R.id.btn_clear_draft)
        assertEquals("草稿已清理", snackbarText(centre))
        assertEquals("状态：暂无草稿", centre.text(R.id.tv_draft_state))
        // A new draft is saved so the test can see that opening the clean editor discards it
        // before the editor starts.
        AppStatsStore.saveDraft(main, draft)
        centre.click(R.id.btn_open_clean_editor)
        assertNull(AppStatsStore.getDraftState(main))
        next(centre, EditorActivity::class.java)
    }

    @Test
    fun paletteLabModesCollectAndApply() {
        val main = openMainOnHome()
        main.click(R.id.btn_go_palette)
        val lab = next(main, PaletteLabActivity::class.java)
        // The lab opens in balanced mode on base #4D96FF, and the formula lists a complement, two
        // neighbours and a triad colour taken from that base.
        assertEquals("[平衡模式] 基准 #4D96FF  |  互补 #FFB64D  |  相邻 #4D4FFF #4DDDFF  |  三角 #FF4D96", lab.text(R.id.tv_formula))
        lab.click(R.id.chip_red)
        // The red chip sets the base preview to 0xFFFF4D6D, the opaque form of #FF4D6D.
        assertEquals(0xFFFF4D6D.toInt(), lab.view<View>(R.id.base_preview).background())
        // The mode chips change only the formula's mode prefix; the base stays #FF4D6D in both
        // soft and vivid mode.
        lab.view<Chip>(R.id.chip_mode_soft).performClick()
        idle()
        assertTrue(lab.text(R.id.tv_formula).startsWith("[柔和模式] 基准 #FF4D6D"))
        lab.view<Chip>(R.id.chip_mode_vivid).performClick()
        idle()
        assertTrue(lab.text(R.id.tv_formula).startsWith("[高饱和模式] 基准 #FF4D6D"))
        assertEquals("收藏色卡：暂无", lab.text(R.id.tv_collected))

        // Collecting red, green and then red again leaves two entries, so a repeated colour is not
        // added a second time.
        lab.click(R.id.btn_collect_palette)
        lab.click(R.id.chip_green)
        lab.click(R.id.btn_collect_palette)
        lab.click(R.id.chip_red)
        lab.click(R.id.btn_collect_palette)
        assertEquals("收藏色卡：#FF4D6D  #3DDC97", lab.text(R.id.tv_collected))
        // After ten collects, the label lists exactly eight colours separated by two spaces.
        repeat(8) {
            lab.click(R.id.btn_random_color)
            lab.click(R.id.btn_collect_palette)
        }
        assertEquals(8, lab.text(R.id.tv_collected).removePrefix("收藏色卡：").split("  ").size)
        // The first entry is the newest. Applying the collection makes it the base even after the
        // blue chip, and the last-colour button then keeps the same colour.
        val newest = lab.text(R.id.tv_collected).removePrefix("收藏色卡：").split("  ").first()
        lab.click(R.id.chip_blue)
        lab.click(R.id.btn_apply_collected)
        assertTrue(lab.text(R.id.tv_formula).contains("基准 $newest "))
        lab.click(R.id.btn_use_last_color)
        assertTrue(lab.text(R.id.tv_formula).contains("基准 $newest "))
    }

    @Test
    fun colourCardsSearchAndSetTheLabColour() {
        // btn_palette falls to the else branch of openFromCreateTab, which expects the colour
        // cards screen.
        val (main, cards) = openFromCreateTab(R.id.btn_palette)
        val list = cards.view<RecyclerView>(R.id.color_list)
        assertEquals(8, list.adapter!!.itemCount)
        assertEquals("色卡数量：8", cards.text(R.id.tv_color_count))
        val first = list.getChildAt(0)
        assertEquals("活力红 #FF4D6D", first.findViewById<TextView>(R.id.color_title)!!.text.toString())
        // The subtitle repeats the hex and gives its decimal channels, so FF, 4D and 6D become
        // 255, 77 and 109.
        assertEquals("HEX #FF4D6D  ·  RGB(255,77,109)", first.findViewById<TextView>(R.id.color_subtitle)!!.text.toString())

        // The search matches hex text regardless of case: lowercase 4d96 finds #4D96FF.
        cards.view<EditText>(R.id.et_color_search).setText("4d96")
        idle()
        assertEquals("色卡数量：1", cards.text(R.id.tv_color_count))
        list.getChildAt(0).performClick()
        assertEquals("已设为实验室基准色：#4D96FF", snackbarText(cards))
        // Searching by name also works. Clicking the single 紫 result changes the lab colour again,
        // and the last-colour check below depends on that.
        cards.view<EditText>(R.id.et_color_search).setText("紫")
        idle()
        list.getChildAt(0).performClick()
        // A query with no match empties the list and shows a count of 0.
        cards.view<EditText>(R.id.et_color_search).setText("没有")
        idle()
        assertEquals("色卡数量：0", cards.text(R.id.tv_color_count))

        // The lab opens on its default and keeps the colour the card set for its last-colour button.
        main.view<BottomNavigationView>(R.id.bottom_nav).selectedItemId = R.id.menu_home
        idle()
        main.click(R.id.btn_go_palette)
        val lab = next(main, PaletteLabActivity::class.java)
        assertTrue(lab.text(R.id.tv_formula).startsWith("[平衡模式] 基准 #4D96FF"))
        lab.click(R.id.btn_use_last_color)
        assertTrue(lab.text(R.id.tv_formula).startsWith("[平衡模式] 基准 #6C5CE7"))
    }

    @Test
    fun creationTasksKeepProgressAndClaimOnlyWhenDone() {
        val (main, tasks) = openFromCreateTab(R.id.btn_editor)
        assertEquals("今日进度：0 / 3", tasks.text(R.id.tv_progress))
        tasks.view<CheckBox>(R.id.cb_task_1).isChecked = true
        tasks.view<CheckBox>(R.id.cb_task_2).isChecked = true
        // Claiming with only two of three tasks done is refused, and the streak stays at 0.
        tasks.click(R.id.btn_claim)
        assertEquals("先完成全部任务再领取", snackbarText(tasks))
        assertEquals("累计领奖连胜：0 天", tasks.text(R.id.tv_streak))

        // After leaving and reopening the screen from main, the progress still counts the two
        // ticked tasks.
        tasks.leave()
        main.click(R.id.btn_editor)
        val again = next(main, CreationTasksActivity::class.java)
        assertEquals("今日进度：2 / 3", again.text(R.id.tv_progress))
        again.view<CheckBox>(R.id.cb_task_3).isChecked = true
        again.click(R.id.btn_claim)
        assertEquals("任务奖励已领取：解锁“高级配色建议”称号", snackbarText(again))
        assertEquals("累计领奖连胜：1 天", again.text(R.id.tv_streak))
        // Reset clears the progress and stores false for each task flag. Because getBoolean is
        // given a default of true, the check on task_layers in beads_tasks passes only if false
        // was actually written.
        again.click(R.id.btn_reset)
        assertEquals("今日进度：0 / 3", again.text(R.id.tv_progress))
        assertFalse(again.getSharedPreferences("beads_tasks", Context.MODE_PRIVATE).getBoolean("task_layers", true))
    }
}
