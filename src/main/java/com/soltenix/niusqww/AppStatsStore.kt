/*
 * Keeps the app's counters, saved work records, a single draft, two recent-template lists and a
 * pending template name in one private SharedPreferences file. Work records live as one JSON array
 * string. Every method that changes them reads the whole list through getWorkRecords, edits it in
 * memory, re-encodes it with encodeRecords and writes it back with apply. The saved-works counter
 * is incremented by addSavedWork, but delete, restore and duplicate reset it to the list size. The
 * recent lists are separate JSON string arrays, ordered newest first.
 */
package com.soltenix.niusqww

import android.content.Context

object AppStatsStore {
    private const val PREF_NAME = "beads_stats"
    private const val KEY_SAVED_WORKS = "saved_works"
    private const val KEY_IMPORTED_TEMPLATES = "imported_templates"
    private const val KEY_LAST_PIXEL_COUNT = "last_pixel_count"
    private const val KEY_WORK_RECORDS = "work_records"
    private const val KEY_DRAFT_STATE = "draft_state"
    private const val KEY_DRAFT_TIME = "draft_time"
    private const val KEY_RECENT_TEMPLATES = "recent_templates"
    private const val KEY_RECENT_VIEWED_TEMPLATES = "recent_viewed_templates"
    private const val KEY_PENDING_TEMPLATE = "pending_template"

    /**
     * The id is the key every lookup, rename and update matches on. The defaults here are the same
     * fallbacks decodeRecords uses when a stored object lacks a field.
     */
    data class WorkRecord(
        val id: Long,
        val title: String,
        val pixelCount: Int,
        val time: Long,
        val tag: String = "未分类",
        val difficulty: Int = 1,
        val favorite: Boolean = false,
        val canvasState: String = ""
    )

