/*
 * Represents a whiteboard z-order change as a command id, a version and a map from 16-byte shape
 * ids to integer z values. decode reads a big-endian ByteBuffer message whose shapeCount header
 * says how many id/value pairs follow. The Parcel constructor and writeToParcel carry the same
 * data for Android IPC. No encode method is present, so byte messages are only read here.
 */
package cn.galsalor.liveroom.entity.blackboards;

import android.os.Parcel;
import android.os.Parcelable;
import android.util.ArrayMap;

import java.nio.ByteBuffer;
import java.util.HashMap;
import java.util.Map;

/**
 *  实体类（实体类切记只管数据保存）-->白板动作（zindex改变）
 */
public class ChangeZValue implements Parcelable {
    private byte commandId;
    private byte version;
    private int shapeCount;
    /**
     * Keys are 16-byte shape ids and values are z values. decode fills an ArrayMap, while the
     * Parcel constructor fills a HashMap.
     */
    private Map<byte[], Integer> shapeID;

    /**
     * The loop count comes from the separately written map size, not from shapeCount, so the two
     * values travel independently.
     */
    private ChangeZValue(Parcel in) {
        commandId = in.readByte();
        version = in.readByte();
        shapeCount = in.readInt();
        int size = in.readInt();
        shapeID = new HashMap<>(size);
        for (int i = 0; i < size; i++) {
            byte[] bytes = in.createByteArray();
            // readValue restores the Integer from the type tag that writeValue stored.
            Integer value = (Integer) in.readValue(Integer.class.getClassLoader());
            shapeID.put(bytes, value);
        }
    }

    public static final Creator<ChangeZValue> CREATOR = new Creator<ChangeZValue>() {
        @Override
        public ChangeZValue createFromParcel(Parcel in) {
            return new ChangeZValue(in);
        }

        @Override
        public ChangeZValue[] newArray(int size) {
            return new ChangeZValue[size];
        }
    };

    public ChangeZValue() {
    }

    /**
     * Each entry takes 16 id bytes plus a 4-byte int, after a 6-byte header. For example,
     * shapeCount 2 needs 6 + 2 × 20 = 46 bytes. A count larger than the remaining data throws
     * BufferUnderflowException.
     */
    public void decode(byte[] b) {
        ByteBuffer bf = ByteBuffer.wrap(b);
        this.commandId = bf.get();
        this.version = bf.get();
        this.shapeCount = bf.getInt();
        shapeID = new ArrayMap<>();
        for (int i = 0; i < shapeCount; i++) {
            byte[] shapId = new byte[16];
            bf.get(shapId);
            int value = bf.getInt();
            this.shapeID.put(shapId, value);
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public byte getCommandId() {
        return this.commandId;
    }

    public int getShapeCount() {
        return this.shapeCount;
    }

    public Map<byte[], Integer> getShapeID() {
        return this.shapeID;
    }

    public byte getVersion() {
        return this.version;
    }

    public void setCommandId(byte commandId) {
        this.commandId = commandId;
    }

    public void setShapeCount(int n) {
        this.shapeCount = n;
    }

    public void setShapeID(Map<byte[], Integer> shapeID) {
        this.shapeID = shapeID;
    }

    public void setVersion(byte version) {
        this.version = version;
    }

    @Override
    public String toString() {
        return "ChangeZValue : [  " + "commandId =  "
                + this.commandId + ";  " + "version =  "
                + this.version + ";  " + "shapeCount =  "
                + this.shapeCount + ";  " + "shapeID =  "
                + this.shapeID + "; ]";
    }

    /**
     * shapeID must be non-null here. Its size is written before the entries so the reader knows
     * how many key/value pairs to read.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeByte(commandId);
        dest.writeByte(version);
        dest.writeInt(shapeCount);
        dest.writeInt(shapeID.size());
        //shapeId
        for (Map.Entry<byte[], Integer> entry : shapeID.entrySet()) {
            dest.writeByteArray(entry.getKey());
            dest.writeValue(entry.getValue());
        }
    }
}
