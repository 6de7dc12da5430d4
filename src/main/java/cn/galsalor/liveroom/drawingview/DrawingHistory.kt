/*
 * Rebuilds whiteboard drawing layers in a DrawingData, either from stored item headers or from
 * encoded FootPrint commands. drawItems turns each header into a start command, zero or more
 * drawing commands and a finish command, encodes each one into a FootPrint queued in footPrints,
 * and applies the same command to DrawingData through applyStartDraw, applyDrawing and
 * completeStep. Queued footprints are handed to the callback in batches while drawItems runs and
 * once more at its end. replayFootPrints decodes commands by their id into the same reused command
 * objects and dispatches them to the same apply methods. Because those objects and pointX, pointY
 * and lockState are shared, each command must be applied before the next one is encoded or
 * decoded.
 */
package cn.galsalor.liveroom.drawingview

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.ColorSpace
import android.graphics.RectF
import android.os.Build
import android.widget.ImageView
import android.widget.RelativeLayout
import cn.galsalor.liveroom.drawingview.brush.Brush
import cn.galsalor.liveroom.drawingview.brush.drawing.BezierBrush
import cn.galsalor.liveroom.drawingview.brush.drawing.CenterCircleBrush
import cn.galsalor.liveroom.drawingview.brush.drawing.EllipseBrush
import cn.galsalor.liveroom.drawingview.brush.drawing.LineBrush
import cn.galsalor.liveroom.drawingview.brush.drawing.PenBrush
import cn.galsalor.liveroom.drawingview.brush.drawing.RectangleBrush
import cn.galsalor.liveroom.drawingview.brush.drawing.ShapeBrush
import cn.galsalor.liveroom.drawingview.brush.drawing.TriangleBrush
import cn.galsalor.liveroom.drawingview.layer.DrawingLayerImageView
import cn.galsalor.liveroom.drawingview.layer.DrawingLayerTextView
import cn.galsalor.liveroom.drawingview.layer.DrawingLayerView
import cn.galsalor.liveroom.drawingview.model.DrawingData
import cn.galsalor.liveroom.drawingview.model.DrawingLayer
import cn.galsalor.liveroom.drawingview.model.DrawingPoint
import cn.galsalor.liveroom.drawingview.model.DrawingStep
import cn.galsalor.liveroom.drawingview.model.ImageRect
import cn.galsalor.liveroom.entity.AbsoluteMoveWithBack
import cn.galsalor.liveroom.entity.blackboards.ChangePage
import cn.galsalor.liveroom.entity.blackboards.ChangeRotate
import cn.galsalor.liveroom.entity.blackboards.ChangeSize
import cn.galsalor.liveroom.entity.blackboards.DrawLine
import cn.galsalor.liveroom.entity.blackboards.DrawText
import cn.galsalor.liveroom.entity.blackboards.Drawing
import cn.galsalor.liveroom.entity.blackboards.FinishDraw
import cn.galsalor.liveroom.entity.blackboards.LockOrUnLock
import cn.galsalor.logger.LoggerFactory
import cn.galsalor.protocol.liveroom.FootPath
import cn.galsalor.protocol.liveroom.FootPrint
import cn.galsalor.utils.AccountUtils
import cn.galsalor.liveroom.drawingview.bitmapbrush.BitmapBrush
import cn.galsalor.liveroom.drawingview.textbrush.TextBrush
import cn.galsalor.liveroom.drawingview.callback.EoDrawingViewCallbacks
import cn.galsalor.liveroom.drawingview.drawutil.CoordinateUtils
import cn.galsalor.liveroom.drawingview.drawutil.UuidUtils
import cn.galsalor.liveroom.drawingview.drawcommand.AbsoluteMove
import cn.galsalor.liveroom.drawingview.drawcommand.LineData
import cn.galsalor.liveroom.drawingview.drawcommand.PressureLineData
import cn.galsalor.liveroom.drawingview.drawcommand.RemoveDraw
import cn.galsalor.liveroom.drawingview.drawcommand.StartDraw
import cn.galsalor.liveroom.drawingview.edb.EdbItemHeader
import java.util.UUID
import java.util.regex.Pattern
import kotlin.math.roundToInt

/**
 * drawingViewWidth and drawingViewHeight are the view size in pixels; normalized coordinates from
 * commands are multiplied by or converted with them. classRoomWidthScale scales stroke widths, and
 * textScale with drawingViewTextScale scales font sizes.
 */
