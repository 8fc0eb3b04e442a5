/*
 * Fills a list with one row per entry of the model's getDesc() array, and count, item and position
 * all index into that same array. Each row shows the entry's name and a logo that Picasso loads
 * from the entry's getLogo() value.
 */
package com.torriren.sdk.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.squareup.picasso.Picasso;
import com.torriren.sdk.JsonModel.BasicModel;
import com.torriren.sdk.R;

public class BankListAdapter extends BaseAdapter {

    BasicModel model;
    Context context;

    public BankListAdapter(Context context, BasicModel model) {
        this.context = context;
        this.model = model;
    }

    @Override
    public int getCount() {
        return model.getDesc().length;
    }

    @Override
    public Object getItem(int position) {
        return model.getDesc()[position];
    }

    @Override
    public long getItemId(int position) {
        // The position serves as the id, so an id matches the same entry only while the array
        // keeps its order.
        return position;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        // A new row is inflated on every call and the recycled view passed in is overwritten, so
        // no row is reused; inflating with a null parent drops the root layout params of the row
        // XML.
        view = LayoutInflater.from(context).inflate(R.layout.bank_list_adapter, null, false);
        TextView bankText = (TextView) view.findViewById(R.id.bankText);
        ImageView bankLogo = (ImageView) view.findViewById(R.id.bankLogo);
        bankText.setText(model.getDesc()[position].getName());

        // A logo that fails to load is simply left out
        try {
            Picasso.with(context).load(model.getDesc()[position].getLogo()).into(bankLogo);
        }catch (Exception e){

        }
        return view;
    }
}
