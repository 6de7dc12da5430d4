/*
 * Checks getSchoolCurrency, which answers through a callback launched in a MainScope. For a school
 * the server knows, the callback gets both end times as stored. For another school it gets result
 * 404 and no data.
 */
package cn.galsalor.control

import cn.galsalor.entity.CallbackResult
import cn.galsalor.entity.SchoolCurrencyInfo
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import standin.classroom.ClassroomStore

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class SchoolControllerTest {

    /**
     * MainScope uses the main dispatcher, which Robolectric runs on the main looper that
     * awaitOnMain idles. The scope is cancelled in tearDown before logout.
     */
    private val scope = MainScope()

    @Before
    fun setUp() = SdkSession.start()

    @After
    fun tearDown() {
        scope.cancel()
        SdkSession.stop()
    }

    /** As the room's title bar asks for it in a meeting: the school's package and free period ends. */
    @Test
    fun theSchoolsPackageEndsComeOverHttp() {
        val student = SdkSession.newAccount("Mia")
        SdkSession.store.setSchoolCurrency(3001, ClassroomStore.SchoolCurrency(1_700_000_000, 1_800_000_000))
        SdkSession.login(student)

        // The callback sets this variable, and a non-null value ends the wait.
        var known: CallbackResult<SchoolCurrencyInfo>? = null
        ControlFactory.getSchoolController { it.getSchoolCurrency(scope, 3001) { result -> known = result } }
        SdkSession.awaitOnMain { known != null }
        assertEquals(SchoolCurrencyInfo(1_700_000_000, 1_800_000_000), known!!.data)

        var unknown: CallbackResult<SchoolCurrencyInfo>? = null
        ControlFactory.getSchoolController { it.getSchoolCurrency(scope, 3002) { result -> unknown = result } }
        SdkSession.awaitOnMain { unknown != null }
        assertEquals(404, unknown!!.result)
        assertNull(unknown!!.data)
    }
}
