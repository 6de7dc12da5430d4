/*
 * Recommended-course list. Each DataBean is a course card that can be parsed from the server or
 * built in code through its six-argument constructor.
 */
package com.pelbelor.lib_network.bean.home;

import com.pelbelor.lib_network.bean.BaseBean;

import java.io.Serializable;
import java.util.List;

/**
 * Recommended courses.
 */
public class HomeRecommendCourseBean extends BaseBean {
    /**
     * Null when data is absent from the response.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean implements Serializable {
        private int id;
        private String title;
        private String imageUrl;
        private String introduce;
        private String introduceUrl;
        private String videoUrl;

        /**
         * Declaring the six-argument constructor removes Java's implicit no-argument one. This
         * explicit constructor keeps plain construction possible, and also lets a deserializer
         * create instances reflectively.
         */
        public DataBean() {
        }

        /** A product opened from its category's list (CourseMoreActivity's extras). */
        public DataBean(int id, String title, String imageUrl, String introduce, String introduceUrl, String videoUrl) {
            // Each argument is copied straight into its field with no checks, so a null argument
            // stays null. The values match HomeCateBean.DataBean's fields except productsTypeId,
            // with title in the place of name.
            this.id = id;
            this.title = title;
            this.imageUrl = imageUrl;
            this.introduce = introduce;
            this.introduceUrl = introduceUrl;
            this.videoUrl = videoUrl;
        }

        public int getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getImageUrl() {
            return imageUrl;
        }

        public String getIntroduce() {
            return introduce;
        }

        public String getIntroduceUrl() {
            return introduceUrl;
        }

        public String getVideoUrl() {
            return videoUrl;
        }
    }
}
