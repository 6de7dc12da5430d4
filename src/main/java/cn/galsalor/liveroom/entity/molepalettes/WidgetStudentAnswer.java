/*
 * Reads and writes a student-answer widget record as a little-endian byte packet. The packet has a
 * fixed header of eight ints, two zero-terminated strings and a long, then a payload whose layout
 * depends on type. parseBytes fills the header and then at most one nested payload object chosen
 * by type. toBytes sizes its buffer with byteLength and writes the same sequence back, adding a
 * payload only when the field matching type is set. Each nested class owns its payload format
 * through paired readFrom, toBytes and byteLength methods, except EOEdu, which travels as a
 * terminated JSON string and is also Parcelable.
 */
package cn.galsalor.liveroom.entity.molepalettes;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import cn.galsalor.common.util.JsonHelper;
import cn.galsalor.common.util.StringUtil;

import com.google.gson.annotations.SerializedName;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

import cn.galsalor.liveroom.entity.molepalettes.screenmirror.EOScreenMirror;

/**
 * 学生答题组件属性，按小端序读写。
 */

public class WidgetStudentAnswer {
    /**
     * Selects the payload: parseBytes reads, and toBytes and byteLength size and write, only the
     * nested object whose type code matches. Together with the seven ints after it, it forms the
     * fixed 32-byte header, read and written in declaration order.
     */
    private int type;
    private int zIndex;
    private int posX;
    private int posY;
    private int width;
    private int height;
    private int originalWidth; // 原始宽度
    private int originalHeight; // 原始高度

    /**
     * After the header, fileId and fileName are each written as their bytes plus a 0x00
     * terminator, then uid as an 8-byte long. parseBytes reads them back in that same order.
     */
    private String fileId;
    private String fileName;
    private long uid; // 文件所在权限

    /**
     * toBytes and byteLength consult only the payload field that matches type. A field set for a
     * different type is therefore ignored when writing, though toString still prints it.
     */
    private EOPicPPT picPPT; // [picType=0] 图片 ppt
    private EOH5PPT h5PPT; // [h5Type=1,7] h5 ppt
    private EOMP4 eoMp4; // [mp4Type=2] 视频
    private EOMP3 eoMp3; // [mp3Type=3] 音频
    private EOPDF eoPdf; // [pdfType=4] pdf
    private EOCoder eoCoder; // [coderType=5] 编程应用
    private EOWebApp eoWebApp; // [webAppType=6] 微应用
    private EOEdu eoEdu; // [eduType=8]

    private EOHomeworkPhotoEdit homeworkPhotoEdit; // [eoHomeworkPhotoEditType=13,14,16]

    private EOScreenMirror eoScreenMirror; // [eoScreenMirrorType=15,18] 屏幕镜像
    private EOExcelInfo eoExcelInfo; // [eoExcelType=17] 电子表格
    private EOExamInfo eoExamInfo; // [eoExamType=19] 测验
    private EOExplainTestQuestions eoExplainTestQuestions; // [eoEoExplainTestType=20,21]答案讲解

    public void setHeight(int height) {
        this.height = height;
    }

    public void setUid2(long uid) {
        this.uid = uid;
    }

    public void setEoEdu(EOEdu eoEdu) {
        this.eoEdu = eoEdu;
    }

    public void setEoCoder(EOCoder eoCoder) {
        this.eoCoder = eoCoder;
    }

    public void setH5PPT(EOH5PPT h5PPT) {
        this.h5PPT = h5PPT;
    }

    public void setEoMp3(EOMP3 eoMp3) {
        this.eoMp3 = eoMp3;
    }

    public void setEoMp4(EOMP4 eoMp4) {
        this.eoMp4 = eoMp4;
    }

    public void setEoPdf(EOPDF eoPdf) {
        this.eoPdf = eoPdf;
    }

    public void setEoWebApp(EOWebApp eoWebApp) {
        this.eoWebApp = eoWebApp;
    }

    public void setHomeworkPhotoEdit(EOHomeworkPhotoEdit homeworkPhotoEdit) {
        this.homeworkPhotoEdit = homeworkPhotoEdit;
    }

    public void setEoExamInfo(EOExamInfo eoExamInfo) {
        this.eoExamInfo = eoExamInfo;
    }

    public void setEoExcelInfo(EOExcelInfo eoExcelInfo) {
        this.eoExcelInfo = eoExcelInfo;
    }

    public void setEoExplainTestQuestions(EOExplainTestQuestions eoExplainTestQuestions) {
        this.eoExplainTestQuestions = eoExplainTestQuestions;
    }

    public void setFileId(String fileId) {
        this.fileId = fileId;
    }

    public void setEoScreenMirror(EOScreenMirror eoScreenMirror) {
        this.eoScreenMirror = eoScreenMirror;
    }

