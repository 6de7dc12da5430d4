/*
 * Runs the SDK's cloud-disk calls against the local HTTP server: listing and renaming, creating,
 * uploading and batch deletion, and the class-note stats of a course. Each test seeds the server's
 * store for a new account before logging in through SdkSession. It then checks the results the
 * controller returns and, where a call changes data, the store itself. The 404 cases check that
 * the server's result code is passed through in the result.
 */
package cn.galsalor.control

import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import standin.classroom.ClassroomStore
import java.io.File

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
        // The root folder and its contents are seeded before login, as SdkSession.newAccount
        // requires.
        val root = SdkSession.store.rootFolder(student.uid)
        val notes = SdkSession.store.addFolder(student.uid, root.folderId, "Notes")
        val essay = SdkSession.store.addFile(student.uid, root.folderId, "essay", "docx", 2048)
        SdkSession.login(student)

        // The root id is asked of the server through the SDK, so the listing uses what the SDK
        // received.
        val rootId = cloudDiskControllerSuspend { it.getRootFolderId(student.uid) }!!
        assertTrue(rootId.isSuccess())
        val list = cloudDiskControllerSuspend { it.getFileList(student.uid, rootId.data!!.getFolderId()) }!!
        assertTrue(list.isSuccess())
        assertEquals(listOf("Notes"), list.data!!.folders.map { it.folderName })
        // Folders and files come back in separate lists, and each file is checked by both its id
        // and its name.
        assertEquals(listOf(essay.fileId to "essay"), list.data!!.files.map { it.fileId to it.fileName })

        assertTrue(cloudDiskControllerSuspend { it.renameFile(student.uid, essay.fileId, "essay-final") }!!.isSuccess())
        assertTrue(cloudDiskControllerSuspend { it.renameFolder(student.uid, notes.folderId, "Class notes") }!!.isSuccess())
        // Listed again by the store's root id: the new names show that both renames reached the
        // server.
        val renamed = cloudDiskControllerSuspend { it.getFileList(student.uid, root.folderId) }!!.data!!
        assertEquals(listOf("Class notes"), renamed.folders.map { it.folderName })
        assertEquals(listOf("essay-final"), renamed.files.map { it.fileName })
        // another user's file is not renamed
        assertEquals(404, cloudDiskControllerSuspend { it.renameFile(student.uid + 1, essay.fileId, "x") }!!.result)
    }

    @Test
    fun aFolderMadeAndAFileUploadedAreDeletedTogether() = runBlocking {
        val student = SdkSession.newAccount("Mia")
        val root = SdkSession.store.rootFolder(student.uid)
        SdkSession.login(student)
        val store = SdkSession.store

        assertTrue(cloudDiskControllerSuspend { it.createFolder(student.uid, root.folderId, "Homework") }!!.isSuccess())
        // single() confirms that the new folder is the only one under root.
        val folder = store.folders(student.uid, root.folderId).single()
        assertEquals("Homework", folder.name)
        val poem = File(RuntimeEnvironment.getApplication().cacheDir, "poem.txt").apply { writeText("Quiet night thoughts") }
        assertTrue(cloudDiskControllerSuspend { it.uploadFile(student.uid, root.folderId, "text/plain", poem) }!!.isSuccess())
        val file = store.files(student.uid, root.folderId).single()
        // The stored record splits "poem.txt" into name "poem" and extension "txt", and its size
        // equals the local file length in bytes.
        assertEquals(listOf("poem", "txt", poem.length()), listOf(file.name, file.ext, file.size))

        // batchDelete takes the ids as strings; here there is one folder and one file.
        assertTrue(cloudDiskControllerSuspend { it.batchDelete(student.uid, root.folderId, "${folder.folderId}", "${file.fileId}") }!!.isSuccess())
        assertTrue(store.folders(student.uid, root.folderId).isEmpty() && store.files(student.uid, root.folderId).isEmpty())
    }

    @Test
    fun theClassNoteStatsOfACourseComeOverHttp() = runBlocking {
        val student = SdkSession.newAccount("Ivy")
        // The lesson places course 8101 on the server, and the note belongs to that course's class
        // 8201.
        SdkSession.store.addLesson(ClassroomStore.Lesson(51, 8101, 8201, "Tones", 99, "Ms. Li", 0, 1800, 600, mapOf(99L to 3)))
        SdkSession.store.addClassNote(student.uid, 8101, 8201, "four tones")
        SdkSession.login(student)

        assertTrue(cloudDiskControllerSuspend { it.getUserClassNoteStats(student.uid, 8101, 0, 0) }!!.isSuccess())
        // a course the server does not know
        assertEquals(404, cloudDiskControllerSuspend { it.getUserClassNoteStats(student.uid, 8102, 0, 0) }!!.result)
    }
}
