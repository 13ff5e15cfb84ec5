/*
 * Wires the app's object graph with Dagger. A Builder collects the modules: InfApplicationModule
 * is required and every other module falls back to a fresh instance. The private constructor then
 * runs initialize, which wraps each module factory in a DoubleCheck provider, and the inject
 * overloads copy those component-wide objects into activities, fragments, view models, tasks,
 * repositories and services through their MembersInjector helpers. initialize builds no objects
 * itself; each one is created on the first get() of its provider and reused afterwards. The inner
 * AddOrderComponentImpl, made anew by every plus() call, adds order-flow and WePay bindings and
 * reads the parent's provider fields directly for everything else.
 */
package com.bridevan.mobile;

import android.app.Application;
import android.content.Context;
import android.content.res.Resources;

import com.bridevan.common.core.services.ServiceDataInterceptor;
import com.bridevan.mobile.crm.activity.AddContactNoteActivity;
import com.bridevan.mobile.crm.activity.AddContactNoteActivity_MembersInjector;
import com.bridevan.mobile.crm.activity.AddTaskActivity;
import com.bridevan.mobile.crm.activity.AddTaskActivity_MembersInjector;
import com.bridevan.mobile.crm.activity.AppAuthorizationActivity;
import com.bridevan.mobile.crm.activity.AppAuthorizationActivity_MembersInjector;
import com.bridevan.mobile.crm.activity.AppListActivity;
import com.bridevan.mobile.crm.activity.AppListActivity_MembersInjector;
import com.bridevan.mobile.crm.activity.ContactNoteDetailActivity;
import com.bridevan.mobile.crm.activity.ContactNoteDetailActivity_MembersInjector;
import com.bridevan.mobile.crm.activity.ContactSearchActivity;
import com.bridevan.mobile.crm.activity.ContactSearchActivity_MembersInjector;
import com.bridevan.mobile.crm.activity.EditTaskActivity2;
import com.bridevan.mobile.crm.activity.EditTaskActivity2_MembersInjector;
import com.bridevan.mobile.crm.activity.InfActionbarActivity;
import com.bridevan.mobile.crm.activity.InfActionbarActivity_MembersInjector;
import com.bridevan.mobile.crm.activity.LaunchActivity;
import com.bridevan.mobile.crm.activity.LaunchActivity_MembersInjector;
import com.bridevan.mobile.crm.activity.LoginActivity;
import com.bridevan.mobile.crm.activity.LoginActivity_MembersInjector;
import com.bridevan.mobile.crm.activity.NavDrawerFragment;
import com.bridevan.mobile.crm.activity.NavDrawerFragment_MembersInjector;
import com.bridevan.mobile.crm.activity.PersonNoteActivity;
import com.bridevan.mobile.crm.activity.PersonNoteActivity_MembersInjector;
import com.bridevan.mobile.crm.activity.RecentActivity;
import com.bridevan.mobile.crm.activity.RecentActivity_MembersInjector;
import com.bridevan.mobile.crm.activity.SettingsActivity;
import com.bridevan.mobile.crm.activity.SettingsActivity_MembersInjector;
import com.bridevan.mobile.crm.activity.SettingsFragment;
import com.bridevan.mobile.crm.activity.SettingsFragment_MembersInjector;
import com.bridevan.mobile.crm.activity.TagListActivity;
import com.bridevan.mobile.crm.activity.TagListActivity_MembersInjector;
import com.bridevan.mobile.crm.activity.TagSearchActivity;
import com.bridevan.mobile.crm.activity.TagSearchActivity_MembersInjector;
import com.bridevan.mobile.crm.activity.TaskDescriptionActivity;
import com.bridevan.mobile.crm.activity.TaskDescriptionActivity_MembersInjector;
import com.bridevan.mobile.crm.activity.TaskDetailActivity;
import com.bridevan.mobile.crm.activity.TaskDetailActivity_MembersInjector;
import com.bridevan.mobile.crm.activity.TaskListActivity;
import com.bridevan.mobile.crm.activity.TaskListActivity_MembersInjector;
import com.bridevan.mobile.crm.activity.contact.ContactDetailActivity;
import com.bridevan.mobile.crm.activity.contact.ContactDetailActivity_MembersInjector;
import com.bridevan.mobile.crm.activity.contact.ContactDetailEmailEntryHandler;
import com.bridevan.mobile.crm.activity.contact.ContactDetailEmailEntryHandler_MembersInjector;
import com.bridevan.mobile.crm.activity.contact.ContactDetailPhoneEntryHandler;
import com.bridevan.mobile.crm.activity.contact.ContactDetailPhoneEntryHandler_MembersInjector;
import com.bridevan.mobile.crm.activity.contact.edit.EditContactActivity;
import com.bridevan.mobile.crm.activity.contact.edit.EditContactActivity_MembersInjector;
import com.bridevan.mobile.crm.activity.recents.snaps.SnapInteractionViewModel;
import com.bridevan.mobile.crm.activity.recents.snaps.SnapInteractionViewModel_MembersInjector;
import com.bridevan.mobile.crm.activity.task.ContactSearchTask;
import com.bridevan.mobile.crm.activity.task.ContactSearchTask_MembersInjector;
import com.bridevan.mobile.crm.activity.task.GetCurrentUserInfoAsyncTask;
import com.bridevan.mobile.crm.activity.task.GetCurrentUserInfoAsyncTask_MembersInjector;
import com.bridevan.mobile.crm.activity.task.GetLocalContactDetailTask;
import com.bridevan.mobile.crm.activity.task.GetLocalContactDetailTask_MembersInjector;
import com.bridevan.mobile.crm.activity.task.GetLocalContactNotesAsyncTask;
import com.bridevan.mobile.crm.activity.task.GetLocalContactNotesAsyncTask_MembersInjector;
import com.bridevan.mobile.crm.activity.task.GetRemoteContactDetailTask;
import com.bridevan.mobile.crm.activity.task.GetRemoteContactDetailTask_MembersInjector;
import com.bridevan.mobile.crm.activity.task.GetRemoteContactNoteAsyncTask;
import com.bridevan.mobile.crm.activity.task.GetRemoteContactNoteAsyncTask_MembersInjector;
import com.bridevan.mobile.crm.activity.task.GetRemoteContactTagTask;
import com.bridevan.mobile.crm.activity.task.GetRemoteContactTagTask_MembersInjector;
import com.bridevan.mobile.crm.activity.task.GetUserEmailTask;
import com.bridevan.mobile.crm.activity.task.GetUserEmailTask_MembersInjector;
import com.bridevan.mobile.crm.activity.task.NewInteractionTask;
import com.bridevan.mobile.crm.activity.task.NewInteractionTask_MembersInjector;
import com.bridevan.mobile.crm.activity.task.OAuthTokenAsyncTask;
import com.bridevan.mobile.crm.activity.task.OAuthTokenAsyncTask_MembersInjector;
import com.bridevan.mobile.crm.activity.task.OAuthTokenRefreshAsyncTask;
import com.bridevan.mobile.crm.activity.task.OAuthTokenRefreshAsyncTask_MembersInjector;
import com.bridevan.mobile.crm.activity.task.SyncContactTask;
import com.bridevan.mobile.crm.activity.task.SyncContactTask_MembersInjector;
import com.bridevan.mobile.crm.activity.task.SyncRemoteTaskAsyncTask;
import com.bridevan.mobile.crm.activity.task.SyncRemoteTaskAsyncTask_MembersInjector;
import com.bridevan.mobile.crm.activity.task.UpdateContactTask;
import com.bridevan.mobile.crm.activity.task.UpdateContactTask_MembersInjector;
import com.bridevan.mobile.crm.activity.task.UpdateNoteTask;
import com.bridevan.mobile.crm.activity.task.UpdateNoteTask_MembersInjector;
import com.bridevan.mobile.crm.activity.walkthrough.WalkthroughActivity;
import com.bridevan.mobile.crm.activity.walkthrough.WalkthroughActivity_MembersInjector;
import com.bridevan.mobile.crm.activity.walkthrough.WalkthroughFragment5;
import com.bridevan.mobile.crm.activity.walkthrough.WalkthroughFragment5_MembersInjector;
import com.bridevan.mobile.crm.activity.walkthrough.WalkthroughLaunchChecker;
import com.bridevan.mobile.crm.activity.walkthrough.WalkthroughLaunchChecker_MembersInjector;
import com.bridevan.mobile.crm.analytics.Analytics;
import com.bridevan.mobile.crm.analytics.AnalyticsModule;
import com.bridevan.mobile.crm.analytics.AnalyticsModule_ProvideAnalyticsFactory;
import com.bridevan.mobile.crm.api.rest.InfRestClient;
import com.bridevan.mobile.crm.api.rest.InfRestClient_MembersInjector;
import com.bridevan.mobile.crm.api.rest.TokenRefreshingAuthorizationInterceptor;
import com.bridevan.mobile.crm.api.rest.TokenRefreshingAuthorizationInterceptor_MembersInjector;
import com.bridevan.mobile.crm.api.rest.manager.OrdersManager;
import com.bridevan.mobile.crm.api.rest.manager.OrdersManager_MembersInjector;
import com.bridevan.mobile.crm.api.rest.manager.ProductsManager;
import com.bridevan.mobile.crm.api.rest.manager.ProductsManager_MembersInjector;
import com.bridevan.mobile.crm.api.rest.manager.SettingsManager;
import com.bridevan.mobile.crm.api.rest.manager.SettingsManager_MembersInjector;
import com.bridevan.mobile.crm.api.xmlrpc.AddNewContactTask;
import com.bridevan.mobile.crm.api.xmlrpc.AddNewContactTask_MembersInjector;
import com.bridevan.mobile.crm.api.xmlrpc.ApplyTagTask;
import com.bridevan.mobile.crm.api.xmlrpc.ApplyTagTask_MembersInjector;
import com.bridevan.mobile.crm.api.xmlrpc.TagSearchTask;
import com.bridevan.mobile.crm.api.xmlrpc.TagSearchTask_MembersInjector;
import com.bridevan.mobile.crm.api.xmlrpc.XmlRpcApiKeyTask;
import com.bridevan.mobile.crm.api.xmlrpc.XmlRpcApiKeyTask_MembersInjector;
import com.bridevan.mobile.crm.auth.InfOAuthClient;
import com.bridevan.mobile.crm.auth.InfOAuthClient_MembersInjector;
import com.bridevan.mobile.crm.auth.SessionModule;
import com.bridevan.mobile.crm.auth.SessionModule_ProvideISLProfileManagerFactory;
import com.bridevan.mobile.crm.auth.SessionModule_ProvidesInfOAuthClientFactory;
import com.bridevan.mobile.crm.communication.CommunicationModule;
import com.bridevan.mobile.crm.communication.CommunicationModule_ProvideEmailManagerFactory;
import com.bridevan.mobile.crm.communication.CommunicationModule_ProvidesMapManagerFactory;
import com.bridevan.mobile.crm.communication.CommunicationModule_ProvidesPhoneCallManagerFactory;
import com.bridevan.mobile.crm.communication.CommunicationModule_ProvidesSmsManagerFactory;
import com.bridevan.mobile.crm.communication.PhoneCallManager;
import com.bridevan.mobile.crm.communication.PhoneCallManager_MembersInjector;
import com.bridevan.mobile.crm.communication.SmsManager;
import com.bridevan.mobile.crm.communication.email.EmailManager;
import com.bridevan.mobile.crm.communication.email.selectFromEmailAddresses.listItem.SelectFromEmailAddressesListItemViewModel;
import com.bridevan.mobile.crm.communication.email.selectFromEmailAddresses.listItem.SelectFromEmailAddressesListItemViewModel_MembersInjector;
import com.bridevan.mobile.crm.communication.maps.MapManager;
import com.bridevan.mobile.crm.communication.maps.selectFromAddresses.listItem.SelectFromAddressesListItemViewModel;
import com.bridevan.mobile.crm.communication.maps.selectFromAddresses.listItem.SelectFromAddressesListItemViewModel_MembersInjector;
import com.bridevan.mobile.crm.communication.phone.selectFromPhoneNumbers.listItem.SelectFromCallPhoneNumbersListItemViewModel;
import com.bridevan.mobile.crm.communication.phone.selectFromPhoneNumbers.listItem.SelectFromCallPhoneNumbersListItemViewModel_MembersInjector;
import com.bridevan.mobile.crm.communication.sms.selectFromPhoneNumbers.listItem.SelectFromSmsPhoneNumbersListItemViewModel;
import com.bridevan.mobile.crm.communication.sms.selectFromPhoneNumbers.listItem.SelectFromSmsPhoneNumbersListItemViewModel_MembersInjector;
import com.bridevan.mobile.crm.config.FeatureFlagManager;
import com.bridevan.mobile.crm.config.FeatureFlagModule;
import com.bridevan.mobile.crm.config.FeatureFlagModule_ProvideFeatureFlagManagerFactory;
import com.bridevan.mobile.crm.core.app.AppUser;
import com.bridevan.mobile.crm.core.app.AppUser_MembersInjector;
import com.bridevan.mobile.crm.core.app.AppVersion;
import com.bridevan.mobile.crm.core.app.AppVersion_MembersInjector;
import com.bridevan.mobile.crm.core.app.ISLProfileManager;
import com.bridevan.mobile.crm.core.app.ISLProfileManager_MembersInjector;
import com.bridevan.mobile.crm.core.config.InfBuildConfig;
import com.bridevan.mobile.crm.core.config.SharedPreferencesManager;
import com.bridevan.mobile.crm.core.eventBus.RxEventBus;
import com.bridevan.mobile.crm.core.validation.StringValidationError;
import com.bridevan.mobile.crm.core.validation.StringValidationError_MembersInjector;
import com.bridevan.mobile.crm.data.DataModule;
import com.bridevan.mobile.crm.data.DataModule_ProvideContactNotesRepositoryFactory;
import com.bridevan.mobile.crm.data.DataModule_ProvideContactsRepositoryFactory;
import com.bridevan.mobile.crm.data.DataModule_ProvideDeviceRegistrationRepositoryFactory;
import com.bridevan.mobile.crm.data.DataModule_ProvideOpportunitiesRepositoryFactory;
import com.bridevan.mobile.crm.data.DataModule_ProvidePermissionsRepositoryFactory;
import com.bridevan.mobile.crm.data.DataModule_ProvideRealmManagerFactory;
import com.bridevan.mobile.crm.data.DataModule_ProvideStagesRepositoryFactory;
import com.bridevan.mobile.crm.data.RealmManager;
import com.bridevan.mobile.crm.data.RealmManager_MembersInjector;
import com.bridevan.mobile.crm.data.SettingsModule;
import com.bridevan.mobile.crm.data.SettingsModule_ProvideAppSettingsFactory;
import com.bridevan.mobile.crm.data.SettingsModule_ProvideRemoteConfigServiceFactory;
import com.bridevan.mobile.crm.data.SettingsModule_ProvideSettingsManagerFactory;
import com.bridevan.mobile.crm.data.TaxModule;
import com.bridevan.mobile.crm.data.TaxModule_ProvideTaxServiceFactory;
import com.bridevan.mobile.crm.data.contacts.ContactsRepository;
import com.bridevan.mobile.crm.data.contacts.ContactsRepository_MembersInjector;
import com.bridevan.mobile.crm.data.contacts.notes.ContactNotesRepository;
import com.bridevan.mobile.crm.data.contacts.notes.ContactNotesRepository_MembersInjector;
import com.bridevan.mobile.crm.data.device.DeviceRegistrationRepository;
import com.bridevan.mobile.crm.data.device.DeviceRegistrationRepository_MembersInjector;
import com.bridevan.mobile.crm.data.opportunities.OpportunitiesRepository;
import com.bridevan.mobile.crm.data.opportunities.StagesRepository;
import com.bridevan.mobile.crm.model.api.PayOrderApiModel;
import com.bridevan.mobile.crm.model.api.PayOrderApiModel_MembersInjector;
import com.bridevan.mobile.crm.orders.AddOrderComponent;
import com.bridevan.mobile.crm.orders.OrderModelHelper;
import com.bridevan.mobile.crm.orders.OrderModelHelper_MembersInjector;
import com.bridevan.mobile.crm.orders.OrderModule;
import com.bridevan.mobile.crm.orders.OrderModule_ProvideAddOrderFlowManagerFactory;
import com.bridevan.mobile.crm.orders.OrderModule_ProvideOrderFlowManagerFactory;
import com.bridevan.mobile.crm.orders.OrdersModule;
import com.bridevan.mobile.crm.orders.OrdersModule_ProvideOrdersManagerFactory;
import com.bridevan.mobile.crm.orders.ProductsModule;
import com.bridevan.mobile.crm.orders.ProductsModule_ProvideProductsManagerFactory;
import com.bridevan.mobile.crm.orders.WePayModule;
import com.bridevan.mobile.crm.orders.WePayModule_ProvideWePayFactory;
import com.bridevan.mobile.crm.orders.orderFlowManager.AddOrderFlowManager;
import com.bridevan.mobile.crm.orders.orderFlowManager.AddOrderFlowManager_MembersInjector;
import com.bridevan.mobile.crm.orders.orderFlowManager.OrderFlowManager;
import com.bridevan.mobile.crm.permissions.PermissionsManager;
import com.bridevan.mobile.crm.permissions.PermissionsModule;
import com.bridevan.mobile.crm.permissions.PermissionsModule_ProvidePermissionsManagerFactory;
import com.bridevan.mobile.crm.push.InfFirebaseInstanceIdService;
import com.bridevan.mobile.crm.push.InfFirebaseInstanceIdService_MembersInjector;
import com.bridevan.mobile.crm.push.InfFirebaseMessagingService;
import com.bridevan.mobile.crm.push.InfFirebaseMessagingService_MembersInjector;
import com.bridevan.mobile.crm.resource.ResourceModule;
import com.bridevan.mobile.crm.resource.ResourceModule_ProvideResourcesFactory;
import com.bridevan.mobile.crm.service.GetCurrentUserInfoService;
import com.bridevan.mobile.crm.service.GetCurrentUserInfoService_MembersInjector;
import com.bridevan.mobile.crm.service.TaxService;
import com.bridevan.mobile.crm.service.TaxService_MembersInjector;
import com.bridevan.mobile.crm.service.TrackInstallService;
import com.bridevan.mobile.crm.service.TrackInstallService_MembersInjector;
import com.bridevan.mobile.crm.services.CardReaderService;
import com.bridevan.mobile.crm.services.CardReaderService_MembersInjector;
import com.bridevan.mobile.crm.services.InfRequestInterceptor;
import com.bridevan.mobile.crm.services.InfRequestInterceptor_MembersInjector;
import com.bridevan.mobile.crm.services.InfXmlRpcClient;
import com.bridevan.mobile.crm.services.InfXmlRpcClient_MembersInjector;
import com.bridevan.mobile.crm.services.BridevanService;
import com.bridevan.mobile.crm.services.BridevanService_MembersInjector;
import com.bridevan.mobile.crm.services.RemoteConfigService;
import com.bridevan.mobile.crm.services.RemoteConfigService_MembersInjector;
import com.bridevan.mobile.crm.services.RemoteConfigService_Parameter_MembersInjector;
import com.bridevan.mobile.crm.services.TokenRefreshingXMLRPCClient;
import com.bridevan.mobile.crm.services.TokenRefreshingXMLRPCClient_MembersInjector;
import com.bridevan.mobile.crm.services.WebServiceDataModule;
import com.bridevan.mobile.crm.services.WebServiceDataModule_ProvideServiceDataInterceptorFactory;
import com.bridevan.mobile.crm.services.WebServiceModule;
import com.bridevan.mobile.crm.services.WebServiceModule_ProvideCardReaderServiceFactory;
import com.bridevan.mobile.crm.services.WebServiceModule_ProvideInfRestClientFactory;
import com.bridevan.mobile.crm.services.WebServiceModule_ProvideInfXmlRpcClientFactory;
import com.bridevan.mobile.crm.services.WebServiceModule_ProvideBridevanServiceFactory;
import com.bridevan.mobile.crm.sync.BasePendingChangeSyncImpl;
import com.bridevan.mobile.crm.sync.BasePendingChangeSyncImpl_MembersInjector;
import com.bridevan.mobile.crm.sync.PendingDeleteSyncImpl;
import com.bridevan.mobile.crm.sync.PendingDeleteSyncImpl_MembersInjector;
import com.bridevan.mobile.crm.sync.PendingInsertSyncImpl;
import com.bridevan.mobile.crm.sync.PendingInsertSyncImpl_MembersInjector;
import com.bridevan.mobile.crm.sync.PendingInsertXmlRpcSyncImpl;
import com.bridevan.mobile.crm.sync.PendingInsertXmlRpcSyncImpl_MembersInjector;
import com.bridevan.mobile.crm.sync.PendingUpdateSyncImpl;
import com.bridevan.mobile.crm.sync.PendingUpdateSyncImpl_MembersInjector;
import com.bridevan.mobile.crm.ui.addorder.productList.AddOrderProductListFragment;
import com.bridevan.mobile.crm.ui.addorder.productList.AddOrderProductListFragment_MembersInjector;
import com.bridevan.mobile.crm.ui.addorder.productList.AddOrderProductListViewModel;
import com.bridevan.mobile.crm.ui.addorder.productList.AddOrderProductListViewModel_MembersInjector;
import com.bridevan.mobile.crm.ui.contacts.assignContact.AssignContactFragment;
import com.bridevan.mobile.crm.ui.contacts.assignContact.AssignContactFragment_MembersInjector;
import com.bridevan.mobile.crm.ui.contacts.assignContact.AssignContactViewModel;
import com.bridevan.mobile.crm.ui.contacts.assignContact.AssignContactViewModel_MembersInjector;
import com.bridevan.mobile.crm.ui.editReviewOrder.BaseEditReviewOrderListItemViewModel;
import com.bridevan.mobile.crm.ui.editReviewOrder.BaseEditReviewOrderListItemViewModel_MembersInjector;
import com.bridevan.mobile.crm.ui.editReviewOrder.EditAndReviewOrderFragment;
import com.bridevan.mobile.crm.ui.editReviewOrder.EditAndReviewOrderFragment_MembersInjector;
import com.bridevan.mobile.crm.ui.editReviewOrder.EditAndReviewOrderViewModel;
import com.bridevan.mobile.crm.ui.editReviewOrder.EditAndReviewOrderViewModel_MembersInjector;
import com.bridevan.mobile.crm.ui.editReviewOrder.EditAndReviewOrderViewModel_OrderSummaryLineItem_MembersInjector;
import com.bridevan.mobile.crm.ui.opportunities.OpportunitiesActivity;
import com.bridevan.mobile.crm.ui.opportunities.OpportunitiesActivity_MembersInjector;
import com.bridevan.mobile.crm.ui.opportunities.editOpportunity.EditOpportunityFragment;
import com.bridevan.mobile.crm.ui.opportunities.editOpportunity.EditOpportunityFragment_MembersInjector;
import com.bridevan.mobile.crm.ui.opportunities.editOpportunity.EditOpportunityViewModel;
import com.bridevan.mobile.crm.ui.opportunities.editOpportunity.EditOpportunityViewModel_MembersInjector;
import com.bridevan.mobile.crm.ui.opportunities.editOpportunity.changeStage.ChangeStageFragment;
import com.bridevan.mobile.crm.ui.opportunities.editOpportunity.changeStage.ChangeStageFragment_MembersInjector;
import com.bridevan.mobile.crm.ui.opportunities.editOpportunity.changeStage.ChangeStageViewModel;
import com.bridevan.mobile.crm.ui.opportunities.editOpportunity.changeStage.ChangeStageViewModel_MembersInjector;
import com.bridevan.mobile.crm.ui.opportunities.editOpportunity.changeStage.checkListItem.ChangeStageCheckListItemViewModel;
import com.bridevan.mobile.crm.ui.opportunities.editOpportunity.changeStage.checkListItem.ChangeStageCheckListItemViewModel_MembersInjector;
import com.bridevan.mobile.crm.ui.opportunities.editOpportunity.changeStage.header.ChangeStageHeaderViewModel;
import com.bridevan.mobile.crm.ui.opportunities.editOpportunity.changeStage.header.ChangeStageHeaderViewModel_MembersInjector;
import com.bridevan.mobile.crm.ui.opportunities.editOpportunity.changeStage.listItem.ChangeStageListItemViewModel;
import com.bridevan.mobile.crm.ui.opportunities.editOpportunity.changeStage.listItem.ChangeStageListItemViewModel_MembersInjector;
import com.bridevan.mobile.crm.ui.opportunities.opportunityDetails.OpportunityDetailsFragment;
import com.bridevan.mobile.crm.ui.opportunities.opportunityDetails.OpportunityDetailsFragment_MembersInjector;
import com.bridevan.mobile.crm.ui.opportunities.opportunityDetails.OpportunityDetailsViewModel;
import com.bridevan.mobile.crm.ui.opportunities.opportunityDetails.OpportunityDetailsViewModel_MembersInjector;
import com.bridevan.mobile.crm.ui.opportunities.opportunityDetails.contactNotes.OpportunityDetailsContactNotesFragment;
import com.bridevan.mobile.crm.ui.opportunities.opportunityDetails.contactNotes.OpportunityDetailsContactNotesFragment_MembersInjector;
import com.bridevan.mobile.crm.ui.opportunities.opportunityDetails.contactNotes.OpportunityDetailsContactNotesViewModel;
import com.bridevan.mobile.crm.ui.opportunities.opportunityDetails.contactNotes.OpportunityDetailsContactNotesViewModel_MembersInjector;
import com.bridevan.mobile.crm.ui.opportunities.opportunityDetails.general.OpportunityDetailsGeneralFragment;
import com.bridevan.mobile.crm.ui.opportunities.opportunityDetails.general.OpportunityDetailsGeneralFragment_MembersInjector;
import com.bridevan.mobile.crm.ui.opportunities.opportunityDetails.general.OpportunityDetailsGeneralViewModel;
import com.bridevan.mobile.crm.ui.opportunities.opportunityDetails.general.OpportunityDetailsGeneralViewModel_MembersInjector;
import com.bridevan.mobile.crm.ui.opportunities.opportunityDetails.general.listItem.contactInfo.OpportunityDetailsGeneralContactInfoListItemViewModel;
import com.bridevan.mobile.crm.ui.opportunities.opportunityDetails.general.listItem.contactInfo.OpportunityDetailsGeneralContactInfoListItemViewModel_MembersInjector;
import com.bridevan.mobile.crm.ui.opportunities.pipeline.PipelineFragment;
import com.bridevan.mobile.crm.ui.opportunities.pipeline.PipelineFragment_MembersInjector;
import com.bridevan.mobile.crm.ui.opportunities.pipeline.PipelineViewModel;
import com.bridevan.mobile.crm.ui.opportunities.pipeline.PipelineViewModel_MembersInjector;
import com.bridevan.mobile.crm.ui.opportunities.pipeline.opportunitiesListItem.opportunityListItem.OpportunityListItemViewModel;
import com.bridevan.mobile.crm.ui.opportunities.pipeline.opportunitiesListItem.opportunityListItem.OpportunityListItemViewModel_MembersInjector;
import com.bridevan.mobile.crm.ui.opportunities.pipeline.stageListItem.StageListItemViewModel;
import com.bridevan.mobile.crm.ui.opportunities.pipeline.stageListItem.StageListItemViewModel_MembersInjector;
import com.bridevan.mobile.crm.ui.opportunities.search.OpportunitiesSearchActivity;
import com.bridevan.mobile.crm.ui.opportunities.search.OpportunitiesSearchActivity_MembersInjector;
import com.bridevan.mobile.crm.ui.opportunities.search.OpportunitiesSearchViewModel;
import com.bridevan.mobile.crm.ui.opportunities.search.OpportunitiesSearchViewModel_MembersInjector;
import com.bridevan.mobile.crm.ui.opportunities.settings.FilterAndSortOpportunitiesFragment;
import com.bridevan.mobile.crm.ui.opportunities.settings.FilterAndSortOpportunitiesFragment_MembersInjector;
import com.bridevan.mobile.crm.ui.opportunities.settings.FilterAndSortOpportunitiesViewModel;
import com.bridevan.mobile.crm.ui.opportunities.settings.FilterAndSortOpportunitiesViewModel_MembersInjector;
import com.bridevan.mobile.crm.ui.opportunities.upsell.UpsellOpportunitiesFragment;
import com.bridevan.mobile.crm.ui.opportunities.upsell.UpsellOpportunitiesFragment_MembersInjector;
import com.bridevan.mobile.crm.ui.order.OrderActivity;
import com.bridevan.mobile.crm.ui.order.OrderActivity_MembersInjector;
import com.bridevan.mobile.crm.ui.order.OrderDetailListItemOrderStatusViewModel;
import com.bridevan.mobile.crm.ui.order.OrderDetailListItemOrderStatusViewModel_MembersInjector;
import com.bridevan.mobile.crm.ui.order.OrderDetailsFragment;
import com.bridevan.mobile.crm.ui.order.OrderDetailsFragment_MembersInjector;
import com.bridevan.mobile.crm.ui.order.discount.ManageDiscountFragment;
import com.bridevan.mobile.crm.ui.order.discount.ManageDiscountFragment_MembersInjector;
import com.bridevan.mobile.crm.ui.order.discount.ManageDiscountViewModel;
import com.bridevan.mobile.crm.ui.order.discount.ManageDiscountViewModel_MembersInjector;
import com.bridevan.mobile.crm.ui.order.paymentInfo.AddOrderPaymentInfoFragment;
import com.bridevan.mobile.crm.ui.order.paymentInfo.AddOrderPaymentInfoFragment_MembersInjector;
import com.bridevan.mobile.crm.ui.order.paymentInfo.AddOrderPaymentInfoViewModel;
import com.bridevan.mobile.crm.ui.order.paymentInfo.AddOrderPaymentInfoViewModel_MembersInjector;
import com.bridevan.mobile.crm.ui.order.paymentInfo.card.AddOrderCardPaymentFragment;
import com.bridevan.mobile.crm.ui.order.paymentInfo.card.AddOrderCardPaymentFragment_MembersInjector;
import com.bridevan.mobile.crm.ui.order.paymentInfo.card.AddOrderCardPaymentViewModel;
import com.bridevan.mobile.crm.ui.order.paymentInfo.card.AddOrderCardPaymentViewModel_MembersInjector;
import com.bridevan.mobile.crm.ui.order.paymentInfo.cash.AddOrderCashPaymentFragment;
import com.bridevan.mobile.crm.ui.order.paymentInfo.cash.AddOrderCashPaymentFragment_MembersInjector;
import com.bridevan.mobile.crm.ui.order.paymentInfo.cash.AddOrderCashPaymentViewModel;
import com.bridevan.mobile.crm.ui.order.paymentInfo.cash.AddOrderCashPaymentViewModel_MembersInjector;
import com.bridevan.mobile.crm.ui.orders.AddOrderFinishedFragment;
import com.bridevan.mobile.crm.ui.orders.AddOrderFinishedFragment_MembersInjector;
import com.bridevan.mobile.crm.ui.orders.AddOrderFinishedViewModel;
import com.bridevan.mobile.crm.ui.orders.AddOrderFinishedViewModel_MembersInjector;
import com.bridevan.mobile.crm.ui.orders.BaseOrdersListViewModel;
import com.bridevan.mobile.crm.ui.orders.BaseOrdersListViewModel_MembersInjector;
import com.bridevan.mobile.crm.ui.orders.OrdersListActivity;
import com.bridevan.mobile.crm.ui.orders.OrdersListActivity_MembersInjector;
import com.bridevan.mobile.crm.ui.orders.OrdersListFragment;
import com.bridevan.mobile.crm.ui.orders.OrdersListFragment_MembersInjector;
import com.bridevan.mobile.crm.ui.paymentsCheckout.assignContact.PaymentsCheckoutAssignContactFragment;
import com.bridevan.mobile.crm.ui.paymentsCheckout.assignContact.PaymentsCheckoutAssignContactViewModel;
import com.bridevan.mobile.crm.ui.paymentsCheckout.assignContact.PaymentsCheckoutAssignContactViewModel_MembersInjector;
import com.bridevan.mobile.crm.ui.paymentsCheckout.confirmOrder.ConfirmOrderFragment;
import com.bridevan.mobile.crm.ui.paymentsCheckout.confirmOrder.ConfirmOrderFragment_MembersInjector;
import com.bridevan.mobile.crm.ui.paymentsCheckout.confirmOrder.ConfirmOrderViewModel;
import com.bridevan.mobile.crm.ui.paymentsCheckout.confirmOrder.ConfirmOrderViewModel_MembersInjector;
import com.bridevan.mobile.crm.ui.paymentsCheckout.processPayment.AddOrderProcessPaymentViewModel;
import com.bridevan.mobile.crm.ui.paymentsCheckout.processPayment.AddOrderProcessPaymentViewModel_MembersInjector;
import com.bridevan.mobile.crm.ui.paymentsCheckout.review.OrderReviewSubscriptionItemViewModel;
import com.bridevan.mobile.crm.ui.paymentsCheckout.review.OrderReviewSubscriptionItemViewModel_MembersInjector;
import com.bridevan.mobile.crm.ui.paymentsCheckout.review.OrderReviewSubscriptionsFragment;
import com.bridevan.mobile.crm.ui.paymentsCheckout.review.OrderReviewSubscriptionsViewModel;
import com.bridevan.mobile.crm.ui.paymentsCheckout.review.OrderReviewSubscriptionsViewModel_MembersInjector;
import com.bridevan.mobile.crm.ui.paymentsCheckout.signature.AddOrderSignatureFragment;
import com.bridevan.mobile.crm.ui.paymentsCheckout.signature.AddOrderSignatureFragment_MembersInjector;
import com.bridevan.mobile.crm.ui.paymentsCheckout.signature.AddOrderSignatureViewModel;
import com.bridevan.mobile.crm.ui.paymentsCheckout.signature.AddOrderSignatureViewModel_MembersInjector;
import com.bridevan.mobile.crm.ui.paymentsWalkthrough.PaymentsWalkthroughActivity;
import com.bridevan.mobile.crm.ui.paymentsWalkthrough.PaymentsWalkthroughActivity_MembersInjector;
import com.bridevan.mobile.crm.ui.permissions.NoMobileAppAccessActivity;
import com.bridevan.mobile.crm.ui.permissions.NoMobileAppAccessActivity_MembersInjector;
import com.bridevan.mobile.crm.ui.permissions.NoMobileAppAccessViewModel;
import com.bridevan.mobile.crm.ui.permissions.NoMobileAppAccessViewModel_MembersInjector;
import com.bridevan.mobile.crm.ui.permissions.PermissionsRepository;
import com.bridevan.mobile.crm.ui.productoptions.AddOrderProductVarianceFragment;
import com.bridevan.mobile.crm.ui.productoptions.AddOrderProductVarianceFragment_MembersInjector;
import com.bridevan.mobile.crm.ui.productoptions.AddOrderProductVarianceViewModel;
import com.bridevan.mobile.crm.ui.productoptions.AddOrderProductVarianceViewModel_MembersInjector;
import com.bridevan.mobile.crm.ui.productoptions.ProductOptionValueValidator;
import com.bridevan.mobile.crm.ui.productoptions.ProductOptionValueValidator_MembersInjector;
import com.bridevan.mobile.crm.ui.productoptions.optionHeader.AddOrderProductVarianceOptionHeaderListItemViewModel;
import com.bridevan.mobile.crm.ui.productoptions.optionHeader.AddOrderProductVarianceOptionHeaderListItemViewModel_MembersInjector;
import com.bridevan.mobile.crm.ui.productoptions.subscriptionPlan.AddOrderProductVarianceSubscriptionPlanListItemViewModel;
import com.bridevan.mobile.crm.ui.productoptions.subscriptionPlan.AddOrderProductVarianceSubscriptionPlanListItemViewModel_MembersInjector;
import com.bridevan.mobile.crm.ui.productoptions.variableValue.AddOrderProductVarianceVariableValueListItemViewModel;
import com.bridevan.mobile.crm.ui.productoptions.variableValue.AddOrderProductVarianceVariableValueListItemViewModel_MembersInjector;
import com.bridevan.mobile.crm.ui.settings.CardReaderSettingsFragment;
import com.bridevan.mobile.crm.ui.settings.CardReaderSettingsFragment_MembersInjector;
import com.bridevan.mobile.crm.ui.settings.CardReaderSettingsViewModel;
import com.bridevan.mobile.crm.ui.settings.CardReaderSettingsViewModel_MembersInjector;
import com.bridevan.mobile.crm.ui.snap.SnapModule;
import com.bridevan.mobile.crm.ui.snap.SnapModule_ProvideCardUploadManagerFactory;
import com.bridevan.mobile.crm.ui.snap.camera.CameraFragment;
import com.bridevan.mobile.crm.ui.snap.camera.CameraFragment_MembersInjector;
import com.bridevan.mobile.crm.ui.snap.camera.CameraViewModel;
import com.bridevan.mobile.crm.ui.snap.camera.CameraViewModel_MembersInjector;
import com.bridevan.mobile.crm.ui.snap.review.ReviewFragment;
import com.bridevan.mobile.crm.ui.snap.review.ReviewFragment_MembersInjector;
import com.bridevan.mobile.crm.ui.snap.review.ReviewViewModel;
import com.bridevan.mobile.crm.ui.snap.review.ReviewViewModel_MembersInjector;
import com.bridevan.mobile.crm.ui.snap.uploads.CardUploadManager;
import com.bridevan.mobile.crm.ui.snap.uploads.CardUploadManager_MembersInjector;
import com.bridevan.mobile.crm.ui.tax.ManageTaxListAdapter;
import com.bridevan.mobile.crm.ui.tax.ManageTaxListAdapter_MembersInjector;
import com.bridevan.mobile.crm.ui.tax.ManageTaxViewModel;
import com.bridevan.mobile.crm.ui.tax.ManageTaxViewModel_MembersInjector;
import com.bridevan.mobile.crm.ui.tax.TaxFragment;
import com.bridevan.mobile.crm.ui.tax.TaxFragment_MembersInjector;
import com.bridevan.mobile.crm.ui.tax.TaxListItemViewModel;
import com.bridevan.mobile.crm.ui.tax.TaxListItemViewModel_MembersInjector;
import com.bridevan.mobile.crm.ui.tip.AddTipFragment;
import com.bridevan.mobile.crm.ui.tip.AddTipFragment_MembersInjector;
import com.bridevan.mobile.crm.ui.tip.AddTipViewModel;
import com.bridevan.mobile.crm.ui.tip.AddTipViewModel_MembersInjector;
import com.bridevan.mobile.crm.ui.tutorial.InfOverlayTutorialFragment;
import com.bridevan.mobile.crm.ui.tutorial.InfOverlayTutorialFragment_MembersInjector;
import com.bridevan.mobile.crm.util.AppSettings;
import com.bridevan.mobile.crm.util.AppSettings_MembersInjector;
import com.wepay.android.WePay;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Holds one cached provider per binding. Because every provider is wrapped in DoubleCheck, two
 * inject calls that ask for the same type, for example Analytics, receive the identical object for
 * as long as this component instance lives.
 */
