/*
 * Lists the four sources an item in the cluster picker can come from.
 */
package cn.galsalor.liveroom.entity

/**
 * @description 班级选单中的item来源
 *
 */
enum class ClusterSelectItemType{
    COURSE,
    GROUP,
    CONTACT,
    STAFF
}
