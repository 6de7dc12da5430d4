/*
 * Packs and unpacks the message that starts one whiteboard shape: a fixed 61-byte header, then one
 * start payload chosen by shapeType. decode, encode and getLength each switch on shapeType over
 * the same groups of codes, so all three must change together or the bytes encode writes will not
 * decode. Each payload begins as an empty instance, so encode works when only the matching one was
 * set. ByteBuffer's default big-endian order applies throughout.
 */
package cn.galsalor.liveroom.drawingview.drawcommand;

import cn.galsalor.liveroom.entity.blackboards.DrawLine;
import cn.galsalor.liveroom.entity.blackboards.DrawPixmap;
import cn.galsalor.liveroom.entity.blackboards.DrawText;

import java.nio.ByteBuffer;

/**
 * 白板动作（开始绘制一个图形）. Big-endian: command id, version, shape type, the 16-byte shape id,
 * user id, lock, flag, point, color, width, lock status, rotation, scale (61 bytes), then the
 * shape's start by its type: pen (0) a DrawLine; rectangle, circle, ellipse, line, triangle and
 * the like (1, 2, 6, 7, 8, 9) a LineData; text (3) a DrawText; image (4) a DrawPixmap; pressure
 * line (10) a PressureLineData; any other type nothing.
 */
public class StartDraw {
    private byte commandId;
    private byte version;
    private byte shapeType;
    /**
     * 16byte长度
     */
    private byte[] shapeId;
    private long userId;
    private byte lock;
    private byte flag;
    private int point;
    private int color;
    private int width;
    private int lockStatus;
    private double rotation;
    /**
     * Scale defaults to 1.0, and scale, rotation and lockStatus have only getters. An encoded
     * start therefore carries scale 1.0, rotation 0 and lock status 0 unless decode filled them
     * first.
     */
    private double scale = 1.0;
    /**
     * Because each payload starts as an empty instance, getLength and encode never meet a null
     * payload; setLine, setShape and the other setters replace these instances.
     */
    private DrawLine line = new DrawLine();
    private LineData shape = new LineData();
    private DrawText text = new DrawText();
    private DrawPixmap pixmap = new DrawPixmap();
    private PressureLineData bezier = new PressureLineData();

    /**
     * Reads the fields in exactly the order encode writes them. A buffer shorter than the header
     * plus its type's payload throws BufferUnderflowException, and any bytes after the payload are
     * ignored.
     */
    public void decode(byte[] b) {
        ByteBuffer bf = ByteBuffer.wrap(b);
        commandId = bf.get();
        version = bf.get();
        shapeType = bf.get();
        // Always reads 16 id bytes, whatever length shapeId had before, so an id of any other
        // length would not encode and decode back to the same message.
        bf.get(shapeId = new byte[16]);
        userId = bf.getLong();
        lock = bf.get();
        flag = bf.get();
        point = bf.getInt();
        color = bf.getInt();
        width = bf.getInt();
        lockStatus = bf.getInt();
        rotation = bf.getDouble();
        scale = bf.getDouble();
        // Only the payload named by shapeType is replaced with a freshly read one; the others keep
        // what they held, and an unlisted type reads nothing more.
        switch (shapeType) {
            case 0:
                line = new DrawLine();
                line.readFrom(bf);
                break;
            case 1:
            case 2:
            case 6:
            case 7:
            case 8:
            case 9:
                shape = new LineData();
                shape.readFrom(bf);
                break;
            case 3:
                text = new DrawText();
                text.readFrom(bf);
                break;
            case 4:
                pixmap = new DrawPixmap();
                pixmap.readFrom(bf);
                break;
            case 10:
                bezier = new PressureLineData();
                bezier.readFrom(bf);
                break;
            default:
                break;
        }
    }

