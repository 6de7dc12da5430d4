/*
 * Carries one student uid, which is set in the constructor and can be changed later with
 * setStudentUid.
 */
package com.pelbelor.lib_network.bean.home;

/**
 * 描述：StudentSelectedBean - 传值学生ID
 */
public class StudentSelectedBean {
    private int studentUid;

    public StudentSelectedBean(int studentUid) {
        this.studentUid = studentUid;
    }

    public int getStudentUid() {
        return studentUid;
    }

    public void setStudentUid(int studentUid) {
        this.studentUid = studentUid;
    }
}