public final class DaggerInfApplicationComponent implements InfApplicationComponent {
  /**
   * Application built by InfApplicationModule from the InfApplication binding. It backs
   * application() and feeds the Resources and RealmManager factories, so those two depend on
   * InfApplication indirectly.
   */
  private Provider<Application> provideApplicationProvider;

  /**
   * Root binding, built from InfApplicationModule with no other provider as input. The
   * Application, permissions, feature-flag, build-config, shared-preferences and both contact
   * repository factories take it, which is why initialize assigns it before all of them.
   */
  private Provider<InfApplication> provideInfApplicationProvider;

  /**
   * Single RxEventBus for the component. Every helper that injects an event bus reads this
   * provider, so an activity, a list-item view model and a Firebase messaging service all hold the
   * same bus object.
   */
  private Provider<RxEventBus> provideEventBusProvider;

  /**
   * Built by WebServiceModule alone. The permissions, stages and opportunities repository
   * factories also take this provider, so those repositories and the view models that receive the
   * service directly share one service object.
   */
  private Provider<BridevanService> provideBridevanServiceProvider;

  /**
   * Depends on both the InfApplication and BridevanService providers. It is injected into the
   * authorization activities, NoMobileAppAccessActivity, RecentActivity and InfApplication.
   */
  private Provider<PermissionsRepository> providePermissionsRepositoryProvider;

