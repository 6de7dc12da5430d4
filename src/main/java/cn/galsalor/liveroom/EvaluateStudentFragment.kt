package cn.galsalor.liveroom

import android.content.Context
import android.os.Bundle
import cn.galsalor.liveroom.base.BaseFragment

/**
 * 老师对学生的课后评价
 */
class EvaluateStudentFragment(context: Context) : BaseFragment() {

    companion object {
        fun newInstance(
            context: Context,
            lessonId: Long,
            courseId: Long,
            schoolId: Long,
            reason: Byte
        ): EvaluateStudentFragment {
            // The same keys as EvaluateTeacherFragment's.
            val bundle = Bundle().apply {
                putLong("lessonId", lessonId)
                putLong("courseId", courseId)
                putLong("schoolId", schoolId)
                putByte("reason", reason)
            }
            val fragment = EvaluateStudentFragment(context)
            fragment.arguments = bundle
            return fragment
        }
    }
}
