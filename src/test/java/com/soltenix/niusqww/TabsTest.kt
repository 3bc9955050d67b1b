/*
 * Robolectric tests of the four bottom-navigation tabs in MainActivity, each reached after
 * onboarding is skipped and the terms are accepted. openTab selects a tab and idles, names reads a
 * label from each laid-out RecyclerView row, and count asks the adapter for its item total. Store
 * contents are seeded through AppStatsStore or written straight into preferences; reselecting a
 * tab shows that the screens read them again. The tests cover Home stats and shortcuts, Create's
 * cards, Gallery search and rows, and Mine's cache clearing and text pages.
 */
package com.soltenix.niusqww

import android.content.Context
import android.graphics.drawable.BitmapDrawable
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class TabsTest {

    private fun openTab(menuId: Int): MainActivity {
        val main = openMainOnHome()
        // Selecting the tab and then idling lets the fragment transaction commit before views in
        // the tab are looked up.
        main.view<BottomNavigationView>(R.id.bottom_nav).selectedItemId = menuId
        idle()
        return main
    }

    private fun MainActivity.names(listId: Int, textId: Int): List<String> =
        view<RecyclerView>(listId).let { rv -> (0 until rv.childCount).map { rv.getChildAt(it).findViewById<TextView>(textId)!!.text.toString() } }

    private fun MainActivity.count(listId: Int) = view<RecyclerView>(listId).adapter!!.itemCount

    @Test
    fun homeShowsStatsRecentRowAndShortcuts() {
        val main = openMainOnHome()
        assertEquals("累计作品 0  |  导入模板 0  |  最近像素 0", main.text(R.id.tv_stats))
        // With no recent templates stored, the row still shows four entries.
        assertEquals(4, main.count(R.id.rv_recent_templates))
        assertEquals("星舰", main.names(R.id.rv_recent_templates, R.id.tv_name).first())
        main.view<RecyclerView>(R.id.rv_recent_templates).getChildAt(0).performClick()
        val detail = next(main, TemplateDetailActivity::class.java)
        assertEquals("星舰", detail.text(R.id.tv_template_name))

        // Each shortcut starts its screen from main, and next() asserts the target before
        // launching it.
        main.click(R.id.btn_go_create)
        next(main, EditorActivity::class.java)
        main.click(R.id.btn_go_gallery)
        next(main, DraftCenterActivity::class.java)
        main.click(R.id.btn_go_palette)
        next(main, PaletteLabActivity::class.java)
    }

    @Test
    fun homeRecentRowFollowsImportedTemplates() {
        val main = openMainOnHome()
        AppStatsStore.pushRecentTemplate(main, "猫咪")
        AppStatsStore.addImportedTemplate(main)
        // Reselecting Home reloads the stats and the recent row, which now shows only the pushed
        // name.
        main.view<BottomNavigationView>(R.id.bottom_nav).selectedItemId = R.id.menu_home
        idle()
        assertEquals("累计作品 0  |  导入模板 1  |  最近像素 0", main.text(R.id.tv_stats))
        assertEquals(listOf("猫咪"), main.names(R.id.rv_recent_templates, R.id.tv_name))
    }

    @Test
    fun createCardsOpenTheirScreens() {
        val main = openTab(R.id.menu_create)
        main.click(R.id.btn_editor)
        next(main, CreationTasksActivity::class.java)
        main.click(R.id.btn_layers)
        next(main, LayerManagerActivity::class.java)
        main.click(R.id.btn_works)
        next(main, WorksActivity::class.java)
        main.click(R.id.btn_palette)
        next(main, ColorCardsActivity::class.java)
    }

    @Test
    fun galleryGridSearchAndRows() {
        val main = openTab(R.id.menu_gallery)
        assertEquals(20, main.count(R.id.gallery_list))
        assertEquals("模板：20/20", main.text(R.id.tv_gallery_count))
        val firstCard = main.view<RecyclerView>(R.id.gallery_list).getChildAt(0)
        // The cover is set as a BitmapDrawable with a real bitmap.
        assertNotNull((firstCard.findViewById<ImageView>(R.id.cover)!!.drawable as BitmapDrawable).bitmap)
        assertEquals(8, main.count(R.id.rv_hot_templates))
        assertEquals(6, main.count(R.id.rv_recent_viewed_templates))

        main.view<EditText>(R.id.et_search).setText("猫")
        idle()
        // A substring query keeps two of the 20 templates, in the order listed.
        assertEquals("模板：2/20", main.text(R.id.tv_gallery_count))
        assertEquals(listOf("猫咪", "龙猫"), main.names(R.id.gallery_list, R.id.title))
        main.view<EditText>(R.id.et_search).setText("  ")
        idle()
        // A query of only spaces counts as no filter and brings back all 20.
        assertEquals("模板：20/20", main.text(R.id.tv_gallery_count))

        main.view<RecyclerView>(R.id.gallery_list).getChildAt(1).performClick()
        val detail = next(main, TemplateDetailActivity::class.java)
        assertEquals("海鸥", detail.text(R.id.tv_template_name))
        // Viewed names outside the pool are dropped from the recently viewed row.
        AppStatsStore.pushRecentViewedTemplate(main, "外星人")
        main.view<BottomNavigationView>(R.id.bottom_nav).selectedItemId = R.id.menu_gallery
        idle()
        // The viewed template from the click above stays in the row; the pushed name outside the
        // pool does not.
        assertEquals(listOf("海鸥"), main.names(R.id.rv_recent_viewed_templates, R.id.tv_name))
        main.view<RecyclerView>(R.id.rv_hot_templates).getChildAt(0).performClick()
        assertEquals("猫咪", next(main, TemplateDetailActivity::class.java).text(R.id.tv_template_name))
    }

    @Test
    fun mineClearsCacheAfterConfirming() {
        val main = openTab(R.id.menu_mine)
        AppStatsStore.addSavedWork(main, 12, "")
        AppStatsStore.saveDraft(main, "{}")
        AppStatsStore.pushRecentTemplate(main, "猫咪")
        AppStatsStore.pushRecentViewedTemplate(main, "猫咪")
        AppStatsStore.setPendingTemplate(main, "猫咪")
        main.getSharedPreferences("beads_palette", Context.MODE_PRIVATE).edit().putInt("last_color", 1).commit()
        // These two preference files are written directly so the test can show that clearing
        // empties them as well.
        main.getSharedPreferences("draft_center_meta", Context.MODE_PRIVATE).edit().putString("draft_alias", "a").commit()

        main.click(R.id.btn_sync)
        val dialog = latestDialog()
        assertEquals("确认清理缓存", dialog.findViewById<TextView>(androidx.appcompat.R.id.alertTitle)!!.text.toString())
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick()
        idle()
        // Cancelling leaves the draft in place.
        assertEquals("{}", AppStatsStore.getDraftState(main))

        main.click(R.id.btn_sync)
        latestDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        assertEquals("缓存已清理", snackbarText(main))
        assertNull(AppStatsStore.getDraftState(main))
        assertTrue(AppStatsStore.getRecentTemplates(main).isEmpty())
        assertTrue(AppStatsStore.getRecentViewedTemplates(main).isEmpty())
        assertNull(AppStatsStore.consumePendingTemplate(main))
        assertTrue(main.getSharedPreferences("beads_palette", Context.MODE_PRIVATE).all.isEmpty())
        // Confirming empties the draft, both recent lists, the pending template and both extra
        // preference files.
        assertTrue(main.getSharedPreferences("draft_center_meta", Context.MODE_PRIVATE).all.isEmpty())
        // Counters and works are kept, and the stats line shows them.
        assertEquals("作品:1   模板:0   最近像素:12", main.text(R.id.tv_mine_stats))
    }

    @Test
    fun mineOpensTextPages() {
        val main = openTab(R.id.menu_mine)
        main.click(R.id.btn_feedback)
        // The feedback button opens the user agreement page.
        assertEquals("用户协议", next(main, UserAgreementActivity::class.java).supportActionBar?.title)
        main.click(R.id.btn_privacy)
        val policy = next(main, PrivacyPolicyActivity::class.java)
        assertTrue(policy.text(R.id.tv_policy).startsWith("拼豆大挑战隐私说明："))
        main.click(R.id.btn_about)
        val about = next(main, AboutActivity::class.java)
        assertEquals("关于", about.supportActionBar?.title)
        assertTrue(about.text(R.id.tv_about).startsWith("拼豆大挑战"))
        assertTrue(about.onSupportNavigateUp())
        assertTrue(about.isFinishing)
        // Navigating up finishes only the About screen; main stays open.
        assertFalse(main.isFinishing)
    }
}
