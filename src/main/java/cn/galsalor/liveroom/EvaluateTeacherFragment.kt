/*
 * Shows a screen where the user rates the teacher of a lesson with stars and a written comment,
 * then either submits it or leaves. newInstance puts the lesson, course and school ids and an exit
 * reason into the arguments, and onCreateView reads them back. On a fresh start the screen loads
 * any existing comment from the school controller; after recreation it restores the stars and text
 * from the saved state instead. Sending the rating, cancelling or failing to load all finish the
 * activity and broadcast an exit event that carries the stored reason.
 */
package cn.galsalor.liveroom

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import cn.galsalor.control.schoolController
import cn.galsalor.liveroom.base.BaseFragment
import cn.galsalor.liveroom.utils.HttpResponseUtils
import cn.galsalor.liveroom.widget.RatingBar
import cn.galsalor.utils.AccountUtils
import kotlinx.coroutines.launch

class EvaluateTeacherFragment(context: Context? = null) : BaseFragment(), RatingBar.OnRatingChangeListener {

    private lateinit var rootView: View
    private var ratingBar: RatingBar? = null
    private var levelText: TextView? = null
    private var commentInput: EditText? = null
    /**
     * Holds the star count restored from saved state and is 0 on a fresh start; bindViews pushes
     * it and evaluateString into the views.
     */
    private var rating: Float = 0f
    private lateinit var tvCancel: TextView
    private lateinit var tvSend: TextView
    private var lessonId:Long = 0
    private var courseId:Long = 0
    private var schoolId:Long = 0
    /**
     * Kept as a Byte in the arguments and widened to Int only when it is put into the exit
     * broadcast.
     */
    private var reason:Byte = 0
    private var evaluateString: String? = ""
    // newInstance's context; a fragment that the system recreates after a rotation or a restart
    // has none and takes the application's once attached.
    private val appContext: Context by lazy { context ?: requireContext().applicationContext }
    companion object{
        /**
         * The ids and reason go into the arguments bundle so a recreated fragment can read them
         * again, while the context reaches only this instance through the constructor.
         */
        fun newInstance(
            context: Context,
            lessonId: Long,
            courseId: Long,
            schoolId: Long,
            reason: Byte
        ): EvaluateTeacherFragment{

            val bundle = Bundle().apply {
                putLong("lessonId",lessonId)
                putLong("courseId",courseId)
                putLong("schoolId",schoolId)
                putByte("reason",reason)
            }
            val fragment = EvaluateTeacherFragment(context)
            fragment.arguments = bundle
            return fragment
        }
    }




