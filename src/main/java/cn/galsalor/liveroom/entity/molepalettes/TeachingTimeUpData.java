/*
 * Holds the timer board's state and turns it to and from a fixed 34-byte message. encode writes
 * the two marker bytes, the position and layer, the start time and the three counters in one order
 * through a big-endian ByteBuffer, and decode reads the same order back into the fields, so a
 * change to one method needs the same change to the other and to getLength.
 */
package cn.galsalor.liveroom.entity.molepalettes;

import java.nio.ByteBuffer;

/**
 * 实体类 --> 计时器（"TeachingAidkitTimer2" 画板数据）
 */
public class TeachingTimeUpData {
    private byte messageType;
    private byte messageFlag;
    private int left;
    private int top;
    private int zIndex;
    /**
     * 开始计时的网络时间（秒）
     */
    private long startTime;
    /**
     * 0 未开始，1 计时中，2 暂停，3 结束
     */
    private int status;
    /**
     * 已计时的秒数
     */
    private int currentTime;
    /**
     * 暂停掉的秒数
     */
    private int exceedTime;

    /**
     * Big-endian: type, flag, left, top, z index, start time (8 bytes), status, current time,
     * exceed time, 34 bytes in all.
     */
    public int getLength() {
        // 1 + 1 for the two marker bytes, 4 × 3 for position and layer, 8 for the start time, and
        // 4 × 3 for status and the two counters: 2 + 12 + 8 + 12 = 34.
        return 34;
    }

    public byte[] encode() {
        // The array returned is the buffer's own backing array, with all 34 bytes filled.
        ByteBuffer bf = ByteBuffer.allocate(getLength());
        bf.put(messageType);
        bf.put(messageFlag);
        bf.putInt(left);
        bf.putInt(top);
        bf.putInt(zIndex);
        bf.putLong(startTime);
        bf.putInt(status);
        bf.putInt(currentTime);
        bf.putInt(exceedTime);
        return bf.array();
    }

    /**
     * Reads in the order encode writes; shorter input throws BufferUnderflowException.
     */
    public void decode(byte[] bs) {
        // Only the first 34 bytes are read; anything after them is left alone.
        ByteBuffer bf = ByteBuffer.wrap(bs);
        // The type and flag are single signed bytes, so values above 127 read back negative.
        messageType = bf.get();
        messageFlag = bf.get();
        left = bf.getInt();
        top = bf.getInt();
        zIndex = bf.getInt();
        startTime = bf.getLong();
        status = bf.getInt();
        currentTime = bf.getInt();
        exceedTime = bf.getInt();
    }

    public byte getMessageType() {
        return messageType;
    }

    public void setMessageType(byte messageType) {
        this.messageType = messageType;
    }

    public byte getMessageFlag() {
        return messageFlag;
    }

    public void setMessageFlag(byte messageFlag) {
        this.messageFlag = messageFlag;
    }

    public int getLeft() {
        return left;
    }

    public void setLeft(int left) {
        this.left = left;
    }

    public int getTop() {
        return top;
    }

    public void setTop(int top) {
        this.top = top;
    }

    public int getZIndex() {
        return zIndex;
    }

    public void setZIndex(int zIndex) {
        this.zIndex = zIndex;
    }

    public long getStartTime() {
        return startTime;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getCurrentTime() {
        return currentTime;
    }

    public void setCurrentTime(int currentTime) {
        this.currentTime = currentTime;
    }

    public int getExceedTime() {
        return exceedTime;
    }

    public void setExceedTime(int exceedTime) {
        this.exceedTime = exceedTime;
    }

    @Override
    public String toString() {
        // The type and flag bytes are left out of this text.
        return "TeachingTimeUpData{left=" + left + ", top=" + top + ", zIndex=" + zIndex
                + ", startTime=" + startTime + ", status=" + status + ", currentTime=" + currentTime
                + ", exceedTime=" + exceedTime + '}';
    }
}
