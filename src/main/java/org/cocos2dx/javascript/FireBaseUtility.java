/*
 * Sets up analytics and a database reference from the shared mContext, logs screen views, and
 * fetches a config snapshot for native code. setup must run after mContext is set and before
 * trackSceneJNI or getLinkConfigJNI, since both use the fields it fills; it also logs an initial
 * "Loading" scene. getLinkConfigJNI calls f_2.a().c() before attaching a listener. The listener
 * turns the snapshot into JSON with Gson, passes it to onFirebaseConfigDone on the GL thread, and
 * then calls f_2.a().d().
 */
package org.cocos2dx.javascript;

import android.os.Bundle;
import android.util.Log;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.c_2;
import com.google.firebase.database.a_2;
import com.google.firebase.database.b_2;
import com.google.firebase.database.d_2;
import com.google.firebase.database.f_2;
import com.google.firebase.database.l;
import com.google.gson.Gson;

public class FireBaseUtility {
    public static AppActivity mContext;

    private static final String TAG = "FireBaseUtility";

    public static d_2 mDatabaseReference;

    public static String s_SnapShot = "";

    public static native void onFirebaseConfigDone(String snapShot);

    public static FirebaseAnalytics mFirebaseAnalytics;

    public static void setup()
    {
        c_2.a(mContext);

        mFirebaseAnalytics = FirebaseAnalytics.getInstance(mContext);
        mDatabaseReference = f_2.a().b();

        trackSceneJNI("Loading");
    }

    public static void trackSceneJNI(String sceneName)
    {
        // The activity's simple class name is used as the screen class for every scene.
        mFirebaseAnalytics.setCurrentScreen(mContext, sceneName, mContext.getClass().getSimpleName());

        Bundle bundle = new Bundle();
        bundle.putString("item_category" ,"screen");
        bundle.putString("item_name" ,sceneName);

        // Each scene is also logged as a "view_item" event with category "screen" and the scene
        // name as the item name.
        mFirebaseAnalytics.a("view_item" ,bundle);
    }

    public static void getLinkConfigJNI()
    {
        f_2.a().c();

        l postListener = new l() {
            @Override
            public void a(a_2 dataSnapshot) {

                // With a null snapshot, onFirebaseConfigDone is not called.
                if(dataSnapshot != null)
                {
                    Gson gson = new Gson();
                    s_SnapShot = gson.toJson(dataSnapshot.a());

                    mContext.runOnGLThread(new Runnable() {
                        @Override
                        public void run() {

                            Log.i("s_SnapShot=", s_SnapShot);

                            onFirebaseConfigDone(s_SnapShot);

                            f_2.a().d();
                        }
                    });
                }
            }

            @Override
            public void a(b_2 databaseError) {
                // Errors are only logged, so native code gets no onFirebaseConfigDone call in this
                // case.
                Log.e("DatabaseError=", databaseError.toString());
            }
        };

        mDatabaseReference.a(postListener);
    }

    public AppActivity getmContext() {
        return mContext;
    }
    public void setmContext(AppActivity context){ FireBaseUtility.mContext = context; }
}
