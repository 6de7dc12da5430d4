/*
 * Binds one row per student for class evaluation and writes each edit straight back into the
 * adapter's data list. Comment text, checkbox state and star rating are stored on the
 * StudentCommentInfo at the holder's current position. Checking or unchecking any row rescans the
 * whole list and reports through OnCheckedListener whether every entry is checked. Finishing text
 * entry with the Done action reapplies full-screen immersive flags on the given activity.
 */
package cn.galsalor.liveroom.adapter

import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.CheckBox
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import cn.galsalor.entity.StudentCommentInfo
import cn.galsalor.liveroom.R
import cn.galsalor.liveroom.widget.RatingBar
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class EvaluateAdapter(activity: FragmentActivity?, list : MutableList<StudentCommentInfo>) : BaseQuickAdapter<StudentCommentInfo,BaseViewHolder>(R.layout.item_evaluate,list) {

    private var activity : FragmentActivity? = null
    private var checkedListener: OnCheckedListener? = null

    init {
        this.activity = activity
    }

    interface OnCheckedListener {
        fun onAllChecked(allChecked: Boolean)
    }

    fun setOnCheckedListener(itemCheckedListener: OnCheckedListener?) {
        this.checkedListener = itemCheckedListener
    }

    override fun convert(helper: BaseViewHolder, item: StudentCommentInfo) {
        helper.setText(R.id.tv_evaluate_student_name,item.userNick)
        helper.setText(R.id.tv_evaluate_comment,item.comment)
        // Places the cursor after the existing comment.
        helper.getView<EditText>(R.id.tv_evaluate_comment).setSelection(item.comment.length)
        val commentView = helper.getView<EditText>(R.id.tv_evaluate_comment)
        (commentView.getTag(R.id.tv_evaluate_comment) as? TextWatcher)?.let { commentView.removeTextChangedListener(it) }
        val commentWatcher = object :
            TextWatcher {
            override fun afterTextChanged(s: Editable) {
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // Reads layoutPosition when the text changes rather than using the item from bind
                // time, so the edit is saved to whichever entry the row currently shows.
                data[helper.layoutPosition].comment = s.toString()
            }

        }
        commentView.addTextChangedListener(commentWatcher)
        commentView.setTag(R.id.tv_evaluate_comment, commentWatcher)
        helper.getView<EditText>(R.id.tv_evaluate_comment).setOnEditorActionListener{v, actionId, event -> onEditorAction(v, actionId, event) }

        val checkBox = helper.getView<CheckBox>(R.id.cb__evaluate_select)
        checkBox.isChecked=item.isChecked
        checkBox.setOnCheckedChangeListener{buttonView, isChecked -> onItemChecked(helper, buttonView, isChecked) }

        helper.getView<RatingBar>(R.id.rb_evaluate).setStar(item.starNum.toFloat())
        helper.getView<RatingBar>(R.id.rb_evaluate).setOnRatingChangeListener{ rating: Float -> updateLevelText(helper, rating) }

        helper.setText(R.id.tv_evaluate_award, item.awardNum.toString())
        // Attendance shows the yes string only when online converts to 1, and any other value
        // shows no.
        helper.setText(R.id.tv_evaluate_attendance, context.getString(if (item.online.toInt() == 1) R.string.class_evaluate_yes else R.string.class_evaluate_no))
    }

    private fun onItemChecked(helper: BaseViewHolder, buttonView: CompoundButton, isChecked: Boolean) {
        data[helper.layoutPosition].isChecked = isChecked
        // Starts as true, so an empty list reports all checked. A single unchecked entry makes it
        // false: entries that are checked, unchecked and checked give false.
        var isAllCheck = true
        for (item in data) {
            if (!item.isChecked) {
                isAllCheck = false
            }
        }
        if (checkedListener != null) {
            checkedListener!!.onAllChecked(isAllCheck)
        }
    }

    private fun updateLevelText(helper: BaseViewHolder, rating: Float) {
        // starNum keeps the truncated integer, so a rating of 3.5 is stored as 3.
        data[helper.layoutPosition].starNum = rating.toInt()
        helper.setTextColor(R.id.tv_text_level, context.getColor(R.color.color_666))
        // A rating of zero gets the level-0 text in the lighter color, and otherwise the color set
        // above stays. The exact values 1 to 4 pick their own level text, and any other rating
        // falls through to the level-5 text.
        if (rating == 0f) {
            helper.setText(R.id.tv_text_level, context.getString(R.string.class_evaluate_level_0))
            helper.setTextColor(R.id.tv_text_level, context.getColor(R.color.color_999))
        } else {
            helper.setText(R.id.tv_text_level, context.getString(
                if (rating == 1f) R.string.class_evaluate_level_1
                else if (rating == 2f) R.string.class_evaluate_level_2
                else if (rating == 3f) R.string.class_evaluate_level_3
                else if (rating == 4f) R.string.class_evaluate_level_4
                else R.string.class_evaluate_level_5))
        }
    }

    private fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            hideSystemBars()
        }
        // Returning false leaves the action unconsumed, so the default handling of the editor
        // action still runs.
        return false
    }

    private fun hideSystemBars() {
        activity?.window?.decorView?.systemUiVisibility = View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_VISIBLE or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
    }

}
