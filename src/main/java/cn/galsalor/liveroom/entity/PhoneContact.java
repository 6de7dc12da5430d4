/*
 * Carries one phone contact between components: identifiers, profile text, a gender byte and a
 * selection flag. Gson maps it to JSON through the @SerializedName keys, and Parcelable moves it
 * across Android process or component boundaries. The parcel constructor reads fields in exactly
 * the order writeToParcel writes them, so the two methods must change together.
 */
package cn.galsalor.liveroom.entity;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

/**
 * android通讯录联系人
 */
public class PhoneContact implements Parcelable {

    @SerializedName("contactId")
    private String contactId;
    @SerializedName("nickName")
    private String nickName;
    @SerializedName("mobile")
    private String mobile;
    @SerializedName("gender")
    private byte gender;
    @SerializedName("birthday")
    private String birthday;
    @SerializedName("location")
    private String location;
    @SerializedName("sign")
    private String sign;
    @SerializedName("avatar")
    private String avatar;
    /**
     * The JSON key "isChecked" maps to the field named checked.
     */
    @SerializedName("isChecked")
    private boolean checked;



    /**
     * Reads in the same order writeToParcel writes: contactId, nickName, mobile, gender, birthday,
     * location, sign, avatar, checked. A mismatch would shift every later field.
     */
    protected PhoneContact(Parcel in) {
        contactId = in.readString();
        nickName = in.readString();
        mobile = in.readString();
        gender = in.readByte();
        birthday = in.readString();
        location = in.readString();
        sign = in.readString();
        avatar = in.readString();
        // The flag travels as one byte, and any non-zero value reads back as true.
        checked = in.readByte() != 0;
    }

    public PhoneContact() {

    }

    /**
     * Android uses this static CREATOR field to rebuild contacts and arrays of them from a Parcel.
     */
    public static final Creator<PhoneContact> CREATOR = new Creator<PhoneContact>() {
        @Override
        public PhoneContact createFromParcel(Parcel in) {
            return new PhoneContact(in);
        }

        @Override
        public PhoneContact[] newArray(int size) {
            return new PhoneContact[size];
        }
    };

    public String getAvatar() {
        return avatar;
    }

    public String getBirthday() {
        return birthday;
    }

    public String getContactId() {
        return contactId;
    }

    public byte getGender() {
        return gender;
    }

    public String getLocation() {
        return location;
    }

    public String getMobile() {
        return mobile;
    }

    public String getNickName() {
        return nickName;
    }

    public String getSign() {
        return sign;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public void setContactId(String contactId) {
        this.contactId = contactId;
    }

    public void setGender(byte gender) {
        this.gender = gender;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    /**
     * Strips every space, so "12 34 56" is stored as "123456". Null and empty strings are stored
     * unchanged, which avoids calling replace on null.
     */
    public void setMobile(String mobile) {
        this.mobile = TextUtils.isEmpty(mobile) ? mobile : mobile.replace(" ", "");
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(contactId);
        dest.writeString(nickName);
        dest.writeString(mobile);
        dest.writeByte(gender);
        dest.writeString(birthday);
        dest.writeString(location);
        dest.writeString(sign);
        dest.writeString(avatar);
        dest.writeByte((byte) (checked ? 1 : 0));
    }
}
