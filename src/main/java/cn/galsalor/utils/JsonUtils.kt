package cn.galsalor.utils

import com.google.gson.Gson

/**
 * Serializes any list to JSON, using a new Gson instance per call.
 */
fun List<*>.toJson(): String = Gson().toJson(this)
