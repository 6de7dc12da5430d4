/*
 * Holds book categories, each with a list of sub-categories, and lets callers mark which category
 * and which sub-category are selected. The selection flags start false and change only through
 * setSelected and setSelectRight. Nothing here keeps just one flag set at a time, so a caller that
 * wants a single selection must clear the others itself.
 */
package com.pelbelor.lib_network.bean.read;

import com.pelbelor.lib_network.bean.BaseBean;

import java.io.Serializable;
import java.util.List;

/**
 * Book categories and their sub-categories.
 */
public class BookAllClassesBean extends BaseBean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean implements Serializable {
        private int id;
        private String classesName;
        private boolean selected;
        private List<ChildrenBean> children;

        public int getId() {
            return id;
        }

        public String getClassesName() {
            return classesName;
        }

        public boolean isSelected() {
            return selected;
        }

        public void setSelected(boolean selected) {
            this.selected = selected;
        }

        public List<ChildrenBean> getChildren() {
            return children;
        }

        public static class ChildrenBean implements Serializable {
            private int id;
            private String classesName;
            /**
             * Selection flag of the sub-category, kept apart from its parent's selected flag.
             */
            private boolean selectRight;

            public int getId() {
                return id;
            }

            public String getClassesName() {
                return classesName;
            }

            /**
             * The only name that can be changed after creation; the parent's classesName has no
             * setter.
             */
            public void setClassesName(String classesName) {
                this.classesName = classesName;
            }

            public boolean isSelectRight() {
                return selectRight;
            }

            public void setSelectRight(boolean selectRight) {
                this.selectRight = selectRight;
            }
        }
    }
}
