/*
 * Bridges native game code to a login flow. Native code calls loginJNI, which either requests user
 * info at once when a_2.a() is non-null, or starts a login with the public_profile permission and
 * registers a callback on mCallbackManager. Success leads to requestUserInfo, whose result is
 * posted to the GL thread and passed to onLoginSuccessJNI or onLoginErrorJNI; cancel and error go
 * to onLoginCancelJNI and onLoginErrorJNI. mContext must be set and setup called before any login,
 * and the activity must forward onActivityResult so mCallbackManager can deliver the outcome.
 */
package org.cocos2dx.javascript;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.facebook.a.g_2;
import com.facebook.a_2;
import com.facebook.e;
import com.facebook.g;
import com.facebook.i;
import com.facebook.login.m;
import com.facebook.login.o;
import com.facebook.p;
import com.facebook.s;

import java.util.Arrays;
import java.util.List;

import org.json.JSONObject;

public class Facebook {

    public static AppActivity mContext;

    public static e mCallbackManager;

    public static int APP_REQUEST_CODE = 99;
    /**
     * Holds the last user-info JSON string; it starts empty and is written on the callback thread,
     * then read on the GL thread.
     */
    public static String s_LoginData = "";

    private static native void onLoginSuccessJNI(String loginData, String token);

    private static native void onLoginErrorJNI(String msg);

    private static native void onLoginCancelJNI(String msg);

    public static boolean isLoginJNI() {
        return a_2.a() != null;
    }

    public static void loginJNI() {

        Log.d("Facebook", "Log in jni!");

        // When a_2.a() is non-null, no new login is started and only the user info is fetched.
        if(a_2.a() != null){

            Log.d("Facebook", "requestUserInfo!");

            requestUserInfo();

        }
        else {

            Log.d("Facebook", "ogInWithReadPermissions!");

            List<String> permissionNeeds = Arrays.asList("public_profile");

            m.a().a(mContext, permissionNeeds);
            // This callback depends on onActivityResult forwarding results to mCallbackManager.
            m.a().a(mCallbackManager, new g<o>() {
                @Override
                public void a(o loginResult) {

                    // Success is not reported to native code here; requestUserInfo reports it
                    // after its request completes.
                    requestUserInfo();

                    Log.d("Facebook", "App id = " + a_2.a().l());
                }

                @Override
                public void a() {

                    //  Callback function onLoginCancelJNI()
                    mContext.runOnGLThread(new Runnable() {
                        @Override
                        public void run() {
                            Log.d("Facebook", "Login Cancel");
                            onLoginCancelJNI("");
                        }
                    });
                }

                @Override
                public void a(i error) {

                    //  Callback function onLoginErrorJNI()
                    mContext.runOnGLThread(new Runnable() {
                        @Override
                        public void run() {
                            onLoginErrorJNI("Login Error");
                        }
                    });
                }
            });

        }

    }

    public static void loginPhoneJNI() {


    }

    public static void logoutJNI() {
        m.a().b();
        Log.d("Facebook", "Log out jni!");
    }

    public static void setup()
    {
        // loginJNI and onActivityResult both dereference mCallbackManager, so calling them before
        // setup throws a NullPointerException.
        mCallbackManager = e.a.a();

        g_2.a(mContext.getApplication());

        com.facebook.m.a(true);
    }

    public static void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        mCallbackManager.a(requestCode, resultCode, data);
    }

    private static void requestUserInfo(){

        p request = p.a(
                a_2.a(),
                new p.c() {
                    @Override
                    public void a(JSONObject object, s response) {

                        Log.d("Facebook", "onCompleted");

                        //Handle the success case

                        if (object != null) {
                            // A null object leaves s_LoginData unchanged, so an earlier value can
                            // remain.
                            s_LoginData = object.toString();
                        }

                        mContext.runOnGLThread(new Runnable() {
                            @Override
                            public void run() {

                                // A null object is reported as a login error, even if login itself
                                // succeeded.
                                if (object == null) {
                                    onLoginErrorJNI("Login Error");
                                    return;
                                }

                                String token = a_2.a().d();

                                onLoginSuccessJNI(s_LoginData, token);
                            }
                        });
                    }
                });

        Bundle parameters = new Bundle();
        // Asks for the normal-size picture, id and name; these make up the JSON passed as
        // loginData.
        parameters.putString("fields", "picture.type(normal),id,name");
        request.a(parameters);
        request.j();
    }

    public AppActivity getmContext() {
        return mContext;
    }
    /**
     * Writes the static field, so every instance shares one context.
     */
    public void setmContext(AppActivity context){ Facebook.mContext = context; }
}
