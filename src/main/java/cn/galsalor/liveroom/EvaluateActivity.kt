/*
 * Full-screen page shown after a class that hosts an evaluation fragment: identity 1 gets the
 * teacher fragment and every other identity gets the student one. launch writes the ids into the
 * intent. onCreate reads them from saved state when present, otherwise from the intent, then swaps
 * in the fragment. System bars are re-hidden on creation, on each global layout and on each focus
 * change. On destroy the layout listener is removed and InputMethodManager references to this
 * activity's views are cleared. Back press finishes the page and broadcasts an exit with the
 * stored reason.
 */
package cn.galsalor.liveroom

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.ViewTreeObserver
import android.view.inputmethod.InputMethodManager
import androidx.fragment.app.FragmentTransaction
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import cn.galsalor.liveroom.base.BaseActivity
import cn.galsalor.liveroom.base.BaseFragment
import cn.galsalor.protocol.liveroom.RoomMemberInfo
import kotlin.jvm.JvmStatic

@SuppressLint("LogNotTimber")
class EvaluateActivity : BaseActivity() {

    private var schoolId: Long = 0//学校id
    private var lessonId: Long = 0//课程id
    /**
     * Filled from the COURSE_ID extra; lessonId holds the cid passed to launch.
     */
    private var courseId: Long = 0//课程id
    private var identity: Byte = 0//身份
    /**
     * Read only from the intent, although onSaveInstanceState also writes it.
     */
    private var reason: Byte = 0  //结束原因
    override fun onBackPressed() {
        super.onBackPressed()
        finish()
        // Broadcasts after finish(), carrying the reason received at launch (0 when none was
        // given).
        notifyExitRoom(reason.toInt())
    }
    private var view: View? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        val decorView = window.decorView

        // Applied before super.onCreate so the window starts immersive.
        val option = View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY or            //沉浸式标志
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE or
                View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or
                View.SYSTEM_UI_FLAG_FULLSCREEN or
                View.SYSTEM_UI_FLAG_HIDE_NAVIGATION              //HideNavigation标志


        decorView.systemUiVisibility = option

