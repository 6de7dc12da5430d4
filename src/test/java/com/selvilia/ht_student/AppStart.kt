package com.selvilia.ht_student

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.selvilia.ht_student.login.LauncherActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import standin.backend.BackendServer
import standin.classroom.ClassroomServer
import java.time.Duration

/**
 * Starts the app the way the device would, under Robolectric, against the stand-ins on this machine, and prints
 * what the screen holds. Not part of the test run: `mvn -B test -Dtest=AppStart` (the app) or
 * `mvn -B test -Dtest=AppStart -Dstart=demo` (the SDK's demo screen).
 */
@RunWith(RobolectricTestRunner::class)
class AppStart {

    @Test
    fun start() {
        val backend = BackendServer.start(0)
        System.setProperty("ht.backend.url", backend)
        val classroom = ClassroomServer()
        System.setProperty("classin.lbServers", "127.0.0.1")
        System.setProperty("classin.lbPorts", classroom.port.toString())
        val screen: Class<out Activity> = if (System.getProperty("start") == "demo") MainActivity::class.java else LauncherActivity::class.java
        val activity = Robolectric.buildActivity(screen).setup().get()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        println("== ${activity.javaClass.simpleName} (backend $backend, classroom 127.0.0.1:${classroom.port})")
        print(activity.window.decorView, "")
        ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.let {
            println("== dialog")
            print(it.window!!.decorView, "")
        }
        classroom.close()
        BackendServer.stop()
    }

    private fun print(view: View, indent: String) {
        if (view.visibility != View.VISIBLE) return
        val id = if (view.id != View.NO_ID) runCatching { view.resources.getResourceEntryName(view.id) }.getOrNull() else null
        val text = (view as? TextView)?.text?.takeIf { it.isNotEmpty() }
        if (id != null || text != null) println("$indent${view.javaClass.simpleName}${id?.let { " #$it" } ?: ""}${text?.let { " \"$it\"" } ?: ""}")
        if (view is ViewGroup) for (i in 0 until view.childCount) print(view.getChildAt(i), "$indent  ")
    }
}
