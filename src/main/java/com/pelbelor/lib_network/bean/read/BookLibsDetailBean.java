/*
 * Holds one book list: its name, two cover addresses and the books it contains, each with an id, a
 * name and a publisher.
 */
package com.pelbelor.lib_network.bean.read;

import com.pelbelor.lib_network.bean.BaseBean;

import java.io.Serializable;
import java.util.List;

/**
 * One book list and its books.
 */
public class BookLibsDetailBean extends BaseBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {
        private String bookListName;
        /**
         * bookListCover and coverUrl are two separate strings; nothing here ties one to the other.
         */
        private String bookListCover;
        private String coverUrl;
        private List<BookListBean> bookList;

        public String getBookListName() {
            return bookListName;
        }

        public String getBookListCover() {
            return bookListCover;
        }

        public String getCoverUrl() {
            return coverUrl;
        }

        public List<BookListBean> getBookList() {
            return bookList;
        }

        /**
         * Has the same three fields as the entries in BookListBean and
         * ClassificationActBookListBean, but it is a separate class, so values must be copied
         * field by field to move between them.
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
