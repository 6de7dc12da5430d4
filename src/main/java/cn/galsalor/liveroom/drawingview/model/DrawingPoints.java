/*
 * A growable list of points; getPointList hands out the live list, so changes made through it show
 * here.
 */
package cn.galsalor.liveroom.drawingview.model;

import java.util.ArrayList;
import java.util.List;

/**
 * 一步的点，按画出的顺序
 */
public class DrawingPoints {
    private final List<DrawingPoint> pointList = new ArrayList<>();

    public void add(DrawingPoint point) {
        pointList.add(point);
    }

    public List<DrawingPoint> getPointList() {
        return pointList;
    }
}
