/*
 * Builds the ordered list of title/content rows that describe a purchased course: level, class,
 * package property, purchased amount and gift amount. getModelList parses the course JSON through
 * getContent. It then fills three rows whose titles and contents depend on timeType: 1 and 2 count
 * lessons, 3 counts days and 4 shows a date range. Finally it appends the rows conditionally. One
 * shared instance is reached through getInstance.
 */
package com.selvilia.ht_student.home;

import android.content.Context;
import android.text.TextUtils;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.selvilia.ht_student.R;
import com.selvilia.ht_student.home.bean.CourseBean;
import com.selvilia.ht_student.home.bean.ModelContentBean;

import java.util.ArrayList;
import java.util.List;

public class ModelShowUtils {

    private ModelShowUtils() {
    }

    /**
     * The instance is created once, when SingletonHolder is first loaded by the first call here;
     * the class has no fields, so every caller shares the same stateless object.
     */
    public static ModelShowUtils getInstance() {
        return SingletonHolder.instance;
    }

    private static class SingletonHolder {
        private static ModelShowUtils instance = new ModelShowUtils();
    }


    /**
     * Rows come back in a fixed order: level only when classLevelName is non-empty, class always,
     * property only when isPackage, the purchased row always, and the gift row only when the
     * parsed course has gift hours or gift days above 0.
     */
    public List<ModelContentBean> getModelList(Context context, int timeType, String className, String content, boolean isPackage, String classLevelName) {
        List<ModelContentBean> models = new ArrayList<ModelContentBean>();

        ModelContentBean leve = new ModelContentBean(context.getString(R.string.re_c_Level), classLevelName);
        ModelContentBean classN = new ModelContentBean(context.getString(R.string.re_class_model), className);
        ModelContentBean property = new ModelContentBean();
        ModelContentBean right = new ModelContentBean();
        ModelContentBean give = new ModelContentBean();

        // getContent never returns null, so the getters below can be called even when content is
        // not valid JSON; they then read a default CourseBean.
        CourseBean courseBean = getContent(content);
        if (isPackage) {
            property.setTitle(context.getString(R.string.re_course_properties));
            switch (timeType) {
                case 1:
                    property.setContent(context.getString(R.string.re_course_pack));
                    break;
                case 2:
                    property.setContent(context.getString(R.string.re_lesson_time));
                    break;
                case 3:
                    property.setContent(context.getString(R.string.re_days));
                    break;
                case 4:
                    property.setContent(context.getString(R.string.re_periodocity));
                    break;
                default:
                    break;
            }
        }
        // Example: timeType 2 with classHour 12 gives a content of "12" followed by the
        // re_lesson_time string; timeType 4 formats the two millisecond times as yyyy.MM.dd and
        // joins them with a hyphen.
        switch (timeType) {
            case 1:
            case 2:
                right.setTitle(context.getString(R.string.re_purchclass));
                give.setTitle(context.getString(R.string.re_number_of_complimentary_class_hours));

                right.setContent(courseBean.getClassHour() + context.getString(R.string.re_lesson_time));
                give.setContent(courseBean.getGiveClassHour() + context.getString(R.string.re_lesson_time));
                break;
            case 3:
                right.setTitle(context.getString(R.string.re_number_of_days_to_purchase));
                give.setTitle(context.getString(R.string.re_number_of_complimentary_days));

                right.setContent(courseBean.getDays() + context.getString(R.string.re_day));
                give.setContent(courseBean.getGiveDays() + context.getString(R.string.re_day));
                break;
            case 4:
                right.setTitle(context.getString(R.string.re_p_du));
                String start = TimeUtils.millis2String(courseBean.getStartTime(), "yyyy.MM.dd");
                String end = TimeUtils.millis2String(courseBean.getEndTime(), "yyyy.MM.dd");
                right.setContent(start + "-" + end);
                break;
        }

        models.clear();
        if (!TextUtils.isEmpty(classLevelName)) {
            models.add(leve);
        }
        models.add(classN);
        if (isPackage) {
            models.add(property);
        }
        models.add(right);
        if (courseBean.getGiveClassHour() > 0 || courseBean.getGiveDays() > 0) {
            models.add(give);
        }


        return models;
    }

    /**
     * Parse failures are caught and printed, and a null result is replaced by a new CourseBean, so
     * callers always get an object.
     */
    private CourseBean getContent(String content) {
        CourseBean courseBean = null;
        try {
            courseBean = GsonUtils.fromJson(content, CourseBean.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return courseBean == null ? new CourseBean() : courseBean;
    }

    private void set1or2() {

    }
}
