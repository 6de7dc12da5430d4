/*
 * Enumerates the scopes a search can be run over.
 */
package cn.galsalor.entity

/**
 * 搜索的范围
 */
enum class SearchType {
    CLUSTER,
    FRIEND,
    USER,
    COURSE,
    PUB_COURSE,
    CONTACT,
    GLOBAL
}
