/*
 * Holds one user's class relation together with its school, course and class ids.
 */
package cn.galsalor.protocol.school

data class ClassRelationExt(
    val sid: Long,
    val courseId: Long,
    val cid: Long,
    val uid: Long,
    val relation: ClassUserRelation
)
