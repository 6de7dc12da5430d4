package com.bilibili.boxing.utils

import com.bilibili.boxing.model.entity.impl.FileMedia
import java.text.Collator
import java.util.Locale

/**
 * 文件比较器
 */
class FileMediaCompare : Comparator<FileMedia> {

    /**
     * An entry whose isFile is true sorts after a non-file entry, so non-file entries come first.
     * When exactly one entry is a file, the result is decided before anything else is checked.
     */
    override fun compare(o1: FileMedia, o2: FileMedia): Int {
        if (o1.isFile && !o2.isFile) {
            return 1
        }

        if (o2.isFile && !o1.isFile) {
            return -1
        }

        // Names must be non-empty, because the first character is read and an empty name throws.
        var name1 = o1.name
        var name2 = o2.name

        val ch = charArrayOf(name1.lowercase(Locale.getDefault())[0], name2.lowercase(Locale.getDefault())[0])
        val s = arrayOf(name1.substring(0, 1), name2.substring(0, 1))

        //首字符类型：1 其他，2 数字，3 汉字，4 字母
        val type = intArrayOf(1, 1)
        for (i in s.indices) {
            when {
                // The Chinese check tests the original first character against a CJK range. The
                // other checks use the lowercased one.
                s[i].matches("[\\u4e00-\\u9fbb]+".toRegex()) -> {
                    //汉字
                    type[i] = 3
                }

                ch[i] in 'a'..'z' || ch[i] in 'A'..'Z' -> {
                    type[i] = 4
                }

                ch[i] in '0'..'9' -> {
                    type[i] = 2
                }

                else -> {
                    type[i] = 1
                }
            }
        }

        return if (type[0] == 3 && type[1] == 3) {
            Collator.getInstance(java.util.Locale.CHINESE).compare(name1, name2) //中文 以中文字典为标准排序
        } else if (type[0] == type[1]) {
            // Same non-Chinese type falls back to case-sensitive String.compareTo.
            name1.compareTo(name2) //同类型
        } else {
            type[0] - type[1]
        }
    }
}
