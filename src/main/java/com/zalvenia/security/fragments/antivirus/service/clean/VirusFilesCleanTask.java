/*
 * Deletes the files of threats checked on the removal screen, on a background thread. It shows a
 * progress indicator on the fragment's activity before starting, then hides it and rebuilds the
 * fragment's UI afterwards. Entries that are not deleted are collected and saved as the new virus
 * report. These are APK entries, unchecked entries whose file still exists, and files whose
 * deletion failed.
 */
package com.zalvenia.security.fragments.antivirus.service.clean;

import android.os.AsyncTask;

import com.zalvenia.security.R;
import com.zalvenia.security.fragments.antivirus.core.VirusResult;
import com.zalvenia.security.fragments.antivirus.result.AntivirusRemovalFragment;
import com.zalvenia.security.utils.SP;

import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

public class VirusFilesCleanTask extends AsyncTask<List<VirusResult>, Void, Void> {

    private final AntivirusRemovalFragment fragment;

    public VirusFilesCleanTask(AntivirusRemovalFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        fragment.getBaseActivity().showProgress(fragment.getString(R.string.deleting_threats));
    }


    @SafeVarargs
    @Override
    protected final Void doInBackground(List<VirusResult>... lists) {
        // Only the first list passed to execute is processed.
        List<VirusResult> list = lists[0];
        List<VirusResult> remained = new ArrayList<>();

        boolean deleted;
        for (int i = 0; i < list.size(); i++) {
            VirusResult virusResult = list.get(i);

            // APK entries are never deleted here and are always kept. Unchecked entries are kept
            // only while their file exists, so an unchecked entry whose file is already gone drops
            // out of the report.
            if (virusResult.isAPK || !virusResult.checked) {
                if(virusResult != null && virusResult.getFile() != null && virusResult.getFile().asFile().exists())
                    remained.add(virusResult);
                else if(virusResult != null && virusResult.isAPK == true)
                    remained.add(virusResult);
                continue;
            }

            if (virusResult.getFile().asFile() != null) {
                try {
                    deleted = virusResult.getFile().asFile().delete();
                    // A delete that returns false keeps the entry in the report.
                    if (!deleted) {
                        remained.add(virusResult);
                    }
                } catch (NullPointerException npe) {
                    Timber.e("Can't delete file exception NPE: %s %s", npe.toString(), virusResult.getFile().toString());
                }
            } else {
                Timber.e("Can't delete file: %s | %s", virusResult.toString(), String.valueOf(virusResult.getFile().asFile()));
            }
        }
        // The saved report replaces the previous one with only the remaining entries.
        SP.setVirusReport(remained);
        return null;
    }


    @Override
    protected void onPostExecute(Void unused) {
        super.onPostExecute(unused);
        fragment.getBaseActivity().hideProgress();
        // onPostExecute runs on the main thread, so the fragment's views can be rebuilt here.
        fragment.setupUI();
    }
}
