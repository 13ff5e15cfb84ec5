/*
 * Bindable state for reviewing a snap. The screen pushes the file path, which is announced to
 * bindings. Retake and use go to the ReviewView first and are then recorded as analytics events,
 * and use is allowed only while the snap feature flag is on.
 */
package com.bridevan.mobile.crm.ui.snap.review;

import androidx.databinding.Bindable;

import com.bridevan.mobile.BR;
import com.bridevan.mobile.InfApplication;
import com.bridevan.mobile.common.analytics.AnalyticsEvent;
import com.bridevan.mobile.crm.analytics.Analytics;
import com.bridevan.mobile.crm.config.FeatureFlagManager;
import com.bridevan.mobile.crm.core.viewmodel.BaseViewModel;

import javax.inject.Inject;

/**
 * Bindable state for the review screen: the snap shown, and retake or use; using a snap needs the
 * snap feature to be on.
 */
public class ReviewViewModel extends BaseViewModel {

    private ReviewView reviewView;
    private String filePath;

    @Inject
    FeatureFlagManager featureFlagManager;

    @Inject
    Analytics analytics;

    public ReviewViewModel(ReviewView view) {

        reviewView = view;
        // Injection runs after the view is stored and before any getter. featureFlagManager and
        // analytics are null until it does.
        InfApplication.getComponent().inject(this);
    }

    @Bindable
    public String getFilePath() {

        return filePath;
    }

    public void setFilePath(String filePath) {

        this.filePath = filePath;
        // Only the filePath binding is told to reread.
        notifyPropertyChanged(BR.filePath);
    }

    public boolean isUseEnabled() {

        // Not @Bindable, so the flag is read when bindings evaluate, and a later change of the
        // flag is not announced.
        return featureFlagManager.getFeatureFlag(FeatureFlagManager.FeatureFlag.SNAP_ENABLED);
    }

    public void retake() {

        reviewView.retake();
        // The view acts first, then the event is recorded.
        analytics.tagAttributeValueToEvent(new AnalyticsEvent("Review Snap", "Action", "Retake"));
    }

    public void use() {

        reviewView.use();
        analytics.tagAttributeValueToEvent(new AnalyticsEvent("Review Snap", "Action", "Use"));
    }
}
