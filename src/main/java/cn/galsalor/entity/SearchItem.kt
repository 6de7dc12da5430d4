package cn.galsalor.entity

/**
 * 一条搜索结果：[item] 为 [type] 所对应的实体（会话、消息、群组、学校、课程、课节、用户……）
 */
data class SearchItem(
    val type: SearchItemType,
    val item: Any
)
