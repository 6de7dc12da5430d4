/*
 * Holds three mutable values, a class type name, a student name and a course time, with a plain
 * getter and setter for each. The values are read and written only through these accessors.
 * Because courseTime is a primitive int, it reads 0 whenever it is never set.
 */
package com.pelbelor.lib_network.bean.json;

public class CodeEXJson {
    /**
     * classTypeName : 直播课
     * studentName :
     * courseTime : 20
     */

    private String classTypeName;
    private String studentName;
    private int courseTime;

    public String getClassTypeName() {
        return classTypeName;
    }

    public void setClassTypeName(String classTypeName) {
        this.classTypeName = classTypeName;
    }

    public String getStudentName() {
        return studentName;
    }

    public void setStudentName(String studentName) {
        this.studentName = studentName;
    }

    public int getCourseTime() {
        return courseTime;
    }

    public void setCourseTime(int courseTime) {
        this.courseTime = courseTime;
    }
}
