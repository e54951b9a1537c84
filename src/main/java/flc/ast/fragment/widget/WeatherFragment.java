/*
 * Lists five weather templates and opens EditWeatherActivity with the chosen number, 1 to 5. The
 * fragment listens to its own layouts and maps the tapped id in onClickCallback. ChoiceFragment
 * supplies number 6 for the same editor.
 */
package flc.ast.fragment.widget;

import android.view.View;

import flc.ast.activity.EditWeatherActivity;
import flc.ast.databinding.FragmentWeatherBinding;

import ggxx.time.zuji.R;

import stark.common.basic.base.BaseNoModelFragment;

public class WeatherFragment extends BaseNoModelFragment<FragmentWeatherBinding> {
    @Override
    public int onCreate() {
        return R.layout.fragment_weather;
    }

    /**
     * The same listener goes on all five layouts, so every tap ends in onClickCallback.
     */
    @Override
    public void initView() {
        mDataBinding.weatherLayout1.setOnClickListener(this);
        mDataBinding.weatherLayout2.setOnClickListener(this);
        mDataBinding.weatherLayout3.setOnClickListener(this);
        mDataBinding.weatherLayout4.setOnClickListener(this);
        mDataBinding.weatherLayout5.setOnClickListener(this);
    }

    @Override
    public void initData() {

    }

    /**
     * Maps llIncludeWeatherN to N, for example llIncludeWeather2 to 2. Only two arguments are
     * passed, and an unmatched id does nothing.
     */
    @Override
    public void onClickCallback(View view) {
        switch (view.getId()) {
            case R.id.llIncludeWeather1:
                EditWeatherActivity.start(mContext, 1);
                break;
            case R.id.llIncludeWeather2:
                EditWeatherActivity.start(mContext, 2);
                break;
            case R.id.llIncludeWeather3:
                EditWeatherActivity.start(mContext, 3);
                break;
            case R.id.llIncludeWeather4:
                EditWeatherActivity.start(mContext, 4);
                break;
            case R.id.llIncludeWeather5:
                EditWeatherActivity.start(mContext, 5);
                break;
        }
    }
}
