/*
 * Decodes a message naming the shapes to delete from the board. The ids come back as a list of
 * 16-byte arrays, one per shape, in message order.
 */
package cn.galsalor.liveroom.drawingview.drawcommand;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;

/**
 * 白板动作（删除图形）. Command id, version, a big-endian count, then that many 16-byte shape ids.
 */
public class RemoveDraw {
    private byte commandId;
    private byte version;
    private List<byte[]> shapeIdList = new ArrayList<>();

    public void decode(byte[] b) {
        ByteBuffer bf = ByteBuffer.wrap(b);
        this.commandId = bf.get();
        this.version = bf.get();
        // The count is used as it arrives: a count of 2 needs 2 + 4 + 32 = 38 bytes, and a shorter
        // message throws BufferUnderflowException.
        int count = bf.getInt();
        shapeIdList = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            // A new array is made for each id, so the entries in the list share no storage.
            byte[] shapeId = new byte[16];
            bf.get(shapeId);
            shapeIdList.add(shapeId);
        }
    }

    public List<byte[]> getShapeIdList() {
        return shapeIdList;
    }

    public void setShapeIdList(List<byte[]> shapeIdList) {
        this.shapeIdList = shapeIdList;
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
