/*
 * Holds an image action and copies it to or from a ByteBuffer: six doubles, an int length, then
 * that many image bytes, in the same order both ways. getLength follows the image held now, so a
 * 100-byte image gives 48 + 4 + 100 = 152.
 */
package cn.galsalor.liveroom.entity.blackboards;

import java.nio.ByteBuffer;

/**
 *  实体类（实体类切记只管数据保存）-->白板动作（图片）
 * Big-endian: x, y, scaled width and height as fractions of the board, x and y scale, then the
 * image's length and bytes: 52 bytes plus the image.
 */
public class DrawPixmap {
    private double positionX;
    private double positionY;
    private double scaledWidth;
    private double scaledHeight;
    private double xscale;
    private double yscale;
    /**
     * Empty rather than null, so getLength and writeTo work before readFrom or setPixMapData.
     */
    private byte[] pixMapData = new byte[0];

    public void readFrom(ByteBuffer bf) {
        positionX = bf.getDouble();
        positionY = bf.getDouble();
        scaledWidth = bf.getDouble();
        scaledHeight = bf.getDouble();
        xscale = bf.getDouble();
        yscale = bf.getDouble();
        // The array is sized by the int read just before it; a negative length throws
        // NegativeArraySizeException, and one longer than what remains throws
        // BufferUnderflowException once the new array is already stored.
        bf.get(pixMapData = new byte[bf.getInt()]);
    }

    public void writeTo(ByteBuffer bf) {
        bf.putDouble(positionX);
        bf.putDouble(positionY);
        bf.putDouble(scaledWidth);
        bf.putDouble(scaledHeight);
        bf.putDouble(xscale);
        bf.putDouble(yscale);
        // The length goes first so readFrom knows how many bytes to take.
        bf.putInt(pixMapData.length);
        bf.put(pixMapData);
    }

    public int getLength() {
        // Six doubles, the int length, then the image bytes themselves.
        return 6 * 8 + 4 + pixMapData.length;
    }

    public double getPositionX() {
        return positionX;
    }

    public void setPositionX(double positionX) {
        this.positionX = positionX;
    }

    public double getPositionY() {
        return positionY;
    }

    public void setPositionY(double positionY) {
        this.positionY = positionY;
    }

    public double getScaledWidth() {
        return scaledWidth;
    }

    public void setScaledWidth(double scaledWidth) {
        this.scaledWidth = scaledWidth;
    }

    public double getScaledHeight() {
        return scaledHeight;
    }

    public void setScaledHeight(double scaledHeight) {
        this.scaledHeight = scaledHeight;
    }

    public double getXscale() {
        return xscale;
    }

    public void setXscale(double xscale) {
        this.xscale = xscale;
    }

    public double getYscale() {
        return yscale;
    }

    public void setYscale(double yscale) {
        this.yscale = yscale;
    }

    public byte[] getPixMapData() {
        return pixMapData;
    }

    public void setPixMapData(byte[] pixMapData) {
        this.pixMapData = pixMapData;
    }
}
