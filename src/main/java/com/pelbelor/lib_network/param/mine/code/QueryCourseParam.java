/*
 * Describes the student (id, name, account), the class type by both name and id, and an integral
 * count for one exchange. Only setters exist, so the int fields stay 0 and the strings stay null
 * until set.
 */
package com.pelbelor.lib_network.param.mine.code;

/**
 * Body of requestExchangeCourse.
 */
public class QueryCourseParam {
    private int studentId;
    private String studentName;
    private String studentAccount;
    private String classTypeName;
    private int classTypeId;
    private int integral;

    public void setStudentId(int studentId) {
        this.studentId = studentId;
    }

    public void setStudentName(String studentName) {
        this.studentName = studentName;
    }

    public void setStudentAccount(String studentAccount) {
        this.studentAccount = studentAccount;
    }

    public void setClassTypeName(String classTypeName) {
        this.classTypeName = classTypeName;
    }

    public void setClassTypeId(int classTypeId) {
        this.classTypeId = classTypeId;
    }

    public void setIntegral(int integral) {
        this.integral = integral;
    }
}
