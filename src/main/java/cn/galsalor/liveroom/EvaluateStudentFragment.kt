/*
 * Loads a lesson's students into a checkable list and sends the checked students' stars and
 * comments in one request. newInstance stores the ids and reason in the arguments, and
 * onCreateView reads them back before anything else uses them. The view model's live data fills
 * the adapter. The adapter reports through onAllChecked so the select-all box follows the rows.
 * Cancelling, or a successful send, finishes the host activity and broadcasts an exit-room intent
 * carrying reason.
 */
package cn.galsalor.liveroom

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.galsalor.control.schoolController
import cn.galsalor.liveroom.adapter.EvaluateAdapter
import cn.galsalor.liveroom.base.BaseFragment
import cn.galsalor.liveroom.utils.HttpResponseUtils
import cn.galsalor.liveroom.viewmodel.EvaluateViewModel
import com.google.gson.Gson
import kotlinx.coroutines.launch

/**
 * 老师对学生的课后评价
 */
class EvaluateStudentFragment(context: Context? = null) : BaseFragment(), EvaluateAdapter.OnCheckedListener {

    private lateinit var rootView: View
    private lateinit var viewModel: EvaluateViewModel
    private lateinit var adapter: EvaluateAdapter
    private lateinit var selectAll: CheckBox
    private var lessonId: Long = 0
    private var courseId: Long = 0
    private var schoolId: Long = 0
    /**
     * Not used in this class except as the broadcast's exit reason, widened to Int in exit().
     */
    private var reason: Byte = 0
    // newInstance's context; a fragment that the system recreates after a rotation or a restart
    // has none and takes the application's once attached.
    private val appContext: Context by lazy { context ?: requireContext().applicationContext }

    companion object {
        fun newInstance(
            context: Context,
            lessonId: Long,
            courseId: Long,
            schoolId: Long,
            reason: Byte
        ): EvaluateStudentFragment {
            // The same keys as EvaluateTeacherFragment's.
            val bundle = Bundle().apply {
                putLong("lessonId", lessonId)
                putLong("courseId", courseId)
                putLong("schoolId", schoolId)
                putByte("reason", reason)
            }
            val fragment = EvaluateStudentFragment(context)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        rootView = inflater.inflate(R.layout.fragment_evaluate_to_student, container, false)
        // requireArguments throws if the fragment was created without a bundle; a missing key
        // reads as 0.
        lessonId = requireArguments().getLong("lessonId")
        courseId = requireArguments().getLong("courseId")
        schoolId = requireArguments().getLong("schoolId")
        reason = requireArguments().getByte("reason")

        // Starts empty; the observer below replaces its list once the view model posts the
        // students.
        adapter = EvaluateAdapter(activity, mutableListOf())
        adapter.setOnCheckedListener(this)
        val list = rootView.findViewById<RecyclerView>(R.id.rv_evaluate_students)
        list.layoutManager = LinearLayoutManager(context)
        list.adapter = adapter
        selectAll = rootView.findViewById(R.id.cb_evaluate_select_all)
        selectAll.setOnClickListener {
            // Applies the box's new state to every row; notifyDataSetChanged is needed because the
            // rows' flags are changed directly, not through the adapter.
            adapter.data.forEach { it.isChecked = selectAll.isChecked }
            adapter.notifyDataSetChanged()
        }
        rootView.findViewById<TextView>(R.id.tv_cancel).setOnClickListener { exit() }
        rootView.findViewById<TextView>(R.id.tv_evaluate_send).setOnClickListener { submitEvaluate() }

        viewModel = obtainViewModel(EvaluateViewModel::class.java)
        // Bound to the view's lifecycle, so a destroyed view stops receiving lists while the
        // fragment lives on.
        viewModel.studentCommentsLiveData.observe(viewLifecycleOwner, Observer { adapter.setList(it) })
        viewModel.loadStudentList(schoolId, courseId, lessonId)
        return rootView
    }

    /**
     * Setting isChecked in code does not fire the box's click listener, so this cannot loop back
     * into the rows.
     */
    override fun onAllChecked(allChecked: Boolean) {
        selectAll.isChecked = allChecked
    }

    /**
     * Sends the checked students' stars and comments, keyed by student uid as getStudentComment
     * answers them.
     */
    private fun submitEvaluate() {
        // Only checked rows are sent; with none checked the body is "{}".
        val checked = adapter.data.filter { it.isChecked }
        // For example, uid 7 with 5 stars and comment "good" gives
        // {"7":{"starNum":5,"comment":"good"}}.
        val studInfo = Gson().toJson(checked.associate {
            it.studentUid.toString() to mapOf("starNum" to it.starNum, "comment" to it.comment)
        })
        schoolController {
            // The coroutine belongs to the fragment's lifecycle and is cancelled if the fragment
            // is destroyed mid-request.
            lifecycleScope.launch {
                val result = it.updateStudentComment(schoolId, lessonId, studInfo)
                if (result.isSuccess()) {
                    exit()
                } else {
                    // The fragment stays open on failure, so the teacher can send again.
                    showToast(HttpResponseUtils.getResponseTitle(result.result) + result.msg)
                }
            }
        }
    }

    private fun exit() {
        // The broadcast goes through appContext, not the activity, so finishing first does not
        // stop it being sent.
        activity?.finish()
        notifyExitRoom(reason.toInt())
    }

    private fun notifyExitRoom(reason: Int) {
        Log.d("cls room evaluate", "notifyExitRoom:reason `= $reason")
        // Receivers must register this exact action and read the reason under "extra-exit-reason".
        val intent = Intent("classin-sdk-action-exit-room")
        intent.putExtra("extra-exit-reason", reason)
        LocalBroadcastManager.getInstance(appContext).sendBroadcast(intent)
    }
}