class DrawingHistory(
    private val context: Context,
    private val classRoomWidthScale: Float,
    private val drawingViewWidth: Int,
    private val drawingViewHeight: Int,
    private val textScale: Float,
    private val drawingViewTextScale: Float
) {

    private val logger = LoggerFactory.getLogger("DrawingHistory")

    /**
     * These three fields and sendMessagePath are set at the start of drawItems and reset when it
     * returns.
     */
    private var isEdbSendMessage = false
    private var eoDrawingViewCallbacks: EoDrawingViewCallbacks? = null
    private var isDisableTouchDraw = false

    /**
     * Stamped on every command built here and on every FootPrint queued by addFootPrint.
     */
    private val version: Byte = 0x1e

    /**
     * Read once on first use, so every start command built afterwards carries the login id seen at
     * that moment.
     */
    private val currentLoginId: Long by lazy {
        AccountUtils.getCurrentLoginId()
    }

    /**
     * Each command object is one shared instance reused for every command of its kind: encode
     * reads it and decode overwrites it, so the apply method for a command must run before the
     * same instance is filled again.
     */
    private val startDraw by lazy {
        StartDraw()
    }
    private val drawing by lazy {
        Drawing()
    }
    private val finishDraw by lazy {
        FinishDraw()
    }
    private val remove by lazy {
        RemoveDraw()
    }
    private val changePage by lazy {
        ChangePage()
    }
    private val changeSize by lazy {
        ChangeSize()
    }
    private val lockOrUnLock by lazy {
        LockOrUnLock()
    }

    private val absoluteMove by lazy {
        AbsoluteMove()
    }

    private val changeRotate by lazy {
        ChangeRotate()
    }

    private val absoluteMoveWithBack by lazy {
        AbsoluteMoveWithBack()
    }

    /**
     * The brushes are shared by all steps; applyStartDraw sets color and widths on the matching
     * brush each time a new shape starts.
     */
    private val penBrush: PenBrush by lazy {
        PenBrush.create(context)
    }
    private val centerCircleBrush: CenterCircleBrush by lazy {
        CenterCircleBrush.create(context)
    }
    private val textBrush: TextBrush by lazy {
        TextBrush.create(context)
    }
    private val bitmapBrush: BitmapBrush by lazy {
        BitmapBrush()
    }
    private val ellipseBrush: EllipseBrush by lazy {
        EllipseBrush.create(context)
    }
    private val rectangleBrush: RectangleBrush by lazy {
        // The rectangle brush is made hollow, and the result of setFillType is cast back to
        // RectangleBrush.
        RectangleBrush.defaultBrush(context).setFillType(ShapeBrush.FillType.Hollow) as RectangleBrush
    }
    private val lineBrush: LineBrush by lazy {
        LineBrush.create(context)
    }
    private val bezierBrush: BezierBrush by lazy {
        BezierBrush.create(context)
    }
    private val triangleBrush: TriangleBrush by lazy {
        TriangleBrush.create(context)
    }

    /**
     * Start marks both VeryBegin and TouchDown; the same three state instances are assigned to
     * every step that reaches that phase.
     */
    private val startDrawingState: Brush.DrawingState by lazy {
        Brush.DrawingState(Brush.DrawingPointerState.VeryBegin, Brush.DrawingPointerState.TouchDown)
    }
    private val drawingDrawingState: Brush.DrawingState by lazy {
        Brush.DrawingState(Brush.DrawingPointerState.TouchMoving)
    }
    private val endDrawingState: Brush.DrawingState by lazy {
        Brush.DrawingState(Brush.DrawingPointerState.VeryEnd)
    }

    /**
     * pointX and pointY hold the last point converted to view pixels; applyStartDraw writes them
     * and createStep reads them for a step's first point.
     */
    private var pointX = 0f
    private var pointY = 0f
    /**
     * Only shape type 0 in applyStartDraw writes this; other types leave the previous value, which
     * createStep and applyLockState then use.
     */
    private var lockState = 0

    /**
     * An empty path stops sendDrawingMessage from sending anything.
     */
    private var sendMessagePath: String = ""

    /**
     * molePaletteList is cleared before each add, so it holds at most one FootPath when handed to
     * the callback; footPrints collects encoded commands until the next flush.
     */
    private val molePaletteList: MutableList<FootPath> by lazy { mutableListOf() }
    private val footPrints: MutableList<FootPrint> by lazy { mutableListOf() }

    /**
     * Its width and height are passed as bounds to the pen and bezier brushes; nothing in this
     * class writes it, so they stay 0 unless a caller changes the rect.
     */
    val drawRect = RectF()

    private val initialLayerId = 1

    /**
     * Changed only by a change-page command in replayFootPrints.
     */
    var pageIndex = 0.0
        private set

    private var drawingData: DrawingData? = null

    /**
     * Starts with an empty DrawingData and marks its last step, if there is one, as a finished
     * Clear step; setDrawingData can replace it later.
     */
    init {
        logger.debug { "init" }
        drawingData = DrawingData().apply {
            lastStep()?.setStepType(DrawingStep.StepType.Clear)?.setStepOver(true)
        }
    }

    /**
     * Sends only when a path is set and at least one footprint is queued. The footprints are
     * copied into a new list before footPrints is cleared, so the list given to the callback keeps
     * its contents.
     */
    private fun sendDrawingMessage() {
        logger.debug { "sendDrawingMessage-> temporary = ${sendMessagePath.isNotEmpty()} molePaletteList = ${footPrints.size > 0}" }
        if (sendMessagePath.isNotEmpty() && footPrints.size > 0) {
            molePaletteList.clear()
            val newPrints = mutableListOf<FootPrint>()
            newPrints.addAll(footPrints)
            val footPath = FootPath(0, sendMessagePath, newPrints)
            molePaletteList.add(footPath)
            eoDrawingViewCallbacks?.replayFootPrints(molePaletteList)
            footPrints.clear()
        }
    }

    /**
     * Applies only to shape type 4, the image layers built in applyStartDraw. Normalized values
     * are multiplied by the view size and rounded with rint, which rounds halves to even:
     * positionX 0.25 and scaleWidth 0.5 on a 1000 px view give left 250 and right 250 + 500 = 750.
     * A shape id with no step is ignored.
     */
    private fun applyChangeSize() {
        val shapeType = changeSize.shapeType.toInt()
        if (shapeType == 4) {
            val uuid = UuidUtils.toUuid(changeSize.shapeId)
            val moveX = changeSize.positionX * drawingViewWidth
            val positionX = Math.rint(moveX.toDouble())
            val moveY = changeSize.positionY * drawingViewHeight
            val positionY = Math.rint(moveY.toDouble())
            val scaleWidth1 = changeSize.scaleWidth * drawingViewWidth
            val scaleWidth2 = Math.rint(scaleWidth1.toDouble())
            val scaleHeight1 = changeSize.scaleHeight * drawingViewHeight
            val scaleHeight2 = Math.rint(scaleHeight1.toDouble())
            drawingData?.getDrawingStep(uuid)?.let { step ->
                step.drawingLayer.setLeft(positionX.toFloat())
                step.drawingLayer.setTop(positionY.toFloat())
                step.drawingLayer.setRight((positionX + scaleWidth2).toFloat())
                step.drawingLayer.setBottom((positionY + scaleHeight2).toFloat())
            }
        }
    }

    /**
     * The brush is asked for its path bounds with a null canvas, and the bounds become the layer's
     * bounds. Text views copy their original size and position from the layer, while other views
     * take them from the bounds and also record the view size.
     */
    private fun applyBrush(brush: Brush, drawingStep: DrawingStep) {
        val bounds = brush.drawPath(
            null,
            drawingStep.points,
            drawingStep.drawingState,
            drawingStep.drawingLayer.lockStatus)
        drawingStep.drawingLayer.setBounds(bounds)
        val drawingLayerView = drawingStep.view
        if (drawingLayerView is DrawingLayerTextView) {
            drawingLayerView.originalWidth = drawingStep.drawingLayer.width
            drawingLayerView.originalHeight = drawingStep.drawingLayer.height
            drawingLayerView.originalLeft = drawingStep.drawingLayer.left
            drawingLayerView.originalTop = drawingStep.drawingLayer.top
        } else {
            drawingLayerView.originalDrawWidth = drawingViewWidth
            drawingLayerView.originalDrawHeight = drawingViewHeight
            drawingLayerView.originalWidth = bounds.width()
            drawingLayerView.originalHeight = bounds.height()
            drawingLayerView.originalLeft = bounds.left
            drawingLayerView.originalTop = bounds.top
        }
    }

    /**
     * Builds a CreateLayer step on the next layer id, whose first point is pointX and pointY with
     * the given pressure, then runs applyBrush so the layer has bounds before it is added. The
     * lock status ORs isLocked from the last decoded lock command with the stroke-lock value
     * chosen from lockState.
     */
    private fun createStep(uuid: UUID, brush: Brush, drawingState: Brush.DrawingState, pressure: Double) {
        val step = DrawingStep(
            getNextLayerId(),
            uuid,
            DrawingLayer.LayerType.LayerDrawing,
            startDraw.lockStatus,
            startDraw.rotation,
            startDraw.scale)
        step.setBrush(Brush.brushTypeOf(brush))
            .setView(when(brush) {
                is TextBrush -> DrawingLayerTextView(context, uuid)
                else -> DrawingLayerView(context, uuid)
            })
            .setStepType(DrawingStep.StepType.CreateLayer)

        step.points.add(DrawingPoint(pointX, pointY).apply { setPressure(pressure) })

        step.setDrawingState(drawingState)
        val lockStatus = when(lockState) {
            0 -> DrawingLayerLockedState.NO_LOCK.value
            else -> DrawingLayerLockedState.STROKE_LOCK.value
        }
        step.drawingLayer.setLockStatus((lockOrUnLock.isLocked.toInt() or lockStatus.toInt()))

        applyBrush(brush, step)

        drawingData?.addStep(false, step)
    }

    /**
     * Falls back to layer id 0 when no DrawingData is set.
     */
    private fun getNextLayerId(): Int = drawingData?.getNextLayerId() ?: 0

    @JvmName("startDrawingStateOf") private fun getStartDrawingState(): Brush.DrawingState = startDrawingState

    @JvmName("drawingDrawingStateOf") private fun getDrawingDrawingState(): Brush.DrawingState = drawingDrawingState

    @JvmName("endDrawingStateOf") private fun getEndDrawingState(): Brush.DrawingState = endDrawingState

    /**
     * The byte version is widened to Short for the FootPrint.
     */
    private fun addFootPrint(drawData: ByteArray) {
        val footPrint = FootPrint(version.toShort(), drawData)
        footPrints.add(footPrint)
    }

    /**
     * Turns one stroke into commands: the first point fills a start command, each further point
     * becomes a drawing command, and a finish command closes the shape under one fresh UUID. Each
     * command is queued as a footprint and then applied locally. A list with three points gives 1
     * start, 2 drawing and 1 finish command, so four footprints. A null or empty point list
     * produces nothing.
     */
    private fun handleStroke(itemHeader: EdbItemHeader) {
        val shapeType = itemHeader.shapeType
        val line = itemHeader.line
        line.pointEdbs?.let { pointEdbs ->
            if (pointEdbs.size <= 0) {
                return
            }
            val uuid = UUID.randomUUID()
            pointEdbs.forEachIndexed { index, item ->
                if (index == 0) {
                    startDraw.apply {
                        commandId = 0
                        // Qualified with this@DrawingHistory because the receiver has its own
                        // version field.
                        this.version = this@DrawingHistory.version
                        this.shapeType = shapeType.toByte()
                        this.shapeId = UuidUtils.toBytes(uuid)
                        userId = currentLoginId
                        lock = itemHeader.lock
                        flag = 1
                        point = itemHeader.point
                        color = itemHeader.color
                        width = itemHeader.width
                        // Types 1, 2, 6, 7, 8 and 9 carry a LineData shape, type 0 a DrawLine, and
                        // type 10 a point with pressure; applyStartDraw reads the matching field
                        // for each type.
                        when (shapeType.toInt()) {
                            1, 2, 6, 7, 8, 9 -> {
                                this.shape = LineData().apply {
                                    width = line.lineWidth
                                    color = line.color
                                    x = item.pointX
                                    y = item.pointY
                                }
                            }
                            0 -> {
                                this.line = DrawLine().apply {
                                    color = line.color
                                    lineWidth = line.lineWidth
                                    pointX = item.pointX
                                    pointY = item.pointY
                                }
                            }
                            10 -> {
                                bezier = PressureLineData(line.color, line.lineWidth, item.pointX, item.pointY, item.pressure)
                            }
                        }
                    }
                    // Encoding comes before applying, and applyStartDraw reads the same startDraw
                    // fields that were just set.
                    addFootPrint(startDraw.encode())
                    applyStartDraw()
                } else {
                    drawing.apply {
                        commandId = 1
                        this.version = this@DrawingHistory.version
                        this.shapeType = shapeType.toByte()
                        this.shapeId = UuidUtils.toBytes(uuid)
                        this.pointX = item.pointX
                        this.pointY = item.pointY
                        when(shapeType.toInt()) {
                            10 -> {
                                // Only type 10 carries pressure on follow-up points; for other
                                // types linePressure keeps whatever it last held.
                                linePressure = item.pressure
                            }
                        }
                    }
                    addFootPrint(drawing.encode())
                    applyDrawing()
                }
            }
            finishDraw.apply {
                commandId = 2
                this.version = this@DrawingHistory.version
                this.shapeType = shapeType.toByte()
                this.uuid = UuidUtils.toBytes(uuid)
            }
            addFootPrint(finishDraw.encode())
            // Uses finishDraw.uuid, which matches the start command's shape id, to find and end
            // the step.
            completeStep()
        }
    }

    /**
     * Decodes at full size into RGB_565, which uses two bytes per pixel. From Android O on, a
     * color space reported as "Unknown" is replaced by sRGB. If decoding returns null, the !!
     * throws, the outer catch logs the error and null is returned; the inner catch handles
     * NoSuchMethodError only.
     */
    private fun decodePhoto(photo: ByteArray): Bitmap? {
        try {
            val options = BitmapFactory.Options().apply {
                inPreferredConfig = Bitmap.Config.RGB_565
                inSampleSize = 1
            }
            val photoBitmap = BitmapFactory.decodeByteArray(photo, 0, photo.size, options)
            try {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    if (options.outColorSpace!!.name == "Unknown") {
                        photoBitmap!!.colorSpace = ColorSpace.get(ColorSpace.Named.SRGB)
                    }
                }
            } catch (error: NoSuchMethodError) {
                error.printStackTrace()
                logger.error("addServerPhoto-> $error")
            }
            return photoBitmap
        } catch (error: Exception) {
            logger.info("drawingView add photo error photo.size = ${photo.size} error = $error")
        }
        return null
    }

    /**
     * An image needs only a start and a finish command. applyStartDraw builds an already finished
     * image step, and completeStep then applies the end state again through the bitmap brush. If
     * the picture fails to decode, no step exists and completeStep finds nothing.
     */
    private fun handlePixmap(itemHeader: EdbItemHeader) {
        val uuid = UUID.randomUUID()
        val pixmap = itemHeader.pixmap
        startDraw.apply {
            commandId = 0
            this.version = this@DrawingHistory.version
            shapeType = itemHeader.shapeType.toByte()
            shapeId = UuidUtils.toBytes(uuid)
            userId = currentLoginId
            setPixmap(pixmap)
            point = itemHeader.point
        }
        addFootPrint(startDraw.encode())

        applyStartDraw()

        finishDraw.apply {
            commandId = 2
            this.version = this@DrawingHistory.version
            shapeType = itemHeader.shapeType.toByte()
            this.uuid = UuidUtils.toBytes(uuid)
        }
        addFootPrint(finishDraw.encode())

        completeStep()
    }

    /**
     * Recomputes the lock bits of the addressed step from isLocked and lockState, the same way
     * createStep does; an unknown shape id is ignored.
     */
    private fun applyLockState() {
        val uuid = UuidUtils.toUuid(lockOrUnLock.shapeId)
        drawingData?.getDrawingStep(uuid)?.let { step ->
            val lockStatus = when(lockState) {
                0 -> DrawingLayerLockedState.NO_LOCK.value
                else -> DrawingLayerLockedState.STROKE_LOCK.value
            }
            step.drawingLayer.setLockStatus((lockOrUnLock.isLocked.toInt() or lockStatus.toInt()))
        }
    }

    /**
     * Each moved element gets a new top-left at its normalized x and y times the view size,
     * keeping its current width and height, with the pivot set to that corner. For example, x 0.1
     * on an 800 px view with width 200 gives left 80 and right 280. A text step's point list is
     * replaced by the single new origin.
     */
    private fun applyAbsoluteMove() {
        val moveElements = absoluteMove.moveElements.toList()
        moveElements.forEach {
            val uuid = UuidUtils.toUuid(it.uuid)
            drawingData?.getDrawingStep(uuid)?.let { step ->
                val moveX = (it.x * drawingViewWidth).toDouble()
                val moveY = (it.y * drawingViewHeight).toDouble()
                val width = step.drawingLayer.width
                val height = step.drawingLayer.height
                step.drawingLayer.setLeft(moveX.toFloat())
                step.drawingLayer.setTop(moveY.toFloat())
                step.drawingLayer.setRight((moveX + width).toFloat())
                step.drawingLayer.setBottom((moveY + height).toFloat())
                step.drawingLayer.setPivotX(moveX.toFloat())
                step.drawingLayer.setPivotY(moveY.toFloat())
                if (step.brush is TextBrush) {
                    step.points.pointList.clear()
                    step.points.add(
                        DrawingPoint(
                            moveX.toFloat(),
                            moveY.toFloat()
                        )
                    )
                }
            }
        }
    }

    /**
     * Nothing existing is deleted; each removed id is recorded as a new finished DeleteLayer step
     * on the next layer.
     */
    private fun applyRemove() {
        remove.apply {
            shapeIdList.forEach {
                UuidUtils.toUuid(it).let { uuid ->
                    // The delete step gets its own id; its layer refers to the removed shape.
                    drawingData?.newDrawingStepOnNextLayer(UUID.randomUUID(), DrawingLayer.LayerType.Unknown)
                        ?.setStepType(DrawingStep.StepType.DeleteLayer)
                        ?.setStepOver(true)?.drawingLayer?.setUuid(uuid)
                }
            }
        }
    }

    /**
     * Only image layers, shape type 4, take a rotation; other types are ignored.
     */
    private fun applyChangeRotate() {
        val shapeType = changeRotate.shapeType.toInt()
        if (shapeType == 4) {
            val uuid = UuidUtils.toUuid(changeRotate.shapeId)
            drawingData?.getDrawingStep(uuid)?.let { step ->
                step.drawingLayer.setRotation(changeRotate.rotate)
            }
        }
    }

    /**
     * Chooses and configures the brush for the start command's shape type and converts its
     * normalized start point to view pixels. Pen, shape and text types share the createStep call
     * at the end with pressure 1.0. Type 4 builds a finished image layer directly, type 10 creates
     * its step with the stored pressure, and unknown types return without creating a step.
     */
    private fun applyStartDraw() {
        val shapeType = startDraw.shapeType.toInt()
        val uuid = UuidUtils.toUuid(startDraw.shapeId)
        val brush = when (shapeType) {
            0 -> {
                // The scaled width sets the drawn width, while the raw protocol width is kept as
                // the stroke width.
                val widthScale = CoordinateUtils.scaleSize(startDraw.line.lineWidth, classRoomWidthScale)
                penBrush.setColor(startDraw.line.color).setWidth(widthScale).setStrokeWidth(startDraw.line.lineWidth.toFloat())
                penBrush.setBounds(drawRect.width(), drawRect.height())
                pointX = CoordinateUtils.convertX(startDraw.line.pointX, drawingViewWidth)
                pointY = CoordinateUtils.convertY(startDraw.line.pointY, drawingViewHeight)
                lockState = startDraw.line.lock.toInt()
                penBrush
            }
            2 -> {
                val widthScale = CoordinateUtils.scaleSize(startDraw.shape.width, classRoomWidthScale)
                centerCircleBrush.setColor(startDraw.shape.color).setWidth(widthScale).setStrokeWidth(startDraw.shape.width.toFloat())
                pointX = CoordinateUtils.convertX(startDraw.shape.x, drawingViewWidth)
                pointY = CoordinateUtils.convertY(startDraw.shape.y, drawingViewHeight)
                centerCircleBrush
            }
            3 -> {
                // Font size is scaled by textScale and then multiplied by drawingViewTextScale.
                val widthScale = CoordinateUtils.scaleSize(startDraw.text.fontSize, textScale) * drawingViewTextScale
                textBrush.setTextSize(0, widthScale).setColor(startDraw.text.textColor).setAlign(0).setStrokeWidth(startDraw.text.fontSize.toFloat())
                pointX = CoordinateUtils.convertX(startDraw.text.positionX, drawingViewWidth)
                pointY = CoordinateUtils.convertY(startDraw.text.positionY, drawingViewHeight)
                textBrush
            }
            4 -> {
                // Normalized size is the scaled size divided by the scale factor, times the view
                // size: scaledWidth 0.5 with xscale 1.0 on a 1000 px view gives 500 px.
                val widthScalePixmap = startDraw.pixmap.scaledWidth / startDraw.pixmap.xscale
                val width = (widthScalePixmap * drawingViewWidth).toDouble()
                val heightScalePixmap = startDraw.pixmap.scaledHeight / startDraw.pixmap.yscale
                val height = (heightScalePixmap * drawingViewHeight).toDouble()
                val positionXPixmap = startDraw.pixmap.positionX
                val positionX = (positionXPixmap * drawingViewWidth).toDouble()
                val positionYPixmap = startDraw.pixmap.positionY
                val positionY = (positionYPixmap * drawingViewHeight).toDouble()
                // For a nonzero finite width this equals height up to rounding; a zero width makes
                // it NaN.
                val scaleHeight = height / width * width

                val photoBitmap = decodePhoto(startDraw.pixmap.pixMapData)

                if (photoBitmap != null) {
                    val drawingLayerImageView = DrawingLayerImageView(context, uuid).apply {
                        scaleType = ImageView.ScaleType.FIT_XY
                        setDrawingImage(
                            ImageRect(
                                positionX.toInt(),
                                positionY.toInt(),
                                width.toInt(),
                                scaleHeight.toInt()
                            )
                        )
                        // The image view keeps the width-to-height ratio of its placed rectangle.
                        scaleRatio = (width / scaleHeight).toFloat()
                    }

                    val pictureParams = RelativeLayout.LayoutParams(
                        width.toInt(),
                        scaleHeight.toInt()
                    ).apply {
                        // roundToInt throws on NaN, so NaN positions fall back to a margin of 0.
                        leftMargin = when {
                            positionX.isNaN() -> 0
                            else -> positionX.roundToInt()
                        }
                        topMargin = when {
                            positionY.isNaN() -> 0
                            else -> positionY.roundToInt()
                        }
                        rightMargin = Int.MIN_VALUE + 1
                        bottomMargin = Int.MIN_VALUE + 1
                    }
                    drawingLayerImageView.layoutParams = pictureParams

                    // The step is created already over and in the end state, so it bypasses
                    // createStep and applyBrush; its bounds come straight from the computed
                    // rectangle.
                    drawingData?.let {
                        val step = it.newDrawingStepOnNextLayer(uuid, DrawingLayer.LayerType.LayerImage)
                            .setStepType(DrawingStep.StepType.CreateLayer)
                            .setView(drawingLayerImageView)
                            .setBrush(bitmapBrush)
                            .setDrawingState(getEndDrawingState())
                            .setStepOver(true)

                        step.points.add(DrawingPoint(positionX.toFloat(), positionY.toFloat()))

                        step.drawingLayer.setLeft(positionX.toFloat())
                            .setTop(positionY.toFloat())
                            .setRight((positionX + width).toFloat())
                            .setBottom((positionY + scaleHeight).toFloat())
                            .setRotation(startDraw.rotation)
                            .setScale(startDraw.scale)
                            .setLockStatus(startDraw.lockStatus)
                            .setBitmap(photoBitmap)
                    }
                }
                // Returning here skips the shared createStep call at the end of the method.
                return
            }
            1 -> {
                val widthScale = CoordinateUtils.scaleSize(startDraw.shape.width, classRoomWidthScale)
                rectangleBrush.setColor(startDraw.shape.color).setWidth(widthScale).setStrokeWidth(startDraw.shape.width.toFloat())
                pointX = CoordinateUtils.convertX(startDraw.shape.x, drawingViewWidth)
                pointY = CoordinateUtils.convertY(startDraw.shape.y, drawingViewHeight)
                rectangleBrush
            }
            6 -> {
                val widthScale = CoordinateUtils.scaleSize(startDraw.shape.width, classRoomWidthScale)
                ellipseBrush.setColor(startDraw.shape.color).setWidth(widthScale).setStrokeWidth(startDraw.shape.width.toFloat())
                pointX = CoordinateUtils.convertX(startDraw.shape.x, drawingViewWidth)
                pointY = CoordinateUtils.convertY(startDraw.shape.y, drawingViewHeight)
                ellipseBrush
            }
            9 -> {
                val widthScale = CoordinateUtils.scaleSize(startDraw.shape.width, classRoomWidthScale)
                triangleBrush.setColor(startDraw.shape.color).setWidth(widthScale).setStrokeWidth(startDraw.shape.width.toFloat())
                pointX = CoordinateUtils.convertX(startDraw.shape.x, drawingViewWidth)
                pointY = CoordinateUtils.convertY(startDraw.shape.y, drawingViewHeight)
                triangleBrush
            }
            7 -> {
                val widthScale = CoordinateUtils.scaleSize(startDraw.shape.width, classRoomWidthScale)
                lineBrush.setColor(startDraw.shape.color).setWidth(widthScale).setStrokeWidth(startDraw.shape.width.toFloat())
                pointX = CoordinateUtils.convertX(startDraw.shape.x, drawingViewWidth)
                pointY = CoordinateUtils.convertY(startDraw.shape.y, drawingViewHeight)
                lineBrush
            }
            10 -> {
                val widthScale = CoordinateUtils.scaleSize(startDraw.bezier.width, classRoomWidthScale)
                bezierBrush.setColor(startDraw.bezier.color).setWidth(widthScale).setStrokeWidth(startDraw.bezier.width.toFloat())
                bezierBrush.setBounds(drawRect.width(), drawRect.height())
                pointX = CoordinateUtils.convertX(startDraw.bezier.x, drawingViewWidth)
                pointY = CoordinateUtils.convertY(startDraw.bezier.y, drawingViewHeight)
                // Type 10 creates its step here so the start pressure reaches the first point,
                // then returns.
                createStep(uuid, bezierBrush, getStartDrawingState(), startDraw.bezier.pressure.toDouble())
                return
            }
            else -> {
                return
            }
        }
        createStep(uuid, brush, getStartDrawingState(), 1.0)
    }

    /**
     * Appends the converted point to the step found by shape id. Types 0, 1, 2, 6, 7 and 9
     * recompute bounds after each point. Type 10 only collects pressured points, and its bounds
     * are computed in completeStep. Text replaces the layer text, and an unknown id or type does
     * nothing.
     */
    private fun applyDrawing() {
        val uuid = UuidUtils.toUuid(drawing.shapeId)
        val shapeType = drawing.shapeType.toInt()
        when(shapeType) {
            0, 6, 2, 1, 7, 9 -> {
                pointX = CoordinateUtils.convertX(drawing.pointX, drawingViewWidth)
                pointY = CoordinateUtils.convertY(drawing.pointY, drawingViewHeight)
                drawingData?.getDrawingStep(uuid)?.let { step ->
                    step.setDrawingState(getDrawingDrawingState())
                    val drawingPoint = DrawingPoint(pointX, pointY)

                    step.points.add(drawingPoint)

                    applyBrush(step.brush, step)
                }
            }
            3 -> {
                drawingData?.getDrawingStep(uuid)?.let { step ->
                    step.setDrawingState(getDrawingDrawingState())

                    step.drawingLayer.setText(drawing.text)
                }
            }
            10 -> {
                pointX = CoordinateUtils.convertX(drawing.pointX, drawingViewWidth)
                pointY = CoordinateUtils.convertY(drawing.pointY, drawingViewHeight)
                drawingData?.getDrawingStep(uuid)?.let { step ->
                    step.setDrawingState(getDrawingDrawingState())
                    val drawingPoint = DrawingPoint(pointX, pointY).apply { setPressure(drawing.linePressure.toDouble()) }

                    step.points.add(drawingPoint)
                }
            }
        }
    }

    /**
     * Marks the step ended and over, then recomputes bounds over all collected points; an unknown
     * uuid is ignored.
     */
    private fun completeStep() {
        val uuid = UuidUtils.toUuid(finishDraw.uuid)
        drawingData?.getDrawingStep(uuid)?.let { step ->
            step.setDrawingState(getEndDrawingState())
            step.setStepOver(true)
            applyBrush(step.brush, step)
        }
    }

    /**
     * A text item becomes a start command carrying position, font size and color, one drawing
     * command carrying the text, and a finish command, all under one fresh UUID.
     */
    private fun handleText(itemHeader: EdbItemHeader) {
        val text = itemHeader.text
        val uuid = UUID.randomUUID()
        startDraw.apply {
            commandId = 0
            this.version = this@DrawingHistory.version
            shapeType = itemHeader.shapeType.toByte()
            shapeId = UuidUtils.toBytes(uuid)
            userId = currentLoginId
            lock = itemHeader.lock
            flag = 1
            this.text = DrawText().apply {
                positionX = text.positionX
                positionY = text.positionY
                fontSize = text.fontSize
                textColor = text.textColor
            }
        }

        addFootPrint(startDraw.encode())
        applyStartDraw()

        drawing.apply {
            commandId = 1
            this.version = this@DrawingHistory.version
            shapeType = itemHeader.shapeType.toByte()
            shapeId = UuidUtils.toBytes(uuid)
            val matcher = Pattern.compile("\t").matcher(text.textData)
            // Tabs are replaced by four spaces
            this.text = matcher.replaceAll("    ")
        }
        addFootPrint(drawing.encode())
        applyDrawing()

        finishDraw.apply {
            commandId = 2
            this.version = this@DrawingHistory.version
            shapeType = itemHeader.shapeType.toByte()
            this.uuid = UuidUtils.toBytes(uuid)
        }
        addFootPrint(finishDraw.encode())
        completeStep()
    }

    /**
     * Later commands from drawItems and replayFootPrints act on the given DrawingData instead of
     * the one made in init.
     */
    fun setDrawingData(drawingData: DrawingData) {
        this.drawingData = drawingData
    }

    /**
     * Decodes each footprint into the shared command object for its id and applies it at once, in
     * list order. Id 5 only updates pageIndex, 10 and 11 undo and redo, 14 is decoded without
     * further effect, and other ids are skipped. Nothing is queued for sending here.
     */
    fun replayFootPrints(footPrints: List<FootPrint>) {
        footPrints.forEach {
            when(it.commandId.toInt()) {
                0 -> {
                    startDraw.decode(it.data)
                    applyStartDraw()
                }
                1 -> {
                    drawing.decode(it.data)
                    applyDrawing()
                }
                2 -> {
                    finishDraw.decode(it.data)
                    completeStep()
                }
                4 -> {
                    remove.decode(it.data)
                    applyRemove()
                }
                5 -> {
                    changePage.decode(it.data)
                    pageIndex = changePage.pageIndex.toDouble()
                }
                6 -> {
                    changeSize.decode(it.data)
                    applyChangeSize()
                }
                7 -> {
                    lockOrUnLock.decode(it.data)
                    applyLockState()
                }
                12 -> {
                    absoluteMove.decode(it.data)
                    applyAbsoluteMove()
                }
                10 -> {
                    drawingData?.undo()
                }
                11 -> {
                    drawingData?.redo()
                }
                13 -> {
                    changeRotate.decode(it.data)
                    applyChangeRotate()
                }
                14 -> {
                    absoluteMoveWithBack.decode(it.data)
                }
            }
        }
    }

    /**
     * Stores the per-call settings, then handles each item in order. The queued footprints are
     * flushed when an item starts more than 200 ms after the last flush; a run of 650 ms flushes
     * about three times plus once at the end. The final flush runs before the callback and flags
     * are reset, so no footprints are left queued.
     */
    fun drawItems(eeoEdbItemHeaders: List<EdbItemHeader>, isEdbSendMessage: Boolean, isDisableTouchDraw: Boolean, sendMessagePath: String, eoDrawingViewCallbacks: EoDrawingViewCallbacks) {
        this.isEdbSendMessage = isEdbSendMessage
        this.eoDrawingViewCallbacks = eoDrawingViewCallbacks
        this.isDisableTouchDraw = isDisableTouchDraw
        this.sendMessagePath = sendMessagePath
        var lastTime = System.currentTimeMillis()
        eeoEdbItemHeaders.forEach {
            val loopTime = System.currentTimeMillis()
            if (loopTime - lastTime > 200) {
                sendDrawingMessage()
                lastTime = loopTime
            }
            val shapeType = it.shapeType

            when(shapeType.toInt()) {
                // shapes drawn from a list of points
                0, 1, 2, 6, 7, 8, 10, 9 -> {
                    handleStroke(it)
                }
                3 -> {
                    handleText(it)
                }
                4 -> {
                    handlePixmap(it)
                }
            }
        }

        sendDrawingMessage()

        this.isEdbSendMessage = false
        this.eoDrawingViewCallbacks = null
        this.isDisableTouchDraw = false
    }

    /**
     * Forces every step still open into the end state, marks it over and recomputes its bounds.
     * Clear and DeleteLayer steps, and steps already ended and over, are left as they are. The
     * same DrawingData is returned, or null when none is set.
     */
    fun completeUnfinishedSteps(): DrawingData? {
        drawingData?.let {
            it.getSteps()?.values?.forEach { step ->
                if (step.stepType == DrawingStep.StepType.Clear
                    || step.stepType == DrawingStep.StepType.DeleteLayer
                    || (step.drawingState.isEnded && step.isStepOver)) {
                    return@forEach
                }

                step.setDrawingState(getEndDrawingState())
                step.setStepOver(true)
                applyBrush(step.brush, step)
            }
        }
        return drawingData
    }

}
