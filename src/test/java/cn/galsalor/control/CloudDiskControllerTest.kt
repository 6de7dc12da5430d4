package cn.galsalor.control

import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class CloudDiskControllerTest {

    @Before
    fun setUp() = SdkSession.start()

    @After
    fun tearDown() = SdkSession.stop()

    @Test
    fun theCloudDiskListsAndRenamesOverHttp() = runBlocking {
        val student = SdkSession.newAccount("Leo")
        val root = SdkSession.store.rootFolder(student.uid)
        val notes = SdkSession.store.addFolder(student.uid, root.folderId, "Notes")
        val essay = SdkSession.store.addFile(student.uid, root.folderId, "essay", "docx", 2048)
        SdkSession.login(student)

        val rootId = cloudDiskControllerSuspend { it.getRootFolderId(student.uid) }!!
        assertTrue(rootId.isSuccess())
        val list = cloudDiskControllerSuspend { it.getFileList(student.uid, rootId.data!!.getFolderId()) }!!
        assertTrue(list.isSuccess())
        assertEquals(listOf("Notes"), list.data!!.folders.map { it.folderName })
        assertEquals(listOf(essay.fileId to "essay"), list.data!!.files.map { it.fileId to it.fileName })

        assertTrue(cloudDiskControllerSuspend { it.renameFile(student.uid, essay.fileId, "essay-final") }!!.isSuccess())
        assertTrue(cloudDiskControllerSuspend { it.renameFolder(student.uid, notes.folderId, "Class notes") }!!.isSuccess())
        val renamed = cloudDiskControllerSuspend { it.getFileList(student.uid, root.folderId) }!!.data!!
        assertEquals(listOf("Class notes"), renamed.folders.map { it.folderName })
        assertEquals(listOf("essay-final"), renamed.files.map { it.fileName })
        // another user's file is not renamed
        assertEquals(404, cloudDiskControllerSuspend { it.renameFile(student.uid + 1, essay.fileId, "x") }!!.result)
    }
}
