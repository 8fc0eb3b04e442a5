package com.ralnotra.security365.presentation.utils;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;

/**
 * Lets the user tap an image to see it enlarged in a dialog; tapping the enlarged image closes it.
 */
public class ImageViewPopUpHelper {

    private ImageViewPopUpHelper() {

    }

    /**
     * The dialog shows whatever image the view holds at the time of the tap.
     */
    public static void enablePopUpOnClick(final Activity activity, final ImageView imageView) {
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                final Dialog dialog = new Dialog(activity);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

                ImageView popUpImage = new ImageView(activity);
                popUpImage.setAdjustViewBounds(true);
                popUpImage.setImageDrawable(imageView.getDrawable());
                popUpImage.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                    }
                });

                dialog.setContentView(popUpImage, new ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                dialog.show();
            }
        });
    }
}
