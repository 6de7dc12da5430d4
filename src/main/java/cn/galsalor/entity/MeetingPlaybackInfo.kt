package cn.galsalor.entity

/**
 * 会议回放信息
 */
class MeetingPlaybackInfo
