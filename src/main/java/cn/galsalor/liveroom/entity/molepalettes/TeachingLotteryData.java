package cn.galsalor.liveroom.entity.molepalettes;

import java.nio.ByteBuffer;

/**
 * 实体类 --> 抽奖（"TeachingAidkitLottery3" 画板数据）。No layout is given for it: the fields are the
 * lottery view's state in the order the view uses them (its place and layer, the student type, the
 * members drawn, whether the wheel turns), like TeachingTimeUpData.
 */
public class TeachingLotteryData {
    private int left;
    private int top;
    private int zIndex;
    /**
     * 1 all students, any other value online students only
     */
    private int studentType;
    /**
     * The members drawn; uid1 is the one the wheel stops at
     */
    private long uid1;
    private long uid2;
    private long uid3;
    /**
     * 1 the wheel turns before it stops at the member drawn
     */
    private byte needAnimation;

    /**
     * Big-endian: left, top, z index, student type, uid1, uid2, uid3 (8 bytes each), need
     * animation (1 byte), 41 bytes in all.
     */
    public int getLength() {
        return 41;
    }

    public byte[] encode() {
        ByteBuffer bf = ByteBuffer.allocate(getLength());
        bf.putInt(left);
        bf.putInt(top);
        bf.putInt(zIndex);
        bf.putInt(studentType);
        bf.putLong(uid1);
        bf.putLong(uid2);
        bf.putLong(uid3);
        bf.put(needAnimation);
        return bf.array();
    }

    /**
     * Reads in the order encode writes; shorter input throws BufferUnderflowException.
     */
    public void decode(byte[] bs) {
        ByteBuffer bf = ByteBuffer.wrap(bs);
        left = bf.getInt();
        top = bf.getInt();
        zIndex = bf.getInt();
        studentType = bf.getInt();
        uid1 = bf.getLong();
        uid2 = bf.getLong();
        uid3 = bf.getLong();
        needAnimation = bf.get();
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

    public int getStudentType() {
        return studentType;
    }

    public void setStudentType(int studentType) {
        this.studentType = studentType;
    }

    public long getUid1() {
        return uid1;
    }

    public void setUid1(long uid1) {
        this.uid1 = uid1;
    }

    public long getUid2() {
        return uid2;
    }

    public void setUid2(long uid2) {
        this.uid2 = uid2;
    }

    public long getUid3() {
        return uid3;
    }

    public void setUid3(long uid3) {
        this.uid3 = uid3;
    }

    public boolean isNeedAnimation() {
        return needAnimation == 1;
    }

    public void setNeedAnimation(boolean needAnimation) {
        this.needAnimation = (byte) (needAnimation ? 1 : 0);
    }
}
