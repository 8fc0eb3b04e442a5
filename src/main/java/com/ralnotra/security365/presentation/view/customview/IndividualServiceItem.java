/*
 * Builds one row of the service price table. The constructor stores the Service, then init
 * inflates item_service into this LinearLayout, binds the two text views and fills them with the
 * type label and the charge. Binding has to come before the setters, because they write to the
 * bound fields.
 */
package com.ralnotra.security365.presentation.view.customview;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.ralnotra.security365.R;
import com.ralnotra.security365.domain.Service;

public class IndividualServiceItem extends LinearLayout {

    @Bind(R.id.text_view_service_type)
    TextView textViewSeviceType;
    @Bind(R.id.text_view_cost)
    TextView textViewcost;
    private Service mService;

    public IndividualServiceItem(Context context, Service service) {
        super(context);
        mService = service;
        init(context);
    }

    private void init(Context context) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Passing this as the root attaches the inflated layout's views to this layout.
        View view = inflater.inflate(R.layout.item_service, this);
        ButterKnife.bind(this, view);
        setServiceType(context, mService.getServiceType());
        setValue(context, mService.getCharge());
    }

    private void setServiceType(Context context, String serviceType) {
        // Only these two type strings get a label; any other value leaves the text unset, and a
        // null type throws a NullPointerException.
        if (serviceType.equals("my_people")) {
            textViewSeviceType.setText(context.getString(R.string.my_people));
        } else if (serviceType.equals("guest")) {
            textViewSeviceType.setText(context.getString(R.string.guest));
        }
    }

    private void setValue(Context context, double cost) {
        // The charge is rounded to two decimals in the default locale, so 150.5 becomes "150.50",
        // followed by a space and the tk string.
        String costValue = String.format("%.2f", cost);
        textViewcost.setText(costValue + " " + context.getResources().getString(R.string.tk));
    }

    /**
     * Null and empty input come back unchanged; "guest" becomes "Guest".
     */
    public String capitalizeFirstLetter(String original) {
        if (original == null || original.length() == 0) {
            return original;
        }
        return original.substring(0, 1).toUpperCase() + original.substring(1);
    }
}