  /**
   * Resources reached through the chain InfApplication, then Application, then ResourceModule. The
   * OAuth client, XML-RPC client and REST client factories all take this provider, as do many
   * list-item view models.
   */
  private Provider<Resources> provideResourcesProvider;

  /**
   * OAuth client built by SessionModule from Resources. The request interceptors, the REST and
   * XML-RPC client helpers, the authorization activities and InfApplication receive this same
   * instance.
   */
  private Provider<InfOAuthClient> providesInfOAuthClientProvider;

  /**
   * Built by AnalyticsModule with no other input, so creating it never triggers any other binding.
   * Screens, repositories, network interceptors and the add-order subcomponent all read it.
   */
  private Provider<Analytics> provideAnalyticsProvider;

  /**
   * XML-RPC client built by WebServiceModule from Resources. The contact, tag, note, user-email
   * and interaction tasks, the two contact repositories and PendingInsertXmlRpcSyncImpl all
   * receive this one client.
   */
  private Provider<InfXmlRpcClient> provideInfXmlRpcClientProvider;

  /**
   * Built by TaxModule alone and shared by AddOrderFlowManager, the product variance view model
   * and the tax list, adapter and view model.
   */
  private Provider<TaxService> provideTaxServiceProvider;

  /**
   * Needs InfApplication. Read by AddOrderFlowManager, EditContactActivity, PipelineViewModel,
   * ReviewViewModel and the subcomponent's card payment view model.
   */
  private Provider<FeatureFlagManager> provideFeatureFlagManagerProvider;

  /**
   * Built by SessionModule with no other input. Sync implementations, the orders, products and tax
   * code, RealmManager, the OAuth client path and InfApplication all get this single profile
   * manager.
   */
  private Provider<ISLProfileManager> provideISLProfileManagerProvider;

  /**
   * Built by PermissionsModule alone; injected into the product list fragment and the card reader
   * settings fragment.
   */
  private Provider<PermissionsManager> providePermissionsManagerProvider;

  /**
   * Derived from InfApplication. Besides the direct injections it is passed into the
   * subcomponent's WePay factory, so the parent must initialize it before any plus() call, which
   * the constructor guarantees.
   */
  private Provider<InfBuildConfig> provideInfBuildConfigProvider;

  /**
   * Derived from InfApplication; shared by AppSettings, AppUser, AppVersion, the walkthrough
   * classes, the tax service and the orders and products managers.
   */
  private Provider<SharedPreferencesManager> provideSharedPreferencesManagerProvider;

  /**
   * Built by OrdersModule alone and read by BaseOrdersListViewModel and the subcomponent's
   * payment-processing and signature view models.
   */
  private Provider<OrdersManager> provideOrdersManagerProvider;

  /**
   * Built by WebServiceDataModule alone; handed to CardReaderService and BridevanService instances
   * that pass through their inject methods.
   */
  private Provider<ServiceDataInterceptor> provideServiceDataInterceptorProvider;

  /**
   * Built by SettingsModule alone. This cached AppSettings is what screens receive; an AppSettings
   * passed to inject(AppSettings) is filled separately and is not this object unless the caller
   * passes it.
   */
  private Provider<AppSettings> provideAppSettingsProvider;

  /**
   * Built by WebServiceModule with no other input; read by CardUploadManager,
   * DeviceRegistrationRepository, EditContactActivity, RecentActivity, TrackInstallService and
   * InfApplication.
   */
  private Provider<CardReaderService> provideCardReaderServiceProvider;

  /**
   * Derived from the Application binding rather than from InfApplication directly, so its first
   * get() builds InfApplication and Application if they are not yet cached.
   */
  private Provider<RealmManager> provideRealmManagerProvider;

  /**
   * Built by DataModule with no other provider as input; read by CardUploadManager and
   * InfApplication.
   */
  private Provider<DeviceRegistrationRepository> provideDeviceRegistrationRepositoryProvider;

  /**
   * Derived from BridevanService; shared by the change-stage, edit-opportunity and filter view
   * models and InfApplication.
   */
  private Provider<StagesRepository> provideStagesRepositoryProvider;

  /**
   * Built by CommunicationModule alone; used by the contact email handler and the opportunity
   * details fragment.
   */
  private Provider<EmailManager> provideEmailManagerProvider;

  /**
   * Built by CommunicationModule alone; used by the phone entry handler, the opportunity details
   * fragment and the contact-info list item.
   */
  private Provider<PhoneCallManager> providesPhoneCallManagerProvider;

  /**
   * Derived from InfApplication; used by the local and remote contact detail tasks and the
   * opportunity view models.
   */
  private Provider<ContactsRepository> provideContactsRepositoryProvider;

  /**
   * Derived from InfApplication; used by the note tasks and the opportunity contact notes view
   * model.
   */
  private Provider<ContactNotesRepository> provideContactNotesRepositoryProvider;

  /**
   * Built by ProductsModule alone; read by InfApplication and by the subcomponent's product list
   * view model.
   */
  private Provider<ProductsManager> provideProductsManagerProvider;

  /**
   * Built by SettingsModule alone; injected only into InfApplication.
   */
  private Provider<RemoteConfigService> provideRemoteConfigServiceProvider;

  /**
   * Built by SettingsModule alone; read by InfApplication and OAuthTokenAsyncTask.
   */
  private Provider<SettingsManager> provideSettingsManagerProvider;

  /**
   * Built by CommunicationModule alone; used only by the opportunity details fragment.
   */
  private Provider<SmsManager> providesSmsManagerProvider;

  /**
   * Built by CommunicationModule alone; used only by the opportunity details fragment.
   */
  private Provider<MapManager> providesMapManagerProvider;

  /**
   * Derived from BridevanService; used only by the opportunity details general view model.
   */
  private Provider<OpportunitiesRepository> provideOpportunitiesRepositoryProvider;

  /**
   * REST client built by WebServiceModule from Resources; used by the delete, insert and update
   * pending-change syncs and SyncRemoteTaskAsyncTask.
   */
  private Provider<InfRestClient> provideInfRestClientProvider;

  /**
   * Context taken straight from InfApplicationModule, not through the Application provider; only
   * the PhoneCallManager helper reads it.
   */
  private Provider<Context> provideApplicationContextProvider;

  /**
   * Built by SnapModule alone; shared by RecentActivity, ReviewFragment and
   * SnapInteractionViewModel so they observe one upload manager.
   */
  private Provider<CardUploadManager> provideCardUploadManagerProvider;

  /**
   * Private so instances come only from Builder.build(), which has already filled every module
   * field that initialize reads.
   */
  private DaggerInfApplicationComponent(Builder builder) {
    initialize(builder);
  }

  /**
   * Entry point for callers; infApplicationModule must be set on the returned builder before
   * build(), or build() throws.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Assigns every provider field exactly once. Any line that passes another provider field must
   * stay below the line that assigns it, because moving it up would hand the factory a field that
   * is still null at that moment.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // Placed first because the Application, permissions, feature-flag, build-config,
    // shared-preferences and both contact repository factories capture this provider.
    this.provideInfApplicationProvider = DoubleCheck.provider(InfApplicationModule_ProvideInfApplicationFactory.create(builder.infApplicationModule));

    // Must follow the InfApplication line since this factory captures that provider; Resources and
    // RealmManager capture this one in turn.
    this.provideApplicationProvider = DoubleCheck.provider(InfApplicationModule_ProvideApplicationFactory.create(builder.infApplicationModule, provideInfApplicationProvider));

    // The event bus factory takes only the module, so its position is free.
    this.provideEventBusProvider = DoubleCheck.provider(InfApplicationModule_ProvideEventBusFactory.create(builder.infApplicationModule));

    // Assigned before the permissions, stages and opportunities repository lines, all of which
    // capture it.
    this.provideBridevanServiceProvider = DoubleCheck.provider(WebServiceModule_ProvideBridevanServiceFactory.create(builder.webServiceModule));

    // Nothing is built yet; the first get() on this provider also creates and caches
    // InfApplication and BridevanService if neither has been requested before.
    this.providePermissionsRepositoryProvider = DoubleCheck.provider(DataModule_ProvidePermissionsRepositoryFactory.create(builder.dataModule, provideInfApplicationProvider, provideBridevanServiceProvider));

    // First get() here nests three creations: InfApplication, then Application, then Resources,
    // each cached by its own DoubleCheck so later calls return at once.
    this.provideResourcesProvider = DoubleCheck.provider(ResourceModule_ProvideResourcesFactory.create(builder.resourceModule, provideApplicationProvider));

    // Captures Resources, so this must come after the Resources line; fetching the OAuth client
    // first builds the whole InfApplication, Application, Resources chain.
    this.providesInfOAuthClientProvider = DoubleCheck.provider(SessionModule_ProvidesInfOAuthClientFactory.create(builder.sessionModule, provideResourcesProvider));

    // Analytics takes only its module and could sit anywhere in this method.
    this.provideAnalyticsProvider = DoubleCheck.provider(AnalyticsModule_ProvideAnalyticsFactory.create(builder.analyticsModule));

    // Needs Resources like the OAuth client, so it also follows the Resources line.
    this.provideInfXmlRpcClientProvider = DoubleCheck.provider(WebServiceModule_ProvideInfXmlRpcClientFactory.create(builder.webServiceModule, provideResourcesProvider));

    // Independent of other providers.
    this.provideTaxServiceProvider = DoubleCheck.provider(TaxModule_ProvideTaxServiceFactory.create(builder.taxModule));

    // Captures InfApplication, already assigned above.
    this.provideFeatureFlagManagerProvider = DoubleCheck.provider(FeatureFlagModule_ProvideFeatureFlagManagerFactory.create(builder.featureFlagModule, provideInfApplicationProvider));

    // Takes only SessionModule even though many helpers inject it.
    this.provideISLProfileManagerProvider = DoubleCheck.provider(SessionModule_ProvideISLProfileManagerFactory.create(builder.sessionModule));

    // Takes only PermissionsModule.
    this.providePermissionsManagerProvider = DoubleCheck.provider(PermissionsModule_ProvidePermissionsManagerFactory.create(builder.permissionsModule));

    // Captures InfApplication; the subcomponent's WePay factory later captures this provider too.
    this.provideInfBuildConfigProvider = DoubleCheck.provider(InfApplicationModule_ProvideInfBuildConfigFactory.create(builder.infApplicationModule, provideInfApplicationProvider));

    // Captures InfApplication.
    this.provideSharedPreferencesManagerProvider = DoubleCheck.provider(InfApplicationModule_ProvideSharedPreferencesManagerFactory.create(builder.infApplicationModule, provideInfApplicationProvider));

    // Takes only OrdersModule.
    this.provideOrdersManagerProvider = DoubleCheck.provider(OrdersModule_ProvideOrdersManagerFactory.create(builder.ordersModule));

    // Takes only WebServiceDataModule.
    this.provideServiceDataInterceptorProvider = DoubleCheck.provider(WebServiceDataModule_ProvideServiceDataInterceptorFactory.create(builder.webServiceDataModule));

    // Takes only SettingsModule; the same module also supplies remote config and the settings
    // manager below.
    this.provideAppSettingsProvider = DoubleCheck.provider(SettingsModule_ProvideAppSettingsFactory.create(builder.settingsModule));

    // Takes only WebServiceModule, unlike the XML-RPC and REST client bindings from the same
    // module, which need Resources.
    this.provideCardReaderServiceProvider = DoubleCheck.provider(WebServiceModule_ProvideCardReaderServiceFactory.create(builder.webServiceModule));

    // Captures the Application provider, not InfApplication, so it sits after the Application
    // line.
    this.provideRealmManagerProvider = DoubleCheck.provider(DataModule_ProvideRealmManagerFactory.create(builder.dataModule, provideApplicationProvider));

    // Takes only DataModule, whereas the inject(DeviceRegistrationRepository) path supplies
    // application, settings and card reader service to an instance passed in.
    this.provideDeviceRegistrationRepositoryProvider = DoubleCheck.provider(DataModule_ProvideDeviceRegistrationRepositoryFactory.create(builder.dataModule));

    // Captures BridevanService.
    this.provideStagesRepositoryProvider = DoubleCheck.provider(DataModule_ProvideStagesRepositoryFactory.create(builder.dataModule, provideBridevanServiceProvider));

    // Email, phone, SMS and map managers all come from the one CommunicationModule instance.
    this.provideEmailManagerProvider = DoubleCheck.provider(CommunicationModule_ProvideEmailManagerFactory.create(builder.communicationModule));

    // Takes only CommunicationModule.
    this.providesPhoneCallManagerProvider = DoubleCheck.provider(CommunicationModule_ProvidesPhoneCallManagerFactory.create(builder.communicationModule));

    // Captures InfApplication.
    this.provideContactsRepositoryProvider = DoubleCheck.provider(DataModule_ProvideContactsRepositoryFactory.create(builder.dataModule, provideInfApplicationProvider));

    // Captures InfApplication.
    this.provideContactNotesRepositoryProvider = DoubleCheck.provider(DataModule_ProvideContactNotesRepositoryFactory.create(builder.dataModule, provideInfApplicationProvider));

    // Takes only ProductsModule.
    this.provideProductsManagerProvider = DoubleCheck.provider(ProductsModule_ProvideProductsManagerFactory.create(builder.productsModule));

    // Takes only SettingsModule.
    this.provideRemoteConfigServiceProvider = DoubleCheck.provider(SettingsModule_ProvideRemoteConfigServiceFactory.create(builder.settingsModule));

    // Takes only SettingsModule.
    this.provideSettingsManagerProvider = DoubleCheck.provider(SettingsModule_ProvideSettingsManagerFactory.create(builder.settingsModule));

    // Takes only CommunicationModule.
    this.providesSmsManagerProvider = DoubleCheck.provider(CommunicationModule_ProvidesSmsManagerFactory.create(builder.communicationModule));

    // Takes only CommunicationModule.
    this.providesMapManagerProvider = DoubleCheck.provider(CommunicationModule_ProvidesMapManagerFactory.create(builder.communicationModule));

    // Captures BridevanService.
    this.provideOpportunitiesRepositoryProvider = DoubleCheck.provider(DataModule_ProvideOpportunitiesRepositoryFactory.create(builder.dataModule, provideBridevanServiceProvider));

    // Captures Resources, already assigned near the top.
    this.provideInfRestClientProvider = DoubleCheck.provider(WebServiceModule_ProvideInfRestClientFactory.create(builder.webServiceModule, provideResourcesProvider));

    // Takes only InfApplicationModule and does not capture the InfApplication or Application
    // providers.
    this.provideApplicationContextProvider = DoubleCheck.provider(InfApplicationModule_ProvideApplicationContextFactory.create(builder.infApplicationModule));

    // Takes only SnapModule; assigned last with nothing depending on it inside this method.
    this.provideCardUploadManagerProvider = DoubleCheck.provider(SnapModule_ProvideCardUploadManagerFactory.create(builder.snapModule));
  }

  /**
   * Returns the cached Application; the first call also builds InfApplication through the nested
   * provider.
   */
  @Override
  public Application application() {
    return provideApplicationProvider.get();
  }

  /**
   * Each call builds a separate AddOrderComponentImpl with its own OrderFlowManager,
   * AddOrderFlowManager and WePay singletons, while parent bindings such as Resources and
   * Analytics stay shared. Both modules are required: a null argument fails the precondition check
   * before any subcomponent is created.
   */
  @Override
  public AddOrderComponent plus(OrderModule orderModule, WePayModule wePayModule) {
    Preconditions.checkNotNull(orderModule);
    Preconditions.checkNotNull(wePayModule);
    return new AddOrderComponentImpl(orderModule, wePayModule);
  }

  /**
   * Every public inject overload forwards to a private helper for the same type; the helper sets
   * fields in the listed order, with the caller's object passed straight through.
   */
  @Override
  public void inject(AppAuthorizationActivity activity) {
    injectAppAuthorizationActivity(activity);
  }

  @Override
  public void inject(AddContactNoteActivity addContactNoteActivity) {
    injectAddContactNoteActivity(addContactNoteActivity);
  }

  @Override
  public void inject(final AddNewContactTask task) {
    injectAddNewContactTask(task);
  }

  @Override
  public void inject(AddOrderCardPaymentFragment addOrderCardPaymentFragment) {
    injectAddOrderCardPaymentFragment(addOrderCardPaymentFragment);
  }

  @Override
  public void inject(final AddOrderCashPaymentFragment addOrderCashPaymentFragment) {
    injectAddOrderCashPaymentFragment(addOrderCashPaymentFragment);
  }

  @Override
  public void inject(final AddOrderFlowManager addOrderFlowManager) {
    injectAddOrderFlowManager(addOrderFlowManager);
  }

  @Override
  public void inject(final AddOrderProductListFragment addOrderProductListFragment) {
    injectAddOrderProductListFragment(addOrderProductListFragment);
  }

  @Override
  public void inject(final AddOrderProductVarianceFragment addOrderProductVarianceFragment) {
    injectAddOrderProductVarianceFragment(addOrderProductVarianceFragment);
  }

  @Override
  public void inject(final AddOrderProductVarianceOptionHeaderListItemViewModel viewModel) {
    injectAddOrderProductVarianceOptionHeaderListItemViewModel(viewModel);
  }

  @Override
  public void inject(final AddOrderProductVarianceSubscriptionPlanListItemViewModel viewModel) {
    injectAddOrderProductVarianceSubscriptionPlanListItemViewModel(viewModel);
  }

  @Override
  public void inject(final AddOrderProductVarianceVariableValueListItemViewModel viewModel) {
    injectAddOrderProductVarianceVariableValueListItemViewModel(viewModel);
  }

  @Override
  public void inject(final AddOrderProductVarianceViewModel viewModel) {
    injectAddOrderProductVarianceViewModel(viewModel);
  }

  @Override
  public void inject(AddTaskActivity addTaskActivity) {
    injectAddTaskActivity(addTaskActivity);
  }

  @Override
  public void inject(AppListActivity appListActivity) {
    injectAppListActivity(appListActivity);
  }

  @Override
  public void inject(final AppSettings appSettings) {
    injectAppSettings(appSettings);
  }

  @Override
  public void inject(AppUser appUser) {
    injectAppUser(appUser);
  }

  @Override
  public void inject(AppVersion appVersion) {
    injectAppVersion(appVersion);
  }

  @Override
  public void inject(final ApplyTagTask applyTagTask) {
    injectApplyTagTask(applyTagTask);
  }

  @Override
  public void inject(AssignContactFragment fragment) {
    injectAssignContactFragment(fragment);
  }

  @Override
  public void inject(final AssignContactViewModel model) {
    injectAssignContactViewModel(model);
  }

  @Override
  public void inject(final BasePendingChangeSyncImpl basePendingChangeSyncImpl) {
    injectBasePendingChangeSyncImpl(basePendingChangeSyncImpl);
  }

  @Override
  public void inject(final BaseEditReviewOrderListItemViewModel editReviewOrderListItemViewModel) {
    injectBaseEditReviewOrderListItemViewModel(editReviewOrderListItemViewModel);
  }

  @Override
  public void inject(BaseOrdersListViewModel baseOrdersListViewModel) {
    injectBaseOrdersListViewModel(baseOrdersListViewModel);
  }

  @Override
  public void inject(final CameraFragment cameraFragment) {
    injectCameraFragment(cameraFragment);
  }

  @Override
  public void inject(final CameraViewModel cameraViewModel) {
    injectCameraViewModel(cameraViewModel);
  }

  @Override
  public void inject(final CardReaderService cardReaderService) {
    injectCardReaderService(cardReaderService);
  }

  @Override
  public void inject(final CardReaderSettingsFragment cardReaderSettingsFragment) {
    injectCardReaderSettingsFragment(cardReaderSettingsFragment);
  }

  @Override
  public void inject(CardUploadManager cardUploadManager) {
    injectCardUploadManager(cardUploadManager);
  }

  @Override
  public void inject(final ChangeStageCheckListItemViewModel changeStageCheckListItemViewModel) {
    injectChangeStageCheckListItemViewModel(changeStageCheckListItemViewModel);
  }

  @Override
  public void inject(ChangeStageFragment changeStageFragment) {
    injectChangeStageFragment(changeStageFragment);
  }

  @Override
  public void inject(final ChangeStageHeaderViewModel changeStageHeaderViewModel) {
    injectChangeStageHeaderViewModel(changeStageHeaderViewModel);
  }

