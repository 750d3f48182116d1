package com.zalvenia.security.fragments.memory.result;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Environment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.zalvenia.security.R;
import com.zalvenia.security.databinding.FragmentMemoryResultBinding;
import com.zalvenia.security.fragments.base.BaseFragment;
import com.zalvenia.security.fragments.base.Pages;
import com.zalvenia.security.utils.FileUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import io.reactivex.Observable;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import timber.log.Timber;

/**
 * Looks for the cache folder of every installed app in shared storage (Android/data/<package>/cache)
 * and lists those that hold data. The list stays in cacheEntityItems for MemoryProgressFragment,
 * which cleans the checked ones.
 */
public class MemoryResultFragment extends BaseFragment<FragmentMemoryResultBinding> {
    public static List<CacheEntityItem> cacheEntityItems;

    private CacheEntitiesAdapter adapter;
    private Disposable scan;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        layout = DataBindingUtil.inflate(inflater, R.layout.fragment_memory_result, container, false);

        return layout.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        layout.clean.setOnClickListener(view1 -> getMainActivity().navigateTo(Pages.MEM_PROGRESS));
        layout.cancel.setOnClickListener(view1 -> getMainActivity().navigateTo(Pages.MAIN));

        // The buttons show only when the search is over, so the list is complete when it is cleaned.
        layout.bottom.setVisibility(View.GONE);

        cacheEntityItems = new ArrayList<>();
        adapter = new CacheEntitiesAdapter(cacheEntityItems, position -> showTotalSize());
        layout.recycler.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        layout.recycler.setAdapter(adapter);
        showTotalSize();

        findCaches();
    }

    private void findCaches() {
        PackageManager pm = getContext().getPackageManager();
        File dataDir = new File(Environment.getExternalStorageDirectory(), "Android/data");

        // Folders are measured on the io scheduler. Items reach the list on the main thread only,
        // where the adapter reads it.
        scan = Observable.create((ObservableOnSubscribe<CacheEntityItem>) emitter -> {
            for (ApplicationInfo app : pm.getInstalledApplications(0)) {
                File cache = new File(dataDir, app.packageName + "/cache");
                if (FileUtils.getPathSize(cache) > 0) {
                    emitter.onNext(new CacheEntityItem(pm.getApplicationLabel(app).toString(), pm.getApplicationIcon(app), cache));
                }
            }
            emitter.onComplete();

        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(item -> {
            cacheEntityItems.add(item);
            adapter.notifyItemInserted(cacheEntityItems.size() - 1);
            layout.name.setText(item.name);
            layout.currentSize.setText(FileUtils.readableSize(item.cacheSize));
            showTotalSize();
        }, error -> {
            Timber.w(error, "findCaches: ");
            layout.bottom.setVisibility(View.VISIBLE);
        }, () -> {
            long found = 0;
            for (CacheEntityItem item : cacheEntityItems) {
                found += item.cacheSize;
            }
            layout.name.setText(getString(R.string.memory_caches_found, cacheEntityItems.size()));
            layout.currentSize.setText(FileUtils.readableSize(found));
            layout.bottom.setVisibility(View.VISIBLE);
        });
    }

    /**
     * The total is what a clean would free: the sum of the checked items.
     */
    private void showTotalSize() {
        long total = 0;
        for (CacheEntityItem item : cacheEntityItems) {
            if (item.checked) {
                total += item.cacheSize;
            }
        }
        layout.totalSize.setText(FileUtils.readableSize(total));
    }

    @Override
    public void onDestroyView() {
        // Leaving during the search stops it, so no result arrives at a detached fragment.
        scan.dispose();
        super.onDestroyView();
    }
}
