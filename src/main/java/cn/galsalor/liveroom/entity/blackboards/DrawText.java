/*
 * Holds a text action's place, size and colour and copies them to or from a ByteBuffer in one
 * fixed order, so readFrom takes back exactly what writeTo wrote, using the buffer's own byte
 * order.
 */
package cn.galsalor.liveroom.entity.blackboards;

import java.nio.ByteBuffer;

/**
 *  实体类（实体类切记只管数据保存）-->白板动作（文字的位置、字号、颜色）
 * Big-endian: x and y as fractions of the board, font size, text color: 24 bytes. The text itself
 * follows in a Drawing.
 */
public class DrawText {
    private double positionX;
    private double positionY;
    private int fontSize;
    private int textColor;

    /**
     * Advances the buffer's position; short input throws BufferUnderflowException after the
     * earlier fields are set.
     */
    public void readFrom(ByteBuffer bf) {
        positionX = bf.getDouble();
        positionY = bf.getDouble();
        fontSize = bf.getInt();
        textColor = bf.getInt();
    }

    /**
     * Needs getLength() bytes remaining, else BufferOverflowException.
     */
    public void writeTo(ByteBuffer bf) {
        bf.putDouble(positionX);
        bf.putDouble(positionY);
        bf.putInt(fontSize);
        bf.putInt(textColor);
    }

    /**
     * Two doubles and two ints, the same whatever the values.
     */
    public int getLength() {
        return 8 + 8 + 4 + 4;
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

    public int getFontSize() {
        return fontSize;
    }

    public void setFontSize(int fontSize) {
        this.fontSize = fontSize;
    }

    public int getTextColor() {
        return textColor;
    }

    public void setTextColor(int textColor) {
        this.textColor = textColor;
    }
}
