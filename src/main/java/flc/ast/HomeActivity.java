/*
 * All seven fragments live in one container, and switching between them only shows one and hides
 * the rest, by index into mFragmentList. The tab adapter's selectedPosition remembers the last
 * widget tab, so leaving for the wallpaper or call-show page and coming back restores it. The
 * receiver is registered in initView and released in onDestroy, for the life of the activity.
 */
package flc.ast;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.FragmentUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;

import flc.ast.activity.MyCollectActivity;
import flc.ast.activity.MyWidgetActivity;
import flc.ast.adapter.HomeTabAdapter;
import flc.ast.databinding.ActivityHomeBinding;
import flc.ast.fragment.CallShowFragment;
import flc.ast.fragment.WallpaperFragment;
import flc.ast.fragment.widget.ChoiceFragment;
import flc.ast.fragment.widget.CountDownFragment;
import flc.ast.fragment.widget.DateFragment;
import flc.ast.fragment.widget.TimeFragment;
import flc.ast.fragment.widget.WeatherFragment;

import ggxx.time.zuji.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import stark.common.basic.utils.IntentUtil;

/**
 * The launcher: the widget tabs (featured, time, countdown, date, weather), the wallpaper page and
 * the call-show page share one container; the bottom bar also leads to My widgets and My
 * collection. The "back_home" broadcast of their empty views brings the widget tabs back.
 */
public class HomeActivity extends BaseAc<ActivityHomeBinding> {
    /** Container indexes of the wallpaper and call-show pages, after the five widget tabs. */
    private static final int PAGE_WALLPAPER = 5;
    /**
     * Both page constants index mFragmentList, so they must match the order of the adds in
     * initView.
     */
    private static final int PAGE_CALL_SHOW = 6;

    private HomeTabAdapter mTabAdapter;
    /**
     * The list order fixes every index used by showHide: 0 to 4 are the widget tabs, 5 is
     * wallpaper and 6 is call-show.
     */
    private final List<Fragment> mFragmentList = new ArrayList<>();

    /**
     * Brings back the tab row and the widget tab last chosen, whatever page is showing.
     */
    private final BroadcastReceiver mBackHomeReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            showWidgetTabs();
        }
    };

    @Override
    protected int onCreate() {
        return R.layout.activity_home;
    }

    @Override
    protected void initView() {
        mFragmentList.add(new ChoiceFragment());
        mFragmentList.add(new TimeFragment());
        mFragmentList.add(new CountDownFragment());
        mFragmentList.add(new DateFragment());
        mFragmentList.add(new WeatherFragment());
        mFragmentList.add(new WallpaperFragment());
        mFragmentList.add(new CallShowFragment());
        mDataBinding.rvWidgetTab.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        mTabAdapter = new HomeTabAdapter();
        mDataBinding.rvWidgetTab.setAdapter(mTabAdapter);
        mTabAdapter.setOnItemClickListener(this);
        // Tapping tab n shows fragment n, so the titles must follow the order of the first five
        // fragments.
        mTabAdapter.setList(Arrays.asList(getResources().getStringArray(R.array.home_widget_arr)));
        // Adds all seven fragments at once and shows index 0, so later switches never add or
        // replace fragments.
        FragmentUtils.add(getSupportFragmentManager(), mFragmentList, R.id.flHome, 0);

        mDataBinding.tvHomeWidget.setOnClickListener(this);
        mDataBinding.tvHomeWallpaper.setOnClickListener(this);
        mDataBinding.tvHomeCallShow.setOnClickListener(this);
        mDataBinding.tvHomeMyWidget.setOnClickListener(this);
        mDataBinding.tvHomeMyCollect.setOnClickListener(this);

        IntentFilter filter = new IntentFilter("back_home");
        // The RECEIVER_NOT_EXPORTED flag exists from API 33; with it, broadcasts from other apps
        // do not reach this receiver. Older versions use the two-argument form.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(mBackHomeReceiver, filter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            registerReceiver(mBackHomeReceiver, filter);
        }
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void onClickCallback(View v) {
        int id = v.getId();
        if (id == R.id.tvHomeWidget) {
            showWidgetTabs();
        } else if (id == R.id.tvHomeWallpaper) {
            showPage(PAGE_WALLPAPER);
        } else if (id == R.id.tvHomeCallShow) {
            showPage(PAGE_CALL_SHOW);
        } else if (id == R.id.tvHomeMyWidget) {
            startActivity(IntentUtil.getIntent(mContext, MyWidgetActivity.class));
        } else if (id == R.id.tvHomeMyCollect) {
            startActivity(IntentUtil.getIntent(mContext, MyCollectActivity.class));
        }
    }

    @Override
    protected void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // Stores the tapped index so the adapter can highlight it and showWidgetTabs can return to
        // it. A full refresh redraws every tab, so the old highlight clears.
        mTabAdapter.selectedPosition = position;
        mTabAdapter.notifyDataSetChanged();
        FragmentUtils.showHide(position, mFragmentList);
    }

    /**
     * Returns to the last chosen widget tab, for example 2 for countdown, not always tab 0.
     */
    private void showWidgetTabs() {
        mDataBinding.rvWidgetTab.setVisibility(View.VISIBLE);
        FragmentUtils.showHide(mTabAdapter.selectedPosition, mFragmentList);
    }

    private void showPage(int index) {
        // The tab row belongs only to the widget tabs, so it is hidden for pages 5 and 6.
        mDataBinding.rvWidgetTab.setVisibility(View.GONE);
        FragmentUtils.showHide(index, mFragmentList);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in initView. The receiver refers to this activity, so it
        // must be released here.
        unregisterReceiver(mBackHomeReceiver);
    }
}
