/*
 * Lists eight clock templates and opens EditTimeActivity with the tapped template's number, 1 to
 * 8, and a null third argument. initView registers the fragment as the click listener, and
 * onClickCallback turns the view id into that number; there is no data to load. ChoiceFragment
 * reaches the same editor with 9 and 10.
 */
package flc.ast.fragment.widget;

import android.view.View;

import flc.ast.activity.EditTimeActivity;
import flc.ast.databinding.FragmentTimeBinding;

import ggxx.time.zuji.R;

import stark.common.basic.base.BaseNoModelFragment;

public class TimeFragment extends BaseNoModelFragment<FragmentTimeBinding> {
    @Override
    public int onCreate() {
        return R.layout.fragment_time;
    }

    /**
     * All eight layouts share this one listener; a template added to the layout needs a line here
     * and a case below before a tap does anything.
     */
    @Override
    public void initView() {
        mDataBinding.timeLayout1.setOnClickListener(this);
        mDataBinding.timeLayout2.setOnClickListener(this);
        mDataBinding.timeLayout3.setOnClickListener(this);
        mDataBinding.timeLayout4.setOnClickListener(this);
        mDataBinding.timeLayout5.setOnClickListener(this);
        mDataBinding.timeLayout6.setOnClickListener(this);
        mDataBinding.timeLayout7.setOnClickListener(this);
        mDataBinding.timeLayout8.setOnClickListener(this);
    }

    @Override
    public void initData() {

    }

    /**
     * Maps llIncludeTimeN to N, so llIncludeTime7 opens the editor with 7. Any other id falls
     * through every case and is ignored.
     */
    @Override
    public void onClickCallback(View view) {
        switch (view.getId()) {
            case R.id.llIncludeTime1:
                EditTimeActivity.start(mContext, 1, null);
                break;
            case R.id.llIncludeTime2:
                EditTimeActivity.start(mContext, 2, null);
                break;
            case R.id.llIncludeTime3:
                EditTimeActivity.start(mContext, 3, null);
                break;
            case R.id.llIncludeTime4:
                EditTimeActivity.start(mContext, 4, null);
                break;
            case R.id.llIncludeTime5:
                EditTimeActivity.start(mContext, 5, null);
                break;
            case R.id.llIncludeTime6:
                EditTimeActivity.start(mContext, 6, null);
                break;
            case R.id.llIncludeTime7:
                EditTimeActivity.start(mContext, 7, null);
                break;
            case R.id.llIncludeTime8:
                EditTimeActivity.start(mContext, 8, null);
                break;
        }
    }
}
