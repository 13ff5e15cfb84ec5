/*
 * Holds one stage row's state for two-way binding. bind loads the stage, its checked state and the
 * listener and refreshes every bound property. setChecked stores a new value and reports it only
 * when the value actually changes.
 */
package com.bridevan.mobile.crm.ui.opportunities.settings.listitem;

import androidx.databinding.Bindable;

import com.bridevan.mobile.BR;
import com.bridevan.mobile.crm.core.viewmodel.BaseViewModel;
import com.bridevan.mobile.crm.model.Stage;

/**
 * One stage of the filter list: checked means the pipeline shows the stage. A change made by the
 * user goes to the listener; setting the same value again does not.
 */
public class StageListItemViewModel extends BaseViewModel {

    public interface OnCheckedChangeListener {
        void onCheckedChanged(Stage stage, boolean value);
    }

    private Stage stage;
    private boolean checked;
    private OnCheckedChangeListener listener;

    public void bind(Stage stage, boolean checked, OnCheckedChangeListener listener) {
        this.stage = stage;
        // Set directly rather than through setChecked, so loading a row never calls the listener.
        // Example: rebinding a reused row from true to false fires no callback.
        this.checked = checked;
        this.listener = listener;
        notifyChange();
    }

    @Bindable
    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        if (this.checked != checked) {
            this.checked = checked;
            notifyPropertyChanged(BR.checked);

            // While no stage or listener is bound, the checked value still changes but nothing is
            // reported.
            if (listener != null && stage != null) {
                listener.onCheckedChanged(stage, checked);
            }
        }
    }

    @Bindable
    public String getTitle() {
        // Null while no stage is bound.
        return stage != null ? stage.getName() : null;
    }
}
