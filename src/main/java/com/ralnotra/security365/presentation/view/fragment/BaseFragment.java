package com.ralnotra.security365.presentation.view.fragment;

import android.app.AlertDialog;
import android.app.Fragment;
import android.os.Bundle;
import android.widget.Toast;

import com.ralnotra.security365.presentation.internal.di.HasComponent;
import com.ralnotra.security365.presentation.utils.DialogUtils;
import com.ralnotra.security365.presentation.view.listeners.DialogButtonClickListener;

/**
 * Base {@link android.app.Fragment} class for every fragment in this application. It hands out the
 * host activity's component and shows toasts and alerts. Subclasses bind their own views with
 * ButterKnife.
 */
public abstract class BaseFragment extends Fragment {

    /**
     * Set by subclasses from {@link #onInjectView()} in onCreate; when true they call
     * {@link #onViewInjected(Bundle)} from onViewCreated.
     */
    protected boolean mIsInjected;

    /**
     * Shows a {@link android.widget.Toast} message.
     *
     * @param message An string representing a message to be shown.
     */
    protected void showToastMessage(String message) {
        Toast.makeText(getActivity(), message, Toast.LENGTH_SHORT).show();
    }

    /**
     * Shows the message in an alert with a single OK button that only closes it.
     */
    protected void showAlertDialog(String message) {
        new AlertDialog.Builder(getActivity())
                .setMessage(message)
                .setPositiveButton(android.R.string.ok, null)
                .show();
    }

    /**
     * Shows the message with two buttons; the positive one runs positiveClick, the negative one
     * only closes the dialog.
     */
    protected void showAlertDialog(DialogButtonClickListener positiveClick, String message) {
        new DialogUtils(getActivity(), message, positiveClick).show();
    }

    /**
     * Gets a component for dependency injection by its type. The host activity must implement
     * {@link HasComponent} for that component type.
     */
    @SuppressWarnings("unchecked")
    protected <C> C getComponent(Class<C> componentType) {
        return componentType.cast(((HasComponent<C>) getActivity()).getComponent());
    }

    /**
     * Called by subclasses in onCreate, after the component has injected them; true tells them
     * the injection is done and onViewInjected should run once the view exists.
     */
    protected boolean onInjectView() throws IllegalStateException {
        return true;
    }

    /**
     * Called by subclasses from onViewCreated when {@link #onInjectView()} returned true. Nothing
     * to do here; subclasses may add their work.
     */
    protected void onViewInjected(Bundle savedInstanceState) {
    }
}
