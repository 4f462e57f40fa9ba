/*
 * Shows one ranking list, friend or country, for a range and area passed as arguments, with
 * pull-to-refresh. onCreateView builds the binding, the list view model and the adapter.
 * onActivityCreated and each swipe then call loadRanking, which subscribes to the view model's
 * request, broadcasts its share intent and hands the users to the view model before refreshing the
 * adapter. Subscriptions are held in a CompositeDisposable that onDestroyView clears, so no result
 * reaches a destroyed view.
 */
package tw.com.prinevia.ridelifegc.ui.ranking;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import tw.com.prinevia.ridelifegc.R;
import tw.com.prinevia.ridelifegc.databinding.FragmentRankListBinding;
import tw.com.prinevia.ridelifegc.model.base.BaseApiModel;
import tw.com.prinevia.ridelifegc.model.ranking.Ranking;
import tw.com.prinevia.ridelifegc.ui.base.BaseFragment;

public class RankingGeneralListFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener {

    private static final String TAG = RankingGeneralListFragment.class.getSimpleName();

    private FragmentRankListBinding binding;
    private RankingGeneralListViewModel viewModel;
    private RankingListAdapter adapter;
    /**
     * Holds every in-flight load; clear rather than dispose is used, so the fragment can subscribe
     * again if its view is recreated.
     */
    private io.reactivex.disposables.CompositeDisposable disposables = new io.reactivex.disposables.CompositeDisposable();

    /**
     * These keys are the ones RankingGeneralListViewModel.loadRanking and getScreenName read back.
     */
    public static RankingGeneralListFragment newInstance(String type, String range, String area, String umeng) {
        Bundle args = new Bundle();
        args.putString("type", type);
        args.putString("range", range);
        args.putString("area", area);
        args.putString("umeng", umeng);
        RankingGeneralListFragment fragment = new RankingGeneralListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Changes the spinner only when its state actually differs.
     */
    private void setRefreshing(boolean isLoading) {
        if (isDetached()) {
            return;
        }
        if (isLoading) {
            if (!binding.refreshLayout.isRefreshing()) {
                binding.refreshLayout.setRefreshing(true);
            }
        } else {
            if (binding.refreshLayout.isRefreshing()) {
                binding.refreshLayout.setRefreshing(false);
            }
        }
    }

    private void loadRanking() {
        setRefreshing(true);

        // The two lifts are BaseApiModel operators bound to the activity and the context;
        // doFinally clears the spinner on success, error or disposal.
        disposables.add(viewModel.loadRanking(getArguments())
            .lift(BaseApiModel.<Ranking>forActivity(requireActivity()))
            .lift(BaseApiModel.<Ranking>forContext(getContext()))
            .doFinally(() -> setRefreshing(false))
            .subscribe(ranking -> {
                if (getContext() != null) {
                    // The view model filled the share intent while mapping this result; setPackage
                    // limits the broadcast to this app's receivers.
                    getContext().sendBroadcast(viewModel.getShareIntent().setPackage(getContext().getPackageName()));
                }
                // GONE goes with the empty-list message and VISIBLE with the filled list.
                if (ranking.getUsers().isEmpty()) {
                    binding.setPosition(View.GONE);
                    binding.emptyView.setText(getString(R.string.rankListEmpty));
                } else {
                    binding.setPosition(View.VISIBLE);
                    // The adapter reads rows through the view model, so the new list must be set
                    // before notifyDataSetChanged.
                    viewModel.setRankings(ranking.getUsers());
                    adapter.notifyDataSetChanged();
                }
            }, ex -> {
                // A failed load shows the load-failure message in place of the list.
                ex.printStackTrace();
                binding.setPosition(View.GONE);
                binding.emptyView.setText(getString(R.string.rankListLoadFail));
            })
        );
    }

    @NonNull
    @Override
    protected String getScreenName() {
        // Falls back to the class name when no "umeng" argument was given.
        String umeng = getArguments().getString("umeng");
        return umeng == null ? RankingGeneralListFragment.class.getSimpleName() : umeng;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Runs after onCreateView, so the view model and adapter that loadRanking uses already
        // exist.
        loadRanking();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_rank_list, container, false);
        binding.refreshLayout.setOnRefreshListener(this);
        binding.refreshLayout.setColorSchemeResources(R.color.standardMainColor2);

        viewModel = new RankingGeneralListViewModel(getContext());
        binding.setRankItem(viewModel);

        adapter = new RankingListAdapter(viewModel);
        binding.rankList.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.rankList.setAdapter(adapter);

        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        disposables.clear();
        adapter = null;
        super.onDestroyView();
    }

    @Override
    public void onRefresh() {
        loadRanking();
    }
}
