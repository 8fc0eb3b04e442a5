/*
 * Base for screens that collect a house name and an address. It keeps its instance across activity
 * recreation, inflates the add-house layout, binds the two text fields and builds a validation
 * form for them. Subclasses call extractFormData to copy the field text into mHouseName and
 * mAddress. View references and the form are dropped in onDestroyView and rebuilt on the next
 * onCreateView.
 */
package com.ralnotra.security365.presentation.view.fragment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.ralnotra.security365.R;
import com.ralnotra.security365.presentation.utils.FormUtils;
import com.ralnotra.security365.presentation.view.LoadDataView;
import com.ralnotra.security365.presentation.view.Validator.Field;
import com.ralnotra.security365.presentation.view.Validator.Form;
import com.ralnotra.security365.presentation.view.Validator.validations.InLength;
import com.ralnotra.security365.presentation.view.Validator.validations.NotEmpty;

public abstract class AbstractHouseFragment extends BaseFragment implements LoadDataView {
    @Bind(R.id.relative_layout_progress) RelativeLayout relativeLayoutProgress;
    @Bind(R.id.edit_text_house_name) EditText editTextHouseName;
    @Bind(R.id.edit_text_address) EditText editTextAddress;

    protected Form mForm;
    protected String mHouseName;
    protected String mAddress;
    protected double mLatitude;
    protected double mLongitude;

    public AbstractHouseFragment() {
        // A retained instance survives activity recreation, so values such as mHouseName persist
        // while the views are inflated and bound again in onCreateView.
        setRetainInstance(true);
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View fragmentView = inflater.inflate(R.layout.fragment_add_house, container, false);
        ButterKnife.bind(this, fragmentView);

        // Must run after ButterKnife.bind, because the form wraps the bound EditTexts; each new
        // view gets a new form.
        initValidationForm();
        return fragmentView;
    }

    private void initValidationForm() {
        mForm = new Form(getActivity());
        // Each field is checked first for being non-empty and then for a length between 3 and 250,
        // so a two-letter name such as AB passes NotEmpty but fails InLength.
        mForm.addField(Field.using(editTextHouseName).validate(NotEmpty.build(context())).validate(InLength.build(context(), 3, 250)));
        mForm.addField(Field.using(editTextAddress).validate(NotEmpty.build(context())).validate(InLength.build(context(), 3, 250)));
   }

    protected void extractFormData(){
        mHouseName = FormUtils.getEditTextValue(editTextHouseName);
        mAddress = FormUtils.getEditTextValue(editTextAddress);
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the view references once the fragment's view is destroyed.
        ButterKnife.unbind(this);
        // The form holds the old EditTexts, so it is cleared along with them.
        mForm = null;
    }

    @Override
    public Context context() {
        return getActivity().getApplicationContext();
    }

}
