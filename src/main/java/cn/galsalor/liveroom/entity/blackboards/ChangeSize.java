/*
 * Represents a whiteboard resize command for one shape: command id, version, shape type, a 16-byte
 * shape id, then four doubles holding an x/y position and a width/height scale. The ByteBuffer
 * methods decode and encode use a big-endian layout in that order, and the Parcel constructor and
 * writeToParcel mirror the same order for Android IPC. getLength sizes the encode buffer from the
 * current shapeId, so a shape id must be set before encoding.
 */
package cn.galsalor.liveroom.entity.blackboards;

import android.os.Parcel;
import android.os.Parcelable;

import java.nio.ByteBuffer;
import java.util.Arrays;

/**
 *  实体类（实体类切记只管数据保存）-->白板动作（是否拉伸 ）
 */
public class ChangeSize implements Parcelable {
    private byte commandId;
    private byte version;
    private byte shapeType;
    /**
     * 16byte长度
     */
    private byte[] shapeId;
    private double positionX;
    private double positionY;
    private double scaleWidth;
    private double scaleHeight;

    public ChangeSize() {
    }

    /**
     * Reads in the order writeToParcel writes. The shape id is length-prefixed by writeByteArray,
     * so its size survives the round trip.
     */
    protected ChangeSize(Parcel in) {
        commandId = in.readByte();
        version = in.readByte();
        shapeType = in.readByte();
        shapeId = in.createByteArray();
        positionX = in.readDouble();
        positionY = in.readDouble();
        scaleWidth = in.readDouble();
        scaleHeight = in.readDouble();
    }

    public static final Creator<ChangeSize> CREATOR = new Creator<ChangeSize>() {
        @Override
        public ChangeSize createFromParcel(Parcel in) {
            return new ChangeSize(in);
        }

        @Override
        public ChangeSize[] newArray(int size) {
            return new ChangeSize[size];
        }
    };

    /**
     * Consumes 3 header bytes, then 16 id bytes, then 4 doubles: 51 bytes in total. Less input
     * throws BufferUnderflowException, and trailing bytes are ignored.
     */
    public void decode(byte[] b) {
        ByteBuffer bf = ByteBuffer.wrap(b);
        this.commandId = bf.get();
        this.version = bf.get();
        this.shapeType = bf.get();
        bf.get(this.shapeId = new byte[16]);
        this.positionX = bf.getDouble();
        this.positionY = bf.getDouble();
        this.scaleWidth = bf.getDouble();
        this.scaleHeight = bf.getDouble();

    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The write order must stay identical to decode, or the receiver would read positions as
     * scales and vice versa.
     */
    public byte[] encode() {
        int n = this.getLength();
        ByteBuffer byteBuffer = ByteBuffer.allocate(n);
        byteBuffer.put(this.commandId);
        byteBuffer.put(this.version);
        byteBuffer.put(this.shapeType);
        byteBuffer.put(this.shapeId);
        byteBuffer.putDouble(this.positionX);
        byteBuffer.putDouble(this.positionY);
        byteBuffer.putDouble(this.scaleWidth);
        byteBuffer.putDouble(this.scaleHeight);
        return byteBuffer.array();
    }

    public byte getCommandId() {
        return this.commandId;
    }

    /**
     * With a 16-byte shape id: 32 bytes of doubles + 3 header bytes + 16 = 51.
     */
    public int getLength() {
        return 8 + 8 + 8 + 8 + 1 + 1 + 1 + this.shapeId.length;
    }

    public double getPositionX() {
        return this.positionX;
    }

    public double getPositionY() {
        return this.positionY;
    }

    public double getScaleHeight() {
        return this.scaleHeight;
    }

    public double getScaleWidth() {
        return this.scaleWidth;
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

    public void setCommandId(byte commandId) {
        this.commandId = commandId;
    }

    public void setPositionX(double positionX) {
        this.positionX = positionX;
    }

    public void setPositionY(double positionY) {
        this.positionY = positionY;
    }

    public void setScaleHeight(double scaleHeight) {
        this.scaleHeight = scaleHeight;
    }

    public void setScaleWidth(double scaleWidth) {
        this.scaleWidth = scaleWidth;
    }

    public void setShapeId(byte[] shapeId) {
        this.shapeId = shapeId;
    }

    public void setShapeType(byte shapeType) {
        this.shapeType = shapeType;
    }

    public void setVersion(byte version) {
        this.version = version;
    }

    @Override
    public String toString() {
        return "ChangeSize{" +
                "commandId=" + commandId +
                ", version=" + version +
                ", shapeType=" + shapeType +
                ", shapeId=" + Arrays.toString(shapeId) +
                ", positionX=" + positionX +
                ", positionY=" + positionY +
                ", scaleWidth=" + scaleWidth +
                ", scaleHeight=" + scaleHeight +
                '}';
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeByte(commandId);
        dest.writeByte(version);
        dest.writeByte(shapeType);
        dest.writeByteArray(shapeId);
        dest.writeDouble(positionX);
        dest.writeDouble(positionY);
        dest.writeDouble(scaleWidth);
        dest.writeDouble(scaleHeight);
    }
}
