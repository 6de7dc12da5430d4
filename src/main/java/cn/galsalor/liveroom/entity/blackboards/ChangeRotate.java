/*
 * Represents a whiteboard rotate command aimed at one shape: command id, version, shape type, a
 * 16-byte shape id and a double rotation. decode and encode use a big-endian ByteBuffer layout in
 * that field order, while the Parcel constructor and writeToParcel carry the same fields for
 * Android IPC.
 */
package cn.galsalor.liveroom.entity.blackboards;

import android.os.Parcel;
import android.os.Parcelable;

import java.nio.ByteBuffer;
import java.util.Arrays;

/**
 *  实体类（实体类切记只管数据保存）-->白板动作（是否旋转）
 */
public class ChangeRotate implements Parcelable{
    private byte commandId;
    private byte version;
    private byte shapeType;
    /**
     * 16byte长度
     */
    private byte[] shapeId;
    private double rotate;

    /**
     * createByteArray returns the array written by writeByteArray, including null if null was
     * written.
     */
    protected ChangeRotate(Parcel in) {
        commandId = in.readByte();
        version = in.readByte();
        shapeType = in.readByte();
        shapeId = in.createByteArray();
        rotate = in.readDouble();
    }

    public static final Creator<ChangeRotate> CREATOR = new Creator<ChangeRotate>() {
        @Override
        public ChangeRotate createFromParcel(Parcel in) {
            return new ChangeRotate(in);
        }

        @Override
        public ChangeRotate[] newArray(int size) {
            return new ChangeRotate[size];
        }
    };

    public ChangeRotate() {
    }
    /**
     * The shape id is always read as exactly 16 bytes, so a full message is 27 bytes. A shorter
     * array throws BufferUnderflowException.
     */
    public void decode(byte[] b) {
        ByteBuffer byteBuffer = ByteBuffer.wrap(b);
        this.commandId = byteBuffer.get();
        this.version = byteBuffer.get();
        this.shapeType = byteBuffer.get();
        byteBuffer.get(this.shapeId = new byte[16]);
        this.rotate = byteBuffer.getDouble();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * shapeId must be set before calling this, since getLength and put both read it. The encoded
     * size follows shapeId's actual length rather than a fixed 16.
     */
    public byte[] encode() {
        int n = this.getLength();
        ByteBuffer bf = ByteBuffer.allocate(n);
        bf.put(this.commandId);
        bf.put(this.version);
        bf.put(this.shapeType);
        bf.put(this.shapeId);
        bf.putDouble(this.rotate);
        return bf.array();
    }

    public byte getCommandId() {
        return this.commandId;
    }

    /**
     * With a 16-byte shape id: 8 + 1 + 1 + 1 + 16 = 27 bytes.
     */
    public int getLength() {
        return 8 + 1 + 1 + 1 + this.shapeId.length;
    }

    public double getRotate() {
        return this.rotate;
    }

    public byte[] getShapeId() {
        return this.shapeId;
    }

    public byte getShapeType() {
        return this.shapeType;
    }

    public byte getVersion() {
        return this.version;
    }

    public void setCommandId(byte by) {
        this.commandId = by;
    }

    public void setRotate(double rotate) {
        this.rotate = rotate;
    }

    public void setShapeId(byte[] shapeId) {
        this.shapeId = shapeId;
    }

    public void setShapeType(byte by) {
        this.shapeType = by;
    }

    public void setVersion(byte by) {
        this.version = by;
    }

    @Override
    public String toString() {
        return "ChangeRotate{" +
                "commandId=" + commandId +
                ", version=" + version +
                ", shapeType=" + shapeType +
                ", shapeId=" + Arrays.toString(shapeId) +
                ", rotate=" + rotate +
                '}';
    }

    /**
     * The field order here must match the Parcel constructor.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeByte(commandId);
        dest.writeByte(version);
        dest.writeByte(shapeType);
        dest.writeByteArray(shapeId);
        dest.writeDouble(rotate);
    }
}
