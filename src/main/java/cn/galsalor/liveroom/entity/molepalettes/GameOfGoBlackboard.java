package cn.galsalor.liveroom.entity.molepalettes;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;

import cn.galsalor.protocol.ProtocolUtils;

/**
 * 实体类 --> 围棋（"standalonepbbsglobalData" 画板数据）：棋盘的状态、计时、位置和层级，以及坐上棋盘的成员。
 * No layout is given for it in the tree: the fields are the ones GameOfGoController reads, in the
 * order it reads them (our reading), like TeachingLotteryData.
 */
public class GameOfGoBlackboard {
    /**
     * 0 closed (only the colours are kept), 1 answering, 2 reviewing
     */
    private int state;
    private byte colorA;
    private byte colorB;
    /**
     * Not 0: the board shows its timer
     */
    private int timerFlag;
    /**
     * Seconds counted when timestamp was taken
     */
    private long time;
    /**
     * The network time (seconds) at which time was taken
     */
    private long timestamp;
    /**
     * Place and size in the room's 1280x720 units
     */
    private int x;
    private int y;
    private int width;
    private int height;
    private int zOrder;
    /**
     * The member whose board is shown while reviewing
     */
    private long currentUserId;
    /**
     * The members seated at the board
     */
    private List<Participator> participatorList = new ArrayList<>();

    /**
     * Big-endian: state, colour A, colour B (1 byte each), timer flag, time (8 bytes), timestamp
     * (8 bytes), x, y, width, height, z order, current uid (8 bytes), then the participators
     * (count, then each uid (8 bytes), identity (1 byte), name); strings UTF-8 ended by a zero byte.
     */
    public int getLength() {
        int length = 4 + 1 + 1 + 4 + 8 + 8 + 4 * 5 + 8 + 4;
        for (Participator participator : participatorList) {
            length += 8 + 1 + ProtocolUtils.getStringByteLength(participator.name) + 1;
        }
        return length;
    }

    public byte[] encode() {
        ByteBuffer bf = ByteBuffer.allocate(getLength());
        bf.putInt(state);
        bf.put(colorA);
        bf.put(colorB);
        bf.putInt(timerFlag);
        bf.putLong(time);
        bf.putLong(timestamp);
        bf.putInt(x);
        bf.putInt(y);
        bf.putInt(width);
        bf.putInt(height);
        bf.putInt(zOrder);
        bf.putLong(currentUserId);
        bf.putInt(participatorList.size());
        for (Participator participator : participatorList) {
            bf.putLong(participator.userId);
            bf.put(participator.identity);
            bf.put(ProtocolUtils.toByteArray(participator.name));
            bf.put((byte) 0);
        }
        return bf.array();
    }

    /**
     * Reads in the order encode writes; shorter input throws BufferUnderflowException.
     */
    public void decode(byte[] bs) {
        ByteBuffer bf = ByteBuffer.wrap(bs);
        state = bf.getInt();
        colorA = bf.get();
        colorB = bf.get();
        timerFlag = bf.getInt();
        time = bf.getLong();
        timestamp = bf.getLong();
        x = bf.getInt();
        y = bf.getInt();
        width = bf.getInt();
        height = bf.getInt();
        zOrder = bf.getInt();
        currentUserId = bf.getLong();
        int count = bf.getInt();
        participatorList = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            Participator participator = new Participator();
            participator.userId = bf.getLong();
            participator.identity = bf.get();
            participator.name = ProtocolUtils.readString(bf);
            participatorList.add(participator);
        }
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public byte getColorA() {
        return colorA;
    }

    public void setColorA(byte colorA) {
        this.colorA = colorA;
    }

    public byte getColorB() {
        return colorB;
    }

    public void setColorB(byte colorB) {
        this.colorB = colorB;
    }

    public int getTimerFlag() {
        return timerFlag;
    }

    public void setTimerFlag(int timerFlag) {
        this.timerFlag = timerFlag;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public int getX() {
        return x;
    }

    public void setX(int x) {
        this.x = x;
    }

    public int getY() {
        return y;
    }

    public void setY(int y) {
        this.y = y;
    }

    public int getWidth() {
        return width;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public int getHeight() {
        return height;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public int getZOrder() {
        return zOrder;
    }

    public void setZOrder(int zOrder) {
        this.zOrder = zOrder;
    }

    public long getCurrentUserId() {
        return currentUserId;
    }

    public void setCurrentUserId(long currentUserId) {
        this.currentUserId = currentUserId;
    }

    public List<Participator> getParticipatorList() {
        return participatorList;
    }

    public void setParticipatorList(List<Participator> participatorList) {
        this.participatorList = participatorList;
    }

    /**
     * A member seated at the board: uid, room identity (RoomIdentity's value) and name.
     */
    public static class Participator {
        private long userId;
        private byte identity;
        private String name;

        public Participator() {
        }

        public Participator(long userId, byte identity, String name) {
            this.userId = userId;
            this.identity = identity;
            this.name = name;
        }

        public long getUserId() {
            return userId;
        }

        public byte getIdentity() {
            return identity;
        }

        public String getName() {
            return name;
        }
    }
}
