/*
 * A mutable pair of one option byte and a selected flag, which start as 0 and false until set.
 */
package cn.galsalor.liveroom.entity;

/**
 * 答题卡的一个选项：选项字节（如 65 为 "A"）与是否选中
 */
public class AnswerOption {

    private byte value;

    private boolean selected;

    public byte getValue() {
        return value;
    }

    public void setValue(byte value) {
        this.value = value;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
