/*
 * Callbacks the review view model uses to discard or keep the snap.
 */
package com.bridevan.mobile.crm.ui.snap.review;

public interface ReviewView {

    void retake();

    void use();
}
