package com.galsalor.screenrecoder.permission

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.galsalor.screenrecoder.codec.CaptureEngineManager

/**
 * 向用户申请录屏权限；同意后交给采集引擎开始录制，拒绝则取消
 */
class EEOCapturePermissionActivity : Activity() {

    companion object {
        const val REQUEST_CODE_CAPTURE = 0x5C
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val engine = CaptureEngineManager.engine
        if (engine == null) {
            finish()
            return
        }
        engine.requestPermission(this, REQUEST_CODE_CAPTURE)
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == REQUEST_CODE_CAPTURE) {
            if (resultCode == RESULT_OK && data != null) {
                CaptureEngineManager.engine?.onActivityResult(this, resultCode, data)
            } else {
                CaptureEngineManager.cancel()
            }
        }
        finish()
    }
}
