/*
 * Keeps the board's steps in insertion order keyed by step UUID, plus a stack of undone steps.
 * undo moves the newest step onto that stack and redo puts back the most recently undone one.
 * addStep empties the stack unless asked to keep it. getVisibleSteps replays the steps: each Clear
 * restarts the list, and any layer named by a DeleteLayer step is dropped. Layer ids come from a
 * counter that starts at 1.
 */
package cn.galsalor.liveroom.drawingview.model;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

/**
 * 画板的内容：按顺序做过的步（可撤销、重做）。What shows is every layer made after the last
 * Clear that no later DeleteLayer removed.
 */
public class DrawingData {
    /**
     * Insertion order is the drawing order, and lastStep and undo rely on it.
     */
    private final LinkedHashMap<UUID, DrawingStep> steps = new LinkedHashMap<>();
    /**
     * Undone steps, with the most recently undone on top.
     */
    private final Deque<DrawingStep> undone = new ArrayDeque<>();
    private int nextLayerId = 1;

    public Map<UUID, DrawingStep> getSteps() {
        return steps;
    }

    /**
     * Walks every step to find the last one inserted; returns null when there are none.
     */
    public DrawingStep lastStep() {
        DrawingStep last = null;
        for (DrawingStep step : steps.values()) {
            last = step;
        }
        return last;
    }

    public DrawingStep getDrawingStep(UUID uuid) {
        return steps.get(uuid);
    }

    public int getNextLayerId() {
        // Post-increment, so the first call returns 1, the next 2, and so on.
        return nextLayerId++;
    }

    /**
     * A new step drops what was undone, unless keepRedo is set.
     */
    public void addStep(boolean keepRedo, DrawingStep step) {
        if (!keepRedo) {
            undone.clear();
        }
        // A UUID already present keeps its old place in the order, and the new step replaces the
        // old one there.
        steps.put(step.getUuid(), step);
    }

    public DrawingStep newDrawingStepOnNextLayer(UUID uuid, DrawingLayer.LayerType layerType) {
        // Lock 0, rotation 0, scale 1; adding with keepRedo false also empties the redo stack.
        DrawingStep step = new DrawingStep(getNextLayerId(), uuid, layerType, 0, 0.0, 1.0);
        addStep(false, step);
        return step;
    }

    public void undo() {
        DrawingStep last = lastStep();
        // On an empty board nothing happens.
        if (last != null) {
            steps.remove(last.getUuid());
            undone.push(last);
        }
    }

    public void redo() {
        // poll takes the head, where push left the newest undone step: undo B, then undo A, and
        // redo brings back A first.
        DrawingStep step = undone.poll();
        if (step != null) {
            steps.put(step.getUuid(), step);
        }
    }

    public List<DrawingStep> getVisibleSteps() {
        List<DrawingStep> visible = new ArrayList<>();
        Set<UUID> deleted = new HashSet<>();
        for (DrawingStep step : steps.values()) {
            if (step.getStepType() == DrawingStep.StepType.Clear) {
                // A Clear hides everything before it but nothing after it.
                visible.clear();
            } else if (step.getStepType() == DrawingStep.StepType.DeleteLayer) {
                // Deletions are gathered over the whole list, before or after a Clear, and apply
                // to any step whose layer has that UUID.
                deleted.add(step.getDrawingLayer().getUuid());
            } else {
                visible.add(step);
            }
        }
        // Second pass, so a DeleteLayer late in the list also hides a layer created earlier:
        // Create A, Clear, Create B, Create C, DeleteLayer C shows only B.
        List<DrawingStep> shown = new ArrayList<>();
        for (DrawingStep step : visible) {
            if (!deleted.contains(step.getDrawingLayer().getUuid())) {
                shown.add(step);
            }
        }
        return shown;
    }
}
