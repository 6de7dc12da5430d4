package cn.galsalor.entity

/**
 * 课堂回放（录制）信息
 */
class ClassPlaybackInfo
