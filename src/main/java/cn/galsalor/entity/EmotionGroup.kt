package cn.galsalor.entity

/**
 * 表情包（一组表情），本地缓存于 EmotionPreference
 */
class EmotionGroup