  @Override
  public void inject(final ChangeStageListItemViewModel changeStageListItemViewModel) {
    injectChangeStageListItemViewModel(changeStageListItemViewModel);
  }

  @Override
  public void inject(ChangeStageViewModel changeStageViewModel) {
    injectChangeStageViewModel(changeStageViewModel);
  }

  @Override
  public void inject(final ContactDetailActivity contactDetailActivity) {
    injectContactDetailActivity(contactDetailActivity);
  }

  @Override
  public void inject(ContactDetailEmailEntryHandler contactDetailEmailEntryHandler) {
    injectContactDetailEmailEntryHandler(contactDetailEmailEntryHandler);
  }

  @Override
  public void inject(ContactDetailPhoneEntryHandler contactDetailPhoneEntryHandler) {
    injectContactDetailPhoneEntryHandler(contactDetailPhoneEntryHandler);
  }

  @Override
  public void inject(ContactNoteDetailActivity contactNoteDetailActivity) {
    injectContactNoteDetailActivity(contactNoteDetailActivity);
  }

  @Override
  public void inject(final ContactNotesRepository contactNotesRepository) {
    injectContactNotesRepository(contactNotesRepository);
  }

  @Override
  public void inject(ContactSearchActivity contactSearchActivity) {
    injectContactSearchActivity(contactSearchActivity);
  }

  @Override
  public void inject(final ContactSearchTask contactSearchTask) {
    injectContactSearchTask(contactSearchTask);
  }

  @Override
  public void inject(final ContactsRepository contactsRepository) {
    injectContactsRepository(contactsRepository);
  }

  @Override
  public void inject(final DeviceRegistrationRepository deviceRegistrationRepository) {
    injectDeviceRegistrationRepository(deviceRegistrationRepository);
  }

  @Override
  public void inject(final EditAndReviewOrderFragment editAndReviewOrderFragment) {
    injectEditAndReviewOrderFragment(editAndReviewOrderFragment);
  }

  @Override
  public void inject(final EditAndReviewOrderViewModel.OrderSummaryLineItem orderSummaryLineItem) {
    injectOrderSummaryLineItem(orderSummaryLineItem);
  }

  @Override
  public void inject(EditContactActivity editContactActivity) {
    injectEditContactActivity(editContactActivity);
  }

  @Override
  public void inject(EditOpportunityFragment fragment) {
    injectEditOpportunityFragment(fragment);
  }

  @Override
  public void inject(final EditOpportunityViewModel editOpportunityViewModel) {
    injectEditOpportunityViewModel(editOpportunityViewModel);
  }

  @Override
  public void inject(EditTaskActivity2 activity) {
    injectEditTaskActivity2(activity);
  }

  @Override
  public void inject(FilterAndSortOpportunitiesFragment fragment) {
    injectFilterAndSortOpportunitiesFragment(fragment);
  }

  @Override
  public void inject(final FilterAndSortOpportunitiesViewModel filterAndSortOpportunitiesViewModel) {
    injectFilterAndSortOpportunitiesViewModel(filterAndSortOpportunitiesViewModel);
  }

  @Override
  public void inject(GetCurrentUserInfoAsyncTask getCurrentUserInfoAsyncTask) {
    injectGetCurrentUserInfoAsyncTask(getCurrentUserInfoAsyncTask);
  }

  @Override
  public void inject(GetCurrentUserInfoService getCurrentUserInfoService) {
    injectGetCurrentUserInfoService(getCurrentUserInfoService);
  }

  @Override
  public void inject(GetLocalContactDetailTask getLocalContactDetailTask) {
    injectGetLocalContactDetailTask(getLocalContactDetailTask);
  }

  @Override
  public void inject(final GetLocalContactNotesAsyncTask getLocalContactNotesAsyncTask) {
    injectGetLocalContactNotesAsyncTask(getLocalContactNotesAsyncTask);
  }

  @Override
  public void inject(final GetRemoteContactDetailTask getRemoteContactDetailTask) {
    injectGetRemoteContactDetailTask(getRemoteContactDetailTask);
  }

  @Override
  public void inject(final GetRemoteContactNoteAsyncTask getRemoteContactNoteAsyncTask) {
    injectGetRemoteContactNoteAsyncTask(getRemoteContactNoteAsyncTask);
  }

  @Override
  public void inject(final GetRemoteContactTagTask getRemoteContactTagTask) {
    injectGetRemoteContactTagTask(getRemoteContactTagTask);
  }

  @Override
  public void inject(GetUserEmailTask getUserEmailTask) {
    injectGetUserEmailTask(getUserEmailTask);
  }

  @Override
  public void inject(NewInteractionTask newInteractionTask) {
    injectNewInteractionTask(newInteractionTask);
  }

  @Override
  public void inject(InfActionbarActivity infActionbarActivity) {
    injectInfActionbarActivity(infActionbarActivity);
  }

  /**
   * Injecting the application pulls fourteen bindings, so this call is usually where most
   * singletons are first created.
   */
  @Override
  public void inject(InfApplication infApplication) {
    injectInfApplication(infApplication);
  }

  @Override
  public void inject(final InfFirebaseInstanceIdService infFirebaseInstanceIdService) {
    injectInfFirebaseInstanceIdService(infFirebaseInstanceIdService);
  }

  @Override
  public void inject(InfFirebaseMessagingService infFirebaseMessagingService) {
    injectInfFirebaseMessagingService(infFirebaseMessagingService);
  }

  @Override
  public void inject(InfOAuthClient infOAuthClient) {
    injectInfOAuthClient(infOAuthClient);
  }

  @Override
  public void inject(final InfOverlayTutorialFragment infOverlayTutorialFragment) {
    injectInfOverlayTutorialFragment(infOverlayTutorialFragment);
  }

  @Override
  public void inject(final InfRequestInterceptor infRequestInterceptor) {
    injectInfRequestInterceptor(infRequestInterceptor);
  }

  @Override
  public void inject(final InfRestClient infRestClient) {
    injectInfRestClient(infRestClient);
  }

  @Override
  public void inject(InfXmlRpcClient infXmlRpcClient) {
    injectInfXmlRpcClient(infXmlRpcClient);
  }

  @Override
  public void inject(BridevanService bridevanService) {
    injectBridevanService(bridevanService);
  }

  @Override
  public void inject(ISLProfileManager islProfileManager) {
    injectISLProfileManager(islProfileManager);
  }

  @Override
  public void inject(final LaunchActivity launchActivity) {
    injectLaunchActivity(launchActivity);
  }

  @Override
  public void inject(LoginActivity loginActivity) {
    injectLoginActivity(loginActivity);
  }

  @Override
  public void inject(final ManageTaxListAdapter manageTaxListAdapter) {
    injectManageTaxListAdapter(manageTaxListAdapter);
  }

  @Override
  public void inject(final ManageTaxViewModel manageTaxViewModel) {
    injectManageTaxViewModel(manageTaxViewModel);
  }

  @Override
  public void inject(final NavDrawerFragment navDrawerFragment) {
    injectNavDrawerFragment(navDrawerFragment);
  }

  @Override
  public void inject(NoMobileAppAccessActivity noMobileAppAccessActivity) {
    injectNoMobileAppAccessActivity(noMobileAppAccessActivity);
  }

  @Override
  public void inject(NoMobileAppAccessViewModel noMobileAppAccessViewModel) {
    injectNoMobileAppAccessViewModel(noMobileAppAccessViewModel);
  }

  @Override
  public void inject(final OAuthTokenAsyncTask oAuthTokenAsyncTask) {
    injectOAuthTokenAsyncTask(oAuthTokenAsyncTask);
  }

  @Override
  public void inject(final OAuthTokenRefreshAsyncTask oAuthTokenRefreshAsyncTask) {
    injectOAuthTokenRefreshAsyncTask(oAuthTokenRefreshAsyncTask);
  }

  @Override
  public void inject(final OpportunitiesActivity opportunitiesActivity) {
    injectOpportunitiesActivity(opportunitiesActivity);
  }

  @Override
  public void inject(OpportunitiesSearchActivity opportunitiesSearchActivity) {
    injectOpportunitiesSearchActivity(opportunitiesSearchActivity);
  }

  @Override
  public void inject(final OpportunitiesSearchViewModel opportunitiesSearchViewModel) {
    injectOpportunitiesSearchViewModel(opportunitiesSearchViewModel);
  }

  @Override
  public void inject(OpportunityDetailsContactNotesFragment contactNotesFragment) {
    injectOpportunityDetailsContactNotesFragment(contactNotesFragment);
  }

  @Override
  public void inject(final OpportunityDetailsContactNotesViewModel opportunityDetailsContactNotesViewModel) {
    injectOpportunityDetailsContactNotesViewModel(opportunityDetailsContactNotesViewModel);
  }

  @Override
  public void inject(final OpportunityDetailsFragment opportunityDetailsFragment) {
    injectOpportunityDetailsFragment(opportunityDetailsFragment);
  }

  @Override
  public void inject(final OpportunityDetailsGeneralContactInfoListItemViewModel opportunityDetailsGeneralContactInfoListItemViewModel) {
    injectOpportunityDetailsGeneralContactInfoListItemViewModel(opportunityDetailsGeneralContactInfoListItemViewModel);
  }

  @Override
  public void inject(OpportunityDetailsGeneralFragment detailsGeneralFragment) {
    injectOpportunityDetailsGeneralFragment(detailsGeneralFragment);
  }

  @Override
  public void inject(final OpportunityDetailsGeneralViewModel opportunityDetailsGeneralViewModel) {
    injectOpportunityDetailsGeneralViewModel(opportunityDetailsGeneralViewModel);
  }

  @Override
  public void inject(final OpportunityDetailsViewModel opportunityDetailsViewModel) {
    injectOpportunityDetailsViewModel(opportunityDetailsViewModel);
  }

  @Override
  public void inject(final OpportunityListItemViewModel opportunityListItemViewModel) {
    injectOpportunityListItemViewModel(opportunityListItemViewModel);
  }

  @Override
  public void inject(OrderActivity orderActivity) {
    injectOrderActivity(orderActivity);
  }

  @Override
  public void inject(final OrderDetailListItemOrderStatusViewModel orderDetailListItemOrderStatusViewModel) {
    injectOrderDetailListItemOrderStatusViewModel(orderDetailListItemOrderStatusViewModel);
  }

  @Override
  public void inject(OrderDetailsFragment orderDetailsFragment) {
    injectOrderDetailsFragment(orderDetailsFragment);
  }

  @Override
  public void inject(final OrderModelHelper orderModelHelper) {
    injectOrderModelHelper(orderModelHelper);
  }

  @Override
  public void inject(OrdersListActivity ordersListActivity) {
    injectOrdersListActivity(ordersListActivity);
  }

  @Override
  public void inject(OrdersListFragment ordersListFragment) {
    injectOrdersListFragment(ordersListFragment);
  }

  @Override
  public void inject(OrderReviewSubscriptionsFragment fragment) {
    // No implementation.
  }

  @Override
  public void inject(final OrdersManager ordersManager) {
    injectOrdersManager(ordersManager);
  }

  @Override
  public void inject(final OrderReviewSubscriptionItemViewModel viewModel) {
    injectOrderReviewSubscriptionItemViewModel(viewModel);
  }

  @Override
  public void inject(PaymentsWalkthroughActivity paymentsWalkthroughActivity) {
    injectPaymentsWalkthroughActivity(paymentsWalkthroughActivity);
  }

  @Override
  public void inject(PayOrderApiModel payOrderApiModel) {
    injectPayOrderApiModel(payOrderApiModel);
  }

  @Override
  public void inject(PendingDeleteSyncImpl pendingDeleteSyncImpl) {
    injectPendingDeleteSyncImpl(pendingDeleteSyncImpl);
  }

  @Override
  public void inject(PendingInsertSyncImpl pendingInsertSyncImpl) {
    injectPendingInsertSyncImpl(pendingInsertSyncImpl);
  }

  @Override
  public void inject(PendingInsertXmlRpcSyncImpl pendingInsertXmlRpcSyncImpl) {
    injectPendingInsertXmlRpcSyncImpl(pendingInsertXmlRpcSyncImpl);
  }

  @Override
  public void inject(PendingUpdateSyncImpl pendingUpdateSyncImpl) {
    injectPendingUpdateSyncImpl(pendingUpdateSyncImpl);
  }

  @Override
  public void inject(PersonNoteActivity personNoteActivity) {
    injectPersonNoteActivity(personNoteActivity);
  }

  @Override
  public void inject(final PermissionsManager permissionsManager) {
    // No implementation.
  }

  @Override
  public void inject(PhoneCallManager phoneCallManager) {
    injectPhoneCallManager(phoneCallManager);
  }

  @Override
  public void inject(final PipelineFragment pipelineFragment) {
    injectPipelineFragment(pipelineFragment);
  }

  @Override
  public void inject(final PipelineViewModel pipelineViewModel) {
    injectPipelineViewModel(pipelineViewModel);
  }

  @Override
  public void inject(ProductOptionValueValidator productOptionValueValidator) {
    injectProductOptionValueValidator(productOptionValueValidator);
  }

  @Override
  public void inject(final ProductsManager productsManager) {
    injectProductsManager(productsManager);
  }

  @Override
  public void inject(RealmManager realmManager) {
    injectRealmManager(realmManager);
  }

  @Override
  public void inject(RecentActivity recentActivity) {
    injectRecentActivity(recentActivity);
  }

  @Override
  public void inject(final RemoteConfigService remoteConfigService) {
    injectRemoteConfigService(remoteConfigService);
  }

  @Override
  public void inject(final RemoteConfigService.Parameter parameter) {
    injectParameter(parameter);
  }

  @Override
  public void inject(ReviewFragment reviewFragment) {
    injectReviewFragment(reviewFragment);
  }

  @Override
  public void inject(ReviewViewModel reviewViewModel) {
    injectReviewViewModel(reviewViewModel);
  }

  @Override
  public void inject(SelectFromAddressesListItemViewModel selectFromAddressesListItemViewModel) {
    injectSelectFromAddressesListItemViewModel(selectFromAddressesListItemViewModel);
  }

  @Override
  public void inject(SelectFromCallPhoneNumbersListItemViewModel selectFromCallPhoneNumbersListItemViewModel) {
    injectSelectFromCallPhoneNumbersListItemViewModel(selectFromCallPhoneNumbersListItemViewModel);
  }

  @Override
  public void inject(SelectFromEmailAddressesListItemViewModel selectFromEmailAddressesListItemViewModel) {
    injectSelectFromEmailAddressesListItemViewModel(selectFromEmailAddressesListItemViewModel);
  }

  @Override
  public void inject(SelectFromSmsPhoneNumbersListItemViewModel selectFromSmsPhoneNumbersListItemViewModel) {
    injectSelectFromSmsPhoneNumbersListItemViewModel(selectFromSmsPhoneNumbersListItemViewModel);
  }

  @Override
  public void inject(SettingsActivity settingsActivity) {
    injectSettingsActivity(settingsActivity);
  }

  @Override
  public void inject(SettingsFragment settingsFragment) {
    injectSettingsFragment(settingsFragment);
  }

  @Override
  public void inject(SettingsManager settingsManager) {
    injectSettingsManager(settingsManager);
  }

  @Override
  public void inject(CardReaderSettingsViewModel cardReaderSettingsViewModel) {
    injectCardReaderSettingsViewModel(cardReaderSettingsViewModel);
  }

  @Override
  public void inject(SnapInteractionViewModel snapInteractionViewModel) {
    injectSnapInteractionViewModel(snapInteractionViewModel);
  }

  @Override
  public void inject(final StageListItemViewModel stageListItemViewModel) {
    injectStageListItemViewModel(stageListItemViewModel);
  }

  @Override
  public void inject(StringValidationError stringValidationError) {
    injectStringValidationError(stringValidationError);
  }

  @Override
  public void inject(final SyncContactTask syncContactTask) {
    injectSyncContactTask(syncContactTask);
  }

  @Override
  public void inject(final SyncRemoteTaskAsyncTask syncRemoteTaskAsyncTask) {
    injectSyncRemoteTaskAsyncTask(syncRemoteTaskAsyncTask);
  }

  @Override
  public void inject(TagListActivity tagListActivity) {
    injectTagListActivity(tagListActivity);
  }

  @Override
  public void inject(TagSearchActivity tagSearchActivity) {
    injectTagSearchActivity(tagSearchActivity);
  }

  @Override
  public void inject(final TagSearchTask tagSearchTask) {
    injectTagSearchTask(tagSearchTask);
  }

  @Override
  public void inject(TaskDescriptionActivity taskDescriptionActivity) {
    injectTaskDescriptionActivity(taskDescriptionActivity);
  }

  @Override
  public void inject(TaskDetailActivity taskDetailActivity) {
    injectTaskDetailActivity(taskDetailActivity);
  }

  @Override
  public void inject(TaskListActivity taskListActivity) {
    injectTaskListActivity(taskListActivity);
  }

  @Override
  public void inject(final TaxFragment taxFragment) {
    injectTaxFragment(taxFragment);
  }

  @Override
  public void inject(final TaxListItemViewModel taxListItemViewModel) {
    injectTaxListItemViewModel(taxListItemViewModel);
  }

  @Override
  public void inject(final TaxService taxService) {
    injectTaxService(taxService);
  }

  @Override
  public void inject(TokenRefreshingAuthorizationInterceptor tokenRefreshingAuthorizationInterceptor) {
    injectTokenRefreshingAuthorizationInterceptor(tokenRefreshingAuthorizationInterceptor);
  }

  @Override
  public void inject(TokenRefreshingXMLRPCClient tokenRefreshingXMLRPCClient) {
    injectTokenRefreshingXMLRPCClient(tokenRefreshingXMLRPCClient);
  }

  @Override
  public void inject(final TrackInstallService trackInstallService) {
    injectTrackInstallService(trackInstallService);
  }

  @Override
  public void inject(final UpdateContactTask updateContactTask) {
    injectUpdateContactTask(updateContactTask);
  }

  @Override
  public void inject(final UpdateNoteTask updateNoteTask) {
    injectUpdateNoteTask(updateNoteTask);
  }

  @Override
  public void inject(final UpsellOpportunitiesFragment upsellOpportunitiesFragment) {
    injectUpsellOpportunitiesFragment(upsellOpportunitiesFragment);
  }

  @Override
  public void inject(final WalkthroughActivity walkthroughActivity) {
    injectWalkthroughActivity(walkthroughActivity);
  }

  @Override
  public void inject(final WalkthroughFragment5 walkthroughFragment5) {
    injectWalkthroughFragment5(walkthroughFragment5);
  }

  @Override
  public void inject(final WalkthroughLaunchChecker walkthroughLaunchChecker) {
    injectWalkthroughLaunchChecker(walkthroughLaunchChecker);
  }

  @Override
  public void inject(final XmlRpcApiKeyTask xmlRpcApiKeyTask) {
    injectXmlRpcApiKeyTask(xmlRpcApiKeyTask);
  }

  /**
   * Sets event bus, permissions repository and OAuth client. The AppListActivity and LoginActivity
   * helpers repeat these three calls instead of calling this helper, so a field added here is not
   * set on them unless it is added there as well.
   */
  private AppAuthorizationActivity injectAppAuthorizationActivity(AppAuthorizationActivity instance) {
    AppAuthorizationActivity_MembersInjector.injectEventBus(instance, provideEventBusProvider.get());
    AppAuthorizationActivity_MembersInjector.injectPermissionsRepository(instance, providePermissionsRepositoryProvider.get());
    AppAuthorizationActivity_MembersInjector.injectInfOAuthClient(instance, providesInfOAuthClientProvider.get());
    return instance;
  }

  /**
   * Superclass field first: the event bus through InfActionbarActivity's injector, then the
   * subclass's own analytics. Every helper below that calls InfActionbarActivity's injector places
   * it first in the same way.
   */
  private AddContactNoteActivity injectAddContactNoteActivity(AddContactNoteActivity instance) {
    InfActionbarActivity_MembersInjector.injectEventBus(instance, provideEventBusProvider.get());
    AddContactNoteActivity_MembersInjector.injectMAnalytics(instance, provideAnalyticsProvider.get());
    return instance;
  }

