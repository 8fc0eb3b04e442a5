/*
 * Shows purchase history records in a RecyclerView, one item_purchase row per record with product
 * name, description, labelled price and labelled purchase date. The adapter starts empty;
 * setPurchaseCollection swaps in a list and asks for a redraw, after which the RecyclerView calls
 * getItemCount, then onCreateViewHolder to inflate rows and onBindViewHolder to fill each from the
 * record at its position. The context given at construction serves both for inflating rows and for
 * reading label strings.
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
import com.ralnotra.security365.presentation.model.PurchaseHistoryModel;
import com.ralnotra.security365.presentation.utils.DateUtils;
import com.ralnotra.security365.presentation.utils.StringUtils;

import java.text.SimpleDateFormat;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

/**
 * Adapter that renders a list of {@link PurchaseHistoryModel} form purchase.
 */
public class PurchaseAdapter extends RecyclerView.Adapter<PurchaseAdapter.PurchaseViewHolder> {

    static class PurchaseViewHolder extends RecyclerView.ViewHolder {

        @Bind(R.id.text_view_product_name) TextView textViewProductName;
        @Bind(R.id.text_view_product_description) TextView textViewDescription;
        @Bind(R.id.text_view_amount) TextView textViewAmount;
        @Bind(R.id.text_view_purchase_date) TextView textViewPurchaseDate;

        PurchaseViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    private List<PurchaseHistoryModel> mPurchaseHistoryModelList;
    private Context mContext;
    private final LayoutInflater layoutInflater;

    @Inject
    PurchaseAdapter(Context context) {
        mContext = context;
        layoutInflater =
                (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // An empty starting list keeps the item count at 0, so no row is bound before a collection
        // is set.
        this.mPurchaseHistoryModelList = Collections.emptyList();
    }

    @Override
    public PurchaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing the parent with attachToRoot false gives the row layout params from the
        // RecyclerView while leaving the attaching to the RecyclerView.
        final View view = this.layoutInflater.inflate(R.layout.item_purchase, parent, false);
        return new PurchaseViewHolder(view);
    }

    @Override
    public void onBindViewHolder(PurchaseViewHolder holder, int position) {
        final PurchaseHistoryModel purchaseHistoryModel = this.mPurchaseHistoryModelList.get(position);

        holder.textViewProductName.setText(purchaseHistoryModel.getProduct().getName());
        holder.textViewDescription.setText(purchaseHistoryModel.getProduct().getDescription());
        // Joins the localized amount label, ": " and the price, so a price of 20 shows as the
        // label followed by ": 20".
        holder.textViewAmount.setText(StringUtils.getStringResourceById(mContext, R.string.amount) +
                ": " + purchaseHistoryModel.getProduct().getPrice());
        // The date pattern is day-month-year with a four-digit year, separated by dashes, and a
        // new formatter is built on each bind.
        holder.textViewPurchaseDate.setText(StringUtils
                .getStringResourceById(mContext, R.string.purchase_date) +
                ": " + DateUtils.formatDate(
                purchaseHistoryModel.getPurchase().getCreatedAt(),
                new SimpleDateFormat("dd-MM-yyyy")));

    }

    @Override
    public int getItemCount() {
        return (this.mPurchaseHistoryModelList != null) ? this.mPurchaseHistoryModelList.size() : 0;
    }

    @Override
    public long getItemId(int position) {
        // Ids equal positions, so the row at position 3 reports id 3 whichever record it shows.
        return position;
    }

    /**
     * A null argument is rejected before any field changes, so the old list stays shown; otherwise
     * the argument is cast to List, kept as given, and every row is redrawn.
     */
    public void setPurchaseCollection(Collection<PurchaseHistoryModel> purchaseHistoryModels) {
        this.validatePurchaseCollection(purchaseHistoryModels);
        this.mPurchaseHistoryModelList = (List<PurchaseHistoryModel>) purchaseHistoryModels;
        this.notifyDataSetChanged();
    }

    private void validatePurchaseCollection(Collection<PurchaseHistoryModel> purchaseHistoryModelCollection) {
        if (purchaseHistoryModelCollection == null) {
            throw new IllegalArgumentException("The list cannot be null");
        }
    }
}
