/*
 * Reads a lock or unlock message into its command id, version, shape id and lock byte, in that
 * order; the setters let a caller fill one by hand.
 */
package cn.galsalor.liveroom.entity.blackboards;

import java.nio.ByteBuffer;

/**
 *  实体类（实体类切记只管数据保存）-->白板动作（锁定或解锁）
 */
public class LockOrUnLock {
    private byte commandId;
    private byte version;
    /**
     * 16byte长度
     */
    private byte[] shapeId;
    /**
     * Kept as the raw byte received; decode does not pick its bits apart.
     */
    private byte isLocked;

    /**
     * Command id, version, the 16-byte shape id, then the lock bits: 19 bytes.
     */
    public void decode(byte[] b) {
        ByteBuffer bf = ByteBuffer.wrap(b);
        this.commandId = bf.get();
        this.version = bf.get();
        // Always 16 bytes; shorter input throws BufferUnderflowException, and bytes after the lock
        // byte are ignored.
        bf.get(this.shapeId = new byte[16]);
        this.isLocked = bf.get();
    }

    public byte[] getShapeId() {
        return shapeId;
    }

    public void setShapeId(byte[] shapeId) {
        this.shapeId = shapeId;
    }

    public byte getIsLocked() {
        return isLocked;
    }

    public void setIsLocked(byte isLocked) {
        this.isLocked = isLocked;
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
}
