package cn.galsalor.storage.database.entity.school

/**
 * 课节：课节即 [ClassEntity] 的一行（以 cid 为课节号）
 */
typealias LessonEntity = ClassEntity