    /**
     * Wraps bs without copying, so the buffer's capacity equals bs.length. The end-of-data checks
     * in case 15/18, EOPDF and EOH5PPT rely on this. Reads must follow the exact order toBytes
     * writes. A short array makes the ByteBuffer getters throw BufferUnderflowException partway
     * through, leaving the fields read before that point assigned.
     */
    public void parseBytes(byte[] bs) {
        ByteBuffer byteBuffer = ByteBuffer.wrap(bs);
        // Everything, nested payloads included, is little-endian. The nested readFrom methods
        // inherit this order because they read from this same buffer and never set their own.
        byteBuffer.order(ByteOrder.LITTLE_ENDIAN);

        type = byteBuffer.getInt();
        zIndex = byteBuffer.getInt();
        posX = byteBuffer.getInt();
        posY = byteBuffer.getInt();
        width = byteBuffer.getInt();
        height = byteBuffer.getInt();
        originalWidth = byteBuffer.getInt();
        originalHeight = byteBuffer.getInt();

        fileId = StringUtil.readString(byteBuffer);
        fileName = StringUtil.readString(byteBuffer);
        uid = byteBuffer.getLong();

        // Type 7 reuses the H5 layout of type 1. Types 13 and 14 share the full photo-edit layout,
        // while 16 uses the compact one. Type codes with no case, such as 9 to 12, leave the
        // payload unread and assign no nested field.
        switch (type) {
            case 0:
                picPPT = new EOPicPPT();
                picPPT.readFrom(byteBuffer);
                break;
            case 1:
            case 7:
                h5PPT = new EOH5PPT();
                h5PPT.readFrom(byteBuffer);
                break;
            case 2:
                eoMp4 = new EOMP4();
                eoMp4.readFrom(byteBuffer);
                break;
            case 3:
                eoMp3 = new EOMP3();
                eoMp3.readFrom(byteBuffer);
                break;
            case 4:
                eoPdf = new EOPDF();
                eoPdf.readFrom(byteBuffer);
                break;
            case 5:
                eoCoder = new EOCoder();
                eoCoder.readFrom(byteBuffer);
                break;
            case 6:
                eoWebApp = new EOWebApp();
                eoWebApp.readFrom(byteBuffer);
                break;
            case 8:
                // Type 8 has no binary layout: the payload is one terminated string holding JSON,
                // converted to EOEdu. toBytes writes it back through getEncodeString followed by a
                // 0x00.
                eoEdu = JsonHelper.jsonToObject(StringUtil.readString(byteBuffer), EOEdu.class);
                break;
            case 13:
            case 14:
                homeworkPhotoEdit = new EOHomeworkPhotoEdit();
                homeworkPhotoEdit.readFrom(byteBuffer);
                break;
            case 15:
            case 18: {
                // 屏幕镜像不含里面的字段,所以需要判断数据包中的后边是否还有数据
                if (byteBuffer.position() == byteBuffer.capacity()) {
                    // Reached when position equals capacity, meaning the packet ended right after
                    // uid. For example, a 100-byte packet whose header, strings and uid end at
                    // offset 100 skips the mirror and leaves eoScreenMirror unassigned.
                    break;
                }
                eoScreenMirror = new EOScreenMirror();
                eoScreenMirror.readFrom(byteBuffer);
                break;
            }
            case 16: {
                homeworkPhotoEdit = new EOHomeworkPhotoEdit();
                // Compact layout: the same as types 13 and 14 but without photoIndex, which
                // therefore stays 0 on this fresh object.
                homeworkPhotoEdit.readFromCompact(byteBuffer);
                break;
            }
            case 17:
                // Types 17, 19, 20 and 21 are read through each class's static creator rather than
                // through new followed by readFrom.
                eoExcelInfo = EOExcelInfo.creator.readFrom(byteBuffer);
                break;
            case 19: {
                eoExamInfo = EOExamInfo.creator.readFrom(byteBuffer);
                break;
            }
            case 20:
            case 21: {
                eoExplainTestQuestions = EOExplainTestQuestions.creator.readFrom(byteBuffer);
                break;
            }
            default:
                break;
        }
    }

    public EOCoder getEoCoder() {
        return eoCoder;
    }

    /**
     * Allocates exactly byteLength() bytes and fills them in the order parseBytes reads. The size
     * and the puts must agree. A payload written but not counted overflows the buffer with
     * BufferOverflowException. A payload counted but not written leaves zero bytes at the end,
     * because the whole backing array is returned.
     */
    public byte[] toBytes() {
        ByteBuffer byteBuffer = ByteBuffer.allocate(byteLength());
        byteBuffer.order(ByteOrder.LITTLE_ENDIAN);

        byteBuffer.putInt(type);
        byteBuffer.putInt(zIndex);
        byteBuffer.putInt(posX);
        byteBuffer.putInt(posY);
        byteBuffer.putInt(width);
        byteBuffer.putInt(height);
        byteBuffer.putInt(originalWidth);
        byteBuffer.putInt(originalHeight);

        // Each string is written as its bytes followed by one 0x00 terminator; this terminator is
        // the +1 that byteLength adds after each string length.
        byteBuffer.put(StringUtil.getStringToBytes(fileId));
        byteBuffer.put((byte) 0x00);

        byteBuffer.put(StringUtil.getStringToBytes(fileName));
        byteBuffer.put((byte) 0x00);

        byteBuffer.putLong(uid);

        // This chain mirrors byteLength branch for branch: a payload is written only when type
        // matches and its field is non-null. For example, type 2 with eoMp4 null yields only the
        // header, the two strings and uid.
        if (type == 0 && picPPT != null) {
            byteBuffer.put(picPPT.toBytes());
        } else if (type == 1 && h5PPT != null) {
            byteBuffer.put(h5PPT.toBytes());
        } else if (type == 2 && eoMp4 != null) {
            byteBuffer.put(eoMp4.toBytes());
        } else if (type == 3 && eoMp3 != null) {
            byteBuffer.put(eoMp3.toBytes());
        } else if (type == 4 && eoPdf != null) {
            byteBuffer.put(eoPdf.toBytes());
        } else if (type == 5 && eoCoder != null) {
            byteBuffer.put(eoCoder.toBytes());
        } else if (type == 6 && eoWebApp != null) {
            byteBuffer.put(eoWebApp.toBytes());
        } else if (type == 7 && h5PPT != null) {
            byteBuffer.put(h5PPT.toBytes());
        } else if (type == 8 && eoEdu != null) {
            // getEncodeString serializes eoEdu to JSON. It runs once here and once in byteLength,
            // so eoEdu must not change between the two calls, or the written length will differ
            // from the allocated one.
            byteBuffer.put(StringUtil.getStringToBytes(eoEdu.getEncodeString()));
            byteBuffer.put((byte) 0x00);
        } else if ((type == 13 ||
                type == 14) && homeworkPhotoEdit != null) {
            byteBuffer.put(homeworkPhotoEdit.toBytes());
        } else if (type == 15 ||
                type == 18) {
            // Types 15 and 18 may carry no payload, which matches the end-of-packet check in
            // parseBytes that leaves the mirror unread.
            if (eoScreenMirror != null) {
                byteBuffer.put(eoScreenMirror.toBytes());
            }
        } else if (type == 16 && homeworkPhotoEdit != null) {
            byteBuffer.put(homeworkPhotoEdit.toBytesCompact());
        } else if (type == 17) {
            if (eoExcelInfo != null) {
                byteBuffer.put(eoExcelInfo.toBytes());
            }
        } else if (type == 19 && eoExamInfo != null) {
            byteBuffer.put(eoExamInfo.toBytes());
        } else if (
                (type == 20
                        || type == 21)
                        && eoExplainTestQuestions != null) {
            byteBuffer.put(eoExplainTestQuestions.toBytes());
        }

        // array() returns the backing array itself, so the result is exactly byteLength() bytes
        // long with no extra copy.
        return byteBuffer.array();
    }