  /**
   * Receives the shared XML-RPC client, the same object every other task in this component gets.
   */
  private AddNewContactTask injectAddNewContactTask(AddNewContactTask instance) {
    AddNewContactTask_MembersInjector.injectInfApiClient(instance, provideInfXmlRpcClientProvider.get());
    return instance;
  }

  /**
   * Resources and analytics are both component-wide, so two fragments of this type share them.
   */
  private AddOrderCardPaymentFragment injectAddOrderCardPaymentFragment(AddOrderCardPaymentFragment instance) {
    AddOrderCardPaymentFragment_MembersInjector.injectMResources(instance, provideResourcesProvider.get());
    AddOrderCardPaymentFragment_MembersInjector.injectMAnalytics(instance, provideAnalyticsProvider.get());
    return instance;
  }

  /**
   * Same two dependencies as the card payment fragment.
   */
  private AddOrderCashPaymentFragment injectAddOrderCashPaymentFragment(AddOrderCashPaymentFragment instance) {
    AddOrderCashPaymentFragment_MembersInjector.injectMResources(instance, provideResourcesProvider.get());
    AddOrderCashPaymentFragment_MembersInjector.injectMAnalytics(instance, provideAnalyticsProvider.get());
    return instance;
  }

  /**
   * Fills an AddOrderFlowManager supplied by the caller with parent bindings. The subcomponent's
   * provideAddOrderFlowManagerProvider does not use this helper; its factory takes only
   * OrderModule.
   */
  private AddOrderFlowManager injectAddOrderFlowManager(AddOrderFlowManager instance) {
    AddOrderFlowManager_MembersInjector.injectMResources(instance, provideResourcesProvider.get());
    AddOrderFlowManager_MembersInjector.injectMTaxService(instance, provideTaxServiceProvider.get());
    AddOrderFlowManager_MembersInjector.injectFeatureFlagManager(instance, provideFeatureFlagManagerProvider.get());
    AddOrderFlowManager_MembersInjector.injectIslProfileManager(instance, provideISLProfileManagerProvider.get());
    return instance;
  }

  /**
   * Analytics plus the permissions manager, both created lazily on this first use if nothing
   * earlier fetched them.
   */
  private AddOrderProductListFragment injectAddOrderProductListFragment(AddOrderProductListFragment instance) {
    AddOrderProductListFragment_MembersInjector.injectMAnalytics(instance, provideAnalyticsProvider.get());
    AddOrderProductListFragment_MembersInjector.injectMPermissionsManager(instance, providePermissionsManagerProvider.get());
    return instance;
  }

  private AddOrderProductVarianceFragment injectAddOrderProductVarianceFragment(AddOrderProductVarianceFragment instance) {
    AddOrderProductVarianceFragment_MembersInjector.injectMAnalytics(instance, provideAnalyticsProvider.get());
    return instance;
  }

  /**
   * Each product-variance list-item view model receives only Resources, which requires the
   * InfApplication, Application, Resources chain.
   */
  private AddOrderProductVarianceOptionHeaderListItemViewModel injectAddOrderProductVarianceOptionHeaderListItemViewModel(AddOrderProductVarianceOptionHeaderListItemViewModel instance) {
    AddOrderProductVarianceOptionHeaderListItemViewModel_MembersInjector.injectMResources(instance, provideResourcesProvider.get());
    return instance;
  }

  private AddOrderProductVarianceSubscriptionPlanListItemViewModel injectAddOrderProductVarianceSubscriptionPlanListItemViewModel(AddOrderProductVarianceSubscriptionPlanListItemViewModel instance) {
    AddOrderProductVarianceSubscriptionPlanListItemViewModel_MembersInjector.injectMResources(instance, provideResourcesProvider.get());
    return instance;
  }

  private AddOrderProductVarianceVariableValueListItemViewModel injectAddOrderProductVarianceVariableValueListItemViewModel(AddOrderProductVarianceVariableValueListItemViewModel instance) {
    AddOrderProductVarianceVariableValueListItemViewModel_MembersInjector.injectMResources(instance, provideResourcesProvider.get());
    return instance;
  }

  /**
   * Resources and tax service; the tax service here is the same object AddOrderFlowManager and the
   * tax screens hold.
   */
  private AddOrderProductVarianceViewModel injectAddOrderProductVarianceViewModel(AddOrderProductVarianceViewModel instance) {
    AddOrderProductVarianceViewModel_MembersInjector.injectMResources(instance, provideResourcesProvider.get());
    AddOrderProductVarianceViewModel_MembersInjector.injectMTaxService(instance, provideTaxServiceProvider.get());
    return instance;
  }

  /**
   * Event bus from the superclass injector first, then analytics and build config.
   * EditTaskActivity2's helper repeats these calls.
   */
  private AddTaskActivity injectAddTaskActivity(AddTaskActivity instance) {
    InfActionbarActivity_MembersInjector.injectEventBus(instance, provideEventBusProvider.get());
    AddTaskActivity_MembersInjector.injectMAnalytics(instance, provideAnalyticsProvider.get());
    AddTaskActivity_MembersInjector.injectInfBuildConfig(instance, provideInfBuildConfigProvider.get());
    return instance;
  }

  /**
   * Three AppAuthorizationActivity fields first, then the subclass's analytics.
   */
  private AppListActivity injectAppListActivity(AppListActivity instance) {
    AppAuthorizationActivity_MembersInjector.injectEventBus(instance, provideEventBusProvider.get());
    AppAuthorizationActivity_MembersInjector.injectPermissionsRepository(instance, providePermissionsRepositoryProvider.get());
    AppAuthorizationActivity_MembersInjector.injectInfOAuthClient(instance, providesInfOAuthClientProvider.get());
    AppListActivity_MembersInjector.injectMAnalytics(instance, provideAnalyticsProvider.get());
    return instance;
  }

  /**
   * Fills an AppSettings supplied by the caller; the cached AppSettings from SettingsModule is not
   * read or modified by this call.
   */
  private AppSettings injectAppSettings(AppSettings instance) {
    AppSettings_MembersInjector.injectIslProfileManager(instance, provideISLProfileManagerProvider.get());
    AppSettings_MembersInjector.injectSharedPreferencesManager(instance, provideSharedPreferencesManagerProvider.get());
    return instance;
  }

  /**
   * InfApplication and shared preferences; both share the InfApplication creation path.
   */
  private AppUser injectAppUser(AppUser instance) {
    AppUser_MembersInjector.injectInfApplication(instance, provideInfApplicationProvider.get());
    AppUser_MembersInjector.injectSharedPreferencesManager(instance, provideSharedPreferencesManagerProvider.get());
    return instance;
  }

  /**
   * Only shared preferences.
   */
  private AppVersion injectAppVersion(AppVersion instance) {
    AppVersion_MembersInjector.injectSharedPreferencesManager(instance, provideSharedPreferencesManagerProvider.get());
    return instance;
  }

  /**
   * Shared XML-RPC client, as with the other tag and contact tasks.
   */
  private ApplyTagTask injectApplyTagTask(ApplyTagTask instance) {
    ApplyTagTask_MembersInjector.injectInfApiClient(instance, provideInfXmlRpcClientProvider.get());
    return instance;
  }

  /**
   * PaymentsCheckoutAssignContactFragment's helper in the subcomponent reuses this same injector
   * call.
   */
  private AssignContactFragment injectAssignContactFragment(AssignContactFragment instance) {
    AssignContactFragment_MembersInjector.injectAnalytics(instance, provideAnalyticsProvider.get());
    return instance;
  }

  /**
   * PaymentsCheckoutAssignContactViewModel's helper reuses these two calls before adding its flow
   * manager.
   */
  private AssignContactViewModel injectAssignContactViewModel(AssignContactViewModel instance) {
    AssignContactViewModel_MembersInjector.injectApplication(instance, provideInfApplicationProvider.get());
    AssignContactViewModel_MembersInjector.injectResources(instance, provideResourcesProvider.get());
    return instance;
  }

  /**
   * The four pending-change sync helpers repeat this profile-manager call first and then add their
   * own client.
   */
  private BasePendingChangeSyncImpl injectBasePendingChangeSyncImpl(BasePendingChangeSyncImpl instance) {
    BasePendingChangeSyncImpl_MembersInjector.injectIslProfileManager(instance, provideISLProfileManagerProvider.get());
    return instance;
  }

  /**
   * Only Resources.
   */
  private BaseEditReviewOrderListItemViewModel injectBaseEditReviewOrderListItemViewModel(BaseEditReviewOrderListItemViewModel instance) {
    BaseEditReviewOrderListItemViewModel_MembersInjector.injectMResources(instance, provideResourcesProvider.get());
    return instance;
  }

  /**
   * InfApplication and the shared OrdersManager.
   */
  private BaseOrdersListViewModel injectBaseOrdersListViewModel(BaseOrdersListViewModel instance) {
    BaseOrdersListViewModel_MembersInjector.injectMApplication(instance, provideInfApplicationProvider.get());
    BaseOrdersListViewModel_MembersInjector.injectMOrdersManager(instance, provideOrdersManagerProvider.get());
    return instance;
  }

  /**
   * Only analytics.
   */
  private CameraFragment injectCameraFragment(CameraFragment instance) {
    CameraFragment_MembersInjector.injectAnalytics(instance, provideAnalyticsProvider.get());
    return instance;
  }

  /**
   * Only analytics, the same object the fragment gets.
   */
  private CameraViewModel injectCameraViewModel(CameraViewModel instance) {
    CameraViewModel_MembersInjector.injectAnalytics(instance, provideAnalyticsProvider.get());
    return instance;
  }

  /**
   * Fills a CardReaderService supplied by the caller; the cached one from WebServiceModule is
   * separate unless the caller passes it.
   */
  private CardReaderService injectCardReaderService(CardReaderService instance) {
    CardReaderService_MembersInjector.injectInfBuildConfig(instance, provideInfBuildConfigProvider.get());
    CardReaderService_MembersInjector.injectServiceDataInterceptor(instance, provideServiceDataInterceptorProvider.get());
    return instance;
  }

  /**
   * Analytics plus the permissions manager.
   */
  private CardReaderSettingsFragment injectCardReaderSettingsFragment(CardReaderSettingsFragment instance) {
    CardReaderSettingsFragment_MembersInjector.injectAnalytics(instance, provideAnalyticsProvider.get());
    CardReaderSettingsFragment_MembersInjector.injectPermissionsManager(instance, providePermissionsManagerProvider.get());
    return instance;
  }

  /**
   * Six fields. Fetching RealmManager builds the InfApplication and Application chain if needed,
   * and the device registration repository here is the cached DataModule instance.
   */
  private CardUploadManager injectCardUploadManager(CardUploadManager instance) {
    CardUploadManager_MembersInjector.injectApplication(instance, provideInfApplicationProvider.get());
    CardUploadManager_MembersInjector.injectAppSettings(instance, provideAppSettingsProvider.get());
    CardUploadManager_MembersInjector.injectService(instance, provideCardReaderServiceProvider.get());
    CardUploadManager_MembersInjector.injectRealmManager(instance, provideRealmManagerProvider.get());
    CardUploadManager_MembersInjector.injectEventBus(instance, provideEventBusProvider.get());
    CardUploadManager_MembersInjector.injectDeviceRegistrationRepository(instance, provideDeviceRegistrationRepositoryProvider.get());
    return instance;
  }

  /**
   * Only the shared event bus, so check-list items can communicate through the same bus as
   * ChangeStageViewModel.
   */
  private ChangeStageCheckListItemViewModel injectChangeStageCheckListItemViewModel(ChangeStageCheckListItemViewModel instance) {
    ChangeStageCheckListItemViewModel_MembersInjector.injectEventBus(instance, provideEventBusProvider.get());
    return instance;
  }

  /**
   * Only analytics.
   */
  private ChangeStageFragment injectChangeStageFragment(ChangeStageFragment instance) {
    ChangeStageFragment_MembersInjector.injectAnalytics(instance, provideAnalyticsProvider.get());
    return instance;
  }

  /**
   * Only Resources.
   */
  private ChangeStageHeaderViewModel injectChangeStageHeaderViewModel(ChangeStageHeaderViewModel instance) {
    ChangeStageHeaderViewModel_MembersInjector.injectResources(instance, provideResourcesProvider.get());
    return instance;
  }

  /**
   * Only the shared event bus.
   */
  private ChangeStageListItemViewModel injectChangeStageListItemViewModel(ChangeStageListItemViewModel instance) {
    ChangeStageListItemViewModel_MembersInjector.injectEventBus(instance, provideEventBusProvider.get());
    return instance;
  }

  /**
   * The stages repository fetch triggers BridevanService creation on first use.
   */
  private ChangeStageViewModel injectChangeStageViewModel(ChangeStageViewModel instance) {
    ChangeStageViewModel_MembersInjector.injectStagesRepository(instance, provideStagesRepositoryProvider.get());
    ChangeStageViewModel_MembersInjector.injectEventBus(instance, provideEventBusProvider.get());
    return instance;
  }

  /**
   * Event bus first, then analytics and app settings.
   */
  private ContactDetailActivity injectContactDetailActivity(ContactDetailActivity instance) {
    InfActionbarActivity_MembersInjector.injectEventBus(instance, provideEventBusProvider.get());
    ContactDetailActivity_MembersInjector.injectMAnalytics(instance, provideAnalyticsProvider.get());
    ContactDetailActivity_MembersInjector.injectMAppSettings(instance, provideAppSettingsProvider.get());
    return instance;
  }

  /**
   * Only the shared email manager.
   */
  private ContactDetailEmailEntryHandler injectContactDetailEmailEntryHandler(ContactDetailEmailEntryHandler instance) {
    ContactDetailEmailEntryHandler_MembersInjector.injectEmailManager(instance, provideEmailManagerProvider.get());
    return instance;
  }

  /**
   * Only the shared phone call manager.
   */
  private ContactDetailPhoneEntryHandler injectContactDetailPhoneEntryHandler(ContactDetailPhoneEntryHandler instance) {
    ContactDetailPhoneEntryHandler_MembersInjector.injectPhoneCallManager(instance, providesPhoneCallManagerProvider.get());
    return instance;
  }

  /**
   * Event bus first, then analytics.
   */
  private ContactNoteDetailActivity injectContactNoteDetailActivity(ContactNoteDetailActivity instance) {
    InfActionbarActivity_MembersInjector.injectEventBus(instance, provideEventBusProvider.get());
    ContactNoteDetailActivity_MembersInjector.injectMAnalytics(instance, provideAnalyticsProvider.get());
    return instance;
  }

  /**
   * Fills a repository supplied by the caller with the XML-RPC client; the cached one from
   * DataModule is built by its factory from InfApplication.
   */
  private ContactNotesRepository injectContactNotesRepository(ContactNotesRepository instance) {
    ContactNotesRepository_MembersInjector.injectInfApiClient(instance, provideInfXmlRpcClientProvider.get());
    return instance;
  }

  /**
   * Event bus first, then analytics.
   */
  private ContactSearchActivity injectContactSearchActivity(ContactSearchActivity instance) {
    InfActionbarActivity_MembersInjector.injectEventBus(instance, provideEventBusProvider.get());
    ContactSearchActivity_MembersInjector.injectMAnalytics(instance, provideAnalyticsProvider.get());
    return instance;
  }

  /**
   * InfApplication and the shared XML-RPC client.
   */
  private ContactSearchTask injectContactSearchTask(ContactSearchTask instance) {
    ContactSearchTask_MembersInjector.injectMInfApplication(instance, provideInfApplicationProvider.get());
    ContactSearchTask_MembersInjector.injectInfApiClient(instance, provideInfXmlRpcClientProvider.get());
    return instance;
  }

  /**
   * XML-RPC client and analytics for a repository supplied by the caller.
   */
  private ContactsRepository injectContactsRepository(ContactsRepository instance) {
    ContactsRepository_MembersInjector.injectInfApiClient(instance, provideInfXmlRpcClientProvider.get());
    ContactsRepository_MembersInjector.injectAnalytics(instance, provideAnalyticsProvider.get());
    return instance;
  }

  /**
   * Application, app settings and card reader service for a repository supplied by the caller.
   */
  private DeviceRegistrationRepository injectDeviceRegistrationRepository(DeviceRegistrationRepository instance) {
    DeviceRegistrationRepository_MembersInjector.injectApplication(instance, provideInfApplicationProvider.get());
    DeviceRegistrationRepository_MembersInjector.injectAppSettings(instance, provideAppSettingsProvider.get());
    DeviceRegistrationRepository_MembersInjector.injectService(instance, provideCardReaderServiceProvider.get());
    return instance;
  }

  /**
   * Only analytics.
   */
  private EditAndReviewOrderFragment injectEditAndReviewOrderFragment(EditAndReviewOrderFragment instance) {
    EditAndReviewOrderFragment_MembersInjector.injectMAnalytics(instance, provideAnalyticsProvider.get());
    return instance;
  }

  /**
   * Nested line-item type, filled through its own injector with Resources.
   */
  private EditAndReviewOrderViewModel.OrderSummaryLineItem injectOrderSummaryLineItem(EditAndReviewOrderViewModel.OrderSummaryLineItem instance) {
    EditAndReviewOrderViewModel_OrderSummaryLineItem_MembersInjector.injectMResources(instance, provideResourcesProvider.get());
    return instance;
  }

  /**
   * Event bus first, then analytics, feature flags, RealmManager and the card reader service.
   */
  private EditContactActivity injectEditContactActivity(EditContactActivity instance) {
    InfActionbarActivity_MembersInjector.injectEventBus(instance, provideEventBusProvider.get());
    EditContactActivity_MembersInjector.injectMAnalytics(instance, provideAnalyticsProvider.get());
    EditContactActivity_MembersInjector.injectFeatureFlagManager(instance, provideFeatureFlagManagerProvider.get());
    EditContactActivity_MembersInjector.injectRealmManager(instance, provideRealmManagerProvider.get());
    EditContactActivity_MembersInjector.injectService(instance, provideCardReaderServiceProvider.get());
    return instance;
  }

  /**
   * Only analytics.
   */
  private EditOpportunityFragment injectEditOpportunityFragment(EditOpportunityFragment instance) {
    EditOpportunityFragment_MembersInjector.injectAnalytics(instance, provideAnalyticsProvider.get());
    return instance;
  }

  /**
   * Five fields. The stages repository and this direct service field hold the same BridevanService
   * object.
   */
  private EditOpportunityViewModel injectEditOpportunityViewModel(EditOpportunityViewModel instance) {
    EditOpportunityViewModel_MembersInjector.injectService(instance, provideBridevanServiceProvider.get());
    EditOpportunityViewModel_MembersInjector.injectResources(instance, provideResourcesProvider.get());
    EditOpportunityViewModel_MembersInjector.injectContactsRepository(instance, provideContactsRepositoryProvider.get());
    EditOpportunityViewModel_MembersInjector.injectStagesRepository(instance, provideStagesRepositoryProvider.get());
    EditOpportunityViewModel_MembersInjector.injectAnalytics(instance, provideAnalyticsProvider.get());
    return instance;
  }

  /**
   * Event bus, then AddTaskActivity's two fields, then this class's own analytics field; both
   * analytics fields receive the identical cached Analytics.
   */
  private EditTaskActivity2 injectEditTaskActivity2(EditTaskActivity2 instance) {
    InfActionbarActivity_MembersInjector.injectEventBus(instance, provideEventBusProvider.get());
    AddTaskActivity_MembersInjector.injectMAnalytics(instance, provideAnalyticsProvider.get());
    AddTaskActivity_MembersInjector.injectInfBuildConfig(instance, provideInfBuildConfigProvider.get());
    EditTaskActivity2_MembersInjector.injectMAnalytics(instance, provideAnalyticsProvider.get());
    return instance;
  }

  /**
   * Only analytics.
   */
  private FilterAndSortOpportunitiesFragment injectFilterAndSortOpportunitiesFragment(FilterAndSortOpportunitiesFragment instance) {
    FilterAndSortOpportunitiesFragment_MembersInjector.injectAnalytics(instance, provideAnalyticsProvider.get());
    return instance;
  }

  /**
   * App settings, analytics and stages repository.
   */
  private FilterAndSortOpportunitiesViewModel injectFilterAndSortOpportunitiesViewModel(FilterAndSortOpportunitiesViewModel instance) {
    FilterAndSortOpportunitiesViewModel_MembersInjector.injectAppSettings(instance, provideAppSettingsProvider.get());
    FilterAndSortOpportunitiesViewModel_MembersInjector.injectAnalytics(instance, provideAnalyticsProvider.get());
    FilterAndSortOpportunitiesViewModel_MembersInjector.injectStagesRepository(instance, provideStagesRepositoryProvider.get());
    return instance;
  }

