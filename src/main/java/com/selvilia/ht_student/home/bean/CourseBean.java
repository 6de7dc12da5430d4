package com.selvilia.ht_student.home.bean;

/**
 * A course package's content, read with Gson from the JSON text of a product attribute. Counts
 * left out of the JSON read 0, times 0 (no date range).
 */
public class CourseBean {
    private int classHour;
    private int giveClassHour;
    private int days;
    private int giveDays;
    private long startTime;
    private long endTime;

    public int getClassHour() {
        return classHour;
    }

    public int getGiveClassHour() {
        return giveClassHour;
    }

    public int getDays() {
        return days;
    }

    public int getGiveDays() {
        return giveDays;
    }

    public long getStartTime() {
        return startTime;
    }

    public long getEndTime() {
        return endTime;
    }
}
