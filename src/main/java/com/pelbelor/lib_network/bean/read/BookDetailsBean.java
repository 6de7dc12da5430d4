/*
 * Describes one book together with, for the student asked about, whether it may be read and how
 * far reading has got. Every field has only a getter and keeps its Java default when never set:
 * false for canRead, 0 for the int fields and 0.0 for bookScore.
 */
package com.pelbelor.lib_network.bean.read;

import com.pelbelor.lib_network.bean.BaseBean;

import java.io.Serializable;

/**
 * One book (requestBookDetail).
 */
public class BookDetailsBean extends BaseBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    /**
     * The book, and for the student asked about: whether they may read it, and how far they have read.
     */
    public static class DataBean implements Serializable {
        private int id;
        private String bookName;
        private String pressName;
        private String bookIntroduction;
        private String coverUrl;
        private int bookPower;
        /**
         * bookScore is a double while bookPower is an int, so a score can carry a fraction such as
         * 4.5.
         */
        private double bookScore;
        private boolean canRead;
        /**
         * readDegree and currentPage are separate ints; neither is checked against the other.
         */
        private int readDegree;
        private int currentPage;

        public int getId() {
            return id;
        }

        public String getBookName() {
            return bookName;
        }

        public String getPressName() {
            return pressName;
        }

        public String getBookIntroduction() {
            return bookIntroduction;
        }

        public String getCoverUrl() {
            return coverUrl;
        }

        public int getBookPower() {
            return bookPower;
        }

        public double getBookScore() {
            return bookScore;
        }

        public boolean isCanRead() {
            return canRead;
        }

        public int getReadDegree() {
            return readDegree;
        }

        public int getCurrentPage() {
            return currentPage;
        }
    }
}
