/*
 * Manual driver rather than a check: it restores the saved sign-in, starts at the splash screen,
 * applies each -Dsteps step to the screen on top and prints every screen it reaches. A stack of
 * screens mirrors the app's back stack, and the preferences are saved back to the session file at
 * the end.
 */
package com.example.achcoasystemad;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.example.achcoasystemad.Utils.Services_Interface;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.Reader;
import java.io.Writer;
import java.util.ArrayDeque;
import java.util.Deque;
import java.util.Properties;

/**
 * The README's start (not a test): serves stubs/ on 127.0.0.1, points the app at it, launches the
 * manifest's launcher (FlashActivity) and prints each screen it lands on. -Dsteps holds what the
 * user does next, comma-separated: "id=text" types into a field, "id" taps a view, "id/N" taps cell
 * N of a grid, "back" presses back. The saved sign-in is kept in target/start-session.properties.
 */
@RunWith(RobolectricTestRunner.class)
public class Start extends AppTestBase {
    private static final File SESSION = new File("target/start-session.properties");

    @Test
    public void run() throws Exception {
        SharedPreferences account = RuntimeEnvironment.getApplication()
                .getSharedPreferences(Services_Interface.AccountInfo, Context.MODE_PRIVATE);
        Properties session = new Properties();
        if (SESSION.exists()) {
            try (Reader reader = new FileReader(SESSION, UTF_8)) {
                session.load(reader);
            }
        }
        // Restored before start() so the splash screen sees the previous run's sign-in; commit
        // writes synchronously.
        SharedPreferences.Editor editor = account.edit();
        session.forEach((key, value) -> editor.putString((String) key, (String) value));
        editor.commit();

        Deque<Activity> screens = new ArrayDeque<>();
        screens.push(start());
        print(screens.peek());
        String steps = System.getProperty("steps", "");
        // With no -Dsteps the loop is skipped, and only the first screen is printed.
        for (String step : steps.isEmpty() ? new String[0] : steps.split(",")) {
            Activity screen = screens.peek();
            // Splits once at the first = or /, so "et_username=a/b" types a/b into the field.
            String[] parts = step.split("[=/]", 2);
            int id = screen.getResources().getIdentifier(parts[0], "id", screen.getPackageName());
            // Cleared so that the wait below reacts only to a toast raised by this step.
            ShadowToast.reset();
            if (step.contains("=")) {
                ((EditText) screen.findViewById(id)).setText(parts[1]);
                // Typing starts nothing, so there is no wait and nothing is printed.
                continue;
            } else if (step.equals("back")) {
                screen.onBackPressed();
            } else if (step.contains("/")) {
                tap(screen, id, Integer.parseInt(parts[1]));
            } else {
                screen.findViewById(id).performClick();
            }
            // Waits up to 5 s for whichever comes first: the screen closing, a toast, or a new
            // screen.
            waitFor(() -> screen.isFinishing() || ShadowToast.getLatestToast() != null
                    || shadowOf(screen).peekNextStartedActivity() != null);
            Activity next = follow(screen);
            // A finished screen leaves the stack, so pressing back on the last one empties it and
            // ends the run.
            if (screen.isFinishing()) {
                screens.remove(screen);
            }
            if (next != null) {
                screens.push(next);
            }
            System.out.println("> " + step);
            if (ShadowToast.getLatestToast() != null) {
                System.out.println("toast: " + ShadowToast.getTextOfLatestToast());
            }
            if (screens.isEmpty()) {
                System.out.println("(the app is closed)");
                break;
            }
            print(screens.peek());
        }

        session.clear();
        // Everything now in the preferences, including a fresh sign-in, replaces the old session
        // file.
        session.putAll(account.getAll());
        try (Writer writer = new FileWriter(SESSION, UTF_8)) {
            session.store(writer, "saved sign-in of the start");
        }
    }

    private static void print(Activity screen) {
        StringBuilder texts = new StringBuilder();
        collect(screen.getWindow().getDecorView(), texts);
        System.out.println("[" + screen.getClass().getSimpleName() + "]" + texts);
    }

    private static void collect(View view, StringBuilder texts) {
        // Hidden or gone views are skipped along with all their children.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            TextView text = (TextView) view;
            // An empty field shows its hint in parentheses, so an empty name box prints as (its
            // hint); views with neither text nor hint are left out.
            String shown = text.length() > 0 ? text.getText().toString()
                    : text.getHint() != null ? "(" + text.getHint() + ")" : "";
            if (!shown.isEmpty()) {
                texts.append(" | ").append(shown);
            }
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
