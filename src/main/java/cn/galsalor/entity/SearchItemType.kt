/*
 * Enumerates the kinds a SearchItem can tag its item with.
 */
package cn.galsalor.entity

/**
 * 搜索结果的类别
 */
enum class SearchItemType {
    IM_CONVERSATION,
    IM_MESSAGE,
    CLUSTER,
    FRIEND,
    TEAM,
    DEPARTMENT,
    STAFF,
    SCHOOL,
    COURSE,
    PUB_COURSE,
    LESSON,
    USER
}