    public void setOriginalHeight(int originalHeight) {
        this.originalHeight = originalHeight;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public EOEdu getEoEdu() {
        return eoEdu;
    }

    public void setOriginalWidth(int originalWidth) {
        this.originalWidth = originalWidth;
    }

    public EOExamInfo getEoExamInfo() {
        return eoExamInfo;
    }

    public void setType(int type) {
        this.type = type;
    }

    public EOExcelInfo getEoExcelInfo() {
        return eoExcelInfo;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public EOExplainTestQuestions getEoExplainTestQuestions() {
        return eoExplainTestQuestions;
    }

    public void setPosX(int posX) {
        this.posX = posX;
    }

    public EOHomeworkPhotoEdit getHomeworkPhotoEdit() {
        return homeworkPhotoEdit;
    }

    public void setPosY(int posY) {
        this.posY = posY;
    }

    public EOScreenMirror getEoScreenMirror() {
        return eoScreenMirror;
    }

    public void setZIndex(int zIndex) {
        this.zIndex = zIndex;
    }

    public EOWebApp getEoWebApp() {
        return eoWebApp;
    }

    public EOMP3 getEoMp3() {
        return eoMp3;
    }

    public EOMP4 getEoMp4() {
        return eoMp4;
    }

    public EOPDF getEoPdf() {
        return eoPdf;
    }

    public String getFileId() {
        return fileId;
    }

    public String getFileName() {
        return fileName;
    }

    public EOH5PPT getH5PPT() {
        return h5PPT;
    }

    public int getHeight() {
        return height;
    }

    /**
     * Sums the fixed header, both terminated strings, uid and the type-specific payload. For
     * example, type 3 with a 6-byte fileId, a 10-byte fileName and an EOMP3 payload of 40 bytes
     * gives 32 + 7 + 11 + 8 + 40 = 98.
     */
    public int byteLength() {
        int len = 0;

        // Each branch pairs with one in toBytes. A type with no branch, or a matching payload
        // field that is null, contributes 0 to len.
        if (type == 0 && picPPT != null) {
            len = picPPT.byteLength();

        } else if (type == 1 && h5PPT != null) {
            len = h5PPT.byteLength();
        } else if (type == 2 && eoMp4 != null) {
            len = eoMp4.byteLength();
        } else if (type == 3 && eoMp3 != null) {
            len = eoMp3.byteLength();
        } else if (type == 4 && eoPdf != null) {
            len = eoPdf.byteLength();
        } else if (type == 5 && eoCoder != null) {
            len = eoCoder.byteLength();
        } else if (type == 6 && eoWebApp != null) {
            len = eoWebApp.byteLength();
        } else if (type == 7 && h5PPT != null) {
            len = h5PPT.byteLength();
        } else if (type == 8 && eoEdu != null) {
            // The JSON string plus its 0x00 terminator; it must equal what toBytes writes for type
            // 8.
            len = StringUtil.getStringToByteLength(eoEdu.getEncodeString()) + 1;
        } else if ((type == 13 ||
                type == 14) && homeworkPhotoEdit != null) {
            len = homeworkPhotoEdit.byteLength();
        } else if (type == 16 && homeworkPhotoEdit != null) {
            len = homeworkPhotoEdit.compactByteLength();
        } else if (type == 15 ||
                type == 18) {
            if (eoScreenMirror != null) {
                len = eoScreenMirror.byteLength();
            }
        } else if (type == 17 && eoExcelInfo != null) {
            len = eoExcelInfo.byteLength();
        } else if (type == 19 && eoExamInfo != null) {
            len = eoExamInfo.byteLength();
        } else if (
                (type == 20
                        || type == 21)
                        && eoExplainTestQuestions != null) {
            len = eoExplainTestQuestions.byteLength();
        }

        return 4 + 4 + 4 + 4 + 4 + 4 + 4 + 4 // 8字段
                + StringUtil.getStringToByteLength(fileId) + 1 // 文件 id 参数长度
                + StringUtil.getStringToByteLength(fileName) + 1 // 文件名 id 参数长度
                + 8 // 文件所在uid
                + len; // 不定长的实体参数的长度
    }

    public int getOriginalHeight() {
        return originalHeight;
    }

    public int getOriginalWidth() {
        return originalWidth;
    }

    public int getType() {
        return type;
    }

    /**
     * Prints every payload field, not only the one type selects, which helps spot leftover values
     * when debugging.
     */
    @Override
    public String toString() {
        return "WidgetStudentAnswer{" +
                "type=" + type +
                ", zIndex=" + zIndex +
                ", x=" + posX +
                ", y=" + posY +
                ", width=" + width +
                ", height=" + height +
                ", oWidth=" + originalWidth +
                ", oHeight=" + originalHeight +
                ", fileId='" + fileId + '\'' +
                ", fileName='" + fileName + '\'' +
                ", UID=" + uid +
                ", picPPT=" + picPPT +
                ", h5PPT=" + h5PPT +
                ", eomp4=" + eoMp4 +
                ", eomp3=" + eoMp3 +
                ", eopdf=" + eoPdf +
                ", eoCoder=" + eoCoder +
                ", eoWebApp=" + eoWebApp +
                ", eoEdu=" + eoEdu +
                ", mEoHomeworkPhotoEdit=" + homeworkPhotoEdit +
                ", eoScreenMirror=" + eoScreenMirror +
                ", eoExcelInfo=" + eoExcelInfo +
                ", eoExamInfo=" + eoExamInfo +
                ", eoExplainTestQuestions=" + eoExplainTestQuestions +
                '}';
    }

    public long getUid() {
        return uid;
    }

    public int getWidth() {
        return width;
    }

    public int getPosX() {
        return posX;
    }

    public int getPosY() {
        return posY;
    }

    public int getZIndex() {
        return zIndex;
    }

    // picType=0
    public static class EOPicPPT {
        /**
         * Payload for type 0: curPage, totalPage and pptStyle in that order, read from and written
         * to the parent's little-endian buffer.
         */
        private int curPage;
        private int totalPage;
        private String pptStyle;

        /**
         * Reads from the shared buffer at its current position and advances it past this payload,
         * so the parent must call it right after uid.
         */
        public void readFrom(ByteBuffer byteBuffer) {

            curPage = byteBuffer.getInt();
            totalPage = byteBuffer.getInt();
            pptStyle = StringUtil.readString(byteBuffer);

        }

        /**
         * Builds a standalone little-endian array of byteLength() bytes, which the parent then
         * copies into its own buffer.
         */
        public byte[] toBytes() {
            // 4 +4 +variableString + ZERO
            ByteBuffer byteBuffer = ByteBuffer.allocate(this.byteLength());

            byteBuffer.order(ByteOrder.LITTLE_ENDIAN);

            byteBuffer.putInt(curPage);
            byteBuffer.putInt(totalPage);
            byteBuffer.put(StringUtil.getStringToBytes(pptStyle));
            byteBuffer.put((byte) 0x00);

            return byteBuffer.array();
        }

        public int byteLength() {
            // For example, a 7-byte pptStyle gives 4 + 4 + 7 + 1 = 16.
            return 4 + 4 + StringUtil.getStringToByteLength(pptStyle) + 1;
        }

        @Override
        public String toString() {
            return "EOPicPPT : [ " +
                    " curPage =  " + curPage + "; " +
                    " totalPage =  " + totalPage + "; " +
                    " pptStyle =  " + pptStyle + "; " +
                    "]";
        }
    }


    /**
     * Payload for types 1 and 7: totalPage, a terminated statusMsg, then an optional terminated
     * fileUrl that is present only when non-empty.
     */
    public static class EOH5PPT {
        private int totalPage;
        private String statusMsg;
        /**
         * Defaults to empty so that a payload read without a trailing URL still yields a non-null
         * value, and toBytes writes nothing for it.
         */
        private String fileUrl = "";

        public void setTotalPage(int totalPage) {
            this.totalPage = totalPage;
        }

        public void setFileUrl(String fileUrl) {
            this.fileUrl = fileUrl;
        }

        public void readFrom(ByteBuffer byteBuffer) {

            totalPage = byteBuffer.getInt();
            statusMsg = StringUtil.readString(byteBuffer);
            // The URL is read only if bytes remain before the end of the backing array. Because
            // parseBytes wraps the whole packet and this payload comes last, remaining bytes mean
            // the packet carries a URL.
            if (byteBuffer.position() != byteBuffer.array().length) {
                fileUrl = StringUtil.readString(byteBuffer);
            }

        }

        public byte[] toBytes() {
            // 4 + variableString + ZERO
            ByteBuffer byteBuffer = ByteBuffer.allocate(this.byteLength());

            byteBuffer.order(ByteOrder.LITTLE_ENDIAN);

            byteBuffer.putInt(totalPage);
            byteBuffer.put(StringUtil.getStringToBytes(statusMsg));
            byteBuffer.put((byte) 0x00);

            // TextUtils.isEmpty is true for both null and empty, so either omits the URL.
            // byteLength applies the same test, and readFrom's end check makes the omitted field
            // optional when reading.
            if (!TextUtils.isEmpty(fileUrl)) {
                byteBuffer.put(StringUtil.getStringToBytes(fileUrl));
                byteBuffer.put((byte) 0x00);
            }


            return byteBuffer.array();
        }

        public String getFileUrl() {
            return fileUrl;
        }

        public void setStatusMsg(String statusMsg) {
            this.statusMsg = statusMsg;
        }

        public int byteLength() {
            int fileUrlLength = 0;

            if (!TextUtils.isEmpty(fileUrl)) {
                fileUrlLength = StringUtil.getStringToByteLength(fileUrl) + 1;

            }
            // For example, a 5-byte statusMsg with an empty fileUrl gives 4 + 5 + 1 + 0 = 10, and
            // a 20-byte fileUrl adds 21 for a total of 31.
            return 4 + StringUtil.getStringToByteLength(statusMsg) + 1 + fileUrlLength;
        }

        public String getStatusMsg() {
            return statusMsg;
        }

        public int getTotalPage() {
            return totalPage;
        }

        @Override
        public String toString() {
            return "EOH5PPT{" +
                    "totalPage=" + totalPage +
                    ", statusMsg='" + statusMsg + '\'' +
                    ", fileUrl='" + fileUrl + '\'' +
                    '}';
        }
    }

    // mp4Type=2
    public static class EOMP4 {
        /**
         * Payload for type 2, laid out as int status, long position, terminated fileUrl, long
         * duration, then terminated thumbnail.
         */
        private int playbackStatus; // 视频状态
        private long playPosition; // 进度
        private String fileUrl; //文件链接
        private long duration; // 时长
        private String thumbnail; //缩略图Url

        public void setPlaybackStatus(int playbackStatus) {
            this.playbackStatus = playbackStatus;
        }

        public void setDuration(long duration) {
            this.duration = duration;
        }

        public void setFileUrl(String fileUrl) {
            this.fileUrl = fileUrl;
        }

        /**
         * Reads the fields in the order toBytes writes them. Both strings are terminated, so their
         * lengths vary while the numbers have fixed widths.
         */
        public void readFrom(ByteBuffer byteBuffer) {

            playbackStatus = byteBuffer.getInt();
            playPosition = byteBuffer.getLong();
            fileUrl = StringUtil.readString(byteBuffer);
            duration = byteBuffer.getLong();
            thumbnail = StringUtil.readString(byteBuffer);

        }

        public byte[] toBytes() {
            ByteBuffer byteBuffer = ByteBuffer.allocate(this.byteLength());

            byteBuffer.order(ByteOrder.LITTLE_ENDIAN);

            byteBuffer.putInt(playbackStatus);
            byteBuffer.putLong(playPosition);
            byteBuffer.put(StringUtil.getStringToBytes(fileUrl));
            byteBuffer.put((byte) 0x00);
            byteBuffer.putLong(duration);
            byteBuffer.put(StringUtil.getStringToBytes(thumbnail));
            byteBuffer.put((byte) 0x00);

            return byteBuffer.array();
        }

        public String getFileUrl() {
            return fileUrl;
        }

        public void setThumbnail(String thumbnail) {
            this.thumbnail = thumbnail;
        }

        public void setPlayPosition(long playPosition) {
            this.playPosition = playPosition;
        }

        public int byteLength() {

            // The fixed parts are 4 + 8 + 8 = 20 bytes plus two terminators. For example, a
            // 30-byte fileUrl and a 12-byte thumbnail give 20 + 31 + 13 = 64.
            return 4 + 8 + StringUtil.getStringToByteLength(fileUrl) + 1 + 8 + StringUtil.getStringToByteLength(thumbnail) + 1;

        }

        public long getPlayPosition() {
            return playPosition;
        }

        public int getPlaybackStatus() {
            return playbackStatus;
        }

        public String getThumbnail() {
            return thumbnail;
        }

        @Override
        public String toString() {
            return "EOMP4{" +
                    "playbackStatus=" + playbackStatus +
                    ", playPosition=" + playPosition +
                    ", fileUrl='" + fileUrl + '\'' +
                    ", duration=" + duration +
                    ", thumbnail='" + thumbnail + '\'' +
                    '}';
        }
    }

    // mp3Type=3
    public static class EOMP3 {
        /**
         * Payload for type 3: the type 2 layout with title in place of thumbnail, plus a trailing
         * 4-byte float playSpeed.
         */
        private int playbackStatus; // 音频状态
        private long playPosition; // 进度
        private String fileUrl; //文件链接
        private long duration; // 时长
        private String title; //标题
        private float playSpeed; // 播放速度

        public void setPlaySpeed(float playSpeed) {
            this.playSpeed = playSpeed;
        }

        public void setPlaybackStatus(int playbackStatus) {
            this.playbackStatus = playbackStatus;
        }

        public void setDuration(long duration) {
            this.duration = duration;
        }

        public void setFileUrl(String fileUrl) {
            this.fileUrl = fileUrl;
        }

        /**
         * Reads in the same order as toBytes. playSpeed is always read, unlike the optional
         * trailing fields of EOPDF and EOH5PPT, so a packet must include it.
         */
        public void readFrom(ByteBuffer byteBuffer) {

            playbackStatus = byteBuffer.getInt();
            playPosition = byteBuffer.getLong();
            fileUrl = StringUtil.readString(byteBuffer);
            duration = byteBuffer.getLong();
            title = StringUtil.readString(byteBuffer);
            playSpeed = byteBuffer.getFloat(); // 播放速度

        }

        public byte[] toBytes() {
            // int32_t 4Byte + variableString + ZERO(1Byte) + int64_t 8Byte + variableString + ZERO(1Byte) + float 4Byte
            ByteBuffer byteBuffer = ByteBuffer.allocate(this.byteLength());

            byteBuffer.order(ByteOrder.LITTLE_ENDIAN);

            byteBuffer.putInt(playbackStatus);
            byteBuffer.putLong(playPosition);
            byteBuffer.put(StringUtil.getStringToBytes(fileUrl));
            byteBuffer.put((byte) 0x00);
            byteBuffer.putLong(duration);
            byteBuffer.put(StringUtil.getStringToBytes(title));
            byteBuffer.put((byte) 0x00);
            byteBuffer.putFloat(playSpeed); // 播放速度

            return byteBuffer.array();
        }

        public String getFileUrl() {
            return fileUrl;
        }

        public void setTitle2(String title) {
            this.title = title;
        }

        public void setPlayPosition(long playPosition) {
            this.playPosition = playPosition;
        }

        public int byteLength() {
            // The fixed parts are 4 + 8 + 8 + 4 = 24 bytes plus two terminators. For example, a
            // 30-byte fileUrl and a 10-byte title give 24 + 31 + 11 = 66.
            return 4 + 8 + StringUtil.getStringToByteLength(fileUrl) + 1 + 8 + StringUtil.getStringToByteLength(title) + 1 + 4;
        }

        public long getPlayPosition() {
            return playPosition;
        }

        public float getPlaySpeed() {
            return playSpeed;
        }

        public int getPlaybackStatus() {
            return playbackStatus;
        }

        @Override
        public String toString() {
            return "EOMP3{" +
                    "playbackStatus=" + playbackStatus +
                    ", playPosition=" + playPosition +
                    ", fileUrl='" + fileUrl + '\'' +
                    ", duration=" + duration +
                    ", title='" + title + '\'' +
                    ", playSpeed=" + playSpeed +
                    '}';
        }
    }

    // pdfType=4
    public static class EOPDF {
        /**
         * Payload for type 4. Here the string comes first, before the two ints, and a one-byte
         * flag ends the layout.
         */
        private String fileUrl;
        private int currentPage; // 当前页码
        private int position; // 位置
        private boolean flagged;

        public void setCurrentPage(int currentPage) {
            this.currentPage = currentPage;
        }

        public void setPosition(int position) {
            this.position = position;
        }

        public void setFileUrl(String fileUrl) {
            this.fileUrl = fileUrl;
        }

        public void setFlagged(boolean flagged) {
            this.flagged = flagged;
        }

        public void readFrom(ByteBuffer byteBuffer) {
            fileUrl = StringUtil.readString(byteBuffer);
            currentPage = byteBuffer.getInt();
            position = byteBuffer.getInt();
            // The flag byte is optional on read: it is read only while the buffer still has bytes,
            // otherwise flagged keeps its current value. Only the byte value 1 counts as true.
            if (byteBuffer.position() != byteBuffer.capacity()) {
                flagged = byteBuffer.get() == 1;
            }
        }

        public byte[] toBytes() {
            ByteBuffer byteBuffer = ByteBuffer.allocate(byteLength());
            byteBuffer.order(ByteOrder.LITTLE_ENDIAN);
            byteBuffer.put(StringUtil.getStringToBytes(fileUrl));
            byteBuffer.put((byte) 0x00);
            byteBuffer.putInt(currentPage);
            byteBuffer.putInt(position);
            // Always written, so output from toBytes includes the flag even when the packet it was
            // parsed from did not.
            byteBuffer.put((byte) (flagged ? 1 : 0));
            return byteBuffer.array();
        }

        public int getCurrentPage() {
            return currentPage;
        }

        public String getFileUrl() {
            return fileUrl;
        }

        public int byteLength() {
            // For example, a 40-byte fileUrl gives 40 + 1 + 4 + 4 + 1 = 50.
            return StringUtil.getStringToByteLength(fileUrl) + 1 + 4 + 4 + 1;
        }

        public int getPosition() {
            return position;
        }

        public boolean isFlagged() {
            return flagged;
        }

        @Override
        public String toString() {
            return "EOPDF : [ " +
                    " fileUrl =  " + fileUrl + "; " +
                    " currentPage =  " + currentPage + "; " +
                    " position =  " + position + "; " +
                    "]";
        }
    }

    // coderType=5 编程应用
    public static class EOCoder {
        /**
         * Payload for type 5: two terminated strings, fileUrl then status.
         */
        private String fileUrl;
        private String status;

        public void setFileUrl(String fileUrl) {
            this.fileUrl = fileUrl;
        }

        public void readFrom(ByteBuffer byteBuffer) {
            fileUrl = StringUtil.readString(byteBuffer);
            status = StringUtil.readString(byteBuffer);
        }

        public byte[] toBytes() {
            ByteBuffer byteBuffer = ByteBuffer.allocate(this.byteLength());

            byteBuffer.order(ByteOrder.LITTLE_ENDIAN);

            byteBuffer.put(StringUtil.getStringToBytes(fileUrl));
            byteBuffer.put((byte) 0x00);
            byteBuffer.put(StringUtil.getStringToBytes(status));
            byteBuffer.put((byte) 0x00);

            return byteBuffer.array();
        }

        public String getFileUrl() {
            return fileUrl;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public int byteLength() {
            // For example, a 25-byte fileUrl and a 4-byte status give 26 + 5 = 31.
            return StringUtil.getStringToByteLength(fileUrl) + 1 + StringUtil.getStringToByteLength(status) + 1;
        }

        public String getStatus() {
            return status;
        }

        @Override
        public String toString() {
            return "EOCoder : [ " +
                    " fileUrl =  " + fileUrl + "; " +
                    " status =  " + status + "; " +
                    " syncScroll =  " + "; " +
                    "]";
        }
    }

    // webAppType=6 微应用
    public static class EOWebApp {
        /**
         * Payload for type 6: four terminated strings in the order appUrl, fileUrl, paletteStatus,
         * resolution. readFrom, toBytes and byteLength all follow that order.
         */
        private String appUrl;
        private String fileUrl;
        private String paletteStatus;
        private String resolution;

        public void setAppUrl(String appUrl) {
            this.appUrl = appUrl;
        }

        public void readFrom(ByteBuffer byteBuffer) {

            appUrl = StringUtil.readString(byteBuffer);
            fileUrl = StringUtil.readString(byteBuffer);
            paletteStatus = StringUtil.readString(byteBuffer);
            resolution = StringUtil.readString(byteBuffer);

        }

        public byte[] toBytes() {
            ByteBuffer byteBuffer = ByteBuffer.allocate(this.byteLength());

            byteBuffer.order(ByteOrder.LITTLE_ENDIAN);

            byteBuffer.put(StringUtil.getStringToBytes(appUrl));
            byteBuffer.put((byte) 0x00);

            byteBuffer.put(StringUtil.getStringToBytes(fileUrl));
            byteBuffer.put((byte) 0x00);

            byteBuffer.put(StringUtil.getStringToBytes(paletteStatus));
            byteBuffer.put((byte) 0x00);

            byteBuffer.put(StringUtil.getStringToBytes(resolution));
            byteBuffer.put((byte) 0x00);

            return byteBuffer.array();
        }

        public String getAppUrl() {
            return appUrl;
        }

        public void setFileUrl(String fileUrl) {
            this.fileUrl = fileUrl;
        }

        public String getFileUrl() {
            return fileUrl;
        }

        public void setPaletteStatus(String paletteStatus) {
            this.paletteStatus = paletteStatus;
        }

        public int byteLength() {

            // One terminator per string, so the total is the four string lengths plus 4. For
            // example, lengths 10, 20, 3 and 9 give 46.
            return StringUtil.getStringToByteLength(appUrl) + 1 +
                    StringUtil.getStringToByteLength(fileUrl) + 1 +
                    StringUtil.getStringToByteLength(paletteStatus) + 1 +
                    StringUtil.getStringToByteLength(resolution) + 1;

        }

        public void setResolution(String resolution) {
            this.resolution = resolution;
        }

        public String getPaletteStatus() {
            return paletteStatus;
        }

        public String getResolution() {
            return resolution;
        }

        @Override
        public String toString() {
            return "EOWebApp : [ " +
                    " appUrl =  " + appUrl + "; " +
                    " fileUrl =  " + fileUrl + "; " +
                    " paletteStatus =  " + paletteStatus + "; " +
                    " resolution =  " + resolution + "; " +
                    "]";
        }
    }

    /**
     * Payload for type 8, carried as JSON rather than a binary layout. It is also Parcelable so it
     * can travel in Android Parcels.
     */
    public static class EOEdu implements Parcelable {

        @SerializedName("url")
        private String url;
        @SerializedName("uid")
        private boolean uid;
        @SerializedName("nickname")
        private boolean nickname;
        @SerializedName("identity")
        private boolean identity;
        @SerializedName("title")
        private String title;
        @SerializedName("size")
        private String size;
        @SerializedName("classin_authority")
        private boolean classinAuthority;

        public EOEdu() {

        }

        /**
         * Reads the fields in the exact order writeToParcel writes them. Booleans travel as one
         * byte each, and any non-zero byte is read as true.
         */
        protected EOEdu(Parcel in) {
            url = in.readString();
            uid = in.readByte() != 0;
            nickname = in.readByte() != 0;
            identity = in.readByte() != 0;
            title = in.readString();
            size = in.readString();
            classinAuthority = in.readByte() != 0;
        }

        /**
         * Serializes this object through JsonHelper. WidgetStudentAnswer uses the result both to
         * size and to write the type 8 payload.
         */
        public String getEncodeString() {

            return JsonHelper.objectToJson(this);
        }

        public String getSize() {
            return size;
        }

        public String getTitle() {
            return title;
        }

        public String getUrl() {
            return url;
        }

        public boolean isClassin_authority() {
            return classinAuthority;
        }

        public boolean isIdentity() {
            return identity;
        }

        public boolean isNickname() {
            return nickname;
        }

        public boolean isUid() {
            return uid;
        }

        /**
         * Deserializes into a temporary instance and copies its seven fields onto this one, so
         * existing references to this object see the parsed values.
         */
        public void parse(String jsonString) {
            EOEdu eoEdu = JsonHelper.jsonToObject(jsonString, EOEdu.class);
            this.setUrl(eoEdu.getUrl());
            this.setUid(eoEdu.isUid());
            this.setNickname(eoEdu.isNickname());
            this.setIdentity(eoEdu.isIdentity());
            this.setTitle(eoEdu.getTitle());
            this.setSize(eoEdu.getSize());
            this.setClassin_authority(eoEdu.isClassin_authority());
        }

        public void setClassin_authority(boolean classin_authority) {
            this.classinAuthority = classin_authority;
        }

        public void setIdentity(boolean identity) {
            this.identity = identity;
        }

        public void setNickname(boolean nickname) {
            this.nickname = nickname;
        }

        public void setSize(String size) {
            this.size = size;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setUid(boolean uid) {
            this.uid = uid;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        @Override
        public String toString() {
            return "EOEdu{" +
                    "url='" + url + '\'' +
                    ", uid=" + uid +
                    ", nickname=" + nickname +
                    ", identity=" + identity +
                    ", title='" + title + '\'' +
                    ", size='" + size + '\'' +
                    ", classin_authority=" + classinAuthority +
                    '}';
        }

        /**
         * No file descriptors are written to the Parcel, so the content flags are 0.
         */
        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * The field order here defines the Parcel format and must match the Parcel constructor
         * above, field by field.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(url);
            dest.writeByte((byte) (uid ? 1 : 0));
            dest.writeByte((byte) (nickname ? 1 : 0));
            dest.writeByte((byte) (identity ? 1 : 0));
            dest.writeString(title);
            dest.writeString(size);
            dest.writeByte((byte) (classinAuthority ? 1 : 0));
        }

        /**
         * Android requires this static CREATOR for Parcelable classes; it rebuilds an EOEdu
         * through the Parcel constructor.
         */
        public static final Creator<EOEdu> CREATOR = new Creator<EOEdu>() {
            @Override
            public EOEdu createFromParcel(Parcel in) {
                return new EOEdu(in);
            }

            @Override
            public EOEdu[] newArray(int size) {
                return new EOEdu[size];
            }
        };
    }

    /**
     * Payload for types 13 and 14 (full layout) and 16 (compact layout): a terminated photoJson,
     * int fields, then four doubles for center and size.
     */
    public static class EOHomeworkPhotoEdit {
        private String photoJson;
        private int photoIndex;
        private int photoRotating;
        private double centerX;
        private double centerY;
        private double width;
        private double height;

        public void setCenterX(double centerX) {
            this.centerX = centerX;
        }

        public void setPhotoIndex(int photoIndex) {
            this.photoIndex = photoIndex;
        }

        public void setPhotoJson(String photoJson) {
            this.photoJson = photoJson;
        }

        /**
         * Full layout: photoJson, photoIndex and photoRotating, then centerX, centerY, width and
         * height as 8-byte doubles.
         */
        public void readFrom(ByteBuffer byteBuffer) {
            photoJson = StringUtil.readString(byteBuffer);
            photoIndex = byteBuffer.getInt();
            photoRotating = byteBuffer.getInt();
            centerX = byteBuffer.getDouble();
            centerY = byteBuffer.getDouble();

            width = byteBuffer.getDouble();
            height = byteBuffer.getDouble();
        }

        public byte[] toBytes() {
            ByteBuffer byteBuffer = ByteBuffer.allocate(this.byteLength());

            byteBuffer.order(ByteOrder.LITTLE_ENDIAN);

            byteBuffer.put(StringUtil.getStringToBytes(photoJson));
            byteBuffer.put((byte) 0x00);
            byteBuffer.putInt(photoIndex);
            byteBuffer.putInt(photoRotating);
            byteBuffer.putDouble(centerX);
            byteBuffer.putDouble(centerY);
            byteBuffer.putDouble(width);
            byteBuffer.putDouble(height);

            return byteBuffer.array();
        }

        public void setCenterY(double centerY) {
            this.centerY = centerY;
        }

        public void setPhotoRotating(int photoRotating) {
            this.photoRotating = photoRotating;
        }

        // 紧凑格式：不含 photoIndex
        public void readFromCompact(ByteBuffer byteBuffer) {
            // photoIndex is not read, so it keeps whatever value the object already had.
            photoJson = StringUtil.readString(byteBuffer);
            photoRotating = byteBuffer.getInt();
            centerX = byteBuffer.getDouble();
            centerY = byteBuffer.getDouble();

            width = byteBuffer.getDouble();
            height = byteBuffer.getDouble();
        }

        /**
         * Writes the compact layout used by type 16. Its size comes from compactByteLength, not
         * byteLength, and the two must not be mixed.
         */
        public byte[] toBytesCompact() {
            ByteBuffer byteBuffer = ByteBuffer.allocate(this.compactByteLength());

            byteBuffer.order(ByteOrder.LITTLE_ENDIAN);

            byteBuffer.put(StringUtil.getStringToBytes(photoJson));
            byteBuffer.put((byte) 0x00);
            byteBuffer.putInt(photoRotating);
            byteBuffer.putDouble(centerX);
            byteBuffer.putDouble(centerY);
            byteBuffer.putDouble(width);
            byteBuffer.putDouble(height);

            return byteBuffer.array();
        }

        public double getCenterX() {
            return centerX;
        }

        public void setHeight(double height) {
            this.height = height;
        }

        public double getCenterY() {
            return centerY;
        }

        public void setWidth(double width) {
            this.width = width;
        }

        public double getHeight() {
            return height;
        }

        public int byteLength() {
            // For example, a 20-byte photoJson gives 21 + 4 + 4 + 32 = 61.
            return StringUtil.getStringToByteLength(photoJson) + 1 + 4 + 4 + 4 * 8;
        }

        public int getPhotoIndex() {
            return photoIndex;
        }

        public String getPhotoJson() {
            return photoJson;
        }

        public int compactByteLength() {
            // Four bytes shorter than byteLength because photoIndex is dropped; the same 20-byte
            // photoJson gives 57.
            return StringUtil.getStringToByteLength(photoJson) + 1 + 4 + 4 * 8;
        }

        public int getPhotoRotating() {
            return photoRotating;
        }

        public double getWidth() {
            return width;
        }

        @Override
        public String toString() {
            return "EoHomeworkPhotoEdit : [ " +
                    " photoJson =  " + photoJson + "; " +
                    " photoIndex =  " + photoIndex + "; " +
                    " photoRotating =  " + photoRotating + "; " +
                    " centerX =  " + centerX + "; " +
                    " centerY =  " + centerY + "; " +
                    " width =  " + width + "; " +
                    " height =  " + height + "; " +
                    "]";
        }
    }
}
