package cn.galsalor.liveroom.drawingview.drawcommand;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;

/**
 * 白板动作（移动到绝对位置）. Command id, version, a big-endian count, then per shape its 16-byte id
 * and the new top-left x and y as fractions of the board.
 */
public class AbsoluteMove {
    private byte commandId;
    private byte version;
    private List<MoveElement> moveElements = new ArrayList<>();

    public void decode(byte[] b) {
        ByteBuffer bf = ByteBuffer.wrap(b);
        this.commandId = bf.get();
        this.version = bf.get();
        int count = bf.getInt();
        moveElements = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            MoveElement element = new MoveElement();
            bf.get(element.uuid);
            element.x = bf.getDouble();
            element.y = bf.getDouble();
            moveElements.add(element);
        }
    }

    public List<MoveElement> getMoveElements() {
        return moveElements;
    }

    public static class MoveElement {
        private byte[] uuid = new byte[16];
        private double x;
        private double y;

        public byte[] getUuid() {
            return uuid;
        }

        public double getX() {
            return x;
        }

        public double getY() {
            return y;
        }
    }
}
