/*
 * Orders file media for display.
 */
package com.bilibili.boxing.utils

import com.bilibili.boxing.model.entity.impl.FileMedia

object Compare {
    /**
     * 让文件夹排在文件的前面，以及升序排列
     */

    fun fileCompare(list: List<FileMedia>): List<FileMedia> { // 添加升序序列
        // Since false sorts before true, entries whose isFile is false come first, and each group
        // is ordered by name.
        return list.sortedWith(compareBy({ it.isFile }, { it.name }))
    }
}
