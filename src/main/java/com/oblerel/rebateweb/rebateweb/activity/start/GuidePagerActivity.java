/*
 * Shows four guide pages in a ViewPager with a SmartTabLayout indicator, and listens to raw
 * touches on the pager to move on to MainActivity. A leftward drag of more than 100 pixels while
 * the last page is showing starts MainActivity and finishes this activity.
 */
package com.oblerel.rebateweb.rebateweb.activity.start;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;

import com.ogaclejapan.smarttablayout.SmartTabLayout;
import com.oblerel.rebateweb.rebateweb.R;
import com.oblerel.rebateweb.rebateweb.activity.MainActivity;
import com.oblerel.rebateweb.rebateweb.adapter.GuidePagerAdapter;

import java.util.ArrayList;
import java.util.List;

public class GuidePagerActivity extends AppCompatActivity implements View.OnTouchListener{

    /**
     * X of the last ACTION_DOWN; drag distance is measured from this point, not from the previous
     * move.
     */
    private int mLastX;
    private ViewPager viewPager;
    private LayoutInflater inflater;
    private List<View> pagerList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_guide_pager);
        init();
    }

    private void init(){
        pagerList = new ArrayList<View>();

        inflater = LayoutInflater.from(this);

        // The views are inflated with a null parent, and their order in pagerList sets the page
        // order in the adapter.
        View one = inflater.inflate(R.layout.view_guide_pager_1,null);
        View two = inflater.inflate(R.layout.view_guide_pager_2,null);
        View three = inflater.inflate(R.layout.view_guide_pager_3,null);
        View four = inflater.inflate(R.layout.view_guide_pager_4,null);

        pagerList.add(one);
        pagerList.add(two);
        pagerList.add(three);
        pagerList.add(four);

        viewPager = (ViewPager)findViewById(R.id.load_viewpager);
        GuidePagerAdapter adapter = new GuidePagerAdapter(pagerList);
        viewPager.setAdapter(adapter);

        SmartTabLayout tab = (SmartTabLayout)findViewById(R.id.load_tab);
        tab.setViewPager(viewPager);

        viewPager.setOnTouchListener(this);
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {

        switch (event.getAction()){
            case MotionEvent.ACTION_DOWN:
                mLastX = (int)event.getX();
                break;
            case MotionEvent.ACTION_MOVE:
                int newX = (int)event.getX();
                // 在最后一页向左滑动时进入主界面
                if (mLastX - newX > 100 && viewPager.getCurrentItem() == pagerList.size() - 1 && !isFinishing()){
                    intentMain();
                }
                break;
            default:
                break;
        }

        // Returning false leaves the event unconsumed, so the ViewPager still does its own paging.
        return false;
    }

    public void intentMain() {
        Intent intent = new Intent(this, MainActivity.class);
        startActivity(intent);
        finish();
    }
}
