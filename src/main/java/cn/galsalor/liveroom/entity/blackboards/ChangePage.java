/*
 * Represents a whiteboard page-change command as a command id byte, a version byte and a double
 * page index. It carries two separate formats: a fixed 10-byte ByteBuffer layout through decode
 * and encode, and an Android Parcel layout through writeToParcel and the Parcel constructor. Each
 * format reads fields in the same order it writes them.
 */
package cn.galsalor.liveroom.entity.blackboards;

import android.os.Parcel;
import android.os.Parcelable;

import java.nio.ByteBuffer;

/**
 *  实体类（实体类切记只管数据保存）-->白板动作（是否切换页面）
 */
public class ChangePage implements Parcelable {
    private byte commandId;
    private byte version;
    private double pageIndex;

    public ChangePage() {
    }

    /**
     * The field order here must match writeToParcel.
     */
    protected ChangePage(Parcel in) {
        commandId = in.readByte();
        version = in.readByte();
        pageIndex = in.readDouble();
    }

    public static final Creator<ChangePage> CREATOR = new Creator<ChangePage>() {
        @Override
        public ChangePage createFromParcel(Parcel in) {
            return new ChangePage(in);
        }

        @Override
        public ChangePage[] newArray(int size) {
            return new ChangePage[size];
        }
    };

    /**
     * ByteBuffer defaults to big-endian. The input needs at least 10 bytes, otherwise a
     * BufferUnderflowException is thrown, and any bytes after the tenth are ignored.
     */
    public void decode(byte[] bs) {
        ByteBuffer byteBuffer = ByteBuffer.wrap(bs);
        this.commandId = byteBuffer.get();
        this.version = byteBuffer.get();
        this.pageIndex = byteBuffer.getDouble();

    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The buffer is allocated at exactly getLength bytes and filled completely, so array() returns
     * the whole 10-byte message.
     */
    public byte[] encode() {
        int n = this.getLength();
        ByteBuffer bf = ByteBuffer.allocate(n);
        bf.put(this.commandId);
        bf.put(this.version);
        bf.putDouble(this.pageIndex);
        return bf.array();
    }

    public byte getCommandId() {
        return this.commandId;
    }

    /**
     * 1 byte for the command id, 1 for the version and 8 for the double page index.
     */
    public int getLength() {
        return 10;
    }

    public double getPageIndex() {
        return this.pageIndex;
    }

    public byte getVersion() {
        return this.version;
    }

    public void setCommandId(byte by) {
        this.commandId = by;
    }

    public void setPageIndex(double pageIndex) {
        this.pageIndex = pageIndex;
    }

    public void setVersion(byte by) {
        this.version = by;
    }

    @Override
    public String toString() {
        return "ChangePage : [  " + "commandId =  "
                + this.commandId + ";  " + "version =  "
                + this.version + ";  " + "pageIndex =  "
                + this.pageIndex + "; ]";
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeByte(commandId);
        dest.writeByte(version);
        dest.writeDouble(pageIndex);
    }
}
