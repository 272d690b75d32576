package com.example.achcoasystemad;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.example.achcoasystemad.Activity.Base.FlashActivity;
import com.example.achcoasystemad.Activity.Base.LoginPageActivity;
import com.example.achcoasystemad.Utils.F;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class StartTest extends AppTestBase {

    @Test
    public void firstStartChecksForUpdateAndLandsOnSignIn() throws Exception {
        F.serverVersion = 0;
        FlashActivity flash = Robolectric.buildActivity(FlashActivity.class).setup().get();
        assertTrue(waitFor(() -> F.serverVersion == 2));
        assertEquals("/download/oa.apk", F.updateAppapkUrl);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        Activity next = follow(flash);
        assertTrue(next instanceof LoginPageActivity);
        assertTrue(flash.isFinishing());
    }
}
