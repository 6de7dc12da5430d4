/*
 * One step: its layer id, shape UUID, a DrawingLayer built in the constructor and the points
 * drawn, plus a brush, a view and a drawing state that callers set later. The step type starts as
 * CreateLayer, and DrawingData.getVisibleSteps reads it to decide what shows. Setters return the
 * step so it can be built in a chain.
 */
package cn.galsalor.liveroom.drawingview.model;

import cn.galsalor.liveroom.drawingview.brush.Brush;
import cn.galsalor.liveroom.drawingview.layer.DrawingLayerView;

import java.util.UUID;

/**
 * 一步：新建一层（一笔、一个图形、文字、图片）、删除一层或清空。The step's id is the shape's id;
 * its layer sorts by the layer id.
 */
public class DrawingStep implements Step {

    public enum StepType {
        CreateLayer,
        DeleteLayer,
        Clear
    }

    private final int layerId;
    private final UUID uuid;
    private final DrawingLayer drawingLayer;
    /**
     * Starts empty and is never replaced; callers add points through getPoints.
     */
    private final DrawingPoints points = new DrawingPoints();
    /**
     * Only Clear and DeleteLayer are treated specially by DrawingData; every other step counts as
     * a layer to show.
     */
    private StepType stepType = StepType.CreateLayer;
    private Brush brush;
    private DrawingLayerView view;
    /**
     * A fresh state per step until setDrawingState replaces it.
     */
    private Brush.DrawingState drawingState = new Brush.DrawingState();
    /**
     * False until setStepOver(true).
     */
    private boolean stepOver;

    public DrawingStep(int layerId, UUID uuid, DrawingLayer.LayerType layerType, int lockStatus, double rotation, double scale) {
        this.layerId = layerId;
        this.uuid = uuid;
        // The layer is first made with an id whose high bits are 0 and low bits are layerId, then
        // the step's UUID is passed to setUuid.
        this.drawingLayer = new DrawingLayer(new UUID(0, layerId));
        drawingLayer.setLayerType(layerType);
        drawingLayer.setUuid(uuid);
        // Lock status, rotation and scale come straight from the constructor's arguments.
        drawingLayer.setLockStatus(lockStatus).setRotation(rotation).setScale(scale);
    }

    public int getLayerId() {
        return layerId;
    }

    public UUID getUuid() {
        return uuid;
    }

    public DrawingLayer getDrawingLayer() {
        return drawingLayer;
    }

    public DrawingPoints getPoints() {
        return points;
    }

    public StepType getStepType() {
        return stepType;
    }

    public DrawingStep setStepType(StepType stepType) {
        this.stepType = stepType;
        return this;
    }

    public Brush getBrush() {
        return brush;
    }

    public DrawingStep setBrush(Brush brush) {
        this.brush = brush;
        return this;
    }

    public DrawingLayerView getView() {
        return view;
    }

    public DrawingStep setView(DrawingLayerView view) {
        this.view = view;
        return this;
    }

    public Brush.DrawingState getDrawingState() {
        return drawingState;
    }

    public DrawingStep setDrawingState(Brush.DrawingState drawingState) {
        this.drawingState = drawingState;
        return this;
    }

    public boolean isStepOver() {
        return stepOver;
    }

    public DrawingStep setStepOver(boolean stepOver) {
        this.stepOver = stepOver;
        return this;
    }
}
