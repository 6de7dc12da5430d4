package cn.galsalor.http.repository

import cn.galsalor.http.api.SchoolApi

/**
 * School endpoints: school lists, authentication and settings.
 */
class SchoolRepository(private val api: SchoolApi) : BaseRepo()
