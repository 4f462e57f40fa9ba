/*
 * Loads the honors of one tab through a binder taken from the fragment arguments and shows them in
 * a list. newInstance stores the tab id and binder under fixed keys, and onViewCreated reads both
 * back before subscribing to loadHonors on an io thread. Results arrive on the main thread, where
 * the adapter is built from them.
 */
package tw.com.prinevia.ridelifegc.ui.honor;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import tw.com.prinevia.ridelifegc.R;
import tw.com.prinevia.ridelifegc.databinding.GoalHonorTabContentBinding;
import tw.com.prinevia.ridelifegc.model.base.BaseApiModel;
import tw.com.prinevia.ridelifegc.ui.goal.HonorPagerAdapter;
import tw.com.prinevia.ridelifegc.ui.news.HonorAdapter;

/**
 * One honor tab (single, career or activity). The honors are loaded through the pager adapter's
 * binder and listed once they arrive; the progress bar shows until then.
 */
public class HonorTabFragment extends Fragment {

    private static final String ARG_TAB = "tab";
    private static final String ARG_BINDER = "binder";

    private final CompositeDisposable disposables = new CompositeDisposable();
    private GoalHonorTabContentBinding binding;

    /**
     * Both values are read back in onViewCreated under the same keys.
     */
    public static HonorTabFragment newInstance(@HonorPagerAdapter.HonorTab int tabId, HonorPagerAdapter.LocalBinder binder) {
        Bundle args = new Bundle();
        args.putInt(ARG_TAB, tabId);
        args.putBinder(ARG_BINDER, binder);
        HonorTabFragment fragment = new HonorTabFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.goal_honor_tab_content, container, false);
        // Only the layout manager is set here, and the adapter is set once honors arrive, so the
        // list stays empty during the load and after an error.
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Bundle args = requireArguments();
        HonorPagerAdapter.LocalBinder binder = (HonorPagerAdapter.LocalBinder) args.getBinder(ARG_BINDER);
        // Without a binder nothing loads, and the progress bar is left as the layout sets it.
        if (binder == null) {
            return;
        }
        // Shown before subscribing. doFinally hides it after success, error or disposal, and
        // disposal happens when onDestroyView clears the set.
        binding.honorRefresh.setVisibility(View.VISIBLE);
        disposables.add(binder.loadHonors(args.getInt(ARG_TAB))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .lift(BaseApiModel.forActivity(requireActivity()))
                .doFinally(() -> binding.honorRefresh.setVisibility(View.GONE))
                .subscribe(honors -> binding.recyclerView.setAdapter(new HonorAdapter(honors)),
                        Throwable::printStackTrace));
    }

    @Override
    public void onDestroyView() {
        // Stops a load that is still running when the view goes, so its result never reaches a
        // destroyed view. clear() keeps the set usable for a new view.
        disposables.clear();
        super.onDestroyView();
    }
}
