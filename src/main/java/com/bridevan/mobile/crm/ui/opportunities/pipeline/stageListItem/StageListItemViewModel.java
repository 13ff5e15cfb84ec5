/*
 * Turns a stage and its opportunity count into header text, bottom padding and text alpha. bind
 * stores both values and then calls notifyChange. A stage counts as empty when its count is zero;
 * empty stages get no bottom padding and half-opaque text.
 */
package com.bridevan.mobile.crm.ui.opportunities.pipeline.stageListItem;

import android.content.res.Resources;

import com.bridevan.common.utils.StringUtils;
import com.bridevan.mobile.InfApplication;
import com.bridevan.mobile.R;
import com.bridevan.mobile.crm.core.viewmodel.BaseViewModel;
import com.bridevan.mobile.crm.model.Stage;

import javax.inject.Inject;

public class StageListItemViewModel extends BaseViewModel {
    @Inject
    Resources resources;

    private Stage stage;
    private int count;

    public StageListItemViewModel() {
        InfApplication.getComponent().inject(this);
    }

    public void bind(Stage stage, int count) {
        this.stage = stage;
        this.count = count;

        notifyChange();
    }

    public String getStageInfo() {
        String stageInfo = null;
        if (stage != null) {
            String stageName = stage.getName();
            if (StringUtils.isEmpty(stageName)) {
                // An empty name falls back to the opp_list_stage_unknown string, so the header
                // still shows a name.
                stageName = resources.getString(R.string.opp_list_stage_unknown);
            }

            // The name is upper-cased and passed with the count to the format string; for example,
            // a stage named Prospect with 4 opportunities passes PROSPECT and 4.
            stageInfo = resources.getString(R.string.opp_list_stage_info_format, stageName.toUpperCase(), count);
        }
        return stageInfo;
    }

    public float getPaddingBottom() {
        return isEmptyStage() ? 0f : resources.getDimension(R.dimen.pipeline_stage_padding_bottom_nonempty);
    }

    public float getTextAlpha() {
        return isEmptyStage() ? 0.5f : 1f;
    }

    private boolean isEmptyStage() {
        return count == 0;
    }
}
