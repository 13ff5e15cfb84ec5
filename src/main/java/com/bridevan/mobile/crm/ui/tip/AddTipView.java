/*
 * Callback the tip view model uses to move on to the signature screen.
 */
package com.bridevan.mobile.crm.ui.tip;

import com.bridevan.mobile.crm.ui.BaseView;

public interface AddTipView extends BaseView{
    void loadSignatureView();
}
