/*
 * Holds a student's leave request for one lesson. Callers fill it through the setters; an unset
 * int stays 0 and an unset reason stays null.
 */
package com.pelbelor.lib_network.param.home;

/**
 * Body of requestAskLeave.
 */
public class AskLeaveParam {
    private int studentUid;
    private int lessonId;
    private int courseType;
    private String reason;

    public void setStudentUid(int studentUid) {
        this.studentUid = studentUid;
    }

    public void setLessonId(int lessonId) {
        this.lessonId = lessonId;
    }

    public void setCourseType(int courseType) {
        this.courseType = courseType;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }
}
