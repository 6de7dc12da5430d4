/*
 * Mutable model of text plus a list of attached files. Unlike the response models, every field
 * except the file type has a setter, so callers can build or edit instances.
 */
package com.pelbelor.lib_network.bean.mine.homework;

import java.io.Serializable;
import java.util.List;

/**
 * JSON held in a homework's content, answer and comment: text plus attached files.
 */
public class HomeWorkContentBean implements Serializable {
    private String text;
    /**
     * setFileList stores the given list itself, so later changes to that list show through
     * getFileList.
     */
    private List<FileListBean> fileList;

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public List<FileListBean> getFileList() {
        return fileList;
    }

    public void setFileList(List<FileListBean> fileList) {
        this.fileList = fileList;
    }

    public static class FileListBean implements Serializable {
        private String name;
        private String src;
        private String path;
        private int type;
        /**
         * A mutable boolean that defaults to false. Nothing in this class limits playing to one
         * file at a time, so callers that need that must clear the flag on the other files.
         */
        private boolean playing;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getSrc() {
            return src;
        }

        public void setSrc(String src) {
            this.src = src;
        }

        public String getPath() {
            return path;
        }

        public void setPath(String path) {
            this.path = path;
        }

        public int getType() {
            return type;
        }

        public boolean isPlaying() {
            return playing;
        }

        public void setPlaying(boolean playing) {
            this.playing = playing;
        }
    }
}
