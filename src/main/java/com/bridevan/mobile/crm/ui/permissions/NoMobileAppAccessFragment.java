/*
 * Shows the no-access message through a view model built on each view creation, using the error
 * flag from the fragment's arguments. The fragment acts as the view model's view and forwards
 * logout and retry to the host activity, which must implement the same interface.
 */
package com.bridevan.mobile.crm.ui.permissions;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.bridevan.mobile.R;
import com.bridevan.mobile.databinding.FragmentNoMobileAppAccessBinding;

public class NoMobileAppAccessFragment extends Fragment implements NoMobileAppAccessView {

    public static final String HAS_ERROR_EXTRA = "extra.has_error";

    private FragmentNoMobileAppAccessBinding binding;
    private NoMobileAppAccessViewModel viewModel;
    private NoMobileAppAccessView dispatcher;

    public static NoMobileAppAccessFragment newInstance(boolean hasError) {
        NoMobileAppAccessFragment fragment = new NoMobileAppAccessFragment();
        Bundle bundle = new Bundle();
        bundle.putBoolean(HAS_ERROR_EXTRA, hasError);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host is checked at attach, so a wrong host fails at once with a message naming it
        // rather than later at a button press.
        if (context instanceof NoMobileAppAccessView) {
            dispatcher = (NoMobileAppAccessView) context;
        } else {
            throw new RuntimeException(context.toString() + " must implement NoMobileAppAccessView");
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Cleared so the detached fragment no longer refers to the activity.
        dispatcher = null;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_no_mobile_app_access, container, false);
        Bundle arguments = getArguments();
        // Missing arguments count as no error.
        boolean hasError = arguments != null && arguments.getBoolean(HAS_ERROR_EXTRA, false);
        viewModel = new NoMobileAppAccessViewModel(this);
        viewModel.setError(hasError);
        binding.setViewModel(viewModel);
        return binding.getRoot();
    }

    @Override
    public void logout() {
        dispatcher.logout();
    }

    @Override
    public void retry() {
        dispatcher.retry();
    }
}
