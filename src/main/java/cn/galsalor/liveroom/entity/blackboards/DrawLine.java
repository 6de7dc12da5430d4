/*
 * Holds a line's start and copies it to or from a ByteBuffer in one fixed order, so readFrom reads
 * exactly what writeTo wrote. Both use the buffer's own byte order and advance its position past
 * the fields.
 */
package cn.galsalor.liveroom.entity.blackboards;

import java.nio.ByteBuffer;

/**
 *  实体类（实体类切记只管数据保存）-->白板动作（画笔线条的起点）
 * Big-endian: color, line width, x and y as fractions of the board, lock: 25 bytes.
 */
public class DrawLine {
    private int color;
    private int lineWidth;
    private double pointX;
    private double pointY;
    private byte lock;

    /**
     * Fields are read in writeTo's order; with too few bytes left, BufferUnderflowException is
     * thrown after the earlier fields are already set.
     */
    public void readFrom(ByteBuffer bf) {
        color = bf.getInt();
        lineWidth = bf.getInt();
        pointX = bf.getDouble();
        pointY = bf.getDouble();
        lock = bf.get();
    }

    /**
     * Needs getLength() bytes remaining, else BufferOverflowException.
     */
    public void writeTo(ByteBuffer bf) {
        bf.putInt(color);
        bf.putInt(lineWidth);
        bf.putDouble(pointX);
        bf.putDouble(pointY);
        bf.put(lock);
    }

    /**
     * A constant, since every field has a fixed size; a caller's buffer must hold at least this
     * much.
     */
    public int getLength() {
        return 4 + 4 + 8 + 8 + 1;
    }

    public int getColor() {
        return color;
    }

    public void setColor(int color) {
        this.color = color;
    }

    public int getLineWidth() {
        return lineWidth;
    }

    public void setLineWidth(int lineWidth) {
        this.lineWidth = lineWidth;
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

    public byte getLock() {
        return lock;
    }

    public void setLock(byte lock) {
        this.lock = lock;
    }
}
