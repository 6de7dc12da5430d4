/*
 * Turns one in-progress drawing message into bytes and back, with the body chosen by shape type.
 * decode fills the fields from a wrapped array. encode allocates exactly getLength bytes and
 * writes in the same order, so shape type, shape id and text must be set before either is called.
 * Text bytes and their length come from StringUtil, and decode reads text back with
 * StringUtil.readString.
 */
package cn.galsalor.liveroom.entity.blackboards;

import cn.galsalor.common.util.StringUtil;

import java.nio.ByteBuffer;

/**
 *  实体类（实体类切记只管数据保存）-->白板动作（绘制中：新的一点，或文字内容）
 */
public class Drawing {
    private byte commandId;
    private byte version;
    private byte shapeType;
    /**
     * 16byte长度
     */
    private byte[] shapeId;
    private double pointX;
    private double pointY;
    private float linePressure;
    /**
     * Read and written only when shapeType is 3; other types leave it as it was.
     */
    private String text;

    /**
     * Command id, version, shape type and the 16-byte shape id, then by shape type: text (3) as
     * UTF-8 with a closing 0 byte; a pressure line (10) as x, y and the pressure; any other as x
     * and y, both fractions of the board.
     */
    public void decode(byte[] b) {
        ByteBuffer bf = ByteBuffer.wrap(b);
        this.commandId = bf.get();
        this.version = bf.get();
        this.shapeType = bf.get();
        // Always 16 bytes, whatever the input; input too short for the header throws
        // BufferUnderflowException.
        bf.get(this.shapeId = new byte[16]);
        if (shapeType == 3) {
            this.text = StringUtil.readString(bf);
        } else {
            this.pointX = bf.getDouble();
            this.pointY = bf.getDouble();
            if (shapeType == 10) {
                // Only type 10 carries the float pressure; other types keep their previous
                // linePressure.
                this.linePressure = bf.getFloat();
            }
        }
    }

    public byte[] encode() {
        // Capacity equals the message length, so array() returns exactly the encoded message.
        ByteBuffer bf = ByteBuffer.allocate(getLength());
        bf.put(this.commandId);
        bf.put(this.version);
        bf.put(this.shapeType);
        bf.put(this.shapeId);
        if (shapeType == 3) {
            bf.put(StringUtil.getStringToBytes(text));
            // Closing zero byte, counted by the + 1 in getLength.
            bf.put((byte) 0);
        } else {
            bf.putDouble(this.pointX);
            bf.putDouble(this.pointY);
            if (shapeType == 10) {
                bf.putFloat(this.linePressure);
            }
        }
        return bf.array();
    }

    public int getLength() {
        // Uses the id's actual length, so a 16-byte id gives a 19-byte head.
        int head = 1 + 1 + 1 + this.shapeId.length;
        if (shapeType == 3) {
            // Text of 5 encoded bytes gives 19 + 5 + 1 = 25.
            return head + StringUtil.getStringToByteLength(text) + 1;
        }
        // Type 10 gives 19 + 16 + 4 = 39; any other non-text type gives 35.
        return head + 8 + 8 + (shapeType == 10 ? 4 : 0);
    }

    public byte getCommandId() {
        return commandId;
    }

    public void setCommandId(byte commandId) {
        this.commandId = commandId;
    }

    public byte getVersion() {
        return version;
    }

    public void setVersion(byte version) {
        this.version = version;
    }

    public byte getShapeType() {
        return shapeType;
    }

    public void setShapeType(byte shapeType) {
        this.shapeType = shapeType;
    }

    public byte[] getShapeId() {
        return shapeId;
    }

    public void setShapeId(byte[] shapeId) {
        this.shapeId = shapeId;
    }

    public double getPointX() {
        return pointX;
    }

    public void setPointX(double pointX) {
        this.pointX = pointX;
    }

    public double getPointY() {
        return pointY;
    }

    public void setPointY(double pointY) {
        this.pointY = pointY;
    }

    public float getLinePressure() {
        return linePressure;
    }

    public void setLinePressure(float linePressure) {
        this.linePressure = linePressure;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }
}
