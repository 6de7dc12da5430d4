/*
 * Models the response for a user's picture-book list: a code, a message, and a data block holding
 * a total and a list of book-list entries. Every field is bound to a JSON key through
 * @SerializedName except resourcesName, so renaming an annotated field leaves the JSON mapping
 * intact. All three classes implement Serializable, which lets the parsed result travel through
 * Java serialization, for example inside an Android Bundle. There are no setters, so values come
 * only from deserialization and are read through the getters.
 */
package com.pelbelor.lib_network.bean.read;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/*************************************************************************************************************
 * 我的/我的书库/绘本书单/书单列表
 ************************************************************************************************************/
public class MyBookLibsListBean implements Serializable {

    /**
     * The annotated key equals the field name, so the annotation only guards the mapping against a
     * future field rename.
     */
    @SerializedName("data")
    private DataBean data;
    @SerializedName("code")
    private int code;
    @SerializedName("msg")
    private String msg;

    public DataBean getData() {
        return data;
    }

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public static class DataBean implements Serializable{

        /**
         * total is a separate value from the list, so it is not derived from list.size().
         */
        @SerializedName("total")
        private int total;
        @SerializedName("list")
        private List<ListBean> list;

        public int getTotal() {
            return total;
        }

        public List<ListBean> getList() {
            return list;
        }


        /**
         * Entries carry type and status fields that have no getters, so callers cannot read them.
         */
        public static class ListBean implements Serializable{

            @SerializedName("id")
            private int id;
            @SerializedName("studentId")
            private int studentId;
            @SerializedName("bookListId")
            private int bookListId;
            @SerializedName("bookListName")
            private String bookListName;
            @SerializedName("bookListCover")
            private String bookListCover;
            @SerializedName("type")
            private int type;
            @SerializedName("status")
            private int status;
            @SerializedName("bookNum")
            private int bookNum;

            private String resourcesName;

            public String getResourcesName() {
                return resourcesName;
            }

            public String getBookListCover() {
                return bookListCover;
            }

            public int getBookListId() {
                return bookListId;
            }

            public String getBookListName() {
                return bookListName;
            }
            /**
             * bookNum is a primitive int, so it reads 0 both when the key is absent and when the
             * server sends 0.
             */
            public int getBookNum() {
                return bookNum;
            }
            public int getId() {
                return id;
            }
            public int getStudentId() {
                return studentId;
            }
        }
    }
}
