/*
 * Holds the ids a notification carries (item, student, job, course, class type) along with the
 * student's name. Its getters let the opened screen read it, and Serializable lets it travel as an
 * Intent extra.
 */
package com.selvilia.ht_student.base.jpush;

import java.io.Serializable;

/**
 * A push notification's extras (JSON, read with Gson). type picks the screen that opens; the
 * whole object travels to it as "key_push_content".
 */
public class MSGPushParams implements Serializable {
    /**
     * A key missing from the extras leaves its field at 0, or null for studentName, so a 0 here
     * cannot be told apart from an absent id.
     */
    private int id;
    private int type;
    private int studentId;
    private String studentName;
    private int jobId;
    private int courseId;
    private int classTypeId;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getStudentId() {
        return studentId;
    }

    public void setStudentId(int studentId) {
        this.studentId = studentId;
    }

    public String getStudentName() {
        return studentName;
    }

    public void setStudentName(String studentName) {
        this.studentName = studentName;
    }

    public int getJobId() {
        return jobId;
    }

    public void setJobId(int jobId) {
        this.jobId = jobId;
    }

    public int getCourseId() {
        return courseId;
    }

    public void setCourseId(int courseId) {
        this.courseId = courseId;
    }

    public int getClassTypeId() {
        return classTypeId;
    }

    public void setClassTypeId(int classTypeId) {
        this.classTypeId = classTypeId;
    }
}
