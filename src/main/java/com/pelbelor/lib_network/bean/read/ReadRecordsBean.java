/*
 * Holds one page of reading records: a total and entries that each give a book id, how far the
 * book was read, a status, and the book itself with its name, publisher, cover, bookPower and its
 * own status.
 */
package com.pelbelor.lib_network.bean.read;

import com.pelbelor.lib_network.bean.BaseBean;

import java.io.Serializable;
import java.util.List;

/**
 * Reading records, one page.
 */
public class ReadRecordsBean extends BaseBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {
        private int total;
        private List<ListBean> list;

        public int getTotal() {
            return total;
        }

        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean implements Serializable {
            /**
             * The nested book has no id of its own, so bookId is the only field in an entry that
             * names its book.
             */
            private int bookId;
            private int readDegree;
            /**
             * This entry status and BookBean's status are two separate ints, and neither is
             * derived from the other.
             */
            private int status;
            private BookBean book;

            public int getBookId() {
                return bookId;
            }

            public int getReadDegree() {
                return readDegree;
            }

            public int getStatus() {
                return status;
            }

            public BookBean getBook() {
                return book;
            }

            public static class BookBean implements Serializable {
                private String bookName;
                private String pressName;
                private String coverUrl;
                private int bookPower;
                private int status;

                public String getBookName() {
                    return bookName;
                }

                public String getPressName() {
                    return pressName;
                }

                public String getCoverUrl() {
                    return coverUrl;
                }

                public int getBookPower() {
                    return bookPower;
                }

                public int getStatus() {
                    return status;
                }
            }
        }
    }
}
