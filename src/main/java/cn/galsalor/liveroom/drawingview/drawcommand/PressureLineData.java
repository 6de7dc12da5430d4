/*
 * Holds the start of a pressure line inside a StartDraw message, read or written in place right
 * after StartDraw's header. Code can set the fields only through the five-argument constructor;
 * otherwise readFrom fills them.
 */
package cn.galsalor.liveroom.drawingview.drawcommand;

import java.nio.ByteBuffer;

/**
 * 压感笔线条的起点. Big-endian: color, width, x and y as fractions of the board, pressure: 28 bytes.
 */
public class PressureLineData {
    /**
     * Color comes before width here, the reverse of LineData, and both readFrom and writeTo keep
     * this order.
     */
    private int color;
    private int width;
    private double x;
    private double y;
    private float pressure;

    public PressureLineData() {
    }

    public PressureLineData(int color, int lineWidth, double x, double y, float pressure) {
        this.color = color;
        this.width = lineWidth;
        this.x = x;
        this.y = y;
        this.pressure = pressure;
    }

    public void readFrom(ByteBuffer bf) {
        color = bf.getInt();
        width = bf.getInt();
        x = bf.getDouble();
        y = bf.getDouble();
        pressure = bf.getFloat();
    }

    public void writeTo(ByteBuffer bf) {
        bf.putInt(color);
        bf.putInt(width);
        bf.putDouble(x);
        bf.putDouble(y);
        bf.putFloat(pressure);
    }

    /**
     * Color, width and pressure take four bytes each, and x and y take eight each, for 28 in all.
     */
    public int getLength() {
        return 4 + 4 + 8 + 8 + 4;
    }

    public int getColor() {
        return color;
    }

    public int getWidth() {
        return width;
    }

    public double getX() {
        return x;
    }

    public double getY() {
        return y;
    }

    public float getPressure() {
        return pressure;
    }
}
