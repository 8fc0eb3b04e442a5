/*
 * Shows OperatorModel entries in a RecyclerView; each row gives the operator's name and the name
 * of its house. setOperatorCollection swaps the list and refreshes all rows. onBindViewHolder
 * fills a row and attaches a click handler, which reports that row's model to the listener from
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
import com.ralnotra.security365.presentation.model.OperatorModel;

import java.util.Collection;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

/**
 * Adapter that exposes a collection of {@link OperatorModel} objects.
 */
public class OperatorAdapter extends RecyclerView.Adapter<OperatorAdapter.OperatorViewHolder> {

    private final LayoutInflater layoutInflater;

    /**
     * Empty until setOperatorCollection is called, so the count starts at 0.
     */
    private List<OperatorModel> operatorCollection;
    private OnItemClickListener onItemClickListener;

    @Inject
    OperatorAdapter(Context context) {
        this.layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.operatorCollection = Collections.emptyList();
    }

    /**
     * One layout serves all rows, so viewType is ignored.
     */
    @Override public OperatorViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = this.layoutInflater.inflate(R.layout.item_operator, parent, false);
        return new OperatorViewHolder(view);
    }

    @Override public void onBindViewHolder(OperatorViewHolder holder, int position) {
        final OperatorModel operatorModel = this.operatorCollection.get(position);
        holder.textViewOperatorName.setText(operatorModel.getName());
        // An operator without a house gets an empty string, which also clears text left over from
        // a recycled row.
        holder.textViewHouseName.setText(operatorModel.getHouse() != null ? operatorModel.getHouse().getName() : "");
        // The handler is replaced on every bind and reads the listener field at click time, so the
        // listener can be set before or after binding.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (OperatorAdapter.this.onItemClickListener != null) {
                    OperatorAdapter.this.onItemClickListener.onOperatorItemClicked(operatorModel);
                }
            }
        });
    }

    @Override public int getItemCount() {
        // Returns 0 for a null list, though the constructor and setOperatorCollection never store
        // one.
        return (this.operatorCollection != null) ? this.operatorCollection.size() : 0;
    }

    @Override public long getItemId(int position) {
        return position;
    }

    /**
     * Throws IllegalArgumentException on null. The argument must be a List because it is cast, and
     * that same instance is kept.
     */
    public void setOperatorCollection(Collection<OperatorModel> operatorModelCollection) {
        this.validateOperatorCollection(operatorModelCollection);
        this.operatorCollection = (List<OperatorModel>) operatorModelCollection;
        this.notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * Holds one row's two text views, bound by ButterKnife in the constructor.
     */
    static class OperatorViewHolder extends RecyclerView.ViewHolder {

        @Bind(R.id.text_view_operator_name) TextView textViewOperatorName;
        @Bind(R.id.text_view_house_name) TextView textViewHouseName;

        OperatorViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    private void validateOperatorCollection(Collection<OperatorModel> operatorCollection) {
        if (operatorCollection == null) {
            throw new IllegalArgumentException("The list cannot be null");
        }
    }

    public interface OnItemClickListener {

        void onOperatorItemClicked(OperatorModel operatorModel);
    }
}
