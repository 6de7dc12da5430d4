package cn.galsalor.http.repository

import cn.galsalor.http.api.LiveRoomApi

/**
 * Classroom endpoints: skins, temporary classrooms, questions and comments.
 */
class LiveRoomRepository(private val api: LiveRoomApi) : BaseRepo()
