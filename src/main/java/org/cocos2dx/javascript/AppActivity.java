/*
 * Game activity that, once the engine activity is created, hands itself to the Facebook and
 * FireBaseUtility classes and runs their setup, then forwards every activity result to Facebook.
 */
package org.cocos2dx.javascript;

import android.content.Intent;
import android.os.Bundle;

import org.cocos2dx.lib.Cocos2dxActivity;

public class AppActivity extends Cocos2dxActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        new Facebook().setmContext(this);
        Facebook.setup();

        new FireBaseUtility().setmContext(this);
        FireBaseUtility.setup();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Facebook.onActivityResult(requestCode, resultCode, data);
    }
}
