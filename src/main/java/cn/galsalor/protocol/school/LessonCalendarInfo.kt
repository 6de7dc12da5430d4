/*
 * Holds lesson counts by role for a startTime; each has method tests whether a count is positive.
 */
package cn.galsalor.protocol.school

data class LessonCalendarInfo(val startTime:Long, val count:Int,
                              val student:Int, val auditor:Int,
                              val teacher:Int, val assistant:Int) {
    fun hasAuditor(): Boolean {
        return auditor > 0
    }

    fun hasStudent(): Boolean {
        return student > 0
    }

    fun hasTeacher(): Boolean {
        // Assistants count as teachers here.
        return teacher > 0 || assistant > 0
    }
}
