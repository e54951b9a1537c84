/*
 * Shows eight countdown templates and, on a tap, opens EditCountdownActivity with that template's
 * number from 1 to 8. initView makes the fragment the click listener of each layout, and
 * onClickCallback picks the number from the tapped view's id. Nothing is loaded, so initData stays
 * empty. The same editor also receives 9, but only from ChoiceFragment.
 */
package flc.ast.fragment.widget;

import android.view.View;

import flc.ast.activity.EditCountdownActivity;
import flc.ast.databinding.FragmentCountDownBinding;

import ggxx.time.zuji.R;

import stark.common.basic.base.BaseNoModelFragment;

public class CountDownFragment extends BaseNoModelFragment<FragmentCountDownBinding> {
    @Override
    public int onCreate() {
        return R.layout.fragment_count_down;
    }

    /**
     * Registers the same listener on all eight layouts; a layout left out here never reaches
     * onClickCallback.
     */
    @Override
    public void initView() {
        mDataBinding.countdownLayout1.setOnClickListener(this);
        mDataBinding.countdownLayout2.setOnClickListener(this);
        mDataBinding.countdownLayout3.setOnClickListener(this);
        mDataBinding.countdownLayout4.setOnClickListener(this);
        mDataBinding.countdownLayout5.setOnClickListener(this);
        mDataBinding.countdownLayout6.setOnClickListener(this);
        mDataBinding.countdownLayout7.setOnClickListener(this);
        mDataBinding.countdownLayout8.setOnClickListener(this);
    }

    @Override
    public void initData() {

    }

    /**
     * Maps llIncludeCountdownN to number N and passes null as the third argument each time, so
     * llIncludeCountdown5 opens the editor with 5. A view id that matches no case is ignored.
     */
    @Override
    public void onClickCallback(View view) {
        switch (view.getId()) {
            case R.id.llIncludeCountdown1:
                EditCountdownActivity.start(mContext, 1, null);
                break;
            case R.id.llIncludeCountdown2:
                EditCountdownActivity.start(mContext, 2, null);
                break;
            case R.id.llIncludeCountdown3:
                EditCountdownActivity.start(mContext, 3, null);
                break;
            case R.id.llIncludeCountdown4:
                EditCountdownActivity.start(mContext, 4, null);
                break;
            case R.id.llIncludeCountdown5:
                EditCountdownActivity.start(mContext, 5, null);
                break;
            case R.id.llIncludeCountdown6:
                EditCountdownActivity.start(mContext, 6, null);
                break;
            case R.id.llIncludeCountdown7:
                EditCountdownActivity.start(mContext, 7, null);
                break;
            case R.id.llIncludeCountdown8:
                EditCountdownActivity.start(mContext, 8, null);
                break;
        }
    }
}
