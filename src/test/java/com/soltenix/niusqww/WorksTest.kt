/*
 * Robolectric UI tests for the saved-works list and the work detail screen. openWorks saves three
 * works through AppStatsStore, renames and tags the oldest, then opens the works list from the
 * create tab. The tests search the list, delete with undo, run batch actions on the filtered rows,
 * and edit one work's title, tag, difficulty and copy from its detail screen. Checks read both the
 * visible rows and the stored records, which come back newest first.
 */
package com.soltenix.niusqww

import android.os.Looper
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.slider.Slider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class WorksTest {

    /** Three saved works, oldest first: "城市夜景" tagged 风景, "作品 #2" and "作品 #3". */
    private fun openWorks(): Pair<MainActivity, WorksActivity> {
        val main = openMainOnHome()
        repeat(3) {
            // Work ids and times come from the clock, which the paused looper only moves on demand.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61))
            // The second argument shows up as the pixel count: the oldest work, saved with 1,
            // lists 像素 1.
            AppStatsStore.addSavedWork(main, it + 1, "")
        }
        // Records come back newest first, so last() is the first work saved.
        val oldest = AppStatsStore.getWorkRecords(main).last()
        AppStatsStore.renameWorkRecord(main, oldest.id, "城市夜景")
        // Tag 风景 and difficulty 2 appear in the oldest row's description and make it the only
        // match for a 风景 search.
        AppStatsStore.updateWorkMeta(main, oldest.id, "风景", 2, false)
        main.view<BottomNavigationView>(R.id.bottom_nav).selectedItemId = R.id.menu_create
        idle()
        main.click(R.id.btn_works)
        return main to next(main, WorksActivity::class.java)
    }

    /**
     * Reads only laid-out children, which is enough for these three-row lists.
     */
    private fun WorksActivity.rows() = view<RecyclerView>(R.id.rv_works).let { rv -> (0 until rv.childCount).map { rv.getChildAt(it) } }
    private fun WorksActivity.titles() = rows().map { it.findViewById<TextView>(R.id.tv_title)!!.text.toString() }
    private fun WorksActivity.search(text: String) {
        view<EditText>(R.id.et_search_work).setText(text)
        idle()
    }

    @Test
    fun worksListSearchCoversAndDeleteWithUndo() {
        val (_, works) = openWorks()
        assertEquals("作品数量：3 / 3", works.text(R.id.tv_count))
        assertEquals(listOf("作品 #3", "作品 #2", "城市夜景"), works.titles())
        val covers = works.rows().map { shadowOf(it.findViewById<ImageView>(R.id.iv_cover)!!.drawable).createdFromResId }
        // The tagged oldest work gets a different cover from the two untagged ones.
        assertEquals(listOf(R.drawable.img_tpl_starship, R.drawable.img_tpl_starship, R.drawable.img_tpl_city), covers)
        assertTrue(works.rows()[2].findViewById<TextView>(R.id.tv_desc)!!.text.contains("像素 1  ·  风景  ·  难度2"))

        works.search("风景")
        assertEquals("作品数量：1 / 3", works.text(R.id.tv_count))
        // The count shows matches over the total. With no match, the empty hint appears and batch
        // delete has nothing to act on.
        works.search("无此作品")
        assertEquals("作品数量：0 / 3", works.text(R.id.tv_count))
        assertEquals("没有匹配作品，试试换个关键词", works.text(R.id.tv_empty))
        works.click(R.id.btn_batch_delete)
        assertEquals("当前没有可删除项", snackbarText(works))
        // Clearing the search restores all rows and blanks the empty hint.
        works.search("")
        assertEquals("", works.text(R.id.tv_empty))

        // Deleting the top row removes 作品 #3 and offers an undo action on the snackbar; clicking
        // that action puts the work back in its old place.
        works.rows()[0].findViewById<android.view.View>(R.id.btn_delete)!!.performClick()
        idle()
        assertEquals(listOf("作品 #2", "城市夜景"), works.titles())
        assertEquals("已删除 作品 #3", snackbarText(works))
        works.window.decorView.let(::findAll).first { it.id == com.google.android.material.R.id.snackbar_action }.performClick()
        idle()
        assertEquals(listOf("作品 #3", "作品 #2", "城市夜景"), works.titles())
    }

    @Test
    fun batchActionsCoverTheVisibleWorksOnly() {
        val (main, works) = openWorks()
        // The 作品 query matches only the two default-named works. Batch favourite therefore marks
        // the two newest records and leaves 城市夜景 unchanged.
        works.search("作品")
        works.click(R.id.btn_batch_favorite)
        assertEquals("已将当前列表设为收藏", snackbarText(works))
        assertEquals(listOf(true, true, false), AppStatsStore.getWorkRecords(main).map { it.favorite })
        assertTrue(works.rows()[0].findViewById<TextView>(R.id.tv_desc)!!.text.startsWith("★"))
        // Batch delete also acts only on the filtered rows, leaving just the work outside the
        // query.
        works.click(R.id.btn_batch_delete)
        assertEquals("已删除 2 项作品", snackbarText(works))
        assertEquals(listOf("城市夜景"), AppStatsStore.getWorkRecords(main).map { it.title })
    }

    @Test
    fun workDetailRenamesDuplicatesAndSavesMeta() {
        val (main, works) = openWorks()
        // Row 2 is the oldest work, whose id belongs to the last stored record.
        works.rows()[2].performClick()
        val detail = next(works, WorkDetailActivity::class.java)
        val id = AppStatsStore.getWorkRecords(main).last().id
        assertEquals("像素数：1  ｜  未收藏  ｜  作品ID：$id", detail.text(R.id.tv_info))
        assertEquals("城市夜景", detail.text(R.id.et_title))
        assertEquals(2f, detail.view<Slider>(R.id.slider_difficulty).value)

        // A blank title is rejected and the stored title stays; a padded title is trimmed before
        // it is saved.
        detail.view<EditText>(R.id.et_title).setText("   ")
        detail.click(R.id.btn_rename)
        assertEquals("请输入作品名称", snackbarText(detail))
        assertEquals("城市夜景", AppStatsStore.getWorkRecord(main, id)!!.title)
        detail.view<EditText>(R.id.et_title).setText(" 海边灯塔 ")
        detail.click(R.id.btn_rename)
        assertEquals("重命名成功", snackbarText(detail))
        assertEquals("海边灯塔", AppStatsStore.getWorkRecord(main, id)!!.title)

        // Favourite is set directly in the store before the meta is saved. The saved record keeps
        // it true, and the info line then shows the work as favourited.
        AppStatsStore.setWorkFavorite(main, id, true)
        detail.view<EditText>(R.id.et_tag).setText("夜景")
        detail.view<Slider>(R.id.slider_difficulty).value = 4f
        assertEquals("难度：4", detail.text(R.id.tv_difficulty))
        detail.click(R.id.btn_save_meta)
        assertEquals("作品信息已保存", snackbarText(detail))
        val saved = AppStatsStore.getWorkRecord(main, id)!!
        assertEquals(listOf("夜景", "4", "true"), listOf(saved.tag, saved.difficulty.toString(), saved.favorite.toString()))
        assertEquals("像素数：1  ｜  已收藏  ｜  作品ID：$id", detail.text(R.id.tv_info))

        // Moving the clock on by a second before duplicating keeps the copy's id apart from the
        // original's.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        detail.click(R.id.btn_duplicate)
        assertEquals("已创建副本：海边灯塔 副本", snackbarText(detail))
        assertEquals(4, AppStatsStore.getWorkRecords(main).size)
        works.pauseAndResume()
        // The copy is the newest record, so it tops the list once the works screen reloads on
        // resume.
        assertEquals("作品 海边灯塔 副本".removePrefix("作品 "), works.titles()[0])

        // Deleting the record behind the open detail makes the next rename report it as missing in
        // the info line, and the record does not come back.
        AppStatsStore.deleteWorkRecord(main, id)
        detail.click(R.id.btn_rename)
        assertEquals("作品不存在或已被删除", detail.text(R.id.tv_info))
        assertFalse(AppStatsStore.getWorkRecords(main).any { it.id == id })
    }
}
