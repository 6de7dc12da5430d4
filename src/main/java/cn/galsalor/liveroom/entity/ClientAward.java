/*
 * Models an award payload as a list of images plus an integer update time, mapped to and from JSON
 * with Gson. The two static helpers convert in each direction and create a fresh Gson instance on
 * every call. The @SerializedName keys match the field names.
 */
package cn.galsalor.liveroom.entity;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class ClientAward implements Serializable{


    @SerializedName("images")
    private List<Image> images;

    @SerializedName("updateTime")
    private int updateTime;

    /**
     * Gson writes a null argument as the JSON text "null".
     */
    public static String dataFromObject(ClientAward data){
        return new Gson().toJson(data);
    }

    /**
     * A null input yields null, and keys missing from the JSON leave images null and updateTime 0.
     */
    public static ClientAward objectFromData(String str) {
        return new Gson().fromJson(str, ClientAward.class);
    }

    public List<Image> getImages() {
        return this.images;
    }

    public int getUpdateTime() {
        return this.updateTime;
    }

    public void setImages(List<Image> images) {
        this.images = images;
    }

    public void setUpdateTime(int updateTime) {
        this.updateTime = updateTime;
    }

    /**
     * Each image carries two separate JSON source strings, "localSrc" and "src", besides its
     * attributes.
     */
    public static class Image implements Serializable{
        @SerializedName("attrs")
        private ImageAttributes attrs;

        @SerializedName("localSrc")
        private String localSrc;
        @SerializedName("src")
        private String src;

        public ImageAttributes getAttrs() {
            return null;
        }

        public String getLocalSrc() {
            return this.localSrc;
        }

        public String getSrc() {
            return this.src;
        }

        public void setAttrs(ImageAttributes attrs) {
        }

        public void setLocalSrc(String localSrc) {
            this.localSrc = localSrc;
        }

        public void setSrc(String src) {
            this.src = src;
        }

        public static class ImageAttributes {
        }
    }
}
