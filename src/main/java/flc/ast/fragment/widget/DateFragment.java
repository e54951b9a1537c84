/*
 * Lists seven calendar templates and opens EditCalenderActivity with the chosen template's number,
 * 1 to 7. The fragment registers itself as click listener in initView and resolves the tapped view
 * in onClickCallback; initData has nothing to load. Numbers 8 to 10 of the same editor are reached
 * from ChoiceFragment instead.
 */
package flc.ast.fragment.widget;

import android.view.View;

import flc.ast.activity.EditCalenderActivity;
import flc.ast.databinding.FragmentDateBinding;

import ggxx.time.zuji.R;

import stark.common.basic.base.BaseNoModelFragment;

public class DateFragment extends BaseNoModelFragment<FragmentDateBinding> {
    @Override
    public int onCreate() {
        return R.layout.fragment_date;
    }

    /**
     * Each of the seven layouts gets the fragment as its listener, which is what routes taps to
     * onClickCallback.
     */
    @Override
    public void initView() {
        mDataBinding.calenderLayout1.setOnClickListener(this);
        mDataBinding.calenderLayout2.setOnClickListener(this);
        mDataBinding.calenderLayout3.setOnClickListener(this);
        mDataBinding.calenderLayout4.setOnClickListener(this);
        mDataBinding.calenderLayout5.setOnClickListener(this);
        mDataBinding.calenderLayout6.setOnClickListener(this);
        mDataBinding.calenderLayout7.setOnClickListener(this);
    }

    @Override
    public void initData() {

    }

    /**
     * Maps llIncludeCalenderN to N, so llIncludeCalender3 opens the editor with 3. Unlike the time
     * and countdown editors, only two arguments are passed. Unmatched ids do nothing.
     */
    @Override
    public void onClickCallback(View view) {
        switch (view.getId()) {
            case R.id.llIncludeCalender1:
                EditCalenderActivity.start(mContext, 1);
                break;
            case R.id.llIncludeCalender2:
                EditCalenderActivity.start(mContext, 2);
                break;
            case R.id.llIncludeCalender3:
                EditCalenderActivity.start(mContext, 3);
                break;
            case R.id.llIncludeCalender4:
                EditCalenderActivity.start(mContext, 4);
                break;
            case R.id.llIncludeCalender5:
                EditCalenderActivity.start(mContext, 5);
                break;
            case R.id.llIncludeCalender6:
                EditCalenderActivity.start(mContext, 6);
                break;
            case R.id.llIncludeCalender7:
                EditCalenderActivity.start(mContext, 7);
                break;
        }
    }
}
