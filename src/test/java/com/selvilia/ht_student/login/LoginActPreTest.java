/*
 * Tests LoginActPre without any activity: a recording View receives its callbacks, and the tests
 * read the stored preferences afterwards. One BackendServer runs for the class, and its URL is
 * published as a system property before NetConstant reads it. Before each test, utilcode is
 * initialised, its preferences are cleared and the stored server is pointed at that URL. Callbacks
 * arrive through the main looper, so `await` keeps draining it while the request runs.
 */
package com.selvilia.ht_student.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.Utils;
import com.pelbelor.lib_network.bean.login.getSt.AccountsChildBean;
import com.pelbelor.lib_network.bean.mine.account.AccountInfoBean;
import com.selvilia.ht_student.login.itf.LoginActInterface;
import com.selvilia.ht_student.login.pre.LoginActPre;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.List;
import java.util.function.BooleanSupplier;

import standin.backend.BackendServer;

/** The login screen's presenter against the stand-in backend (stubs/standin/backend, seed.json). */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LoginActPreTest {

    @BeforeClass
    public static void startBackend() {
        // NetConstant reads the property once, so one server serves the whole class.
        System.setProperty("ht.backend.url", BackendServer.start(0));
    }

    @AfterClass
    public static void stopBackend() {
        BackendServer.stop();
    }

    @Before
    public void initUtils() {
        // Utils.init has to run before SPUtils is used, because SPUtils works on the initialised
        // application.
        Application app = RuntimeEnvironment.getApplication();
        Utils.init(app);
        SPUtils.getInstance().clear(); // utilcode caches its preferences across tests
        // Without this entry the cleared preferences would hold no server URL.
        SPUtils.getInstance().put("sp_server_selvilia", System.getProperty("ht.backend.url"));
    }

    @Test
    public void rightPasswordIsAcceptedAndTokenIdentifiesTheAccount() {
        View view = new View();
        // loginPre returns before the request completes; every result arrives later through the
        // View's callbacks.
        new LoginActPre(view).loginPre("86", "13800000001", "pass1234");

        // loginSuccess, then the account info fetched with the stored token
        await(() -> view.info != null || view.failure != null);
        // loginSuccess must have fired before the account info. The stored token must not be
        // empty, and user_id must match the id the info carries.
        assertTrue(view.success);
        assertEquals(null, view.failure);
        String token = SPUtils.getInstance().getString("token_dl");
        assertFalse(token.isEmpty());
        assertEquals(200, (int) view.info.getCode());
        assertEquals("13800000001", view.info.getData().getPhone());
        assertEquals(view.info.getData().getId(), SPUtils.getInstance().getInt("user_id"));
    }

    @Test
    public void wrongPasswordIsRefusedWithTheServersMessage() {
        View view = new View();
        new LoginActPre(view).loginPre("86", "13800000001", "wrong-password");

        // The test waits for either outcome, so a wrongly accepted password fails on the
        // assertions below rather than by timing out.
        await(() -> view.success || view.failure != null);
        assertFalse(view.success);
        // The message is the server's own text, passed on unchanged. Nothing is stored under
        // token_dl, so SPUtils returns its default "".
        assertEquals("Wrong account or password", view.failure);
        assertEquals("", SPUtils.getInstance().getString("token_dl"));
    }

    /** Runs main-looper tasks until the condition holds; the request itself runs on Rx's IO thread. */
    private static void await(BooleanSupplier done) {
        // The 10-second deadline is checked only while the condition is false.
        long deadline = System.currentTimeMillis() + 10_000;
        while (!done.getAsBoolean()) {
            assertTrue("no answer from the stand-in backend in time", System.currentTimeMillis() < deadline);
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        // One more drain runs tasks queued alongside the one that met the condition, such as the
        // info callback that follows loginSuccess.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Records only the three outcomes the tests check and ignores the other callbacks. The fields
     * are volatile so the polling loop sees writes from any thread.
     */
    private static final class View implements LoginActInterface {
        volatile boolean success;
        volatile String failure;
        volatile AccountInfoBean info;

        @Override
        public void loginSuccess() {
            success = true;
        }

        @Override
        public void loginFailure(String errMsg) {
            failure = errMsg;
        }

        @Override
        public void onGetInfoSuccess(AccountInfoBean mInfoBean) {
            // Fails if the presenter ever reports success with a null info object.
            assertNotNull(mInfoBean);
            info = mInfoBean;
        }

        @Override
        public void loginNoAccount() {
        }

        @Override
        public void onGetAccountsChildrenSuccess(List<AccountsChildBean.DataBean> real) {
        }

        @Override
        public void onShouldChangeServer() {
        }

        @Override
        public void showLoading(String msg) {
        }

        @Override
        public void hideLoading() {
        }
    }
}