        setScreenOrientation(true)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_evaluate)
        // Saved keys match the companion constants written in onSaveInstanceState, so restoring
        // gives the same values the intent first supplied.
        if (savedInstanceState != null) {
            identity = savedInstanceState.getByte("identity")
            lessonId = savedInstanceState.getLong("lessonId")
            schoolId = savedInstanceState.getLong("sid")
            courseId = savedInstanceState.getLong("courseId")
        } else {
            identity = intent.getByteExtra("identity", 0)
            lessonId = intent.getLongExtra("lessonId", 0)
            courseId = intent.getLongExtra("courseId", 0)
            schoolId = intent.getLongExtra("sid", 0)
        }

        // The activity's intent is kept across recreation, so this read works on both the fresh
        // and restored paths.
        reason = intent.getByteExtra("reason", 0)
        if (identity.toInt() == 1) {
            initToTeacherLayout()
        } else {
            initLayoutStudentList()
        }

        //布局变化时重新隐藏系统栏
        view = window.decorView
        val viewTreeObserver = view?.viewTreeObserver
        // listener is a property set at construction, so it exists by the time onCreate adds it.
        viewTreeObserver?.addOnGlobalLayoutListener(listener)
    }


   private  val listener =
            ViewTreeObserver.OnGlobalLayoutListener { setSystemUi() }


    private fun setSystemUi() {
        // Runs after every layout pass, which re-hides bars that the system showed again.
        window?.decorView?.systemUiVisibility =
                View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY or
                        View.SYSTEM_UI_FLAG_LAYOUT_STABLE or
                        View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or
                        View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or
                        View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or //隐藏导航栏
                        View.SYSTEM_UI_FLAG_FULLSCREEN


    }

    override fun onDestroy() {
        super.onDestroy()
        fixInputMethodManagerLeak()
        // Removes the same listener instance added in onCreate, so the observer stops calling into
        // the destroyed activity.
        if (view != null) {
            val viewTreeObserver = view?.viewTreeObserver
            viewTreeObserver?.removeOnGlobalLayoutListener(listener)
        }

    }

    /**
     * InputMethodManager持有mNextServedView、mServedView、mCurRootView等View的引用，
     * 这些View属于当前Activity时将其置空
     * */
    fun fixInputMethodManagerLeak() {
        val inputMethodManager = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // Each name is tried on its own; a field missing on the running Android version throws,
        // and the catch lets the loop continue.
        val arr = arrayOf("mCurRootView", "mServedView", "mNextServedView", "mLastSrvView")
        for (param in arr) {
            try {
                val f = inputMethodManager.javaClass.getDeclaredField(param)
                if (!f.isAccessible) {
                    f.isAccessible = true
                }
                val obj_ = f.get(inputMethodManager)
                if (obj_ != null && obj_ is View) {
                    val obj_view = obj_
                    // Only views whose context is this very activity are cleared; views belonging
                    // to other windows are left in place.
                    if (obj_view.context === this) {
                        f.set(inputMethodManager, null)
                    }
                }
            } catch (t: Throwable) {
                t.printStackTrace()
            }

        }
    }


   private val fragmentManager = supportFragmentManager
    private  fun changFragment(fragment: BaseFragment) {
        // The class name is the tag, so at most one fragment of each class is tracked.
        val tag = fragment.javaClass.name //获取类名
        // An existing fragment with this tag is reused instead of the new instance.
        val fragmentByTag = fragmentManager.findFragmentByTag(tag)
        var fragmentTransaction: FragmentTransaction? = null
        if (fragmentByTag == null) {
            fragmentTransaction = fragmentManager.beginTransaction().replace(
                    R.id.content_framlayout,
                    fragment,
                    tag
            )
        } else {
            fragmentTransaction = fragmentManager.beginTransaction().replace(
                    R.id.content_framlayout,
                    fragmentByTag,
                    tag
            )

        }
        // commit() is asynchronous, so the fragment appears after the current message finishes.
        fragmentTransaction!!.commit()
    }

    private   fun initLayoutStudentList()  {
        // Passes this activity together with the three ids and the reason read in onCreate.
        changFragment(EvaluateStudentFragment.newInstance(this,lessonId, courseId, schoolId,reason))
    }

    private fun initToTeacherLayout() {
        changFragment(EvaluateTeacherFragment.newInstance(this,lessonId, courseId, schoolId,reason))
    }

    //本地广播方式:发送自定义广播

    private fun notifyExitRoom(reason:Int) {
        Log.d("cls room evaluate", "notifyExitRoom:reason `= $reason")
        val intent = Intent()
        // The same action that ClassRoomLaunch.exitClassRoom sends.
        intent.action = ACTION_EXIT_ROOM
        intent.putExtra("extra-exit-reason", reason)

        LocalBroadcastManager.getInstance(this).sendBroadcast(intent)
    }



    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putByte(IDENTITY, identity)
        outState.putLong(SID, schoolId)
        outState.putLong(LESSON_ID, lessonId)
        outState.putLong(COURSE_ID, courseId)
        // Written for completeness, but onCreate takes reason from the intent instead.
        outState.putByte(REASON, reason)
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        // Re-hides the bars when focus returns, for example after a dialog closes.
        window.decorView.systemUiVisibility =
                View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY or
                        View.SYSTEM_UI_FLAG_LAYOUT_STABLE or
                        View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or
                        View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or
                        View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or
                        View.SYSTEM_UI_FLAG_FULLSCREEN
    }

    companion object {
        const val COURSE_ID = "courseId"
        const val IDENTITY = "identity"
        const val LESSON_ID = "lessonId"
        const val SID = "sid" //学校ID
        const val REASON = "reason" //结束原因
        const val CLASSROOMUSERS = "classroomusers" //教室中的用户列表数据
        const val CLASSINFO = "classinfo" //教室的信息
        const val OPEN_EVALUATE_PERMISSIONS = "OPEN_EVALUATE_PERMISSIONS"
        private const val ACTION_EXIT_ROOM = "classin-sdk-action-exit-room"//自定义广播标识

        @JvmStatic
        fun launch(
            mContext: Context,
            identity: Byte,
            cid: Long, //课程id
            courseId: Long,
            sid: Long, //学校ID
            memberInfos: List<RoomMemberInfo>?,
            reason: Byte?=0
        ) {
            val intent = Intent(mContext, EvaluateActivity::class.java)
            intent.putExtra(SID, sid)
            // cid is stored as LESSON_ID, which onCreate reads into lessonId.
            intent.putExtra(LESSON_ID, cid)
            intent.putExtra(COURSE_ID, courseId)
            intent.putExtra(IDENTITY, identity)
            // A null reason adds no extra, and onCreate then reads the default 0.
            if(reason != null)intent.putExtra(REASON, reason)
            // The cast below requires mContext to be an Activity, otherwise a ClassCastException
            // is thrown after the page has already been started.
            mContext.startActivity(intent)
            (mContext as Activity).overridePendingTransition(
                    R.anim.boxing_fade_in,
                    R.anim.boxing_fade_out
            )
        }
    }
}
