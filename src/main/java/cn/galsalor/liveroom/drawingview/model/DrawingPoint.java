/*
 * x and y are fixed when the point is made, and only pressure can change; setPressure returns the
 * same point so it can chain onto new.
 */
package cn.galsalor.liveroom.drawingview.model;

/**
 * 画板上的一点（像素），带压感；没有压感时为 1
 */
public class DrawingPoint {
    private final float x;
    private final float y;
    private double pressure = 1.0;

    public DrawingPoint(float x, float y) {
        this.x = x;
        this.y = y;
    }

    public float getX() {
        return x;
    }

    public float getY() {
        return y;
    }

    public double getPressure() {
        return pressure;
    }

    public DrawingPoint setPressure(double pressure) {
        this.pressure = pressure;
        return this;
    }
}
