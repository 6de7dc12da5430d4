/*
 * Nests classroom skin settings for background, chat window and classroom window. Every field has
 * a default, so Skin() builds a complete default skin.
 */
package cn.galsalor.entity

/**
 * 课堂皮肤；无参构造即默认皮肤
 */
data class Skin(
    val background: Background = Background(),
    val chatWindow: ChatWindow = ChatWindow(),
    val classroomWindow: ClassroomWindow = ClassroomWindow()
) {
    /** 课堂背景：颜色与图片 */
    data class Background(
        val color: String = "",
        val img: String = ""
    )

    /** 聊天窗口：最小发言时间间隔 */
    data class ChatWindow(
        val minTimeSpan: Int = 0
    )

    /**
     * Holds the per-role settings, each defaulted to its own no-argument instance.
     */
    data class ClassroomWindow(
        val student: Student = Student(),
        val teacher: Teacher = Teacher()
    )

    /** frontLock 锁定前排位置，screenMark 老师分享窗口学生可标注 */
    data class Student(
        val frontLock: Boolean = false,
        val screenMark: Boolean = false
    )

    /** 老师是否允许踢用户下台 */
    data class Teacher(
        val isMoveStudentOut: Boolean = false
    )
}
