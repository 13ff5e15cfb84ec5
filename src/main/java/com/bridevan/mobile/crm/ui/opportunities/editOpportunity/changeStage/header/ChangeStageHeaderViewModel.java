/*
 * Supplies the header text for the stage-change screen, read once from the string resources after
 * injection.
 */
package com.bridevan.mobile.crm.ui.opportunities.editOpportunity.changeStage.header;

import android.content.res.Resources;

import com.bridevan.mobile.InfApplication;
import com.bridevan.mobile.R;
import com.bridevan.mobile.crm.core.viewmodel.BaseViewModel;

import javax.inject.Inject;

public class ChangeStageHeaderViewModel
        extends BaseViewModel {

    @Inject
    Resources resources;

    private String text;

    public ChangeStageHeaderViewModel() {
        InfApplication.getComponent().inject(this);

        // This must follow the inject call, because resources is null until injection fills it;
        // the text is cached here and never read again.
        text = resources.getString(R.string.change_stage_header_text);
    }

    public String getText() {
        return text;
    }
}