  /**
   * Only the shared XML-RPC client.
   */
  private GetCurrentUserInfoAsyncTask injectGetCurrentUserInfoAsyncTask(GetCurrentUserInfoAsyncTask instance) {
    GetCurrentUserInfoAsyncTask_MembersInjector.injectInfApiClient(instance, provideInfXmlRpcClientProvider.get());
    return instance;
  }

  /**
   * XML-RPC client, profile manager and event bus.
   */
  private GetCurrentUserInfoService injectGetCurrentUserInfoService(GetCurrentUserInfoService instance) {
    GetCurrentUserInfoService_MembersInjector.injectInfXmlRpcClient(instance, provideInfXmlRpcClientProvider.get());
    GetCurrentUserInfoService_MembersInjector.injectIslProfileManager(instance, provideISLProfileManagerProvider.get());
    GetCurrentUserInfoService_MembersInjector.injectEventBus(instance, provideEventBusProvider.get());
    return instance;
  }

  /**
   * Only the contacts repository.
   */
  private GetLocalContactDetailTask injectGetLocalContactDetailTask(GetLocalContactDetailTask instance) {
    GetLocalContactDetailTask_MembersInjector.injectContactsRepository(instance, provideContactsRepositoryProvider.get());
    return instance;
  }

  /**
   * Only the contact notes repository.
   */
  private GetLocalContactNotesAsyncTask injectGetLocalContactNotesAsyncTask(GetLocalContactNotesAsyncTask instance) {
    GetLocalContactNotesAsyncTask_MembersInjector.injectContactNotesRepository(instance, provideContactNotesRepositoryProvider.get());
    return instance;
  }

  /**
   * Contacts repository plus the XML-RPC client.
   */
  private GetRemoteContactDetailTask injectGetRemoteContactDetailTask(GetRemoteContactDetailTask instance) {
    GetRemoteContactDetailTask_MembersInjector.injectContactsRepository(instance, provideContactsRepositoryProvider.get());
    GetRemoteContactDetailTask_MembersInjector.injectInfApiClient(instance, provideInfXmlRpcClientProvider.get());
    return instance;
  }

  /**
   * Only the contact notes repository.
   */
  private GetRemoteContactNoteAsyncTask injectGetRemoteContactNoteAsyncTask(GetRemoteContactNoteAsyncTask instance) {
    GetRemoteContactNoteAsyncTask_MembersInjector.injectContactNotesRepository(instance, provideContactNotesRepositoryProvider.get());
    return instance;
  }

  /**
   * Only the shared XML-RPC client.
   */
  private GetRemoteContactTagTask injectGetRemoteContactTagTask(GetRemoteContactTagTask instance) {
    GetRemoteContactTagTask_MembersInjector.injectInfApiClient(instance, provideInfXmlRpcClientProvider.get());
    return instance;
  }

  /**
   * Only the shared XML-RPC client.
   */
  private GetUserEmailTask injectGetUserEmailTask(GetUserEmailTask instance) {
    GetUserEmailTask_MembersInjector.injectInfApiClient(instance, provideInfXmlRpcClientProvider.get());
    return instance;
  }

  /**
   * Only the shared XML-RPC client.
   */
  private NewInteractionTask injectNewInteractionTask(NewInteractionTask instance) {
    NewInteractionTask_MembersInjector.injectInfApiClient(instance, provideInfXmlRpcClientProvider.get());
    return instance;
  }

  /**
   * Used for the base activity itself; subclasses go through their own helpers that repeat this
   * call.
   */
  private InfActionbarActivity injectInfActionbarActivity(InfActionbarActivity instance) {
    InfActionbarActivity_MembersInjector.injectEventBus(instance, provideEventBusProvider.get());
    return instance;
  }

  /**
   * Fourteen fields in order; the first get() on each provider builds it, so for example the
   * stages repository fetch also creates BridevanService, and the permissions repository fetch
   * then finds it cached.
   */
  private InfApplication injectInfApplication(InfApplication instance) {
    InfApplication_MembersInjector.injectMAnalytics(instance, provideAnalyticsProvider.get());
    InfApplication_MembersInjector.injectMProductsManager(instance, provideProductsManagerProvider.get());
    InfApplication_MembersInjector.injectInfBuildConfig(instance, provideInfBuildConfigProvider.get());
    InfApplication_MembersInjector.injectCardReaderApiService(instance, provideCardReaderServiceProvider.get());
    InfApplication_MembersInjector.injectAppSettings(instance, provideAppSettingsProvider.get());
    InfApplication_MembersInjector.injectRemoteConfigService(instance, provideRemoteConfigServiceProvider.get());
    InfApplication_MembersInjector.injectEventBus(instance, provideEventBusProvider.get());
    InfApplication_MembersInjector.injectIslProfileManager(instance, provideISLProfileManagerProvider.get());
    InfApplication_MembersInjector.injectInfOAuthClient(instance, providesInfOAuthClientProvider.get());
    InfApplication_MembersInjector.injectSettingsManager(instance, provideSettingsManagerProvider.get());
    InfApplication_MembersInjector.injectRealmManager(instance, provideRealmManagerProvider.get());
    InfApplication_MembersInjector.injectStagesRepository(instance, provideStagesRepositoryProvider.get());
    InfApplication_MembersInjector.injectPermissionsRepository(instance, providePermissionsRepositoryProvider.get());
    InfApplication_MembersInjector.injectDeviceRegistrationRepository(instance, provideDeviceRegistrationRepositoryProvider.get());
    return instance;
  }

  /**
   * Only InfApplication.
   */
  private InfFirebaseInstanceIdService injectInfFirebaseInstanceIdService(InfFirebaseInstanceIdService instance) {
    InfFirebaseInstanceIdService_MembersInjector.injectApplication(instance, provideInfApplicationProvider.get());
    return instance;
  }

  /**
   * Only the shared event bus.
   */
  private InfFirebaseMessagingService injectInfFirebaseMessagingService(InfFirebaseMessagingService instance) {
    InfFirebaseMessagingService_MembersInjector.injectEventBus(instance, provideEventBusProvider.get());
    return instance;
  }

  /**
   * Fills an OAuth client supplied by the caller with application, profile manager and analytics;
   * the cached client from SessionModule is built from Resources only.
   */
  private InfOAuthClient injectInfOAuthClient(InfOAuthClient instance) {
    InfOAuthClient_MembersInjector.injectApplication(instance, provideInfApplicationProvider.get());
    InfOAuthClient_MembersInjector.injectIslProfileManager(instance, provideISLProfileManagerProvider.get());
    InfOAuthClient_MembersInjector.injectAnalytics(instance, provideAnalyticsProvider.get());
    return instance;
  }

  /**
   * Only app settings.
   */
  private InfOverlayTutorialFragment injectInfOverlayTutorialFragment(InfOverlayTutorialFragment instance) {
    InfOverlayTutorialFragment_MembersInjector.injectMAppSettings(instance, provideAppSettingsProvider.get());
    return instance;
  }

  /**
   * OAuth client and analytics.
   */
  private InfRequestInterceptor injectInfRequestInterceptor(InfRequestInterceptor instance) {
    InfRequestInterceptor_MembersInjector.injectInfOAuthClient(instance, providesInfOAuthClientProvider.get());
    InfRequestInterceptor_MembersInjector.injectAnalytics(instance, provideAnalyticsProvider.get());
    return instance;
  }

  /**
   * OAuth client and analytics for a REST client supplied by the caller.
   */
  private InfRestClient injectInfRestClient(InfRestClient instance) {
    InfRestClient_MembersInjector.injectInfOAuthClient(instance, providesInfOAuthClientProvider.get());
    InfRestClient_MembersInjector.injectAnalytics(instance, provideAnalyticsProvider.get());
    return instance;
  }

  /**
   * OAuth client for an XML-RPC client supplied by the caller.
   */
  private InfXmlRpcClient injectInfXmlRpcClient(InfXmlRpcClient instance) {
    InfXmlRpcClient_MembersInjector.injectInfOAuthClient(instance, providesInfOAuthClientProvider.get());
    return instance;
  }

  /**
   * Build config and the service data interceptor.
   */
  private BridevanService injectBridevanService(BridevanService instance) {
    BridevanService_MembersInjector.injectInfBuildConfig(instance, provideInfBuildConfigProvider.get());
    BridevanService_MembersInjector.injectServiceDataInterceptor(instance, provideServiceDataInterceptorProvider.get());
    return instance;
  }

  /**
   * Only shared preferences.
   */
  private ISLProfileManager injectISLProfileManager(ISLProfileManager instance) {
    ISLProfileManager_MembersInjector.injectSharedPreferencesManager(instance, provideSharedPreferencesManagerProvider.get());
    return instance;
  }

  /**
   * Only InfApplication.
   */
  private LaunchActivity injectLaunchActivity(LaunchActivity instance) {
    LaunchActivity_MembersInjector.injectApplication(instance, provideInfApplicationProvider.get());
    return instance;
  }

  /**
   * Three AppAuthorizationActivity fields first, then analytics.
   */
  private LoginActivity injectLoginActivity(LoginActivity instance) {
    AppAuthorizationActivity_MembersInjector.injectEventBus(instance, provideEventBusProvider.get());
    AppAuthorizationActivity_MembersInjector.injectPermissionsRepository(instance, providePermissionsRepositoryProvider.get());
    AppAuthorizationActivity_MembersInjector.injectInfOAuthClient(instance, providesInfOAuthClientProvider.get());
    LoginActivity_MembersInjector.injectMAnalytics(instance, provideAnalyticsProvider.get());
    return instance;
  }

  /**
   * Only the tax service.
   */
  private ManageTaxListAdapter injectManageTaxListAdapter(ManageTaxListAdapter instance) {
    ManageTaxListAdapter_MembersInjector.injectMTaxService(instance, provideTaxServiceProvider.get());
    return instance;
  }

  /**
   * Only the tax service.
   */
  private ManageTaxViewModel injectManageTaxViewModel(ManageTaxViewModel instance) {
    ManageTaxViewModel_MembersInjector.injectMTaxService(instance, provideTaxServiceProvider.get());
    return instance;
  }

  /**
   * Only analytics.
   */
  private NavDrawerFragment injectNavDrawerFragment(NavDrawerFragment instance) {
    NavDrawerFragment_MembersInjector.injectMAnalytics(instance, provideAnalyticsProvider.get());
    return instance;
  }

  /**
   * InfApplication plus the permissions repository.
   */
  private NoMobileAppAccessActivity injectNoMobileAppAccessActivity(NoMobileAppAccessActivity instance) {
    NoMobileAppAccessActivity_MembersInjector.injectApplication(instance, provideInfApplicationProvider.get());
    NoMobileAppAccessActivity_MembersInjector.injectPermissionsRepository(instance, providePermissionsRepositoryProvider.get());
    return instance;
  }

  /**
   * InfApplication plus Resources.
   */
  private NoMobileAppAccessViewModel injectNoMobileAppAccessViewModel(NoMobileAppAccessViewModel instance) {
    NoMobileAppAccessViewModel_MembersInjector.injectApplication(instance, provideInfApplicationProvider.get());
    NoMobileAppAccessViewModel_MembersInjector.injectResources(instance, provideResourcesProvider.get());
    return instance;
  }

  /**
   * Five fields: application, analytics, settings manager, RealmManager and profile manager.
   */
  private OAuthTokenAsyncTask injectOAuthTokenAsyncTask(OAuthTokenAsyncTask instance) {
    OAuthTokenAsyncTask_MembersInjector.injectApplication(instance, provideInfApplicationProvider.get());
    OAuthTokenAsyncTask_MembersInjector.injectMAnalytics(instance, provideAnalyticsProvider.get());
    OAuthTokenAsyncTask_MembersInjector.injectMSettingsManager(instance, provideSettingsManagerProvider.get());
    OAuthTokenAsyncTask_MembersInjector.injectMRealmManager(instance, provideRealmManagerProvider.get());
    OAuthTokenAsyncTask_MembersInjector.injectIslProfileManager(instance, provideISLProfileManagerProvider.get());
    return instance;
  }

  /**
   * Only the profile manager.
   */
  private OAuthTokenRefreshAsyncTask injectOAuthTokenRefreshAsyncTask(OAuthTokenRefreshAsyncTask instance) {
    OAuthTokenRefreshAsyncTask_MembersInjector.injectIslProfileManager(instance, provideISLProfileManagerProvider.get());
    return instance;
  }

  /**
   * Event bus first, then app settings.
   */
  private OpportunitiesActivity injectOpportunitiesActivity(OpportunitiesActivity instance) {
    InfActionbarActivity_MembersInjector.injectEventBus(instance, provideEventBusProvider.get());
    OpportunitiesActivity_MembersInjector.injectAppSettings(instance, provideAppSettingsProvider.get());
    return instance;
  }

  /**
   * Event bus first, then analytics.
   */
  private OpportunitiesSearchActivity injectOpportunitiesSearchActivity(OpportunitiesSearchActivity instance) {
    InfActionbarActivity_MembersInjector.injectEventBus(instance, provideEventBusProvider.get());
    OpportunitiesSearchActivity_MembersInjector.injectAnalytics(instance, provideAnalyticsProvider.get());
    return instance;
  }

  /**
   * Only BridevanService.
   */
  private OpportunitiesSearchViewModel injectOpportunitiesSearchViewModel(OpportunitiesSearchViewModel instance) {
    OpportunitiesSearchViewModel_MembersInjector.injectService(instance, provideBridevanServiceProvider.get());
    return instance;
  }

  /**
   * Only analytics.
   */
  private OpportunityDetailsContactNotesFragment injectOpportunityDetailsContactNotesFragment(OpportunityDetailsContactNotesFragment instance) {
    OpportunityDetailsContactNotesFragment_MembersInjector.injectAnalytics(instance, provideAnalyticsProvider.get());
    return instance;
  }

  /**
   * Contacts repository and contact notes repository, both derived from InfApplication.
   */
  private OpportunityDetailsContactNotesViewModel injectOpportunityDetailsContactNotesViewModel(OpportunityDetailsContactNotesViewModel instance) {
    OpportunityDetailsContactNotesViewModel_MembersInjector.injectContactsRepository(instance, provideContactsRepositoryProvider.get());
    OpportunityDetailsContactNotesViewModel_MembersInjector.injectContactNotesRepository(instance, provideContactNotesRepositoryProvider.get());
    return instance;
  }

  /**
   * The four communication managers, all from the one CommunicationModule.
   */
  private OpportunityDetailsFragment injectOpportunityDetailsFragment(OpportunityDetailsFragment instance) {
    OpportunityDetailsFragment_MembersInjector.injectPhoneCallManager(instance, providesPhoneCallManagerProvider.get());
    OpportunityDetailsFragment_MembersInjector.injectSmsManager(instance, providesSmsManagerProvider.get());
    OpportunityDetailsFragment_MembersInjector.injectEmailManager(instance, provideEmailManagerProvider.get());
    OpportunityDetailsFragment_MembersInjector.injectMapManager(instance, providesMapManagerProvider.get());
    return instance;
  }

  /**
   * Event bus, phone call manager, contacts repository and analytics.
   */
  private OpportunityDetailsGeneralContactInfoListItemViewModel injectOpportunityDetailsGeneralContactInfoListItemViewModel(OpportunityDetailsGeneralContactInfoListItemViewModel instance) {
    OpportunityDetailsGeneralContactInfoListItemViewModel_MembersInjector.injectEventBus(instance, provideEventBusProvider.get());
    OpportunityDetailsGeneralContactInfoListItemViewModel_MembersInjector.injectPhoneCallManager(instance, providesPhoneCallManagerProvider.get());
    OpportunityDetailsGeneralContactInfoListItemViewModel_MembersInjector.injectContactsRepository(instance, provideContactsRepositoryProvider.get());
    OpportunityDetailsGeneralContactInfoListItemViewModel_MembersInjector.injectAnalytics(instance, provideAnalyticsProvider.get());
    return instance;
  }

  /**
   * Only analytics.
   */
  private OpportunityDetailsGeneralFragment injectOpportunityDetailsGeneralFragment(OpportunityDetailsGeneralFragment instance) {
    OpportunityDetailsGeneralFragment_MembersInjector.injectAnalytics(instance, provideAnalyticsProvider.get());
    return instance;
  }

  /**
   * Resources and the opportunities repository.
   */
  private OpportunityDetailsGeneralViewModel injectOpportunityDetailsGeneralViewModel(OpportunityDetailsGeneralViewModel instance) {
    OpportunityDetailsGeneralViewModel_MembersInjector.injectResources(instance, provideResourcesProvider.get());
    OpportunityDetailsGeneralViewModel_MembersInjector.injectOpportunitiesRepository(instance, provideOpportunitiesRepositoryProvider.get());
    return instance;
  }

  /**
   * Only the shared event bus.
   */
  private OpportunityDetailsViewModel injectOpportunityDetailsViewModel(OpportunityDetailsViewModel instance) {
    OpportunityDetailsViewModel_MembersInjector.injectEventBus(instance, provideEventBusProvider.get());
    return instance;
  }

  /**
   * Only Resources.
   */
  private OpportunityListItemViewModel injectOpportunityListItemViewModel(OpportunityListItemViewModel instance) {
    OpportunityListItemViewModel_MembersInjector.injectResources(instance, provideResourcesProvider.get());
    return instance;
  }

  /**
   * Event bus first, then analytics.
   */
  private OrderActivity injectOrderActivity(OrderActivity instance) {
    InfActionbarActivity_MembersInjector.injectEventBus(instance, provideEventBusProvider.get());
    OrderActivity_MembersInjector.injectMAnalytics(instance, provideAnalyticsProvider.get());
    return instance;
  }

  /**
   * Resources and app settings.
   */
  private OrderDetailListItemOrderStatusViewModel injectOrderDetailListItemOrderStatusViewModel(OrderDetailListItemOrderStatusViewModel instance) {
    OrderDetailListItemOrderStatusViewModel_MembersInjector.injectMResources(instance, provideResourcesProvider.get());
    OrderDetailListItemOrderStatusViewModel_MembersInjector.injectMAppSettings(instance, provideAppSettingsProvider.get());
    return instance;
  }

  /**
   * Only Resources.
   */
  private OrderDetailsFragment injectOrderDetailsFragment(OrderDetailsFragment instance) {
    OrderDetailsFragment_MembersInjector.injectMResources(instance, provideResourcesProvider.get());
    return instance;
  }

  /**
   * Only RealmManager.
   */
  private OrderModelHelper injectOrderModelHelper(OrderModelHelper instance) {
    OrderModelHelper_MembersInjector.injectMRealmManager(instance, provideRealmManagerProvider.get());
    return instance;
  }

  /**
   * Event bus first, then analytics, app settings and shared preferences.
   */
  private OrdersListActivity injectOrdersListActivity(OrdersListActivity instance) {
    InfActionbarActivity_MembersInjector.injectEventBus(instance, provideEventBusProvider.get());
    OrdersListActivity_MembersInjector.injectMAnalytics(instance, provideAnalyticsProvider.get());
    OrdersListActivity_MembersInjector.injectMAppSettings(instance, provideAppSettingsProvider.get());
    OrdersListActivity_MembersInjector.injectSharedPreferencesManager(instance, provideSharedPreferencesManagerProvider.get());
    return instance;
  }

  /**
   * Only app settings.
   */
  private OrdersListFragment injectOrdersListFragment(OrdersListFragment instance) {
    OrdersListFragment_MembersInjector.injectMAppSettings(instance, provideAppSettingsProvider.get());
    return instance;
  }

  /**
   * Service, RealmManager, profile manager and shared preferences for an OrdersManager supplied by
   * the caller.
   */
  private OrdersManager injectOrdersManager(OrdersManager instance) {
    OrdersManager_MembersInjector.injectService(instance, provideBridevanServiceProvider.get());
    OrdersManager_MembersInjector.injectMRealmManager(instance, provideRealmManagerProvider.get());
    OrdersManager_MembersInjector.injectIslProfileManager(instance, provideISLProfileManagerProvider.get());
    OrdersManager_MembersInjector.injectSharedPreferencesManager(instance, provideSharedPreferencesManagerProvider.get());
    return instance;
  }

