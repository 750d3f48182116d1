/*
 * Cleans the caches of the items checked on the memory result screen, reading them from the static
 * MemoryResultFragment.cacheEntityItems list, and hides the progress indicator once the cleaned
 * sizes reach the selected total. The total is summed on the main thread first; an Observable then
 * cleans each checked item on an io thread and emits its cacheSize, which is added up on the main
 * thread. The subscription is kept in a field so onDestroyView can dispose it.
 */
package com.zalvenia.security.fragments.memory;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.zalvenia.security.R;
import com.zalvenia.security.databinding.FragmentMemoryProgressBinding;
import com.zalvenia.security.fragments.base.BaseFragment;
import com.zalvenia.security.fragments.base.Pages;
import com.zalvenia.security.fragments.memory.result.CacheEntityItem;
import com.zalvenia.security.fragments.memory.result.MemoryResultFragment;

import io.reactivex.Observable;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import timber.log.Timber;

public class MemoryProgressFragment extends BaseFragment<FragmentMemoryProgressBinding> {
    private long currentSize;
    private long totalSize;
    private Disposable cleaning;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        layout = DataBindingUtil.inflate(inflater, R.layout.fragment_memory_progress, container, false);

        return layout.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        layout.done.setOnClickListener(view1 -> getMainActivity().navigateTo(Pages.MAIN));

        clean();
    }

    private void clean() {
        // With no list, nothing runs and the progress view keeps its layout visibility.
        if(MemoryResultFragment.cacheEntityItems != null) {
            totalSize = 0;
            currentSize = 0;

            for(CacheEntityItem item : MemoryResultFragment.cacheEntityItems) {
                if(item.checked) {
                    totalSize += item.cacheSize;
                }
            }

            // A zero total (nothing checked) hides progress at once, starts no background work and
            // avoids dividing by zero in the percent.
            if(totalSize > 0) {
                layout.progress.setVisibility(View.VISIBLE);

                cleaning = Observable.create((ObservableOnSubscribe<Long>) emitter -> {
                    // The list and checked flags are read again on the io thread, so the items
                    // must not change between the sum and the clean for the progress to reach 100
                    // percent.
                    for(CacheEntityItem item : MemoryResultFragment.cacheEntityItems) {
                        if(item.checked) {
                            item.cleanCache();
                            emitter.onNext(item.cacheSize);
                        }
                    }

                    Timber.d("onComplete: ");
                    emitter.onComplete();

                }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(size -> {
                    // observeOn(mainThread) means currentSize and the view are only touched on the
                    // main thread.
                    currentSize += size;
                    Timber.d("subscribe: %d", size);

                    // Example: checked sizes 300 and 700 give totalSize 1000; the first emission
                    // makes 30 percent, the second 100, which hides the progress view.
                    float percent = currentSize / (float) totalSize * 100;

                    if(percent >= 100) {
                        layout.progress.setVisibility(View.GONE);
                    }
                });

            } else {
                layout.progress.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onDestroyView() {
        // Leaving during the clean stops its progress reports, so none arrives at a detached fragment.
        if (cleaning != null) {
            cleaning.dispose();
        }
        super.onDestroyView();
    }
}
