package cn.galsalor.entity

/**
 * 课堂回放数据
 */
class LessonPlaybackData
