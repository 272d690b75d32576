package com.example.achcoasystemad;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import com.example.achcoasystemad.Activity.Base.FlashActivity;
import com.example.achcoasystemad.Utils.Services_Interface;

import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;

import java.io.File;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import stubserver.CompanyServer;

/** Starts the stand-in server from stubs/ on 127.0.0.1 and points the app at it. */
public abstract class AppTestBase {
    protected CompanyServer server;

    @Before
    public void startServer() throws Exception {
        server = new CompanyServer(new File("stubs/stubserver"));
        // Every endpoint is rebased onto the local server before any activity is built.
        Services_Interface.setZSorTEST(server.url());
    }

    @After
    public void stopServer() {
        // Stopped after each test, so the next test starts a fresh server.
        server.stop();
    }

    /** Runs the main looper, in real time, until done holds or 5 s have passed. */
    protected static boolean waitFor(BooleanSupplier done) throws InterruptedException {
        // 100 rounds of 50 ms give the 5 s limit. Replies arrive on other threads, so the main
        // looper must be idled to deliver them.
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // Checked once more, so a condition met during the last round still counts.
        return done.getAsBoolean();
    }

    /** Starts the app as the launcher does and returns the screen the splash opens after 2 s. */
    protected static Activity start() throws ClassNotFoundException {
        FlashActivity flash = Robolectric.buildActivity(FlashActivity.class).setup().get();
        // Advances the paused main looper by 2 s of virtual time, which fires the splash's delayed
        // start.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        return follow(flash);
    }

    /** Creates and shows the activity that {@code from} started last, or returns null if it started none. */
    protected static Activity follow(Activity from) throws ClassNotFoundException {
        // getNextStartedActivity consumes the intent, so a second follow of the same activity
        // returns null.
        Intent intent = shadowOf(from).getNextStartedActivity();
        if (intent == null) {
            return null;
        }
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** Taps the cell at position of the grid with the given id. */
    protected static void tap(Activity activity, int grid, int position) {
        RecyclerView recyclerView = activity.findViewById(grid);
        // The cell must be laid out. findViewHolderForAdapterPosition returns null for an
        // off-screen position.
        recyclerView.findViewHolderForAdapterPosition(position).itemView.performClick();
    }
}
