/*
 * Builds a modal MaterialDialog loading view. LoadingDialog is the behavior to pass when the
 * dialog is created. loading installs a layout with a spinner and a text side by side, and
 * loadingText fills in that text later.
 */
package cn.galsalor.component.basic.support

import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import com.afollestad.materialdialogs.DialogBehavior
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.ModalDialog
import com.afollestad.materialdialogs.customview.customView
import com.afollestad.materialdialogs.customview.getCustomView

/**
 * 加载框：居中的模态对话框，内容由 [loading] 设置
 */
object LoadingDialog : DialogBehavior by ModalDialog

/**
 * 把对话框内容设为转圈进度和一行文字（文字默认隐藏，见 [loadingText]）
 */
fun MaterialDialog.loading(): MaterialDialog {
    // Puts 24dp of padding on every side, with the same gap between the spinner and the text.
    val padding = Utils.dp2px(windowContext, 24)
    val content = LinearLayout(windowContext).apply {
        orientation = LinearLayout.HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
        setPadding(padding, padding, padding, padding)
        addView(ProgressBar(windowContext))
        addView(TextView(windowContext).apply {
            setPadding(padding, 0, 0, 0)
            visibility = View.GONE
        })
    }
    return customView(view = content, noVerticalPadding = true)
}

/**
 * 设置加载文字；空文字时隐藏。须在 [loading] 之后调用
 */
fun MaterialDialog.loadingText(text: String?): MaterialDialog {
    // Depends on the layout built by loading, where the TextView is child 1 after the ProgressBar;
    // any other custom view makes these casts throw.
    val content = getCustomView() as LinearLayout
    (content.getChildAt(1) as TextView).apply {
        this.text = text
        visibility = if (text.isNullOrEmpty()) View.GONE else View.VISIBLE
    }
    return this
}
