/*
 * Chat-history search page. data holds a total and a list of ListDTO records, each with sender,
 * time, a text form of the message and a list of MsgBodyDTO parts. Each part pairs a msgType
 * string with a MsgContentDTO. Gson's @SerializedName ties the server's JSON keys to the lowercase
 * Java fields, so lookups rely only on those annotation strings.
 */
package com.pelbelor.lib_network.bean.im;

import com.google.gson.annotations.SerializedName;
import com.pelbelor.lib_network.bean.BaseBean;

import java.io.Serializable;
import java.util.List;

/**
 * IM chat history search results, one page. Message bodies keep the IM server's
 * capitalised keys (MsgType, MsgContent, Text ...).
 */
public class IMChatSearchBean extends BaseBean {
    private DataDTO data;

    public DataDTO getData() {
        return data;
    }

    public static class DataDTO implements Serializable {
        /**
         * total comes from the server and is not derived from list, so it can be larger than the
         * number of records on this page.
         */
        private int total;
        private List<ListDTO> list;

        public int getTotal() {
            return total;
        }

        public List<ListDTO> getList() {
            return list;
        }

        public static class ListDTO implements Serializable {
            private long createTime;
            private String fromAvatar;
            private String fromName;
            /**
             * A flat text supplied by the server, held separately from the structured msgBody
             * list.
             */
            private String msgBodyText;
            private int atPage;
            /**
             * A list because one record can carry several parts. It is null if the key is absent.
             */
            private List<MsgBodyDTO> msgBody;

            public long getCreateTime() {
                return createTime;
            }

            public String getFromAvatar() {
                return fromAvatar;
            }

            public String getFromName() {
                return fromName;
            }

            public String getMsgBodyText() {
                return msgBodyText;
            }

            public int getAtPage() {
                return atPage;
            }

            public List<MsgBodyDTO> getMsgBody() {
                return msgBody;
            }

            public static class MsgBodyDTO implements Serializable {
                /**
                 * Gson matches the JSON key to the annotation value case-sensitively. The Java
                 * field name can change freely, but the quoted key must stay exact or the field
                 * stays null.
                 */
                @SerializedName("MsgType")
                private String msgType;
                @SerializedName("MsgContent")
                private MsgContentDTO msgContent;

                public String getMsgType() {
                    return msgType;
                }

                public MsgContentDTO getMsgContent() {
                    return msgContent;
                }

                /**
                 * One class holds the keys of every content kind. For a given part, only the keys
                 * the server sends are set; the rest stay null, or 0 for second.
                 */
                public static class MsgContentDTO implements Serializable {
                    @SerializedName("Text")
                    private String text;
                    @SerializedName("Url")
                    private String url;
                    @SerializedName("FileName")
                    private String fileName;
                    @SerializedName("VideoUrl")
                    private String videoUrl;
                    @SerializedName("ThumbUrl")
                    private String thumbUrl;
                    /**
                     * second is an int and is 0 when the key is missing.
                     */
                    @SerializedName("Second")
                    private int second;
                    @SerializedName("Data")
                    private String data;
                    @SerializedName("Desc")
                    private String desc;
                    @SerializedName("Ext")
                    private String ext;
                    /**
                     * Null unless the part carries an ImageInfoArray key.
                     */
                    @SerializedName("ImageInfoArray")
                    private List<ImageInfoArrayDTO> imageInfoArray;

                    public String getText() {
                        return text;
                    }

                    public String getUrl() {
                        return url;
                    }

                    public String getFileName() {
                        return fileName;
                    }

                    public String getVideoUrl() {
                        return videoUrl;
                    }

                    public String getThumbUrl() {
                        return thumbUrl;
                    }

                    public int getSecond() {
                        return second;
                    }

                    public String getData() {
                        return data;
                    }

                    public String getDesc() {
                        return desc;
                    }

                    public String getExt() {
                        return ext;
                    }

                    public List<ImageInfoArrayDTO> getImageInfoArray() {
                        return imageInfoArray;
                    }

                    public static class ImageInfoArrayDTO implements Serializable {
                        /**
                         * The key is URL in capitals, distinct from Url in MsgContentDTO. Because
                         * matching is case-sensitive, swapping the two would leave both fields
                         * null.
                         */
                        @SerializedName("URL")
                        private String url;

                        public String getUrl() {
                            return url;
                        }
                    }
                }
            }
        }
    }
}
