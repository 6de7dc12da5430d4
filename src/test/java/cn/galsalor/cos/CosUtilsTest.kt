package cn.galsalor.cos

import cn.galsalor.control.SdkSession
import cn.galsalor.control.liveRoomController
import cn.galsalor.control.schoolControllerSuspend
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import standin.classroom.ClassroomStore
import java.io.File
import java.util.concurrent.CopyOnWriteArrayList

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class CosUtilsTest {

    @Before
    fun setUp() = SdkSession.start()

    @After
    fun tearDown() = SdkSession.stop()

    @Test
    fun aMonitorPictureIsSignedPutToCosAndAddedToTheClassroom() {
        // The value is discarded, so this read matters only for what the cos getter does before
        // the upload starts.
        SdkSession.cos
        val student = SdkSession.newAccount("Ivy")
        // Epoch seconds, passed to the lesson as its time, so the lesson counts from now.
        val now = System.currentTimeMillis() / 1000
        SdkSession.store.addLesson(ClassroomStore.Lesson(51, 52, 5301, "Art", 99, "Ms. Li", now, 1800, 600, mapOf(student.uid to 5)))
        SdkSession.login(student)
        // the room, once verified, is the classroom the pictures belong to
        val room = runBlocking { schoolControllerSuspend { it.verifyLiveRoom(52, 51, 5301) } }!!.roomVerifyInfo!!
        liveRoomController { it.classroom = room }
        val jpeg = byteArrayOf(-1, -40, -1, -32, 1, 2, 3, 4)
        val picture = File(RuntimeEnvironment.getApplication().cacheDir, "monitor.jpg").apply { writeBytes(jpeg) }

        val events = CopyOnWriteArrayList<String>()
        // A SupervisorJob scope on Dispatchers.Default runs the upload off the main thread, and a
        // failing child does not cancel its siblings.
        CosUtils.uploadMonitorImg(picture.path, CoroutineScope(SupervisorJob() + Dispatchers.Default), flag = 1, callback = object : CosUtils.UploadCallback {
            override fun onUploadCosSuccess() { events += "cos" }
            override fun onUploadCosFailure() { events += "cos failed" }
            override fun onUploadMonitorPic() { events += "monitor" }
            override fun onAddMonitorPicSuccess() { events += "added" }
            override fun onGetCosTokenSuccess() { events += "token" }
            override fun onGetCosTokenFailure(code: Int, msg: String) { events += "token failed $code" }
        })
        // Callbacks may come from other threads, hence the CopyOnWriteArrayList. The wait ends on
        // the final success event or on the upload failure, so a failure stops the wait early and
        // then fails the list check.
        SdkSession.awaitOnMain { "added" in events || "cos failed" in events }

        assertEquals(listOf("token", "cos", "added"), events)
        // single() demands exactly one stored object. Its key begins with a slash that picUrl
        // leaves out, hence substring(1) below.
        val (path, bytes) = SdkSession.store.cosObjects.entries.single()
        assertArrayEquals(jpeg, bytes)
        val added = SdkSession.store.monitorPictures.last()
        assertEquals(path.substring(1), added["picUrl"])
        assertEquals("51", added["SID"])
        assertEquals("5301", added["classId"])
        assertEquals(student.uid.toString(), added["picUid"])
        // The local picture is deleted once the upload has gone through.
        assertFalse(picture.exists())
    }
}
