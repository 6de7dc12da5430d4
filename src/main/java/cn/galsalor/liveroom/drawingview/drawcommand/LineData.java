/*
 * Holds a shape's starting point inside a StartDraw message. StartDraw calls readFrom or writeTo
 * at the buffer's current position, right after its header, and adds getLength to the message
 * size.
 */
package cn.galsalor.liveroom.drawingview.drawcommand;

import java.nio.ByteBuffer;

/**
 * 图形（矩形、圆、椭圆、直线、三角形）的起点. Big-endian: width, color, x and y as fractions of the
 * board: 24 bytes.
 */
public class LineData {
    private int width;
    private int color;
    private double x;
    private double y;

    /**
     * Reads in the same order writeTo writes, width before color, and advances the buffer by 24
     * bytes; if fewer bytes remain, it throws BufferUnderflowException.
     */
    public void readFrom(ByteBuffer bf) {
        width = bf.getInt();
        color = bf.getInt();
        x = bf.getDouble();
        y = bf.getDouble();
    }

    public void writeTo(ByteBuffer bf) {
        bf.putInt(width);
        bf.putInt(color);
        bf.putDouble(x);
        bf.putDouble(y);
    }

    public int getLength() {
        return 4 + 4 + 8 + 8;
    }

    public int getWidth() {
        return width;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public int getColor() {
        return color;
    }

    public void setColor(int color) {
        this.color = color;
    }

    public double getX() {
        return x;
    }

    public void setX(double x) {
        this.x = x;
    }

    public double getY() {
        return y;
    }

    public void setY(double y) {
        this.y = y;
    }
}
