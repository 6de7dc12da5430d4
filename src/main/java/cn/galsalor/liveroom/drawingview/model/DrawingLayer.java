/*
 * Holds the editable state of one drawing-canvas layer: its kind, edge coordinates, bounds
 * rectangle, scale, rotation, pivot, lock status, text and bitmap. Every constructor path runs
 * through the two-argument constructor, which resets the defaults and then applies any bounds.
 * Layers are ordered by their hierarchy UUID, and each one also gets its own random uuid that is
 * separate from that sort key. Most setters return the layer so calls can be chained, but
 * setBitmap, setBounds and setUuid return nothing.
 */
package cn.galsalor.liveroom.drawingview.model;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.RectF;

import cn.galsalor.liveroom.drawingview.DrawingLayerLockedState;

import java.util.UUID;

public class DrawingLayer implements Comparable<DrawingLayer> {

	/**
	 * Sort key used by compareTo. It is fixed at construction and has no setter.
	 */
	private UUID hierarchy;
	private LayerType layerType;
	private int backgroundColor;
	private Bitmap bitmap;
	private String text;
	private float left;
	private float top;
	private float right;
	private float bottom;
	private double scale;
	//原点x坐标
	private float pivotX;
	//原点y坐标
    private float pivotY;
	private double rotation;
	/**
	 * Every constructor overwrites this initializer, because resetDefaults calls setLockStatus(0).
	 */
	private int lockStatus = DrawingLayerLockedState.NO_LOCK.getValue();

	/**
	 * Stores the caller's RectF reference, not a copy. Changing that rectangle later changes
	 * getBounds but leaves the separate left/top/right/bottom fields as they were.
	 */
	private RectF bounds;
	private UUID uuid;

	public DrawingLayer() {
		// A random hierarchy means layers made this way sort in an arbitrary but stable order
		// among themselves.
		this(UUID.randomUUID());
	}

	DrawingLayer(UUID hierarchy) {
		this(hierarchy, null);
	}

	public DrawingLayer(UUID hierarchy, RectF bounds) {
		this.uuid = UUID.randomUUID();
		// Starts as an empty rectangle so that getBounds is non-null even when the constructor
		// receives null bounds.
		this.bounds = new RectF(0, 0, 0, 0);
		// Defaults must be set before setBounds, so that real bounds overwrite the -1 edge markers
		// and are not reset afterwards.
		resetDefaults();
		this.hierarchy = hierarchy;
		layerType = LayerType.LayerDrawing;
		setBounds(bounds);
	}

	private void resetDefaults() {
		setBackgroundColor(Color.WHITE);
		setLeft(-1);
		setTop(-1);
		setRight(-1);
		setBottom(-1);
		setScale(1.0);
		setRotation(0.0);
		setLockStatus(0);
	}

	/**
	 * Delegates to UUID.compareTo, which compares the most-significant and then the
	 * least-significant 64 bits as signed longs. A layer with a null hierarchy throws
	 * NullPointerException here.
	 */
	@Override
	public int compareTo(DrawingLayer another) {
		return getHierarchy().compareTo(another.getHierarchy());
	}

	public Bitmap getBitmap() {
		return bitmap;
	}

	public DrawingLayer setRotation(double rotation) {
		this.rotation = rotation;
		return this;
	}

	public DrawingLayer setBottom(float bottom) {
		this.bottom = bottom;
		return this;
	}

	public DrawingLayer setBackgroundColor(int backgroundColor) {
		this.backgroundColor = backgroundColor;
		return this;
	}

	DrawingLayer setLayerType(LayerType layerType) {
		this.layerType = layerType;
		return this;
	}

	public DrawingLayer setText(String text) {
		this.text = text;
		return this;
	}

	public void setBitmap(Bitmap bitmap) {
		this.bitmap = bitmap;
    }

	/**
	 * A null argument marks every edge as -1 but keeps the previously stored bounds object. A
	 * non-null argument stores it and copies its four edges, so bounds (10,20,110,70) gives a
	 * width of 100 and a height of 50.
	 */
	public void setBounds(RectF bounds){
    	if (bounds == null) {
    		setLeft(-1);
    		setTop(-1);
    		setRight(-1);
			setBottom(-1);
		} else {
			this.bounds = bounds;
    		setLeft(bounds.left);
    		setTop(bounds.top);
    		setRight(bounds.right);
			setBottom(bounds.bottom);
		}
    }

    public void setUuid(UUID uuid){
		this.uuid = uuid;
	}

	public float getBottom() {
		return bottom;
	}

	public DrawingLayer setScale(double scale) {
		this.scale = scale;
		return this;
	}

	public DrawingLayer setLeft(float left) {
		this.left = left;
		return this;
	}

	public DrawingLayer setLockStatus(int lockStatus) {
		this.lockStatus = lockStatus;
		return this;
	}

	public DrawingLayer setPivotX(float pivotX) {
		this.pivotX = pivotX;
		return this;
	}

	public UUID getUuid(){
		return uuid;
	}

	/**
	 * Only the left edge is checked against the -1 marker. Any layer whose left is exactly -1 is
	 * treated as having no rectangle and returns null.
	 */
	public RectF toRectF(){
		if(getLeft() == -1){
			return null;
		}else {
			return new RectF(getLeft(), getTop(), getRight(), getBottom());
		}
	}

	public DrawingLayer setPivotY(float pivotY) {
        this.pivotY = pivotY;
        return this;
    }

	public float getHeight() {
		return getBottom() - getTop();
	}

	public DrawingLayer setRight(float right) {
		this.right = right;
		return this;
	}

	public DrawingLayer setTop(float top) {
		this.top = top;
		return this;
	}

	public UUID getHierarchy() {
		return hierarchy;
	}

	/**
	 * Lazily replaces a null type with Unknown, so callers never receive null.
	 */
	public LayerType getLayerType() {
		if (layerType == null) {
			this.layerType = LayerType.Unknown;
		}
		return this.layerType;
	}

	public float getLeft() {
		return left;
	}

	public int getLockStatus() {
		return lockStatus;
	}

	public float getPivotX() {
		return pivotX;
	}

    public float getPivotY() {
        return pivotY;
    }

	public RectF getBounds() {
		return bounds;
	}

	public float getRight() {
		return right;
	}

	public double getRotation() {
		return rotation;
	}

	public double getScale() {
		return scale;
	}

	public String getText() {
		return text;
	}

	public float getTop() {
		return top;
	}

	/**
	 * With the unplaced -1 markers this gives -1 - (-1) = 0.
	 */
	public float getWidth() {
		return getRight() - getLeft();
	}

    @Override
    public String toString() {
        return "DrawingLayer{" +
                "hierarchy=" + hierarchy +
                ", layerType=" + layerType +
                ", backgroundColor=" + backgroundColor +
                ", bitmap=" + bitmap +
                ", text='" + text + '\'' +
                ", left=" + left +
                ", top=" + top +
                ", right=" + right +
                ", bottom=" + bottom +
                ", scale=" + scale +
                ", rotation=" + rotation +
                ", lockStatus=" + lockStatus +
                '}';
    }

	public enum LayerType {
		Unknown,
		BaseDrawing,
		LayerDrawing,
		LayerText,
		LayerImage
	}
}