    private fun prefs(context: Context) =
        context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE)

    fun addSavedWork(context: Context, pixelCount: Int, canvasState: String = "") {
        val p = prefs(context)
        /**
         * The incremented counter also numbers the title: with 3 saved works, the new record is
         * titled "作品 #4".
         */
        val newWorks = p.getInt(KEY_SAVED_WORKS, 0) + 1
        val record = WorkRecord(
            id = System.currentTimeMillis(),
            title = "作品 #$newWorks",
            pixelCount = pixelCount,
            time = System.currentTimeMillis(),
            canvasState = canvasState
        )
        val list = getWorkRecords(context).toMutableList()
        /**
         * Inserting at index 0 keeps the stored list newest first. The screens that read
         * getWorkRecords get that order.
         */
        list.add(0, record)
        p.edit()
            .putInt(KEY_SAVED_WORKS, newWorks)
            .putInt(KEY_LAST_PIXEL_COUNT, pixelCount)
            .putString(KEY_WORK_RECORDS, encodeRecords(list))
            .apply()
    }

    fun addImportedTemplate(context: Context) {
        val p = prefs(context)
        val n = p.getInt(KEY_IMPORTED_TEMPLATES, 0) + 1
        p.edit().putInt(KEY_IMPORTED_TEMPLATES, n).apply()
    }

    fun savedWorks(context: Context): Int = prefs(context).getInt(KEY_SAVED_WORKS, 0)
    fun importedTemplates(context: Context): Int = prefs(context).getInt(KEY_IMPORTED_TEMPLATES, 0)
    fun lastPixelCount(context: Context): Int = prefs(context).getInt(KEY_LAST_PIXEL_COUNT, 0)

    fun getWorkRecords(context: Context): List<WorkRecord> {
        val json = prefs(context).getString(KEY_WORK_RECORDS, "[]") ?: "[]"
        return decodeRecords(json)
    }

    /**
     * Returns the removed record so a caller can hand it back to restoreWorkRecord. removeAll
     * drops every entry sharing the id, not just the first. Returns null and writes nothing when
     * the id is absent.
     */
    fun deleteWorkRecord(context: Context, id: Long): WorkRecord? {
        val list = getWorkRecords(context).toMutableList()
        val target = list.firstOrNull { it.id == id } ?: return null
        list.removeAll { it.id == id }
        prefs(context)
            .edit()
            .putString(KEY_WORK_RECORDS, encodeRecords(list))
            .putInt(KEY_SAVED_WORKS, list.size)
            .apply()
        return target
    }

    /**
     * The record goes back to the front rather than its old position. Nothing checks whether its
     * id is already present.
     */
    fun restoreWorkRecord(context: Context, record: WorkRecord) {
        val list = getWorkRecords(context).toMutableList()
        list.add(0, record)
        prefs(context).edit()
            .putString(KEY_WORK_RECORDS, encodeRecords(list))
            .putInt(KEY_SAVED_WORKS, list.size)
            .apply()
    }

    fun getWorkRecord(context: Context, id: Long): WorkRecord? =
        getWorkRecords(context).firstOrNull { it.id == id }

    /**
     * Returns false and leaves storage untouched when no record has the id. The title is stored as
     * given, with no emptiness check.
     */
    fun renameWorkRecord(context: Context, id: Long, newTitle: String): Boolean {
        val list = getWorkRecords(context).toMutableList()
        val index = list.indexOfFirst { it.id == id }
        if (index < 0) return false
        list[index] = list[index].copy(title = newTitle)
        prefs(context).edit()
            .putString(KEY_WORK_RECORDS, encodeRecords(list))
            .apply()
        return true
    }

    fun duplicateWorkRecord(context: Context, id: Long): WorkRecord? {
        val source = getWorkRecord(context, id) ?: return null
        val list = getWorkRecords(context).toMutableList()
        // The copy keeps the tag, difficulty, favorite flag, pixel count and canvas state, but
        // gets a fresh id and time. The title is suffixed, so "作品 #2" becomes "作品 #2 副本".
        val copy = source.copy(
            id = System.currentTimeMillis(),
            title = "${source.title} 副本",
            time = System.currentTimeMillis()
        )
        list.add(0, copy)
        prefs(context).edit()
            .putString(KEY_WORK_RECORDS, encodeRecords(list))
            .putInt(KEY_SAVED_WORKS, list.size)
            .apply()
        return copy
    }

    fun updateWorkMeta(
        context: Context,
        id: Long,
        tag: String,
        difficulty: Int,
        favorite: Boolean
    ): Boolean {
        val list = getWorkRecords(context).toMutableList()
        val index = list.indexOfFirst { it.id == id }
        if (index < 0) return false
        // An empty tag falls back to the default category. Difficulty is clamped to 1..5, so 0 is
        // stored as 1 and 9 as 5.
        list[index] = list[index].copy(
            tag = tag.ifEmpty { "未分类" },
            difficulty = difficulty.coerceIn(1, 5),
            favorite = favorite
        )
        prefs(context).edit()
            .putString(KEY_WORK_RECORDS, encodeRecords(list))
            .apply()
        return true
    }

    fun updateWorkCanvasState(
        context: Context,
        id: Long,
        pixelCount: Int,
        canvasState: String
    ): Boolean {
        val list = getWorkRecords(context).toMutableList()
        val index = list.indexOfFirst { it.id == id }
        if (index < 0) return false
        // Refreshing time marks when the canvas was last edited. The record keeps its position in
        // the list, so the order still reflects when records were first added.
        list[index] = list[index].copy(
            pixelCount = pixelCount,
            time = System.currentTimeMillis(),
            canvasState = canvasState
        )
        prefs(context).edit()
            .putString(KEY_WORK_RECORDS, encodeRecords(list))
            .putInt(KEY_LAST_PIXEL_COUNT, pixelCount)
            .apply()
        return true
    }

    fun setWorkFavorite(
        context: Context,
        id: Long,
        favorite: Boolean
    ): Boolean {
        val list = getWorkRecords(context).toMutableList()
        val index = list.indexOfFirst { it.id == id }
        if (index < 0) return false
        list[index] = list[index].copy(favorite = favorite)
        prefs(context).edit()
            .putString(KEY_WORK_RECORDS, encodeRecords(list))
            .apply()
        return true
    }

    /**
     * Only one draft exists; saving overwrites the previous one. The timestamp lets callers judge
     * its age, and getDraftTime returns 0 when no draft has been saved.
     */
    fun saveDraft(context: Context, state: String) {
        prefs(context).edit()
            .putString(KEY_DRAFT_STATE, state)
            .putLong(KEY_DRAFT_TIME, System.currentTimeMillis())
            .apply()
    }

    fun getDraftState(context: Context): String? =
        prefs(context).getString(KEY_DRAFT_STATE, null)

    fun getDraftTime(context: Context): Long =
        prefs(context).getLong(KEY_DRAFT_TIME, 0L)

    fun clearDraft(context: Context) {
        prefs(context).edit()
            .remove(KEY_DRAFT_STATE)
            .remove(KEY_DRAFT_TIME)
            .apply()
    }

    fun pushRecentTemplate(context: Context, name: String) {
        val list = getRecentTemplates(context).toMutableList()
        // Removing before re-adding moves an existing name to the front instead of duplicating it.
        // For example, pushing b onto [a, b, c] gives [b, a, c].
        list.remove(name)
        list.add(0, name)
        // Caps the list at 8. When 8 names are stored, pushing a new one drops the last, oldest
        // entry.
        val trimmed = list.take(8)
        val json = org.json.JSONArray().also { arr ->
            trimmed.forEach { arr.put(it) }
        }
        prefs(context).edit().putString(KEY_RECENT_TEMPLATES, json.toString()).apply()
    }

    fun getRecentTemplates(context: Context): List<String> {
        val str = prefs(context).getString(KEY_RECENT_TEMPLATES, "[]") ?: "[]"
        // Malformed or non-array JSON yields an empty list instead of throwing, so a bad stored
        // value never blocks the screen.
        return try {
            val arr = org.json.JSONArray(str)
            List(arr.length()) { arr.getString(it) }
        } catch (e: Exception) {
            emptyList()
        }
    }

    fun pushRecentViewedTemplate(context: Context, name: String) {
        val list = getRecentViewedTemplates(context).toMutableList()
        list.remove(name)
        list.add(0, name)
        // Same move-to-front rule as the recent-templates list, but capped at 10 entries.
        val trimmed = list.take(10)
        val json = org.json.JSONArray().also { arr ->
            trimmed.forEach { arr.put(it) }
        }
        prefs(context).edit().putString(KEY_RECENT_VIEWED_TEMPLATES, json.toString()).apply()
    }

    fun getRecentViewedTemplates(context: Context): List<String> {
        val str = prefs(context).getString(KEY_RECENT_VIEWED_TEMPLATES, "[]") ?: "[]"
        return try {
            val arr = org.json.JSONArray(str)
            List(arr.length()) { arr.getString(it) }
        } catch (e: Exception) {
            emptyList()
        }
    }

    fun setPendingTemplate(context: Context, name: String) {
        prefs(context).edit().putString(KEY_PENDING_TEMPLATE, name).apply()
    }

    /**
     * Read-once handoff: the name is removed as soon as it is returned, so a second call gets
     * null. An empty string is returned but not removed.
     */
    fun consumePendingTemplate(context: Context): String? {
        val name = prefs(context).getString(KEY_PENDING_TEMPLATE, null)
        if (!name.isNullOrEmpty()) {
            prefs(context).edit().remove(KEY_PENDING_TEMPLATE).apply()
        }
        return name
    }

    /**
     * Clears the draft, both recent lists and the pending template. Work records and all three
     * counters are kept.
     */
    fun clearCacheData(context: Context) {
        prefs(context).edit()
            .remove(KEY_DRAFT_STATE)
            .remove(KEY_DRAFT_TIME)
            .remove(KEY_RECENT_TEMPLATES)
            .remove(KEY_RECENT_VIEWED_TEMPLATES)
            .remove(KEY_PENDING_TEMPLATE)
            .apply()
    }

    /**
     * These JSON field names must match the ones decodeRecords reads, or the affected values fall
     * back to their defaults on the next load.
     */
    private fun encodeRecords(records: List<WorkRecord>): String {
        val arr = org.json.JSONArray()
        records.forEach { record ->
            arr.put(
                org.json.JSONObject()
                    .put("id", record.id)
                    .put("title", record.title)
                    .put("pixelCount", record.pixelCount)
                    .put("time", record.time)
                    .put("tag", record.tag)
                    .put("difficulty", record.difficulty)
                    .put("favorite", record.favorite)
                    .put("canvasState", record.canvasState)
            )
        }
        return arr.toString()
    }

    private fun decodeRecords(raw: String): List<WorkRecord> {
        // The try wraps the whole array, so one entry that is not a JSON object discards every
        // record. A missing id or time decodes as 0.
        return try {
            val arr = org.json.JSONArray(raw)
            List(arr.length()) { i ->
                val obj = arr.getJSONObject(i)
                WorkRecord(
                    id = obj.optLong("id"),
                    title = obj.optString("title"),
                    pixelCount = obj.optInt("pixelCount"),
                    time = obj.optLong("time"),
                    tag = obj.optString("tag", "未分类"),
                    difficulty = obj.optInt("difficulty", 1),
                    favorite = obj.optBoolean("favorite", false),
                    canvasState = obj.optString("canvasState", "")
                )
            }
        } catch (e: Exception) {
            emptyList()
        }
    }
}
