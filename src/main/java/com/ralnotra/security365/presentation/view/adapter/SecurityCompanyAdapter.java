/*
 * Shows security companies in a RecyclerView, one item_security_company row per company with name,
 * phone number and address, and reports taps on a row to an optional listener. The adapter starts
 * with an empty list; setSecurityCompanyCollection swaps in a list and triggers a redraw, after
 * which onCreateViewHolder inflates rows and onBindViewHolder fills each one and attaches its
 * click handler. The listener can be set at any time because the handler reads it only when a tap
 * happens.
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
import com.ralnotra.security365.domain.SecurityCompany;

import java.util.Collection;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

/**
 * Adapter that renders a list of {@link SecurityCompany}.
 */
public class SecurityCompanyAdapter extends RecyclerView.Adapter<SecurityCompanyAdapter.ViewHolder> {

    /**
     * Receives the company shown by the row that was tapped.
     */
    public interface OnItemClickListener {
        void onItemClicked(SecurityCompany securityCompany);
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        @Bind(R.id.text_view_company_name) TextView textViewCompanyName;
        @Bind(R.id.text_view_phone_number) TextView textViewPhoneNumber;
        @Bind(R.id.text_view_address) TextView textViewAddress;

        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    private List<SecurityCompany> securityCompanies;
    private final LayoutInflater layoutInflater;

    /**
     * Stays null until setOnItemClickListener is called; while null, taps on rows do nothing.
     */
    private OnItemClickListener onItemClickListener;

    @Inject
    SecurityCompanyAdapter(Context context) {
        this.layoutInflater =
                (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // With an empty list the item count is 0, so no row is bound before a collection is set.
        this.securityCompanies = Collections.emptyList();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        final View view = this.layoutInflater.inflate(R.layout.item_security_company, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final SecurityCompany securityCompany = this.securityCompanies.get(position);

        holder.textViewCompanyName.setText(securityCompany.getName());
        holder.textViewPhoneNumber.setText(securityCompany.getPhoneNumber());
        holder.textViewAddress.setText(securityCompany.getAddress());

        // Each bind replaces the row's click handler, so a recycled row reports the company it
        // currently shows rather than one it showed before.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClicked(securityCompany);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return (this.securityCompanies != null) ? this.securityCompanies.size() : 0;
    }

    @Override
    public long getItemId(int position) {
        // Ids equal positions, so the row at position 2 reports id 2.
        return position;
    }

    /**
     * A null argument throws before any field changes; otherwise the argument is cast to List,
     * kept as given, and all rows are redrawn.
     */
    public void setSecurityCompanyCollection(Collection<SecurityCompany> securityCompanyCollection) {
        this.validateCompanyCollection(securityCompanyCollection);
        this.securityCompanies = (List<SecurityCompany>) securityCompanyCollection;
        this.notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    private void validateCompanyCollection(Collection<SecurityCompany> companyCollection) {
        if (companyCollection == null) {
            throw new IllegalArgumentException("The list cannot be null");
        }
    }
}
