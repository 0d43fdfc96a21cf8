/*
 * All three methods hold the object's lock, so levels can be filled on one thread and read on
 * another.
 */
package com.fenrano.api

/**
 * The region lists of the picker by level (0 province, 1 city, 2 area, 3 town), filled once by the
 * covid region Initializer; a level is looked up by the id of its parent.
 */
object RegionRepository {
    private val levels = HashMap<Int, List<RegionItem>>()

    @Synchronized
    fun setList(level: Int, data: List<RegionItem>) {
        levels[level] = data
    }

    @Synchronized
    fun getRegions(level: Int, parentId: String? = null): List<RegionItem> {
        val list = levels[level] ?: return emptyList()
        // Level 0 skips the filter and returns the stored list itself; other levels return a new
        // list of the items whose parent id equals parentId.
        return if (level == 0) list else list.filter { it.parentId == parentId }
    }

    @Synchronized
    fun isReady(): Boolean = levels.size == 4
}
