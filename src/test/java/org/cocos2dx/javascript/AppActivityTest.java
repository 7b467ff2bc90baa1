/*
 * Robolectric tests that launch AppActivity and drive the Facebook and FireBaseUtility bridges
 * through the SDK stubs. Shadows replace the native callbacks and record each call in one shared
 * list. Callbacks reach that list only after the main looper is idled, so every check goes through
 * run() first.
 */
package org.cocos2dx.javascript;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.*;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = {AppActivityTest.NativeFacebook.class, AppActivityTest.NativeFireBase.class})
public class AppActivityTest {

    // Static so that the static shadow methods can append to it; cleared before each test.
    static final List<String> calls = new ArrayList<>();

    static void took(String call) {
        System.out.println("native " + call);
        calls.add(call);
    }

    @Implements(Facebook.class)
    public static class NativeFacebook {

        @Implementation
        protected static void onLoginSuccessJNI(String loginData, String token) {
            took("success " + loginData + " " + token);
        }

        @Implementation
        protected static void onLoginErrorJNI(String msg) {
            took("error " + msg);
        }

        @Implementation
        protected static void onLoginCancelJNI(String msg) {
            took("cancel " + msg);
        }
    }

    @Implements(FireBaseUtility.class)
    public static class NativeFireBase {

        @Implementation
        protected static void onFirebaseConfigDone(String snapShot) {
            took("config " + snapShot);
        }
    }

    private AppActivity activity;

    @Before
    public void launch() {
        calls.clear();
        // The stub token is static and outlives an activity, so any session left by an earlier
        // test is dropped first.
        Facebook.logoutJNI();
        activity = Robolectric.buildActivity(AppActivity.class).setup().get();
    }

    private List<String> run() {
        shadowOf(Looper.getMainLooper()).idle();
        return calls;
    }

    private List<String> login(int resultCode, Intent answer) {
        Facebook.loginJNI();
        var screen = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals("[public_profile]", screen.intent.getStringArrayListExtra("permissions").toString());
        // Feeds the answer back as though the login screen replied; the activity forwards it to
        // Facebook.
        shadowOf(activity).receiveResult(screen.intent, resultCode, answer);
        return run();
    }

    @Test
    public void launchSetsUpBothBridgesAndTracksLoading() {
        assertEquals("view_item Bundle[{item_name=Loading, item_category=screen}]",
                ShadowLog.getLogsForTag("FirebaseAnalytics").get(0).msg);
    }

    @Test
    public void loginKeepsTheSessionUntilLogout() {
        Intent answer = new Intent().putExtra("token", "T").putExtra("id", "7").putExtra("name", "Ann");
        // picture is null because the answer has no picture extra, and the stub graph request
        // copies absent fields as null.
        String user = "success {\"picture\":null,\"id\":\"7\",\"name\":\"Ann\"} T";
        assertEquals(List.of(user), login(Activity.RESULT_OK, answer));

        // No new result is fed in, yet a second success is expected, so an open session is
        // reported straight away.
        Facebook.loginJNI();
        assertEquals(List.of(user, user), run());

        Facebook.logoutJNI();
        assertFalse(Facebook.isLoginJNI());
    }

    @Test
    public void cancelledTokenlessOrExpiredLoginReportsNoUser() {
        login(Activity.RESULT_CANCELED, null);
        login(Activity.RESULT_OK, new Intent().putExtra("id", "7"));
        assertFalse(Facebook.isLoginJNI());
        // expires 0 lies before the current time, so the stub graph request returns no user and
        // the bridge reports the same error as a tokenless answer.
        login(Activity.RESULT_OK, new Intent().putExtra("token", "T").putExtra("expires", 0L));
        assertEquals(List.of("cancel ", "error Login Error", "error Login Error"), calls);
    }

    @Test
    public void linkConfigSendsTheDatabaseAndAMissingFileNothing() {
        // version stays 3, not 3.0, because the stub reads numbers with Gson's LONG_OR_DOUBLE
        // policy.
        String json = "{\"store\":\"https://example.com/store\",\"version\":3,\"rate\":2.5}";
        FireBaseUtility.getLinkConfigJNI();
        assertEquals(List.of("config " + json), run());

        // With this path the stub's listener gets an error, and no config call is added; clearing
        // it makes later tests read the default file again.
        System.setProperty("firebase.database", "missing.json");
        FireBaseUtility.getLinkConfigJNI();
        System.clearProperty("firebase.database");
        assertEquals(List.of("config " + json), run());
    }
}
