/*
 * Routes start-up messages back to StartActivity. What code 1003 opens the guide pager, 1002 opens
 * the main screen, and any other code is ignored.
 */
package com.oblerel.rebateweb.rebateweb.handler;

import android.os.Handler;
import android.os.Message;

import com.oblerel.rebateweb.rebateweb.activity.StartActivity;

//1003 进入引导页面，1002 进入主界面
public class StartHandler extends Handler {

    private StartActivity mActivity;

    public StartHandler(StartActivity activity) {
        mActivity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        if (msg.what == 1003) {
            mActivity.intentGuidePager();
        } else if (msg.what == 1002) {
            mActivity.intentMain();
        }
    }
}