  /**
   * Only Resources.
   */
  private OrderReviewSubscriptionItemViewModel injectOrderReviewSubscriptionItemViewModel(OrderReviewSubscriptionItemViewModel instance) {
    OrderReviewSubscriptionItemViewModel_MembersInjector.injectResources(instance, provideResourcesProvider.get());
    return instance;
  }

  /**
   * Only shared preferences.
   */
  private PaymentsWalkthroughActivity injectPaymentsWalkthroughActivity(PaymentsWalkthroughActivity instance) {
    PaymentsWalkthroughActivity_MembersInjector.injectSharedPreferencesManager(instance, provideSharedPreferencesManagerProvider.get());
    return instance;
  }

  /**
   * Only app settings.
   */
  private PayOrderApiModel injectPayOrderApiModel(PayOrderApiModel instance) {
    PayOrderApiModel_MembersInjector.injectMAppSettings(instance, provideAppSettingsProvider.get());
    return instance;
  }

  /**
   * Base-class profile manager first, then the REST client.
   */
  private PendingDeleteSyncImpl injectPendingDeleteSyncImpl(PendingDeleteSyncImpl instance) {
    BasePendingChangeSyncImpl_MembersInjector.injectIslProfileManager(instance, provideISLProfileManagerProvider.get());
    PendingDeleteSyncImpl_MembersInjector.injectInfRestClient(instance, provideInfRestClientProvider.get());
    return instance;
  }

  /**
   * Base-class profile manager first, then the REST client.
   */
  private PendingInsertSyncImpl injectPendingInsertSyncImpl(PendingInsertSyncImpl instance) {
    BasePendingChangeSyncImpl_MembersInjector.injectIslProfileManager(instance, provideISLProfileManagerProvider.get());
    PendingInsertSyncImpl_MembersInjector.injectInfRestClient(instance, provideInfRestClientProvider.get());
    return instance;
  }

  /**
   * Base-class profile manager first, then the XML-RPC client instead of the REST client.
   */
  private PendingInsertXmlRpcSyncImpl injectPendingInsertXmlRpcSyncImpl(PendingInsertXmlRpcSyncImpl instance) {
    BasePendingChangeSyncImpl_MembersInjector.injectIslProfileManager(instance, provideISLProfileManagerProvider.get());
    PendingInsertXmlRpcSyncImpl_MembersInjector.injectInfApiClient(instance, provideInfXmlRpcClientProvider.get());
    return instance;
  }

  /**
   * Base-class profile manager first, then the REST client.
   */
  private PendingUpdateSyncImpl injectPendingUpdateSyncImpl(PendingUpdateSyncImpl instance) {
    BasePendingChangeSyncImpl_MembersInjector.injectIslProfileManager(instance, provideISLProfileManagerProvider.get());
    PendingUpdateSyncImpl_MembersInjector.injectInfRestClient(instance, provideInfRestClientProvider.get());
    return instance;
  }

  /**
   * Event bus first, then analytics.
   */
  private PersonNoteActivity injectPersonNoteActivity(PersonNoteActivity instance) {
    InfActionbarActivity_MembersInjector.injectEventBus(instance, provideEventBusProvider.get());
    PersonNoteActivity_MembersInjector.injectMAnalytics(instance, provideAnalyticsProvider.get());
    return instance;
  }

  /**
   * Only the application context.
   */
  private PhoneCallManager injectPhoneCallManager(PhoneCallManager instance) {
    PhoneCallManager_MembersInjector.injectApplicationContext(instance, provideApplicationContextProvider.get());
    return instance;
  }

  /**
   * Only analytics.
   */
  private PipelineFragment injectPipelineFragment(PipelineFragment instance) {
    PipelineFragment_MembersInjector.injectAnalytics(instance, provideAnalyticsProvider.get());
    return instance;
  }

  /**
   * Five fields: feature flags, service, analytics, app settings and application.
   */
  private PipelineViewModel injectPipelineViewModel(PipelineViewModel instance) {
    PipelineViewModel_MembersInjector.injectFeatureFlagManager(instance, provideFeatureFlagManagerProvider.get());
    PipelineViewModel_MembersInjector.injectService(instance, provideBridevanServiceProvider.get());
    PipelineViewModel_MembersInjector.injectAnalytics(instance, provideAnalyticsProvider.get());
    PipelineViewModel_MembersInjector.injectAppSettings(instance, provideAppSettingsProvider.get());
    PipelineViewModel_MembersInjector.injectApplication(instance, provideInfApplicationProvider.get());
    return instance;
  }

  /**
   * Only Resources.
   */
  private ProductOptionValueValidator injectProductOptionValueValidator(ProductOptionValueValidator instance) {
    ProductOptionValueValidator_MembersInjector.injectMResources(instance, provideResourcesProvider.get());
    return instance;
  }

  /**
   * Service, RealmManager, profile manager and shared preferences for a ProductsManager supplied
   * by the caller.
   */
  private ProductsManager injectProductsManager(ProductsManager instance) {
    ProductsManager_MembersInjector.injectService(instance, provideBridevanServiceProvider.get());
    ProductsManager_MembersInjector.injectMRealmManager(instance, provideRealmManagerProvider.get());
    ProductsManager_MembersInjector.injectIslProfileManager(instance, provideISLProfileManagerProvider.get());
    ProductsManager_MembersInjector.injectSharedPreferencesManager(instance, provideSharedPreferencesManagerProvider.get());
    return instance;
  }

  /**
   * Only the profile manager, for a RealmManager supplied by the caller.
   */
  private RealmManager injectRealmManager(RealmManager instance) {
    RealmManager_MembersInjector.injectIslProfileManager(instance, provideISLProfileManagerProvider.get());
    return instance;
  }

  /**
   * Event bus first, then seven fields including the shared upload manager and card reader
   * service.
   */
  private RecentActivity injectRecentActivity(RecentActivity instance) {
    InfActionbarActivity_MembersInjector.injectEventBus(instance, provideEventBusProvider.get());
    RecentActivity_MembersInjector.injectUploadManager(instance, provideCardUploadManagerProvider.get());
    RecentActivity_MembersInjector.injectMAnalytics(instance, provideAnalyticsProvider.get());
    RecentActivity_MembersInjector.injectMAppSettings(instance, provideAppSettingsProvider.get());
    RecentActivity_MembersInjector.injectRealmManager(instance, provideRealmManagerProvider.get());
    RecentActivity_MembersInjector.injectSharedPreferencesManager(instance, provideSharedPreferencesManagerProvider.get());
    RecentActivity_MembersInjector.injectService(instance, provideCardReaderServiceProvider.get());
    RecentActivity_MembersInjector.injectPermissionsRepository(instance, providePermissionsRepositoryProvider.get());
    return instance;
  }

  /**
   * Application and Resources for a RemoteConfigService supplied by the caller.
   */
  private RemoteConfigService injectRemoteConfigService(RemoteConfigService instance) {
    RemoteConfigService_MembersInjector.injectApplication(instance, provideInfApplicationProvider.get());
    RemoteConfigService_MembersInjector.injectResources(instance, provideResourcesProvider.get());
    return instance;
  }

  /**
   * Nested Parameter type, filled with Resources through its own injector.
   */
  private RemoteConfigService.Parameter injectParameter(RemoteConfigService.Parameter instance) {
    RemoteConfigService_Parameter_MembersInjector.injectResources(instance, provideResourcesProvider.get());
    return instance;
  }

  /**
   * RealmManager, analytics and the shared upload manager.
   */
  private ReviewFragment injectReviewFragment(ReviewFragment instance) {
    ReviewFragment_MembersInjector.injectRealmManager(instance, provideRealmManagerProvider.get());
    ReviewFragment_MembersInjector.injectAnalytics(instance, provideAnalyticsProvider.get());
    ReviewFragment_MembersInjector.injectUploadManager(instance, provideCardUploadManagerProvider.get());
    return instance;
  }

  /**
   * Feature flags and analytics.
   */
  private ReviewViewModel injectReviewViewModel(ReviewViewModel instance) {
    ReviewViewModel_MembersInjector.injectFeatureFlagManager(instance, provideFeatureFlagManagerProvider.get());
    ReviewViewModel_MembersInjector.injectAnalytics(instance, provideAnalyticsProvider.get());
    return instance;
  }

  /**
   * Only the shared event bus.
   */
  private SelectFromAddressesListItemViewModel injectSelectFromAddressesListItemViewModel(SelectFromAddressesListItemViewModel instance) {
    SelectFromAddressesListItemViewModel_MembersInjector.injectEventBus(instance, provideEventBusProvider.get());
    return instance;
  }

  /**
   * Resources and the shared event bus.
   */
  private SelectFromCallPhoneNumbersListItemViewModel injectSelectFromCallPhoneNumbersListItemViewModel(SelectFromCallPhoneNumbersListItemViewModel instance) {
    SelectFromCallPhoneNumbersListItemViewModel_MembersInjector.injectResources(instance, provideResourcesProvider.get());
    SelectFromCallPhoneNumbersListItemViewModel_MembersInjector.injectEventBus(instance, provideEventBusProvider.get());
    return instance;
  }

  /**
   * Only the shared event bus.
   */
  private SelectFromEmailAddressesListItemViewModel injectSelectFromEmailAddressesListItemViewModel(SelectFromEmailAddressesListItemViewModel instance) {
    SelectFromEmailAddressesListItemViewModel_MembersInjector.injectEventBus(instance, provideEventBusProvider.get());
    return instance;
  }

  /**
   * Resources and the shared event bus.
   */
  private SelectFromSmsPhoneNumbersListItemViewModel injectSelectFromSmsPhoneNumbersListItemViewModel(SelectFromSmsPhoneNumbersListItemViewModel instance) {
    SelectFromSmsPhoneNumbersListItemViewModel_MembersInjector.injectResources(instance, provideResourcesProvider.get());
    SelectFromSmsPhoneNumbersListItemViewModel_MembersInjector.injectEventBus(instance, provideEventBusProvider.get());
    return instance;
  }

  /**
   * Event bus first, then analytics and profile manager.
   */
  private SettingsActivity injectSettingsActivity(SettingsActivity instance) {
    InfActionbarActivity_MembersInjector.injectEventBus(instance, provideEventBusProvider.get());
    SettingsActivity_MembersInjector.injectMAnalytics(instance, provideAnalyticsProvider.get());
    SettingsActivity_MembersInjector.injectIslProfileManager(instance, provideISLProfileManagerProvider.get());
    return instance;
  }

  /**
   * Only app settings.
   */
  private SettingsFragment injectSettingsFragment(SettingsFragment instance) {
    SettingsFragment_MembersInjector.injectMAppSettings(instance, provideAppSettingsProvider.get());
    return instance;
  }

  /**
   * Service and app settings for a SettingsManager supplied by the caller.
   */
  private SettingsManager injectSettingsManager(SettingsManager instance) {
    SettingsManager_MembersInjector.injectService(instance, provideBridevanServiceProvider.get());
    SettingsManager_MembersInjector.injectMAppSettings(instance, provideAppSettingsProvider.get());
    return instance;
  }

  /**
   * Only build config.
   */
  private CardReaderSettingsViewModel injectCardReaderSettingsViewModel(CardReaderSettingsViewModel instance) {
    CardReaderSettingsViewModel_MembersInjector.injectInfBuildConfig(instance, provideInfBuildConfigProvider.get());
    return instance;
  }

  /**
   * Resources, RealmManager, analytics, event bus and the shared upload manager.
   */
  private SnapInteractionViewModel injectSnapInteractionViewModel(SnapInteractionViewModel instance) {
    SnapInteractionViewModel_MembersInjector.injectResources(instance, provideResourcesProvider.get());
    SnapInteractionViewModel_MembersInjector.injectRealmManager(instance, provideRealmManagerProvider.get());
    SnapInteractionViewModel_MembersInjector.injectAnalytics(instance, provideAnalyticsProvider.get());
    SnapInteractionViewModel_MembersInjector.injectEventBus(instance, provideEventBusProvider.get());
    SnapInteractionViewModel_MembersInjector.injectUploadManager(instance, provideCardUploadManagerProvider.get());
    return instance;
  }

  /**
   * Only Resources.
   */
  private StageListItemViewModel injectStageListItemViewModel(StageListItemViewModel instance) {
    StageListItemViewModel_MembersInjector.injectResources(instance, provideResourcesProvider.get());
    return instance;
  }

  /**
   * Only Resources.
   */
  private StringValidationError injectStringValidationError(StringValidationError instance) {
    StringValidationError_MembersInjector.injectMResources(instance, provideResourcesProvider.get());
    return instance;
  }

  /**
   * Only the shared XML-RPC client.
   */
  private SyncContactTask injectSyncContactTask(SyncContactTask instance) {
    SyncContactTask_MembersInjector.injectInfApiClient(instance, provideInfXmlRpcClientProvider.get());
    return instance;
  }

  /**
   * Only the REST client.
   */
  private SyncRemoteTaskAsyncTask injectSyncRemoteTaskAsyncTask(SyncRemoteTaskAsyncTask instance) {
    SyncRemoteTaskAsyncTask_MembersInjector.injectInfRestClient(instance, provideInfRestClientProvider.get());
    return instance;
  }

  /**
   * Event bus first, then analytics.
   */
  private TagListActivity injectTagListActivity(TagListActivity instance) {
    InfActionbarActivity_MembersInjector.injectEventBus(instance, provideEventBusProvider.get());
    TagListActivity_MembersInjector.injectMAnalytics(instance, provideAnalyticsProvider.get());
    return instance;
  }

  /**
   * Event bus first, then analytics.
   */
  private TagSearchActivity injectTagSearchActivity(TagSearchActivity instance) {
    InfActionbarActivity_MembersInjector.injectEventBus(instance, provideEventBusProvider.get());
    TagSearchActivity_MembersInjector.injectMAnalytics(instance, provideAnalyticsProvider.get());
    return instance;
  }

  /**
   * Only the shared XML-RPC client.
   */
  private TagSearchTask injectTagSearchTask(TagSearchTask instance) {
    TagSearchTask_MembersInjector.injectInfApiClient(instance, provideInfXmlRpcClientProvider.get());
    return instance;
  }

  /**
   * Event bus first, then analytics.
   */
  private TaskDescriptionActivity injectTaskDescriptionActivity(TaskDescriptionActivity instance) {
    InfActionbarActivity_MembersInjector.injectEventBus(instance, provideEventBusProvider.get());
    TaskDescriptionActivity_MembersInjector.injectMAnalytics(instance, provideAnalyticsProvider.get());
    return instance;
  }

  /**
   * Event bus first, then analytics.
   */
  private TaskDetailActivity injectTaskDetailActivity(TaskDetailActivity instance) {
    InfActionbarActivity_MembersInjector.injectEventBus(instance, provideEventBusProvider.get());
    TaskDetailActivity_MembersInjector.injectMAnalytics(instance, provideAnalyticsProvider.get());
    return instance;
  }

  /**
   * Event bus first, then analytics and shared preferences.
   */
  private TaskListActivity injectTaskListActivity(TaskListActivity instance) {
    InfActionbarActivity_MembersInjector.injectEventBus(instance, provideEventBusProvider.get());
    TaskListActivity_MembersInjector.injectMAnalytics(instance, provideAnalyticsProvider.get());
    TaskListActivity_MembersInjector.injectSharedPreferencesManager(instance, provideSharedPreferencesManagerProvider.get());
    return instance;
  }

  /**
   * Only analytics.
   */
  private TaxFragment injectTaxFragment(TaxFragment instance) {
    TaxFragment_MembersInjector.injectMAnalytics(instance, provideAnalyticsProvider.get());
    return instance;
  }

  /**
   * Only the tax service.
   */
  private TaxListItemViewModel injectTaxListItemViewModel(TaxListItemViewModel instance) {
    TaxListItemViewModel_MembersInjector.injectMTaxService(instance, provideTaxServiceProvider.get());
    return instance;
  }

  /**
   * Profile manager and shared preferences for a TaxService supplied by the caller.
   */
  private TaxService injectTaxService(TaxService instance) {
    TaxService_MembersInjector.injectIslProfileManager(instance, provideISLProfileManagerProvider.get());
    TaxService_MembersInjector.injectSharedPreferencesManager(instance, provideSharedPreferencesManagerProvider.get());
    return instance;
  }

  /**
   * OAuth client and analytics.
   */
  private TokenRefreshingAuthorizationInterceptor injectTokenRefreshingAuthorizationInterceptor(TokenRefreshingAuthorizationInterceptor instance) {
    TokenRefreshingAuthorizationInterceptor_MembersInjector.injectInfOAuthClient(instance, providesInfOAuthClientProvider.get());
    TokenRefreshingAuthorizationInterceptor_MembersInjector.injectAnalytics(instance, provideAnalyticsProvider.get());
    return instance;
  }

  /**
   * OAuth client and analytics.
   */
  private TokenRefreshingXMLRPCClient injectTokenRefreshingXMLRPCClient(TokenRefreshingXMLRPCClient instance) {
    TokenRefreshingXMLRPCClient_MembersInjector.injectInfOAuthClient(instance, providesInfOAuthClientProvider.get());
    TokenRefreshingXMLRPCClient_MembersInjector.injectAnalytics(instance, provideAnalyticsProvider.get());
    return instance;
  }

  /**
   * Only the card reader service.
   */
  private TrackInstallService injectTrackInstallService(TrackInstallService instance) {
    TrackInstallService_MembersInjector.injectService(instance, provideCardReaderServiceProvider.get());
    return instance;
  }

  /**
   * Only the shared XML-RPC client.
   */
  private UpdateContactTask injectUpdateContactTask(UpdateContactTask instance) {
    UpdateContactTask_MembersInjector.injectInfApiClient(instance, provideInfXmlRpcClientProvider.get());
    return instance;
  }

  /**
   * Only the shared XML-RPC client.
   */
  private UpdateNoteTask injectUpdateNoteTask(UpdateNoteTask instance) {
    UpdateNoteTask_MembersInjector.injectInfApiClient(instance, provideInfXmlRpcClientProvider.get());
    return instance;
  }

  /**
   * Only analytics.
   */
  private UpsellOpportunitiesFragment injectUpsellOpportunitiesFragment(UpsellOpportunitiesFragment instance) {
    UpsellOpportunitiesFragment_MembersInjector.injectAnalytics(instance, provideAnalyticsProvider.get());
    return instance;
  }

  /**
   * Analytics and shared preferences.
   */
  private WalkthroughActivity injectWalkthroughActivity(WalkthroughActivity instance) {
    WalkthroughActivity_MembersInjector.injectMAnalytics(instance, provideAnalyticsProvider.get());
    WalkthroughActivity_MembersInjector.injectSharedPreferencesManager(instance, provideSharedPreferencesManagerProvider.get());
    return instance;
  }

  /**
   * Only analytics.
   */
  private WalkthroughFragment5 injectWalkthroughFragment5(WalkthroughFragment5 instance) {
    WalkthroughFragment5_MembersInjector.injectMAnalytics(instance, provideAnalyticsProvider.get());
    return instance;
  }

  /**
   * Only shared preferences.
   */
  private WalkthroughLaunchChecker injectWalkthroughLaunchChecker(WalkthroughLaunchChecker instance) {
    WalkthroughLaunchChecker_MembersInjector.injectSharedPreferencesManager(instance, provideSharedPreferencesManagerProvider.get());
    return instance;
  }

  /**
   * Only the shared XML-RPC client.
   */
  private XmlRpcApiKeyTask injectXmlRpcApiKeyTask(XmlRpcApiKeyTask instance) {
    XmlRpcApiKeyTask_MembersInjector.injectInfApiClient(instance, provideInfXmlRpcClientProvider.get());
    return instance;
  }

  /**
   * Collects module instances before the component exists. infApplicationModule has no default;
   * every other module is created with its no-argument constructor when left unset. Setters reject
   * null and return the builder for chaining.
   */
  public static final class Builder {
    /**
     * Required. The InfApplication, Application, event bus, build config, shared preferences and
     * context bindings all come from it, so build() refuses to continue while it is null.
     */
    private InfApplicationModule infApplicationModule;

    /**
     * Optional modules: each stays null until a setter or build() assigns it.
     */
    private ProductsModule productsModule;

    private WebServiceDataModule webServiceDataModule;

    private SessionModule sessionModule;

    private DataModule dataModule;

