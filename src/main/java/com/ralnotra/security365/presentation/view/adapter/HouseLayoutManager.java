/*
 * A LinearLayoutManager with the default vertical orientation, built from a Context alone.
 */
package com.ralnotra.security365.presentation.view.adapter;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;

public class HouseLayoutManager extends LinearLayoutManager{
    public HouseLayoutManager(final Context context) {
        super(context);
    }
}
