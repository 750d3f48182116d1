/*
 * Binds each VirusResult to a threat row. The row shows the virus name and a risk icon, plus
 * either a checkbox or a button. APK entries get the button; other entries get a checkbox showing
 * their checked flag. Row clicks are passed to the listener with the position stored in the row's
 * tag, and the row is then redrawn.
 */
package com.zalvenia.security.fragments.antivirus.result;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.zalvenia.security.R;
import com.zalvenia.security.databinding.ItemThreatBinding;
import com.zalvenia.security.fragments.antivirus.core.VirusResult;

import java.util.List;

public class ThreatsAdapter extends RecyclerView.Adapter<ThreatVH> {

    /**
     * Keeps the caller's list instance, so flags the fragment changes show up on the next bind.
     */
    public List<VirusResult> list;
    private final IThreatClickListener threatClickListener;

    public ThreatsAdapter(List<VirusResult> list, IThreatClickListener threatClickListener) {
        super();

        this.list = list;
        this.threatClickListener = threatClickListener;
    }

    @Override
    public ThreatVH onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemThreatBinding itemBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_threat, parent, false);
        // The listener is attached once per holder. It reads the position from the tag that
        // onBindViewHolder rewrites on every bind, so it always uses the latest position.
        itemBinding.getRoot().setOnClickListener(v -> {
            int position = (int) v.getTag();
            threatClickListener.onThreatClick(position);
            // Redraws the row after the callback so its checkbox reflects the flag the listener
            // just toggled.
            notifyItemChanged(position);
        });
        return new ThreatVH(itemBinding);
    }

    @Override
    public void onBindViewHolder(ThreatVH holder, int position) {
        VirusResult virus = list.get(position);
        holder.layout().getRoot().setTag(position);
        holder.layout().name.setText(virus.getVirusSignature().virusName);
        if (virus.isAPK) {
            holder.layout().checkbox.setVisibility(View.GONE);
            holder.layout().button.setVisibility(View.VISIBLE);
        } else {
            holder.layout().checkbox.setVisibility(View.VISIBLE);
            holder.layout().checkbox.setChecked(virus.checked);
            holder.layout().button.setVisibility(View.GONE);
        }
        // Looks up a drawable by name, for example "threat_level_2" for riskType 2. getIdentifier
        // returns 0 when no resource matches.
        int resId = holder.layout().getRoot().getResources().getIdentifier("threat_level_" + virus.getVirusSignature().riskType, "drawable", "com.zalvenia.scanner");
        holder.layout().threatLevel.setImageResource(resId);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Receives the adapter position of the clicked row.
     */
    public interface IThreatClickListener {
        void onThreatClick(int position);
    }

}