    public byte[] encode() {
        // The buffer is sized exactly by getLength, so the puts fill it and array() returns the
        // whole message with no spare bytes. shapeId must be set first, since both getLength and
        // put read it.
        ByteBuffer bf = ByteBuffer.allocate(getLength());
        bf.put(commandId);
        bf.put(version);
        bf.put(shapeType);
        bf.put(shapeId);
        bf.putLong(userId);
        bf.put(lock);
        bf.put(flag);
        bf.putInt(point);
        bf.putInt(color);
        bf.putInt(width);
        bf.putInt(lockStatus);
        bf.putDouble(rotation);
        bf.putDouble(scale);
        // Writes only the payload that matches shapeType, such as a LineData for types 1, 2, 6, 7,
        // 8 or 9; the other payloads held are ignored.
        switch (shapeType) {
            case 0:
                line.writeTo(bf);
                break;
            case 1:
            case 2:
            case 6:
            case 7:
            case 8:
            case 9:
                shape.writeTo(bf);
                break;
            case 3:
                text.writeTo(bf);
                break;
            case 4:
                pixmap.writeTo(bf);
                break;
            case 10:
                bezier.writeTo(bf);
                break;
            default:
                break;
        }
        return bf.array();
    }

    public int getLength() {
        // The header holds three one-byte fields, the id, userId (8), lock and flag (1 each), four
        // ints (16) and two doubles (16): with a 16-byte id that is 3 + 16 + 8 + 2 + 16 + 16 = 61.
        int head = 3 + shapeId.length + 8 + 1 + 1 + 4 * 4 + 8 + 8;
        // For example, type 1 gives 61 + 24 = 85 bytes, type 10 gives 61 + 28 = 89, and an
        // unlisted type such as 5 gives only the 61-byte header.
        switch (shapeType) {
            case 0:
                return head + line.getLength();
            case 1:
            case 2:
            case 6:
            case 7:
            case 8:
            case 9:
                return head + shape.getLength();
            case 3:
                return head + text.getLength();
            case 4:
                return head + pixmap.getLength();
            case 10:
                return head + bezier.getLength();
            default:
                return head;
        }
    }

    public byte getCommandId() {
        return commandId;
    }

    public void setCommandId(byte commandId) {
        this.commandId = commandId;
    }

    public byte getVersion() {
        return version;
    }

    public void setVersion(byte version) {
        this.version = version;
    }

    public byte getShapeType() {
        return shapeType;
    }

    public void setShapeType(byte shapeType) {
        this.shapeType = shapeType;
    }

    public byte[] getShapeId() {
        return shapeId;
    }

    public void setShapeId(byte[] shapeId) {
        this.shapeId = shapeId;
    }

    public long getUserId() {
        return userId;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    public byte getLock() {
        return lock;
    }

    public void setLock(byte lock) {
        this.lock = lock;
    }

    public byte getFlag() {
        return flag;
    }

    public void setFlag(byte flag) {
        this.flag = flag;
    }

    public int getPoint() {
        return point;
    }

    public void setPoint(int point) {
        this.point = point;
    }

    public int getColor() {
        return color;
    }

    public void setColor(int color) {
        this.color = color;
    }

    public int getWidth() {
        return width;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public int getLockStatus() {
        return lockStatus;
    }

    public double getRotation() {
        return rotation;
    }

    public double getScale() {
        return scale;
    }

    /**
     * Returns the held object itself, so changing its fields changes what encode writes.
     */
    public DrawLine getLine() {
        return line;
    }

    public void setLine(DrawLine line) {
        this.line = line;
    }

    public LineData getShape() {
        return shape;
    }

    public void setShape(LineData shape) {
        this.shape = shape;
    }

    public DrawText getText() {
        return text;
    }

    public void setText(DrawText text) {
        this.text = text;
    }

    public DrawPixmap getPixmap() {
        return pixmap;
    }

    public void setPixmap(DrawPixmap pixmap) {
        this.pixmap = pixmap;
    }

    public PressureLineData getBezier() {
        return bezier;
    }

    public void setBezier(PressureLineData bezier) {
        this.bezier = bezier;
    }
}
