/*
 * Holds one question of the question board and turns it to and from bytes: encode sizes a buffer
 * with getLength and writes the fields in a fixed order, and decode reads them back in that order,
 * replacing every field. The like count and the liked-member list travel as separate values, so
 * neither side works one out from the other.
 */
package cn.galsalor.liveroom.entity.molepalettes;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;

import cn.galsalor.protocol.ProtocolUtils;

/**
 * 实体类 --> 提问（"questionInfo" 画板数据）：提问人、内容、点赞的成员
 */
public class QuestionInfo {
    private int likedMemberNumber;
    private String questionId;
    /**
     * 点赞的成员 uid
     */
    private List<Long> likedMember = new ArrayList<>();
    private String content;
    private long askerId;
    /**
     * 内容是否含关键码
     */
    private boolean containKey;

    /**
     * Big-endian: like count, question id, the liked members (count, then each uid), content,
     * asker uid, contains-key flag (one byte); strings UTF-8 ended by a zero byte.
     */
    public int getLength() {
        // For example, with a question id and content that getStringByteLength sizes at 3 and 5
        // bytes and two liked members: 4 + 3 + 1 + 4 + 16 + 5 + 1 + 8 + 1 = 43.
        return 4 + ProtocolUtils.getStringByteLength(questionId) + 1 + 4 + 8 * likedMember.size()
                + ProtocolUtils.getStringByteLength(content) + 1 + 8 + 1;
    }

    public byte[] encode() {
        // The buffer is exactly getLength bytes, so the two must agree: writing more throws
        // BufferOverflowException, and writing less leaves zero bytes at the end of the array
        // returned.
        ByteBuffer bf = ByteBuffer.allocate(getLength());
        bf.putInt(likedMemberNumber);
        bf.put(ProtocolUtils.toByteArray(questionId));
        bf.put((byte) 0);
        bf.putInt(likedMember.size());
        for (Long uid : likedMember) {
            bf.putLong(uid);
        }
        bf.put(ProtocolUtils.toByteArray(content));
        bf.put((byte) 0);
        bf.putLong(askerId);
        bf.put((byte) (containKey ? 1 : 0));
        return bf.array();
    }

    /**
     * Reads in the order encode writes; shorter input throws BufferUnderflowException.
     */
    public void decode(byte[] bs) {
        ByteBuffer bf = ByteBuffer.wrap(bs);
        likedMemberNumber = bf.getInt();
        questionId = ProtocolUtils.readString(bf);
        int count = bf.getInt();
        // The count comes from the input; a negative one throws IllegalArgumentException here.
        likedMember = new ArrayList<>(count);
        for (int i = 0; i < count; i++) {
            likedMember.add(bf.getLong());
        }
        content = ProtocolUtils.readString(bf);
        askerId = bf.getLong();
        // Any non-zero byte reads as true.
        containKey = bf.get() != 0;
    }

    public int getLikedMemberNumber() {
        return likedMemberNumber;
    }

    public void setLikedMemberNumber(int likedMemberNumber) {
        this.likedMemberNumber = likedMemberNumber;
    }

    public String getQuestionId() {
        return questionId;
    }

    public void setQuestionId(String questionId) {
        this.questionId = questionId;
    }

    public List<Long> getLikedMember() {
        return likedMember;
    }

    public void setLikedMember(List<Long> likedMember) {
        this.likedMember = likedMember;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public long getAskerId() {
        return askerId;
    }

    public void setAskerId(long askerId) {
        this.askerId = askerId;
    }

    public boolean isContainKey() {
        return containKey;
    }

    public void setContainKey(boolean containKey) {
        this.containKey = containKey;
    }
}