    /**
     * When rootView is null, no views or click handlers are set up, and the calls after the block
     * do nothing because the views they use stay null.
     */
    private fun bindViews(rootView: View?) {
        if (rootView != null) {
            ratingBar = rootView.findViewById(R.id.rb_evaluate)
            levelText = rootView.findViewById(R.id.tv_text_level)
            commentInput = rootView.findViewById(R.id.et_to_teacher)
            commentInput?.setOnEditorActionListener { _, actionId, _ ->
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    hideSystemUi()
                }
                // Returning false leaves the action unconsumed, so the editor's default handling
                // still runs after the system bars are hidden.
                false
            }
            tvCancel = rootView.findViewById(R.id.tv_cancel)
            tvSend = rootView.findViewById(R.id.tv_evaluate_send)
            tvSend.setOnClickListener {
                submitEvaluate()
            }
            tvCancel.setOnClickListener {
                exit()
            }

        }
        ratingBar?.setOnRatingChangeListener(this)
        // Applies the restored star count and comment text; on a fresh start these are 0 and an
        // empty string until initData replaces them.
        ratingBar?.setStar(rating)
        commentInput?.setText(evaluateString)
    }

    private fun notifyExitRoom(reason: Int) {
        Log.d("cls room evaluate","notifyExitRoom:reason `= $reason")
        val intent = Intent()
        intent.action = "classin-sdk-action-exit-room"
        intent.putExtra("extra-exit-reason",reason)
        // The broadcast goes through the context given at construction (or, for a recreated
        // fragment, the application's), so it does not need the fragment to still be attached
        // after finish().
        LocalBroadcastManager.getInstance(appContext).sendBroadcast(intent)
    }

    /**
     * Cancel path, also reached after a successful submit or a failed load.
     */
    private fun exit() {
        activity?.finish()
        notifyExitRoom(reason.toInt())
    }

    /**
     * Runs only when there is no saved state, so it never overwrites restored input. A missing
     * comment becomes empty text and a missing star count becomes 0, and the cursor is placed at
     * the end of the loaded text.
     */
    private fun initData() {
        schoolController{
             lifecycleScope.launch {
                 val result = it.getTeacherComment(schoolId,lessonId,AccountUtils.getCurrentLoginId())
                 if(result.isSuccess()){
                     val teacherCommentInfo = result.data
                     commentInput?.setText(teacherCommentInfo?.comment?:"")
                     commentInput?.setSelection(teacherCommentInfo?.comment?.length?:0)
                     ratingBar?.setStar(teacherCommentInfo?.starNum?:0f)
                 }else{
                     val error = HttpResponseUtils.getResponseTitle(result.result) // 获取api接口错误信息
                     showToast(error)
                     // A failed load closes the screen and sends the same exit broadcast as
                     // cancel.
                     activity?.finish()
                     notifyExitRoom(reason.toInt())
                 }
             }
        }
    }



    /**
     * Sets sticky immersive flags, which hide the status and navigation bars until the user
     * swipes, while the layout stays sized as if they were hidden.
     */
    private fun hideSystemUi() {
        val decorView = activity?.window?.decorView
        decorView?.systemUiVisibility = View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY or
                View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or
                View.SYSTEM_UI_FLAG_FULLSCREEN or
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE or
                View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
    }


    private fun submitEvaluate() {
        val rating = ratingBar?.getRating()
        // A rating of 0 or less stops the request and shows a prompt asking the user to choose a
        // score.
        if (rating!! <= 0) {
            showToast(resources.getString(R.string.class_evaluate_please_score))
        } else {
           schoolController{
               lifecycleScope.launch {
                   val result = it.updateTeacherComment(schoolId,
                       lessonId,
                       AccountUtils.getCurrentLoginId(),
                       ratingBar!!.getRating().toInt(),
                       commentInput!!.text.toString()
                   )
                   if(result.isSuccess()){
                       activity?.finish()
                       notifyExitRoom(reason.toInt())
                   }else{
                       val error = HttpResponseUtils.getResponseTitle(result.result) + result.msg
                       showToast(error)
                   }
               }
           }
        }
    }


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        rootView = inflater.inflate(R.layout.fragment_evaluate_to_teacher, container, false)
        lessonId = arguments!!.getLong("lessonId")
        courseId = arguments!!.getLong("courseId")
        schoolId = arguments!!.getLong("schoolId")
        reason = arguments!!.getByte("reason")
        // The rating and text are restored before bindViews so the views show them immediately.
        if(savedInstanceState != null){
            rating = savedInstanceState.getFloat("ratingCount")
            evaluateString = savedInstanceState.getString("evaluateString")
        }
        bindViews(rootView)

        if (savedInstanceState == null) {
            initData()
        }
        return rootView
    }

    /**
     * Matches only the exact values 1 to 4, so any other nonzero count, such as 2.5 or 5, gets the
     * level-5 label. 0 uses the level-0 label in the lighter 999 colour, and every other count
     * uses 666.
     */
    override fun onRatingChange(ratingCount: Float) {
        levelText!!.setTextColor(activity!!.getColor(R.color.color_666))
        if (ratingCount == 0f) {
            levelText!!.setText(getString(R.string.class_evaluate_level_0))
            levelText!!.setTextColor(activity!!.getColor(R.color.color_999))
        } else {
            val resourceId: Int =
                if(ratingCount == 1f) {
                    R.string.class_evaluate_level_1
            } else if(ratingCount == 2f) {
                R.string.class_evaluate_level_2
            } else if(ratingCount == 3f) {
                     R.string.class_evaluate_level_3
                 } else if(ratingCount == 4f) {
                     R.string.class_evaluate_level_4
                 } else {
                     R.string.class_evaluate_level_5

                 }

            levelText!!.setText(getString(resourceId))
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Stores the bar's current rating and the comment text under the keys that onCreateView
        // reads back.
        outState.putFloat("ratingCount",ratingBar?.rating?:0f)
        outState.putString("evaluateString",commentInput?.text?.toString()?:"")
        outState.putLong("lessonId",lessonId)
        outState.putLong("courseId",courseId)
        outState.putLong("schoolId",schoolId)
    }

}
