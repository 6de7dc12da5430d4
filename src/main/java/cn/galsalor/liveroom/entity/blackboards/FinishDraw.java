/*
 * Turns the message that ends a drawing into bytes and back: three header bytes, then the shape
 * id. encode sizes its buffer with getLength, which uses the id array's real length, so the id
 * must be set through decode or setUuid before either is called.
 */
package cn.galsalor.liveroom.entity.blackboards;

import java.nio.ByteBuffer;

/**
 *  实体类（实体类切记只管数据保存）-->白板动作（结束绘制）
 */
public class FinishDraw {
    private byte commandId;
    private byte version;
    private byte shapeType;
    /**
     * 16byte长度
     */
    private byte[] uuid;

    /**
     * Command id, version, shape type, then the 16-byte shape id: 19 bytes.
     */
    public void decode(byte[] b) {
        ByteBuffer bf = ByteBuffer.wrap(b);
        this.commandId = bf.get();
        this.version = bf.get();
        this.shapeType = bf.get();
        // Always 16 bytes; bytes past them are ignored, and shorter input throws
        // BufferUnderflowException.
        bf.get(this.uuid = new byte[16]);
    }

    public byte[] encode() {
        // Exactly sized, so array() is the whole message.
        ByteBuffer bf = ByteBuffer.allocate(getLength());
        bf.put(this.commandId);
        bf.put(this.version);
        bf.put(this.shapeType);
        bf.put(this.uuid);
        return bf.array();
    }

    public int getLength() {
        // A 16-byte id gives 19; an id of another length changes both the length and what encode
        // writes.
        return 1 + 1 + 1 + this.uuid.length;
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

    public byte[] getUuid() {
        return uuid;
    }

    public void setUuid(byte[] uuid) {
        this.uuid = uuid;
    }
}
