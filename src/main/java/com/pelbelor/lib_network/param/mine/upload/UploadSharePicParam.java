/*
 * Carries the address of one picture to share, null until set.
 */
package com.pelbelor.lib_network.param.mine.upload;

/**
 * Body of requestUploadSharePicture.
 */
public class UploadSharePicParam {
    private String photoUrl;

    public void setPhotoUrl(String photoUrl) {
        this.photoUrl = photoUrl;
    }
}
