/*
 * Offers a mixed picker of seven preview images, each opening one of four editor activities with a
 * fixed number. Its numbers continue past those the single-type fragments use: calendar takes 8 to
 * 10, time 9 and 10, countdown 9 and weather 6. DateFragment, by contrast, stops at 7,
 * TimeFragment and CountDownFragment at 8, and WeatherFragment at 5.
 */
package flc.ast.fragment.widget;

import android.view.View;

import flc.ast.activity.EditCalenderActivity;
import flc.ast.activity.EditCountdownActivity;
import flc.ast.activity.EditTimeActivity;
import flc.ast.activity.EditWeatherActivity;
import flc.ast.databinding.FragmentChoiceBinding;

import ggxx.time.zuji.R;

import stark.common.basic.base.BaseNoModelFragment;

public class ChoiceFragment extends BaseNoModelFragment<FragmentChoiceBinding> {
    @Override
    public int onCreate() {
        return R.layout.fragment_choice;
    }

    /**
     * The fragment itself is the listener for all seven images, so every tap on them is handled in
     * onClickCallback.
     */
    @Override
    public void initView() {
        mDataBinding.ivPhoto1.setOnClickListener(this);
        mDataBinding.ivPhoto2.setOnClickListener(this);
        mDataBinding.ivPhoto3.setOnClickListener(this);
        mDataBinding.ivPhoto4.setOnClickListener(this);
        mDataBinding.ivPhoto5.setOnClickListener(this);
        mDataBinding.ivPhoto6.setOnClickListener(this);
        mDataBinding.ivPhoto7.setOnClickListener(this);
    }

    @Override
    public void initData() {

    }

    /**
     * Each case pairs one image with one editor and its number. For example, ivPhoto4 opens
     * EditTimeActivity with 10 and a null third argument, and ivPhoto6 opens EditWeatherActivity
     * with 6. An id with no case does nothing.
     */
    @Override
    public void onClickCallback(View view) {
        switch (view.getId()) {
            case R.id.ivPhoto1:
                EditCalenderActivity.start(mContext, 8);
                break;
            case R.id.ivPhoto2:
                EditTimeActivity.start(mContext, 9, null);
                break;
            case R.id.ivPhoto3:
                EditCountdownActivity.start(mContext, 9, null);
                break;
            case R.id.ivPhoto4:
                EditTimeActivity.start(mContext, 10, null);
                break;
            case R.id.ivPhoto5:
                EditCalenderActivity.start(mContext, 9);
                break;
            case R.id.ivPhoto6:
                EditWeatherActivity.start(mContext, 6);
                break;
            case R.id.ivPhoto7:
                EditCalenderActivity.start(mContext, 10);
                break;
        }
    }
}
