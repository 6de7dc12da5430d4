package com.selvilia.ht_student.home

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.SPUtils
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.pelbelor.lib_network.inter.ApiService
import com.selvilia.ht_student.base.HomeActivity
import com.selvilia.ht_student.read.StandInApp
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import standin.backend.BackendServer
import java.net.HttpURLConnection
import java.net.URL
import java.time.Duration

/**
 * What the Home tab's tests share: a fresh backend stand-in per test (seed.json), the app's login state for one of
 * its accounts (token "token_dl" as the login screen stores it), and a person's taps on what the screen shows.
 */
object HomeRig {
    lateinit var url: String
    private var token = ""

    /** A fresh stand-in; the app logged in as the account (seed: 13800000001 has the children Li Xiaoyu, Li Xiaobao). */
    fun begin(phone: String = "13800000001", pwd: String = "pass1234") {
        url = BackendServer.start(0)
        System.setProperty("ht.backend.url", url)
        SPUtils.getInstance().clear() // utilcode keeps its preferences across tests
        SPUtils.getInstance().put("sp_server_selvilia", url)
        SPUtils.getInstance().put("de_lian_agree_zc", "de_lian_agree_zc")
        StandInApp.userGrantedPermissions()
        token = ""
        token = api("POST", "auth/api/user/login", """{"phoneCode":"86","phone":"$phone","pwd":"$pwd"}""")["data"].asString
        SPUtils.getInstance().put("token_dl", token)
        SPUtils.getInstance().put("user_id", api("GET", "auth/api/user/login/info")["data"].asJsonObject["id"].asInt)
    }

    fun end() = BackendServer.stop()

    /** One call to the stand-in with the logged-in account's token; its reply envelope. */
    fun api(verb: String, path: String, body: String? = null): JsonObject {
        val c = URL(url + ApiService.START.substring(1) + path).openConnection() as HttpURLConnection
        c.requestMethod = verb
        c.setRequestProperty("token", token)
        if (body != null) {
            c.doOutput = true
            c.setRequestProperty("Content-Type", "application/json")
            c.outputStream.use { it.write(body.toByteArray()) }
        }
        return JsonParser.parseString(c.inputStream.readBytes().decodeToString()).asJsonObject
    }

    fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * Runs the main looper, its clock going on 10 ms a turn (frames, animations), until the condition holds; answers
     * come from the stand-in on OkHttp's threads.
     */
    fun await(what: String = "the screen", done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10_000
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10))
            if (done()) return
            assertTrue("$what: not in time", System.currentTimeMillis() < deadline)
            Thread.sleep(10)
        }
    }

    fun startHome(): ActivityController<HomeActivity> = Robolectric.buildActivity(HomeActivity::class.java).setup()

    /** What the activity started next, once it has. */
    fun started(from: Activity): Intent {
        var started: Intent? = null
        await("a screen started") { started = shadowOf(from).nextStartedActivity; started != null }
        return started!!
    }

    /** The screen the activity started next, checked to be of the class, set up as the system would. */
    fun <T : Activity> next(from: Activity, cls: Class<T>): ActivityController<T> {
        val started = started(from)
        assertEquals(cls.name, started.component!!.className)
        return Robolectric.buildActivity(cls, started).setup()
    }

    fun texts(root: View): List<String> {
        val out = mutableListOf<String>()
        fun walk(v: View) {
            if (v.visibility != View.VISIBLE) return
            if (v is TextView && v.text.isNotEmpty()) out += v.text.toString()
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        walk(root)
        return out
    }

    fun shows(root: View, text: String) = texts(root).contains(text)

    /** The row of the list showing the text. */
    fun row(list: RecyclerView, text: String): View {
        list.measure(0, 0)
        list.layout(0, 0, 1080, 10_000)
        for (i in 0 until list.childCount) if (shows(list.getChildAt(i), text)) return list.getChildAt(i)
        throw AssertionError("no row \"$text\" in ${texts(list)}")
    }

    fun <T : View> find(root: View, id: Int): T =
        root.findViewById(id) ?: throw AssertionError("no view ${root.resources.getResourceEntryName(id)}")

    /** The text of the toast shown last (utilcode's ToastUtils shows its own view). */
    fun toast(): String? = ShadowToast.getTextOfLatestToast()?.takeIf { it.isNotEmpty() }
        ?: ShadowToast.getLatestToast()?.view?.let { texts(it).joinToString(" ") }

    fun dialog(): Dialog = ShadowDialog.getLatestDialog()!!.also { assertTrue(it.isShowing) }
}
