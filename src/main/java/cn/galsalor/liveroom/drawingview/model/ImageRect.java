/*
 * An immutable rectangle in whole pixels: the top-left corner plus width and height, so left 10
 * with width 100 puts the right edge at 110.
 */
package cn.galsalor.liveroom.drawingview.model;

/**
 * 图片在画板上的位置与大小（像素）
 */
public class ImageRect {
    private final int left;
    private final int top;
    private final int width;
    private final int height;

    public ImageRect(int left, int top, int width, int height) {
        this.left = left;
        this.top = top;
        this.width = width;
        this.height = height;
    }

    public int getLeft() {
        return left;
    }

    public int getTop() {
        return top;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }
}