    private WebServiceModule webServiceModule;

    private ResourceModule resourceModule;

    private AnalyticsModule analyticsModule;

    private CommunicationModule communicationModule;

    private TaxModule taxModule;

    private FeatureFlagModule featureFlagModule;

    private PermissionsModule permissionsModule;

    private OrdersModule ordersModule;

    private SettingsModule settingsModule;

    private SnapModule snapModule;

    /**
     * Private so instances come only from DaggerInfApplicationComponent.builder().
     */
    private Builder() {
    }

    /**
     * Fills missing modules in place on this builder, so calling build() twice reuses the same
     * module objects for both components, while each component still caches its own separate
     * singletons.
     */
    public InfApplicationComponent build() {
      // Throws when infApplicationModule was never set; the optional modules are only defaulted
      // after this check passes.
      Preconditions.checkBuilderRequirement(infApplicationModule, InfApplicationModule.class);
      // Each null check keeps a module passed to a setter and substitutes a fresh one otherwise.
      if (productsModule == null) {
        this.productsModule = new ProductsModule();
      }
      if (webServiceDataModule == null) {
        this.webServiceDataModule = new WebServiceDataModule();
      }
      if (sessionModule == null) {
        this.sessionModule = new SessionModule();
      }
      if (dataModule == null) {
        this.dataModule = new DataModule();
      }
      if (webServiceModule == null) {
        this.webServiceModule = new WebServiceModule();
      }
      if (resourceModule == null) {
        this.resourceModule = new ResourceModule();
      }
      if (analyticsModule == null) {
        this.analyticsModule = new AnalyticsModule();
      }
      if (communicationModule == null) {
        this.communicationModule = new CommunicationModule();
      }
      if (taxModule == null) {
        this.taxModule = new TaxModule();
      }
      if (featureFlagModule == null) {
        this.featureFlagModule = new FeatureFlagModule();
      }
      if (permissionsModule == null) {
        this.permissionsModule = new PermissionsModule();
      }
      if (ordersModule == null) {
        this.ordersModule = new OrdersModule();
      }
      if (settingsModule == null) {
        this.settingsModule = new SettingsModule();
      }
      if (snapModule == null) {
        this.snapModule = new SnapModule();
      }

      // The component's initialize reads these module fields directly, so every one is non-null by
      // this point.
      return new DaggerInfApplicationComponent(this);
    }

    /**
     * Null is rejected at once by checkNotNull instead of at build(); calling a setter twice keeps
     * the last module.
     */
    public Builder infApplicationModule(InfApplicationModule infApplicationModule) {
      this.infApplicationModule = Preconditions.checkNotNull(infApplicationModule);
      return this;
    }

    /**
     * Same contract as infApplicationModule(...): non-null, last call wins, returns this builder.
     */
    public Builder productsModule(ProductsModule productsModule) {
      this.productsModule = Preconditions.checkNotNull(productsModule);
      return this;
    }

    public Builder webServiceDataModule(WebServiceDataModule webServiceDataModule) {
      this.webServiceDataModule = Preconditions.checkNotNull(webServiceDataModule);
      return this;
    }

    public Builder sessionModule(SessionModule sessionModule) {
      this.sessionModule = Preconditions.checkNotNull(sessionModule);
      return this;
    }

    public Builder dataModule(DataModule dataModule) {
      this.dataModule = Preconditions.checkNotNull(dataModule);
      return this;
    }

    public Builder webServiceModule(WebServiceModule webServiceModule) {
      this.webServiceModule = Preconditions.checkNotNull(webServiceModule);
      return this;
    }

    public Builder resourceModule(ResourceModule resourceModule) {
      this.resourceModule = Preconditions.checkNotNull(resourceModule);
      return this;
    }

    public Builder analyticsModule(AnalyticsModule analyticsModule) {
      this.analyticsModule = Preconditions.checkNotNull(analyticsModule);
      return this;
    }

    public Builder communicationModule(CommunicationModule communicationModule) {
      this.communicationModule = Preconditions.checkNotNull(communicationModule);
      return this;
    }

    public Builder taxModule(TaxModule taxModule) {
      this.taxModule = Preconditions.checkNotNull(taxModule);
      return this;
    }

    public Builder featureFlagModule(FeatureFlagModule featureFlagModule) {
      this.featureFlagModule = Preconditions.checkNotNull(featureFlagModule);
      return this;
    }

    public Builder permissionsModule(PermissionsModule permissionsModule) {
      this.permissionsModule = Preconditions.checkNotNull(permissionsModule);
      return this;
    }

    public Builder ordersModule(OrdersModule ordersModule) {
      this.ordersModule = Preconditions.checkNotNull(ordersModule);
      return this;
    }

    public Builder settingsModule(SettingsModule settingsModule) {
      this.settingsModule = Preconditions.checkNotNull(settingsModule);
      return this;
    }

    public Builder snapModule(SnapModule snapModule) {
      this.snapModule = Preconditions.checkNotNull(snapModule);
      return this;
    }
  }

  /**
   * Subcomponent created by plus(). Its three providers are cached per instance, so two plus()
   * calls yield two independent OrderFlowManager, AddOrderFlowManager and WePay objects. Every
   * other dependency is read from the enclosing component's provider fields, which it can reach as
   * an inner class.
   */
  private final class AddOrderComponentImpl implements AddOrderComponent {
    /**
     * WePay singleton for this subcomponent only, derived from the parent's build config.
     */
    private Provider<WePay> provideWePayProvider;

    /**
     * Injected into most payment and checkout view models here.
     */
    private Provider<OrderFlowManager> provideOrderFlowManagerProvider;

    /**
     * Injected into the product list, edit-and-review, discount and checkout assign-contact view
     * models; the others get the OrderFlowManager instead.
     */
    private Provider<AddOrderFlowManager> provideAddOrderFlowManagerProvider;

    /**
     * Private, reached only through the parent's plus(), which has already checked both modules
     * for null.
     */
    private AddOrderComponentImpl(final OrderModule orderModuleParam, final WePayModule wePayModuleParam) {
      initialize(orderModuleParam, wePayModuleParam);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final OrderModule orderModuleParam, final WePayModule wePayModuleParam) {

      // Takes only the OrderModule passed to plus().
      this.provideOrderFlowManagerProvider = DoubleCheck.provider(OrderModule_ProvideOrderFlowManagerFactory.create(orderModuleParam));

      // Combines this call's WePayModule with the parent's build config provider.
      this.provideWePayProvider = DoubleCheck.provider(WePayModule_ProvideWePayFactory.create(wePayModuleParam, provideInfBuildConfigProvider));

      // A separate binding from the same OrderModule, cached independently of the OrderFlowManager
      // above.
      this.provideAddOrderFlowManagerProvider = DoubleCheck.provider(OrderModule_ProvideAddOrderFlowManagerFactory.create(orderModuleParam));
    }

    /**
     * Each inject overload here forwards to a private helper that mixes parent bindings with this
     * subcomponent's flow managers and WePay.
     */
    @Override
    public void inject(AddOrderCardPaymentViewModel viewModel) {
      injectAddOrderCardPaymentViewModel(viewModel);
    }

    @Override
    public void inject(AddOrderCashPaymentViewModel viewModel) {
      injectAddOrderCashPaymentViewModel(viewModel);
    }

    @Override
    public void inject(AddTipFragment fragment) {
      injectAddTipFragment(fragment);
    }

    @Override
    public void inject(AddTipViewModel viewModel) {
      injectAddTipViewModel(viewModel);
    }

    @Override
    public void inject(AddOrderFinishedFragment fragment) {
      injectAddOrderFinishedFragment(fragment);
    }

    @Override
    public void inject(AddOrderFinishedViewModel viewModel) {
      injectAddOrderFinishedViewModel(viewModel);
    }

    @Override
    public void inject(AddOrderPaymentInfoFragment fragment) {
      injectAddOrderPaymentInfoFragment(fragment);
    }

    @Override
    public void inject(AddOrderPaymentInfoViewModel viewModel) {
      injectAddOrderPaymentInfoViewModel(viewModel);
    }

    @Override
    public void inject(AddOrderProcessPaymentViewModel viewModel) {
      injectAddOrderProcessPaymentViewModel(viewModel);
    }

    @Override
    public void inject(AddOrderProductListViewModel viewModel) {
      injectAddOrderProductListViewModel(viewModel);
    }

    @Override
    public void inject(AddOrderSignatureFragment fragment) {
      injectAddOrderSignatureFragment(fragment);
    }

    @Override
    public void inject(AddOrderSignatureViewModel viewModel) {
      injectAddOrderSignatureViewModel(viewModel);
    }

    @Override
    public void inject(ConfirmOrderFragment fragment) {
      injectConfirmOrderFragment(fragment);
    }

    @Override
    public void inject(ConfirmOrderViewModel viewModel) {
      injectConfirmOrderViewModel(viewModel);
    }

    @Override
    public void inject(EditAndReviewOrderViewModel viewModel) {
      injectEditAndReviewOrderViewModel(viewModel);
    }

    @Override
    public void inject(ManageDiscountFragment fragment) {
      injectManageDiscountFragment(fragment);
    }

    @Override
    public void inject(ManageDiscountViewModel viewModel) {
      injectManageDiscountViewModel(viewModel);
    }

    @Override
    public void inject(final OrderReviewSubscriptionsViewModel viewModel) {
      injectOrderReviewSubscriptionsViewModel(viewModel);
    }

    @Override
    public void inject(PaymentsCheckoutAssignContactFragment fragment) {
      injectPaymentsCheckoutAssignContactFragment(fragment);
    }

    @Override
    public void inject(PaymentsCheckoutAssignContactViewModel viewModel) {
      injectPaymentsCheckoutAssignContactViewModel(viewModel);
    }

    /**
     * Six fields. The swipe and manual WePay fields both receive the one WePay object cached by
     * this subcomponent.
     */
    private AddOrderCardPaymentViewModel injectAddOrderCardPaymentViewModel(AddOrderCardPaymentViewModel instance) {
      AddOrderCardPaymentViewModel_MembersInjector.injectMResources(instance, provideResourcesProvider.get());
      AddOrderCardPaymentViewModel_MembersInjector.injectMFlowManager(instance, provideOrderFlowManagerProvider.get());
      AddOrderCardPaymentViewModel_MembersInjector.injectMAppSettings(instance, provideAppSettingsProvider.get());
      AddOrderCardPaymentViewModel_MembersInjector.injectMWePaySwipe(instance, provideWePayProvider.get());
      AddOrderCardPaymentViewModel_MembersInjector.injectMWePayManual(instance, provideWePayProvider.get());
      AddOrderCardPaymentViewModel_MembersInjector.injectFeatureFlagManager(instance, provideFeatureFlagManagerProvider.get());
      return instance;
    }

    /**
     * Resources and the order flow manager.
     */
    private AddOrderCashPaymentViewModel injectAddOrderCashPaymentViewModel(AddOrderCashPaymentViewModel instance) {
      AddOrderCashPaymentViewModel_MembersInjector.injectMResources(instance, provideResourcesProvider.get());
      AddOrderCashPaymentViewModel_MembersInjector.injectMFlowManager(instance, provideOrderFlowManagerProvider.get());
      return instance;
    }

    /**
     * Only the parent's analytics.
     */
    private AddTipFragment injectAddTipFragment(AddTipFragment instance) {
      AddTipFragment_MembersInjector.injectMAnalytics(instance, provideAnalyticsProvider.get());
      return instance;
    }

    /**
     * Order flow manager and Resources.
     */
    private AddTipViewModel injectAddTipViewModel(AddTipViewModel instance) {
      AddTipViewModel_MembersInjector.injectMFlowManager(instance, provideOrderFlowManagerProvider.get());
      AddTipViewModel_MembersInjector.injectMResources(instance, provideResourcesProvider.get());
      return instance;
    }

    /**
     * Only the parent's analytics.
     */
    private AddOrderFinishedFragment injectAddOrderFinishedFragment(AddOrderFinishedFragment instance) {
      AddOrderFinishedFragment_MembersInjector.injectMAnalytics(instance, provideAnalyticsProvider.get());
      return instance;
    }

    /**
     * App settings, order flow manager and InfApplication.
     */
    private AddOrderFinishedViewModel injectAddOrderFinishedViewModel(AddOrderFinishedViewModel instance) {
      AddOrderFinishedViewModel_MembersInjector.injectMAppSettings(instance, provideAppSettingsProvider.get());
      AddOrderFinishedViewModel_MembersInjector.injectMFlowManager(instance, provideOrderFlowManagerProvider.get());
      AddOrderFinishedViewModel_MembersInjector.injectMInfApplication(instance, provideInfApplicationProvider.get());
      return instance;
    }

    /**
     * Only the parent's analytics.
     */
    private AddOrderPaymentInfoFragment injectAddOrderPaymentInfoFragment(AddOrderPaymentInfoFragment instance) {
      AddOrderPaymentInfoFragment_MembersInjector.injectMAnalytics(instance, provideAnalyticsProvider.get());
      return instance;
    }

    /**
     * Order flow manager and Resources.
     */
    private AddOrderPaymentInfoViewModel injectAddOrderPaymentInfoViewModel(AddOrderPaymentInfoViewModel instance) {
      AddOrderPaymentInfoViewModel_MembersInjector.injectMFlowManager(instance, provideOrderFlowManagerProvider.get());
      AddOrderPaymentInfoViewModel_MembersInjector.injectMResources(instance, provideResourcesProvider.get());
      return instance;
    }

    /**
     * Six fields; AddOrderSignatureViewModel's helper repeats all six before its own.
     */
    private AddOrderProcessPaymentViewModel injectAddOrderProcessPaymentViewModel(AddOrderProcessPaymentViewModel instance) {
      AddOrderProcessPaymentViewModel_MembersInjector.injectMResources(instance, provideResourcesProvider.get());
      AddOrderProcessPaymentViewModel_MembersInjector.injectMOrdersManager(instance, provideOrdersManagerProvider.get());
      AddOrderProcessPaymentViewModel_MembersInjector.injectMFlowManager(instance, provideOrderFlowManagerProvider.get());
      AddOrderProcessPaymentViewModel_MembersInjector.injectMAppSettings(instance, provideAppSettingsProvider.get());
      AddOrderProcessPaymentViewModel_MembersInjector.injectMAnalytics(instance, provideAnalyticsProvider.get());
      AddOrderProcessPaymentViewModel_MembersInjector.injectMInfApplication(instance, provideInfApplicationProvider.get());
      return instance;
    }

    /**
     * Uses the AddOrderFlowManager rather than OrderFlowManager, with the parent's ProductsManager
     * and Resources.
     */
    private AddOrderProductListViewModel injectAddOrderProductListViewModel(AddOrderProductListViewModel instance) {
      AddOrderProductListViewModel_MembersInjector.injectMFlowManager(instance, provideAddOrderFlowManagerProvider.get());
      AddOrderProductListViewModel_MembersInjector.injectMProductsManager(instance, provideProductsManagerProvider.get());
      AddOrderProductListViewModel_MembersInjector.injectMResources(instance, provideResourcesProvider.get());
      return instance;
    }

    /**
     * Only the parent's analytics.
     */
    private AddOrderSignatureFragment injectAddOrderSignatureFragment(AddOrderSignatureFragment instance) {
      AddOrderSignatureFragment_MembersInjector.injectMAnalytics(instance, provideAnalyticsProvider.get());
      return instance;
    }

    /**
     * AddOrderProcessPaymentViewModel's six calls first, then this class's three. Resources,
     * orders manager and flow manager are each set twice, receiving the same cached object both
     * times.
     */
    private AddOrderSignatureViewModel injectAddOrderSignatureViewModel(AddOrderSignatureViewModel instance) {
      AddOrderProcessPaymentViewModel_MembersInjector.injectMResources(instance, provideResourcesProvider.get());
      AddOrderProcessPaymentViewModel_MembersInjector.injectMOrdersManager(instance, provideOrdersManagerProvider.get());
      AddOrderProcessPaymentViewModel_MembersInjector.injectMFlowManager(instance, provideOrderFlowManagerProvider.get());
      AddOrderProcessPaymentViewModel_MembersInjector.injectMAppSettings(instance, provideAppSettingsProvider.get());
      AddOrderProcessPaymentViewModel_MembersInjector.injectMAnalytics(instance, provideAnalyticsProvider.get());
      AddOrderProcessPaymentViewModel_MembersInjector.injectMInfApplication(instance, provideInfApplicationProvider.get());
      AddOrderSignatureViewModel_MembersInjector.injectMFlowManager(instance, provideOrderFlowManagerProvider.get());
      AddOrderSignatureViewModel_MembersInjector.injectMOrdersManager(instance, provideOrdersManagerProvider.get());
      AddOrderSignatureViewModel_MembersInjector.injectMResources(instance, provideResourcesProvider.get());
      return instance;
    }

    /**
     * Only the parent's analytics.
     */
    private ConfirmOrderFragment injectConfirmOrderFragment(ConfirmOrderFragment instance) {
      ConfirmOrderFragment_MembersInjector.injectMAnalytics(instance, provideAnalyticsProvider.get());
      return instance;
    }

    /**
     * Order flow manager, Resources and app settings.
     */
    private ConfirmOrderViewModel injectConfirmOrderViewModel(ConfirmOrderViewModel instance) {
      ConfirmOrderViewModel_MembersInjector.injectMFlowManager(instance, provideOrderFlowManagerProvider.get());
      ConfirmOrderViewModel_MembersInjector.injectMResources(instance, provideResourcesProvider.get());
      ConfirmOrderViewModel_MembersInjector.injectMAppSettings(instance, provideAppSettingsProvider.get());
      return instance;
    }

    /**
     * Uses the AddOrderFlowManager together with Resources, app settings and InfApplication.
     */
    private EditAndReviewOrderViewModel injectEditAndReviewOrderViewModel(EditAndReviewOrderViewModel instance) {
      EditAndReviewOrderViewModel_MembersInjector.injectMFlowManager(instance, provideAddOrderFlowManagerProvider.get());
      EditAndReviewOrderViewModel_MembersInjector.injectMResources(instance, provideResourcesProvider.get());
      EditAndReviewOrderViewModel_MembersInjector.injectMAppSettings(instance, provideAppSettingsProvider.get());
      EditAndReviewOrderViewModel_MembersInjector.injectMInfApplication(instance, provideInfApplicationProvider.get());
      return instance;
    }

    /**
     * Only the parent's analytics.
     */
    private ManageDiscountFragment injectManageDiscountFragment(ManageDiscountFragment instance) {
      ManageDiscountFragment_MembersInjector.injectMAnalytics(instance, provideAnalyticsProvider.get());
      return instance;
    }

    /**
     * Only the AddOrderFlowManager.
     */
    private ManageDiscountViewModel injectManageDiscountViewModel(ManageDiscountViewModel instance) {
      ManageDiscountViewModel_MembersInjector.injectMFlowManager(instance, provideAddOrderFlowManagerProvider.get());
      return instance;
    }

    /**
     * Only the order flow manager.
     */
    private OrderReviewSubscriptionsViewModel injectOrderReviewSubscriptionsViewModel(OrderReviewSubscriptionsViewModel instance) {
      OrderReviewSubscriptionsViewModel_MembersInjector.injectFlowManager(instance, provideOrderFlowManagerProvider.get());
      return instance;
    }

    /**
     * Uses AssignContactFragment's injector, the same call the parent's AssignContactFragment
     * helper makes.
     */
    private PaymentsCheckoutAssignContactFragment injectPaymentsCheckoutAssignContactFragment(PaymentsCheckoutAssignContactFragment instance) {
      AssignContactFragment_MembersInjector.injectAnalytics(instance, provideAnalyticsProvider.get());
      return instance;
    }

    /**
     * AssignContactViewModel's two calls first, then this class's AddOrderFlowManager from the
     * subcomponent.
     */
    private PaymentsCheckoutAssignContactViewModel injectPaymentsCheckoutAssignContactViewModel(PaymentsCheckoutAssignContactViewModel instance) {
      AssignContactViewModel_MembersInjector.injectApplication(instance, provideInfApplicationProvider.get());
      AssignContactViewModel_MembersInjector.injectResources(instance, provideResourcesProvider.get());
      PaymentsCheckoutAssignContactViewModel_MembersInjector.injectMFlowManager(instance, provideAddOrderFlowManagerProvider.get());
      return instance;
    }
  }
}
