/*
 * Robolectric tests of the start path against the stub server: the splash update check, signing
 * in, resuming the saved session on a later start, a refused password, and a server whose replies
 * are not JSON. Each test drives real screens and reads the AccountInfo preferences, which
 * Robolectric starts empty in every test.
 */
package com.example.achcoasystemad;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Looper;
import android.widget.EditText;

import com.example.achcoasystemad.Activity.Base.FlashActivity;
import com.example.achcoasystemad.Activity.Base.HomeActivity;
import com.example.achcoasystemad.Activity.Base.LoginPageActivity;
import com.example.achcoasystemad.Utils.F;
import com.example.achcoasystemad.Utils.Services_Interface;
import com.sun.net.httpserver.HttpServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.time.Duration;
import java.util.concurrent.atomic.AtomicInteger;

@RunWith(RobolectricTestRunner.class)
public class StartTest extends AppTestBase {
    private static final long HOUR = 60 * 60 * 1000L;

    @Test
    public void firstStartChecksForUpdateAndLandsOnSignIn() throws Exception {
        // Reset so that the wait below can only pass once the update check has stored the server's
        // version.
        F.serverVersion = 0;
        FlashActivity flash = Robolectric.buildActivity(FlashActivity.class).setup().get();
        // The stub server reports version 2, with the apk path and change text checked next.
        assertTrue(waitFor(() -> F.serverVersion == 2));
        assertEquals("/download/oa.apk", F.updateAppapkUrl);
        assertEquals("修正已知问题", F.updateAppContent);
        // Moves the clock past the splash screen's 2 s delay so that it starts the next screen.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertTrue(follow(flash) instanceof LoginPageActivity);
        assertTrue(flash.isFinishing());
    }

    @Test
    public void signingInSavesTheSessionThatTheNextStartResumes() throws Exception {
        LoginPageActivity login = signIn("zhangsan", "oa123456");
        assertTrue(waitFor(() -> login.isFinishing()));
        assertTrue(follow(login) instanceof HomeActivity);
        SharedPreferences saved = account();
        assertEquals("true", saved.getString("isLogin", ""));
        assertEquals("zhangsan", saved.getString("username", ""));
        assertEquals("张三", saved.getString("ou1", ""));
        assertEquals("A0001", saved.getString("empno", ""));
        assertEquals("CC100", saved.getString("costCenter", ""));
        // Matches the version code of the build under test, which later starts compare against.
        assertEquals("1", saved.getString("loginClientVersion", ""));
        assertEquals(F.token, saved.getString("token", ""));
        assertFalse(F.token.isEmpty());
        assertEquals(1, (int) F.level);

        // Starting again from the saved session sets F.level back to 1, so the 2 written here must
        // be overwritten.
        F.level = 2;
        assertTrue(start() instanceof HomeActivity);
        assertEquals(1, (int) F.level);
    }

    @Test
    public void wrongPasswordStaysOnSignInWithTheServersMessage() throws Exception {
        LoginPageActivity login = signIn("zhangsan", "wrong");
        assertTrue(waitFor(() -> ShadowToast.getTextOfLatestToast() != null));
        assertEquals("用户名或密码错误", ShadowToast.getTextOfLatestToast());
        assertFalse(login.isFinishing());
        assertNull(shadowOf(login).getNextStartedActivity());
        assertEquals("", account().getString("isLogin", ""));
    }

    @Test
    public void savedSessionResumesUnlessTooOldOrFromAnotherVersion() throws Exception {
        long oneHourAgo = System.currentTimeMillis() - HOUR;
        saveSession(oneHourAgo, "1");
        assertTrue(start() instanceof HomeActivity);
        // A resumed session gets a newer lastlogintime than the one that was saved.
        assertTrue(Long.parseLong(account().getString("lastlogintime", "")) > oneHourAgo);

        // A sign-in saved 169 hours ago is refused, so the user lands on the sign-in screen again.
        saveSession(System.currentTimeMillis() - 169 * HOUR, "1");
        assertTrue(start() instanceof LoginPageActivity);

        // A fresh session saved by client version 2 is refused, because the build under test is
        // version 1.
        saveSession(System.currentTimeMillis(), "2");
        assertTrue(start() instanceof LoginPageActivity);
    }

    @Test
    public void aReplyThatIsNotJsonSkipsTheUpdateCheckAndFailsSignInWithTheNetworkMessage() throws Exception {
        AtomicInteger replies = new AtomicInteger();
        HttpServer busy = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        busy.createContext("/", exchange -> {
            // Answers every path with HTML, which sign-in handling reports as a network problem.
            byte[] body = "<html>busy</html>".getBytes();
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
            replies.incrementAndGet();
        });
        busy.start();
        Services_Interface.setZSorTEST("http://127.0.0.1:" + busy.getAddress().getPort());
        try {
            LoginPageActivity login = signIn("zhangsan", "oa123456");
            // Two replies are expected: one for the splash update check and one for the sign-in
            // request.
            assertTrue(waitFor(() -> replies.get() == 2 && ShadowToast.getTextOfLatestToast() != null));
            // A short pause and another idle let any later toast appear, so the toast checked next
            // is the final one.
            Thread.sleep(200);
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(login.getString(R.string.message_network), ShadowToast.getTextOfLatestToast());
            assertFalse(login.isFinishing());
        } finally {
            busy.stop(0);
        }
    }

    private LoginPageActivity signIn(String username, String password) throws Exception {
        // With no saved session, the start lands on the sign-in screen, which is cast below.
        Activity login = start();
        ((EditText) login.findViewById(R.id.et_username)).setText(username);
        ((EditText) login.findViewById(R.id.et_password)).setText(password);
        // Returns right after the tap; the reply arrives later, so callers wait for its effects.
        login.findViewById(R.id.bt_login).performClick();
        return (LoginPageActivity) login;
    }

    private static SharedPreferences account() {
        // The same file that LoginPageActivity writes through Services_Interface.AccountInfo.
        return RuntimeEnvironment.getApplication().getSharedPreferences("AccountInfo", Context.MODE_PRIVATE);
    }

    private static void saveSession(long lastLoginTime, String clientVersion) {
        // Writes the four keys of a session; commit is synchronous, so the next start() sees them
        // at once.
        account().edit().putString("isLogin", "true").putString("username", "zhangsan")
                .putString("lastlogintime", String.valueOf(lastLoginTime))
                .putString("loginClientVersion", clientVersion).commit();
    }
}
