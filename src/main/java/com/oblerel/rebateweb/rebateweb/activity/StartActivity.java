/*
 * Launch screen that reads the version code saved in shared preferences, posts a delayed message
 * to a StartHandler bound to this activity, then saves the current version code. intentMain and
 * intentGuidePager each open the next screen and finish this one so Back does not return here.
 */
package com.oblerel.rebateweb.rebateweb.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.oblerel.rebateweb.rebateweb.R;
import com.oblerel.rebateweb.rebateweb.activity.start.GuidePagerActivity;
import com.oblerel.rebateweb.rebateweb.handler.StartHandler;
import com.oblerel.rebateweb.rebateweb.utils.AppUtils;
import com.oblerel.rebateweb.rebateweb.utils.Constants;
import com.oblerel.rebateweb.rebateweb.utils.SharePreferenceUtils;

/**
 * Function 启动界面
 * 如果第一次启动则进入引导页面，否则进入主界面
 * 使用Handler延迟
 */
public class StartActivity extends AppCompatActivity {

    private StartHandler mHandler;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_start);

        mHandler = new StartHandler(this);
        getPageSelection();
    }

    //发送延迟消息
    public void getPageSelection() {
        // The read must happen before the write below; otherwise every launch would already see a
        // saved version and the -1 branch could never run.
        int versionNo = SharePreferenceUtils.getInt(this, "app_version_code", -1);
        // 读取上次使用的版本信息 默认返回值为 -1 表示初次安装
        if (versionNo == -1) {
            // START_PAGE_DELAY_MILLIS is 0, so this message is posted at once, while the other
            // branch waits 2000 ms.
            mHandler.sendEmptyMessageDelayed(1003, Constants.START_PAGE_DELAY_MILLIS);
        } else {
            mHandler.sendEmptyMessageDelayed(1002, Constants.DELAY_MILLIS);
        }
        // 更新版本信息
        SharePreferenceUtils.putInt(this,"app_version_code", AppUtils.getVersionCode(this));
    }

    //进入MainActivity
    public void intentMain() {
        Intent intent = new Intent(this, MainActivity.class);
        startActivity(intent);
        finish();
    }

    //进入引导页面
    public void intentGuidePager() {
        Intent intent = new Intent(this, GuidePagerActivity.class);
        startActivity(intent);
        finish();
    }

}
