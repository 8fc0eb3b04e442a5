/*
 * Connects the people-details layout to a PeopleDetailsFragment. bind looks up each required view
 * id in source through the finder, casts it to the field's type and stores it on the target. For
 * five clickable views it also installs a listener that calls the matching handler on the target.
 * unbind later clears the same fields, so it belongs after bind. The description string passed
 * with each lookup names the field or method that needs that view and is used as the failure
 * message when a view is absent or of the wrong type.
 */
package com.ralnotra.security365.presentation.view.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.mikhaellopez.circularimageview.CircularImageView;
import com.ralnotra.security365.R;

/**
 * The type bound on T lets bind reach the fragment's package-visible fields and handler methods
 * directly, which is why this class sits in the same package.
 */
public class PeopleDetailsFragment$$ViewBinder<T extends PeopleDetailsFragment>
        implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        // One local is reused for every lookup; each block overwrites it before casting and, where
        // needed, before attaching a listener.
        View view;
        view = (View) finder.findRequiredView(source, R.id.image_view_profile, "field 'imageViewProfile'");
        target.imageViewProfile = (CircularImageView) finder.castView(view, R.id.image_view_profile, "field 'imageViewProfile'");
        view = (View) finder.findRequiredView(source, R.id.text_view_person_name, "field 'textViewPersonName'");
        target.textViewPersonName = (TextView) finder.castView(view, R.id.text_view_person_name, "field 'textViewPersonName'");
        view = (View) finder.findRequiredView(source, R.id.text_view_phone_number, "field 'textViewPhoneNumber'");
        target.textViewPhoneNumber = (TextView) finder.castView(view, R.id.text_view_phone_number, "field 'textViewPhoneNumber'");
        view = (View) finder.findRequiredView(source, R.id.text_view_house_name, "field 'textViewHouseName'");
        target.textViewHouseName = (TextView) finder.castView(view, R.id.text_view_house_name, "field 'textViewHouseName'");
        view = (View) finder.findRequiredView(source, R.id.text_view_floor_no, "field 'textViewFloorNo'");
        target.textViewFloorNo = (TextView) finder.castView(view, R.id.text_view_floor_no, "field 'textViewFloorNo'");
        view = (View) finder.findRequiredView(source, R.id.text_view_dob, "field 'textViewDob'");
        target.textViewDob = (TextView) finder.castView(view, R.id.text_view_dob, "field 'textViewDob'");
        view = (View) finder.findRequiredView(source, R.id.text_view_present_address, "field 'textViewPresentAddress'");
        target.textViewPresentAddress = (TextView) finder.castView(view, R.id.text_view_present_address, "field 'textViewPresentAddress'");
        view = (View) finder.findRequiredView(source, R.id.text_view_permanent_address, "field 'textViewPermanentAddress'");
        target.textViewPermanentAddress = (TextView) finder.castView(view, R.id.text_view_permanent_address, "field 'textViewPermanentAddress'");
        view = (View) finder.findRequiredView(source, R.id.image_view_nid, "field 'imageViewNid'");
        target.imageViewNid = (ImageView) finder.castView(view, R.id.image_view_nid, "field 'imageViewNid'");
        // The description names both a field and a method because this one view is stored and also
        // wired to onClickVerify; the listener goes on the same view just cast.
        view = (View) finder.findRequiredView(source, R.id.relative_layout_verify, "field 'relativeLayoutVerify' and method 'onClickVerify'");
        target.relativeLayoutVerify = (RelativeLayout) finder.castView(view, R.id.relative_layout_verify, "field 'relativeLayoutVerify'");
        // The debouncing base class drops further clicks that arrive before the current one is
        // dispatched, so a quick double tap runs the handler once; handlers go in doClick, not
        // onClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // target is final so the anonymous listener can capture it; the click reads the
                // fragment's state at click time, not at bind time.
                target.onClickVerify();
            }
        });
        view = (View) finder.findRequiredView(source, R.id.relative_layout_call, "field 'relativeLayoutCall' and method 'onClickCall'");
        target.relativeLayoutCall = (RelativeLayout) finder.castView(view, R.id.relative_layout_call, "field 'relativeLayoutCall'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickCall();
            }
        });
        view = (View) finder.findRequiredView(source, R.id.relative_layout_sms, "field 'relativeLayoutSMS' and method 'onClickSMS'");
        target.relativeLayoutSMS = (RelativeLayout) finder.castView(view, R.id.relative_layout_sms, "field 'relativeLayoutSMS'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickSMS();
            }
        });
        view = (View) finder.findRequiredView(source, R.id.relative_layout_progress, "field 'relativeLayoutProgress'");
        target.relativeLayoutProgress = (RelativeLayout) finder.castView(view, R.id.relative_layout_progress, "field 'relativeLayoutProgress'");
        view = (View) finder.findRequiredView(source, R.id.relative_layout_retry, "field 'relativeLayoutRetry'");
        target.relativeLayoutRetry = (RelativeLayout) finder.castView(view, R.id.relative_layout_retry, "field 'relativeLayoutRetry'");
        view = (View) finder.findRequiredView(source, R.id.button_retry, "field 'buttonRetry' and method 'onButtonRetryClick'");
        target.buttonRetry = (Button) finder.castView(view, R.id.button_retry, "field 'buttonRetry'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onButtonRetryClick();
            }
        });
        // Edit and delete are looked up only to attach handlers: no field receives them, so unbind
        // has nothing to clear for these two.
        view = (View) finder.findRequiredView(source, R.id.relative_layout_edit, "method 'onClickEdit'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickEdit();
            }
        });
        view = (View) finder.findRequiredView(source, R.id.relative_layout_delete, "method 'onClickDelete'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickDelete();
            }
        });
    }

    /**
     * Nulls the fifteen fields assigned in bind so the fragment stops referencing the destroyed
     * views; the click listeners stay attached to the views themselves.
     */
    @Override
    public void unbind(T target) {
        target.imageViewProfile = null;

        target.textViewPersonName = null;

        target.textViewPhoneNumber = null;

        target.textViewHouseName = null;

        target.textViewFloorNo = null;

        target.textViewDob = null;

        target.textViewPresentAddress = null;

        target.textViewPermanentAddress = null;

        target.imageViewNid = null;

        target.relativeLayoutVerify = null;

        target.relativeLayoutCall = null;

        target.relativeLayoutSMS = null;

        target.relativeLayoutProgress = null;

        target.relativeLayoutRetry = null;

        target.buttonRetry = null;
    }
}
