/*
 * Plain holder for one banner page, with a getter and setter per field and no logic. Nothing here
 * ties skipType to the fields it needs. The strings stay null and the ints stay 0 until a setter
 * is called, so a reader of skipType must check the matching url, wxId or bookOrListId itself.
 */
package com.selvilia.ht_student.base.ui.ultraviewpager;

/**
 * One banner page: its picture and where a tap leads (skipType/skipTarget: a book or book list by
 * id, an H5 page, or a WeChat mini program).
 */
public class DLViewPageModel {
    private String bannerUrl;
    private String h5Url;
    private String wxId;
    private String wxUrl;
    /**
     * Read together with skipTarget and bookOrListId; this class gives no meaning to their
     * numbers.
     */
    private int skipType;
    private int skipTarget;
    private int bookOrListId;

    public String getBannerUrl() {
        return bannerUrl;
    }

    public void setBannerUrl(String bannerUrl) {
        this.bannerUrl = bannerUrl;
    }

    public String getH5Url() {
        return h5Url;
    }

    public void setH5Url(String h5Url) {
        this.h5Url = h5Url;
    }

    public String getWxId() {
        return wxId;
    }

    public void setWxId(String wxId) {
        this.wxId = wxId;
    }

    public String getWxUrl() {
        return wxUrl;
    }

    public void setWxUrl(String wxUrl) {
        this.wxUrl = wxUrl;
    }

    public int getSkipType() {
        return skipType;
    }

    public void setSkipType(int skipType) {
        this.skipType = skipType;
    }

    public int getSkipTarget() {
        return skipTarget;
    }

    public void setSkipTarget(int skipTarget) {
        this.skipTarget = skipTarget;
    }

    public int getBookOrListId() {
        return bookOrListId;
    }

    public void setBookOrListId(int bookOrListId) {
        this.bookOrListId = bookOrListId;
    }
}
