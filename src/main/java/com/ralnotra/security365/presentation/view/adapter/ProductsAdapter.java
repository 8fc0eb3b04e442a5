/*
 * Shows products in a RecyclerView, one row per ProductModel, with name, description, price and
 * reward price. Buy taps go to the ProductListView given through setProductListView. The list
 * starts empty, and setProductsCollection replaces it and redraws all rows.
 */
package com.ralnotra.security365.presentation.view.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.ralnotra.security365.R;
import com.ralnotra.security365.presentation.model.ProductModel;
import com.ralnotra.security365.presentation.utils.StringUtils;
import com.ralnotra.security365.presentation.view.ProductListView;

import java.util.Collection;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

public class ProductsAdapter extends RecyclerView.Adapter<ProductsAdapter.ProductViewHolder> {

    private final LayoutInflater layoutInflater;
    private List<ProductModel> productsCollection;
    private Context mContext;
    private ProductListView mView;

    @Inject
    ProductsAdapter(Context context) {
        this.mContext = context;
        this.layoutInflater =
                (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Starting with an empty list keeps getItemCount at zero before data arrives.
        this.productsCollection = Collections.emptyList();
    }

    @Override
    public int getItemCount() {
        return (this.productsCollection != null) ? this.productsCollection.size() : 0;
    }

    @Override
    public ProductsAdapter.ProductViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Every row uses the same layout, so viewType is ignored.
        final View view = this.layoutInflater.inflate(R.layout.item_product, parent, false);
        return new ProductViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ProductViewHolder holder, int position) {
        final ProductModel productModel = this.productsCollection.get(position);
        holder.textViewProductName.setText(productModel.getName());
        holder.textViewDescription.setText(productModel.getDescription());
        // Each price line is a string resource label, then ': ', then the value exactly as the
        // model returns it.
        holder.textViewPrice.setText(StringUtils.getStringResourceById(mContext, R.string.price) + ": " + productModel.getPrice());
        holder.textViewRewardPrice.setText(StringUtils.getStringResourceById(mContext, R.string.reward_price) + ": " + productModel.getRewardPrice());

        // mView is used without a null check, so setProductListView must be called before a
        // Buy tap.
        holder.buttonBuy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The model captured here is the one bound at this position, so a recycled row
                // reports the product it currently shows.
                mView.onClickPurchase(productModel);
            }
        });
    }

    @Override
    public long getItemId(int position) {
        // Ids equal positions, so they are not stable across list changes.
        return position;
    }

    /**
     * The argument must be non-null and a List, since it is checked and then cast. The adapter
     * keeps that list itself and signals a full data change.
     */
    public void setProductsCollection(Collection<ProductModel> productsCollection) {
        this.validateProductsCollection(productsCollection);
        this.productsCollection = (List<ProductModel>) productsCollection;
        this.notifyDataSetChanged();
    }

    /**
     * Sets the target for Buy taps.
     */
    public void setProductListView(ProductListView view) {
        this.mView = view;
    }

    /**
     * Rejects null with IllegalArgumentException before the cast in setProductsCollection.
     */
    private void validateProductsCollection(Collection<ProductModel> productsCollection) {
        if (productsCollection == null) {
            throw new IllegalArgumentException("The list cannot be null");
        }
    }

    /**
     * Holds one product row's views, which ButterKnife.bind fills in the constructor.
     */
    static class ProductViewHolder extends RecyclerView.ViewHolder {

        @Bind(R.id.text_view_product_name)
        TextView textViewProductName;

        @Bind(R.id.text_view_product_description)
        TextView textViewDescription;

        @Bind(R.id.text_view_price)
        TextView textViewPrice;

        @Bind(R.id.text_view_reward_price)
        TextView textViewRewardPrice;

        @Bind(R.id.button_buy)
        Button buttonBuy;

        ProductViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
