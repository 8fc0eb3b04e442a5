/*
 * Shows HouseModel entries in a RecyclerView, one row per house showing its name.
 * setHouseCollection swaps the list and refreshes all rows. onBindViewHolder fills a row and
 * attaches a click handler, which reports that row's model to the listener set through
 * setOnItemClickListener.
 */
package com.ralnotra.security365.presentation.view.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.ralnotra.security365.R;
import com.ralnotra.security365.presentation.model.HouseModel;

import java.util.Collection;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

/**
 * Adapter that exposes a collection of {@link HouseModel} objects.
 */
public class HouseAdapter extends RecyclerView.Adapter<HouseAdapter.HouseViewHolder> {

    private final LayoutInflater layoutInflater;

    /**
     * Empty until setHouseCollection is called, so the count is 0 before data arrives.
     */
    private List<HouseModel> housesCollection;
    private OnItemClickListener onItemClickListener;

    @Inject
    HouseAdapter(Context context) {
        this.layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.housesCollection = Collections.emptyList();
    }

    /**
     * One layout serves every row, so viewType is ignored.
     */
    @Override public HouseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = this.layoutInflater.inflate(R.layout.item_house, parent, false);
        return new HouseViewHolder(view);
    }

    @Override public void onBindViewHolder(HouseViewHolder holder, int position) {
        final HouseModel houseModel = this.housesCollection.get(position);
        holder.textViewHouseName.setText(houseModel.getName());
        // A fresh handler is attached on each bind. The listener field is read at click time, so a
        // listener registered after binding is still used.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (HouseAdapter.this.onItemClickListener != null) {
                    HouseAdapter.this.onItemClickListener.onHouseItemClicked(houseModel);
                }
            }
        });
    }

    @Override public int getItemCount() {
        return (this.housesCollection != null) ? this.housesCollection.size() : 0;
    }

    @Override public long getItemId(int position) {
        return position;
    }

    /**
     * Throws IllegalArgumentException on null. The argument must be a List because it is cast, and
     * the caller's instance is kept, not copied.
     */
    public void setHouseCollection(Collection<HouseModel> houseModelCollection) {
        this.validateHouseCollection(houseModelCollection);
        this.housesCollection = (List<HouseModel>) houseModelCollection;
        this.notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    static class HouseViewHolder extends RecyclerView.ViewHolder {

        @Bind(R.id.text_view_house_name) TextView textViewHouseName;

        HouseViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    private void validateHouseCollection(Collection<HouseModel> houseCollection) {
        if (houseCollection == null) {
            throw new IllegalArgumentException("The list cannot be null");
        }
    }

    public interface OnItemClickListener {

        void onHouseItemClicked(HouseModel houseModel);
    }
}
