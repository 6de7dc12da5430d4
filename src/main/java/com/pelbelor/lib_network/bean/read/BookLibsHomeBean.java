/*
 * Holds one page of book lists: a total count and the lists on this page, each with its id, its
 * name and its books.
 */
package com.pelbelor.lib_network.bean.read;

import com.pelbelor.lib_network.bean.BaseBean;

import java.io.Serializable;
import java.util.List;

/**
 * Book lists, one page.
 */
public class BookLibsHomeBean extends BaseBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {
        /**
         * total is kept apart from list, and nothing here ties it to list.size(), so a caller that
         * pages through the results has to compare against total itself.
         */
        private int total;
        private List<ListBean> list;

        public int getTotal() {
            return total;
        }

        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean implements Serializable {
            private int id;
            private String bookListName;
            private List<BookListBean> bookList;

            public int getId() {
                return id;
            }

            public String getBookListName() {
                return bookListName;
            }

            public List<BookListBean> getBookList() {
                return bookList;
            }

            /**
             * This nested BookListBean shares its simple name with the top-level BookListBean in
             * this package, so code that uses both must qualify one of them.
             */
            public static class BookListBean implements Serializable {
                private int id;
                private String bookName;
                private String pressName;

                public int getId() {
                    return id;
                }

                public String getBookName() {
                    return bookName;
                }

                public String getPressName() {
                    return pressName;
                }
            }
        }
    }
}
