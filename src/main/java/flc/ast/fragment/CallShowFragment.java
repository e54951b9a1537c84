/*
 * Builds a call-show page from a remote resource API: a horizontal strip of child tags above a
 * three-column grid with the resources of one tag, plus a keyword search box. getData fills the
 * tag strip and then chains getListData for the first tag, so the grid always follows the first
 * tag returned. getData runs on every resume and each time the fragment is shown again after being
 * hidden. A search starts either from the keyboard's search action or from the click callback, and
 * results open in a separate activity. Tapping a tag opens a list screen for that tag, and tapping
 * a grid item opens its detail screen.
 */
package flc.ast.fragment;

import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.CollectionUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;

import flc.ast.activity.CallShowDetailActivity;
import flc.ast.activity.CallShowListActivity;
import flc.ast.activity.CallShowSearchActivity;
import flc.ast.adapter.CallShowAdapter;
import flc.ast.adapter.CallShowListAdapter;
import flc.ast.databinding.FragmentCallShowBinding;

import ggxx.time.zuji.R;

import java.util.List;

import stark.common.api.StkResApi;
import stark.common.base.ResultCallback;
import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.event.EventStatProxy;
import stark.common.bean.StkResSetBean;
import stark.common.bean.StkTagResBean;

public class CallShowFragment extends BaseNoModelFragment<FragmentCallShowBinding> {

    /**
     * Assigned in initView and used by the network callbacks, so those callbacks rely on initView
     * having run before any request returns.
     */
    private CallShowAdapter mCallShowAdapter;
    private CallShowListAdapter mCallShowListAdapter;

    private void getData() {
        // Uses the fixed parameter map (1, 20), the same one every request in this file sends.
        StkResApi.getChildTagList(this, "http://res.example/api/tag/getChildTagList/CosxZSdGuuF", StkResApi.createParamMap(1, 20), new ResultCallback<List<StkTagResBean>>() {
            public void onResult(boolean success, String msg, @Nullable List<StkTagResBean> list) {
                // A failed or empty response leaves the current tabs and grid as they were and
                // shows no toast.
                if (success && !CollectionUtils.isEmpty(list)) {
                    mCallShowAdapter.setList(list);
                    // Loads the grid for the first tag only: with tags [A, B, C], the grid shows
                    // A's resources. Tapping a tag does not reload this grid; it opens a list
                    // activity instead.
                    getListData(list.get(0).getHashid());
                }
            }
        });
    }

    private void getListData(String id) {
        // The raw List items are handed unchanged to CallShowListAdapter, and later to the detail
        // activity on a tap.
        StkResApi.getTagResourceList(this, "http://res.example/api/tag/getTagResourceList/" + id, StkResApi.createParamMap(1, 20), new ResultCallback<List>() {
            public void onResult(boolean success, String msg, @Nullable List list) {
                if (success) {
                    // A successful but empty result keeps the previous grid contents instead of
                    // clearing them; only a failure shows the server message.
                    if (!CollectionUtils.isEmpty(list)) {
                        mCallShowListAdapter.setList(list);
                    }
                } else {
                    ToastUtils.showShort(msg);
                }
            }
        });
    }

    /**
     * 搜索
     *
     * @param str 关键字
     */
    private void getSearchResult(String str) {
        // Sends the keyword against a fixed tag set, and only the video list of the returned set
        // is used.
        StkResApi.getTagResourceSetsList(this, "http://res.example/api/tag/getTagResourceSetsList/uNWubsUKWkM", str, StkResApi.createParamMap(1, 20), new ResultCallback<StkResSetBean>() {
            @Override
            public void onResult(boolean success, String msg, @Nullable StkResSetBean stkResSetBean) {
                // success is tested first, so the bean is read only when the request succeeded.
                if (!success || CollectionUtils.isEmpty(stkResSetBean.videoList)) {
                    ToastUtils.showShort(R.string.no_search_about_content_tips);
                } else {
                    // The search activity receives a title string together with the matched
                    // videos.
                    CallShowSearchActivity.start(mContext, getString(R.string.search_result_text), stkResSetBean.videoList);
                }
            }
        });

    }

    private void searchKey() {
        // Whitespace-only input counts as empty: "  " trims to "", so the prompt toast shows and
        // no request is sent.
        if (TextUtils.isEmpty(mDataBinding.searchInput.getText().toString().trim())) {
            ToastUtils.showShort(R.string.please_input_key_search_tips);
            return;
        }
        getSearchResult(mDataBinding.searchInput.getText().toString().trim());
    }

    @Override
    public int onCreate() {
        return R.layout.fragment_call_show;
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(getActivity(), mDataBinding.topContainer);
        EventStatProxy.getInstance().statEvent5(getActivity(), mDataBinding.bottomContainer);

        mCallShowAdapter = new CallShowAdapter();
        mDataBinding.tabList.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        mDataBinding.tabList.setAdapter(mCallShowAdapter);
        // Both adapters report taps to this fragment, which is why onItemClickCallback tells them
        // apart by adapter type.
        mCallShowAdapter.setOnItemClickListener(this);

        mCallShowListAdapter = new CallShowListAdapter();
        mDataBinding.callList.setLayoutManager(new GridLayoutManager(mContext, 3));
        mDataBinding.callList.setAdapter(mCallShowListAdapter);
        mCallShowListAdapter.setOnItemClickListener(this);

        mDataBinding.searchIcon.setOnClickListener(this);
        mDataBinding.searchInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the search action triggers a search; returning false leaves the event
                // unconsumed for the editor's default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    searchKey();
                }
                return false;
            }
        });
    }

    /**
     * Left empty because loading happens in onResume and onHiddenChanged, which refresh the lists
     * each time the page comes back.
     */
    @Override
    public void initData() {

    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Covers show/hide switching, where onResume is not called. Both paths start the tag
        // request, and each one chains a grid request.
        if (!hidden) {
            getData();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        getData();
    }

    @Override
    public void onClickCallback(View view) {
        // Clicks registered with this fragment arrive here, and only a view with id ivSearch
        // starts a search.
        if (view.getId() == R.id.ivSearch) {
            searchKey();
        }
    }

    @Override
    public int getPageType() {
        return 3;
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // The tab branch passes the tag's hash id and name to the list screen, while the grid
        // branch passes the whole item to the detail screen.
        if (adapter instanceof CallShowAdapter) {
            CallShowListActivity.start(mContext, mCallShowAdapter.getItem(position).getHashid(), mCallShowAdapter.getItem(position).getName());
        } else if (adapter instanceof CallShowListAdapter) {
            CallShowDetailActivity.start(mContext, mCallShowListAdapter.getItem(position));
        }
    }
}
