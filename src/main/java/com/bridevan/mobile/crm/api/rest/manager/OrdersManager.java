/*
 * Fetches orders from the remote API, stores them in Realm, serves sorted cached lists, submits
 * payments and signature images, and broadcasts order changes inside the app. The paged getOrders
 * resets a per-profile last-fetch timestamp in shared preferences to the epoch and stamps the
 * current time only when the request completes. As a result, isOrdersCacheValid reports the cache
 * as expired while a fetch is pending or after one fails. Server orders are converted and stored
 * through OrderModelHelper, and Realm orders missing from the combined list are deleted. Each
 * non-null order list handed back is sorted newest first by OrdersModelComparator. Listeners
 * register for the created and updated actions through the static helpers and find the order under
 * EXTRA_ORDER.
 */
package com.bridevan.mobile.crm.api.rest.manager;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.text.TextUtils;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.bridevan.mobile.InfApplication;
import com.bridevan.mobile.crm.core.app.ISLProfileManager;
import com.bridevan.mobile.crm.core.config.SharedPreferencesManager;
import com.bridevan.mobile.crm.data.RealmManager;
import com.bridevan.mobile.crm.model.InfContactModel;
import com.bridevan.mobile.crm.model.OrderModel;
import com.bridevan.mobile.crm.model.PayOrderException;
import com.bridevan.mobile.crm.model.PayOrderResult;
import com.bridevan.mobile.crm.model.api.OrderApiModel;
import com.bridevan.mobile.crm.model.api.PayOrderApiModel;
import com.bridevan.mobile.crm.orders.OrderModelHelper;
import com.bridevan.mobile.crm.services.BridevanService;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.joda.time.DateTime;

import rx.Observable;
import rx.schedulers.Schedulers;

public class OrdersManager extends InfRestApiManager {

    private static final String TAG = OrdersManager.class.getSimpleName();

    /**
     * Intent extra holding the order in created and updated broadcasts; it is put only when the
     * order passed in is non-null.
     */
    public static final String EXTRA_ORDER = "extra_order";

    /**
     * The action names append the suffix directly to the fully qualified class name with no
     * separator, so the created action ends in "OrdersManagerORDER_CREATED".
     */
    public static final String ACTION_ORDER_CREATED = OrdersManager.class.getName() + "ORDER_CREATED";
    public static final String ACTION_ORDER_UPDATED = OrdersManager.class.getName() + "ORDER_UPDATED";

    /**
     * Window used by isOrdersCacheValid: a fetch finished 15 or fewer minutes ago counts as valid.
     */
    private static final int ORDERS_FETCH_INTERVAL_MINUTES = 15;

    /**
     * Preference key stored per current profile; the value is milliseconds since the epoch, and 0
     * marks a fetch that was reset, failed or never ran.
     */
    private static final String SETTING_KEY_LAST_ORDERS_FETCH_DATE = "last_orders_fetch_date";

    private static final String MIME_TYPE_SIGNATURE = "image/jpeg";

    @Inject
    BridevanService service;

    @Inject
    RealmManager mRealmManager;

    @Inject
    ISLProfileManager islProfileManager;

    @Inject
    SharedPreferencesManager sharedPreferencesManager;

    /**
     * The injected fields stay null until the application component fills them here, and every
     * method relies on them.
     */
    public OrdersManager() {
        InfApplication.getComponent().inject(this);
    }

    /**
     * Besides the server page, orderModels may carry extra orders that are appended before the
     * deletion pass. Their ids then count as matching, so their Realm records are kept.
     * Conversion, storing, deletion and sorting all run inside flatMap on the io scheduler.
     */
    public Observable<List<OrderModel>> getOrders(int page, int size, final List<OrderModel> orderModels) {

        // This runs when getOrders is called, not when the result is subscribed. Calling without
        // subscribing therefore still marks the cache as expired.
        setLastOrderFetchDate(new Date(0));

        return service.getApi().getOrders(page, size)
                .subscribeOn(Schedulers.io())
                .flatMap(
                        orders -> {
                            List<OrderApiModel> orderApiModels = null;
                            if (orders != null) {
                                orderApiModels = orders.getOrders();
                            }
                            // Each API order is converted and stored through OrderModelHelper, and
                            // conversions that yield null are dropped.
                            List<OrderModel> orderRealmModels = cacheOrderModels(orderApiModels);
                            if (orderModels != null) {
                                orderRealmModels.addAll(orderModels);
                            }

                            // delete orders from realm that no longer match server records
                            deleteNonMatchingOrders(orderRealmModels);

                            // sort before sending back
                            Collections.sort(orderRealmModels, new OrdersModelComparator());
                            // The list is sorted in place and emitted as one item. The chained
                            // doOnCompleted then writes the current time, so only a completed
                            // fetch makes the cache valid again.
                            return Observable.just(orderRealmModels);
                        }
                ).doOnCompleted(() -> setLastOrderFetchDate(new Date()));
    }

    /**
     * Fetches one contact's orders without touching Realm or the fetch timestamp. The converted
     * list is sorted newest first, or emitted as null when the conversion gives null.
     */
    public Observable<List<OrderModel>> getOrders(int page, int size, final Integer contactId) {

        return service.getApi().getOrders(page, size, contactId)
                .subscribeOn(Schedulers.io())
                .flatMap(
                        orders -> {
                            List<OrderApiModel> orderApiModels = null;
                            if (orders != null) {
                                orderApiModels = orders.getOrders();
                            }
                            List<OrderModel> orderModels = OrderApiModel.toOrderModelList(orderApiModels);
                            if (orderModels != null) {
                                Collections.sort(orderModels, new OrdersModelComparator());
                            }
                            return Observable.just(orderModels);
                        }
                );

    }

    /**
     * Reads every stored order and sorts it newest first. It does not check isOrdersCacheValid, so
     * callers decide when a refetch is needed.
     */
    public Observable<List<OrderModel>> getCachedOrders() {

        return mRealmManager.getAllOrders()
                .subscribeOn(Schedulers.io())
                .flatMap(
                        orderRealmModels -> {
                            // sort before sending back
                            Collections.sort(orderRealmModels, new OrdersModelComparator());
                            return Observable.just(orderRealmModels);
                        }
                );
    }

    /**
     * Emits a result only for a successful response carrying an order with a non-empty id; a
     * failed response becomes a PayOrderException carrying the reason and order, and anything
     * else, including a null response, becomes an empty PayOrderException, and a failed request one
     * with its message.
     */
    public Observable<PayOrderResult> payOrder(PayOrderApiModel payOrderApiModel) {
        // Unlike the fetch methods, no subscribeOn is applied here, so the scheduler comes from
        // the API observable or the caller.
        return service.getApi().payOrder(payOrderApiModel)
                .flatMap(
                        payOrderResponse -> {
                            if (payOrderResponse != null) {
                                if (payOrderResponse.isSuccess()) {
                                    OrderApiModel orderApiModel = payOrderResponse.getOrder();
                                    if (orderApiModel != null && !TextUtils.isEmpty(orderApiModel.getBridevanIdString())) {
                                        PayOrderResult payOrderResult = new PayOrderResult();
                                        payOrderResult.setOrderApiModel(orderApiModel);
                                        return Observable.just(payOrderResult);
                                    }
                                } else {
                                    PayOrderException payOrderException = new PayOrderException(payOrderResponse.getFailureReason());
                                    payOrderException.setOrder(payOrderResponse.getOrder());
                                    return Observable.error(payOrderException);
                                }
                            }
                            return Observable.error(new PayOrderException());
                        }
                ).onErrorResumeNext(
                        throwable -> {
                            // A request that fails, such as on a network error, is handed on as a
                            // PayOrderException with its message too.
                            return Observable.error(throwable instanceof PayOrderException ? throwable
                                    : new PayOrderException(throwable.getLocalizedMessage()));
                        }
                );
    }

    /**
     * Compresses the signature to a temporary JPEG, uploads it as an image/jpeg body with the
     * order id as a string, and emits true when the server returns a model and false when it
     * returns null. A null bitmap fails with an IOException. Because retry(1) resubscribes the
     * whole chain once, a failed attempt rewrites the file and repeats the upload before the error
     * reaches the subscriber.
     */
    public Observable<Boolean> postOrderSignature(int orderId, Bitmap signatureBitmap) {

        // A one-element array lets the lambdas share and reassign the file reference, since
        // captured locals must be effectively final; finallyDo reads it to delete the file.
        final File[] signatureFile = new File[1];

        return Observable.just(signatureBitmap)
                .flatMap(
                        bitmap -> {
                            Observable<OrderApiModel> result;
                            if (bitmap != null) {

                                File file = toFile(bitmap);
                                RequestBody fileBody = RequestBody.create(MediaType.parse(MIME_TYPE_SIGNATURE), file);

                                result = service.getApi()
                                        .orderSignature(fileBody, Integer.toString(orderId));

                                // The upload runs only when flatMap subscribes to the returned
                                // observable, so the file exists when the request body is read.
                                signatureFile[0] = file;

                            } else {
                                result = Observable.error(new IOException("No signature provided"));
                            }
                            return result;
                        }
                )
                .flatMap(
                        signatureApiModel -> {
                            if (signatureApiModel != null) {
                                return Observable.just(true);
                            }
                            return Observable.just(false);

                        }
                )
                .finallyDo(
                        () -> {
                            // finallyDo sits before retry, so each attempt deletes the temporary
                            // file it wrote once it completes or fails.
                            if (signatureFile[0] != null) {
                                signatureFile[0].delete();
                            }
                        }
                )
                .retry(1L);
    }

    /**
     * Valid when the stored time is not earlier than now minus 15 minutes. For example, a fetch
     * completed at 10:00 stays valid through 10:15. A stored 0 (the epoch) is always invalid.
     */
    public boolean isOrdersCacheValid() {
        return !new DateTime(getLastOrderFetchDate())
                .isBefore(new DateTime().minusMinutes(ORDERS_FETCH_INTERVAL_MINUTES));
    }

    /**
     * Receivers get both the created and the updated action through the in-process
     * LocalBroadcastManager. They must later be passed to deregisterFromOrderUpdates with the same
     * instance.
     */
    public static void registerForOrderUpdates(Context context, BroadcastReceiver broadcastReceiver) {

        LocalBroadcastManager localBroadcastManager = LocalBroadcastManager.getInstance(context);

        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(ACTION_ORDER_CREATED);
        intentFilter.addAction(ACTION_ORDER_UPDATED);

        localBroadcastManager.registerReceiver(broadcastReceiver, intentFilter);
    }

    public static void deregisterFromOrderUpdates(Context context, BroadcastReceiver broadcastReceiver) {

        LocalBroadcastManager localBroadcastManager = LocalBroadcastManager.getInstance(context);
        localBroadcastManager.unregisterReceiver(broadcastReceiver);
    }

    /**
     * A null order still sends the broadcast, just without EXTRA_ORDER, so receivers must allow
     * for the extra being absent.
     */
    public static void notifyOrderCreated(Context context, OrderModel createdOrderRealmModel) {
        Intent intent = new Intent(ACTION_ORDER_CREATED);
        if (createdOrderRealmModel != null) {
            intent.putExtra(EXTRA_ORDER, createdOrderRealmModel);
        }
        LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
    }

    public static void notifyOrderUpdated(Context context, OrderModel createdOrderRealmModel) {
        Intent intent = new Intent(ACTION_ORDER_UPDATED);
        if (createdOrderRealmModel != null) {
            intent.putExtra(EXTRA_ORDER, createdOrderRealmModel);
        }
        LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
    }

    /**
     * A null date is stored as 0. The key is scoped to the current profile, so each profile keeps
     * its own fetch time.
     */
    private void setLastOrderFetchDate(Date date) {
        long time = 0;
        if (date != null) {
            time = date.getTime();
        }
        sharedPreferencesManager.putLong(SETTING_KEY_LAST_ORDERS_FETCH_DATE, time, islProfileManager.getCurrentISLProfile());
    }

    private Date getLastOrderFetchDate() {
        // With no value stored for the profile the default 0 becomes the epoch, which
        // isOrdersCacheValid treats as expired.
        long lastOrderFetchDateMilliseconds = sharedPreferencesManager.getLong(SETTING_KEY_LAST_ORDERS_FETCH_DATE, islProfileManager.getCurrentISLProfile(), 0);
        return new Date(lastOrderFetchDateMilliseconds);
    }

    /**
     * Returns null for a null input; otherwise a new list with one stored record for each API
     * model whose conversion was non-null.
     */
    private List<OrderModel> cacheOrderModels(List<OrderApiModel> orderApiModels) {
        List<OrderModel> orderModels = null;
        if (orderApiModels != null) {
            orderModels = new ArrayList<>();
            for (OrderApiModel orderApiModel : orderApiModels) {
                OrderModel order = new OrderModelHelper().bridevanRecordWithApiModel(orderApiModel);
                if (order != null) {
                    orderModels.add(order);
                }
            }
        }
        return orderModels;
    }

    /**
     * Collects the ids of the kept orders into a set, loads every Realm order with a blocking
     * read, and deletes each one whose id is not in the set, one blocking delete at a time. Ids
     * are matched by string equality.
     */
    private void deleteNonMatchingOrders(List<OrderModel> orderModels) {
        if (orderModels != null) {

            // get list of Ids from retrieved orders
            Set<String> serverOrderIds = new HashSet<>();
            for (OrderModel orderModel : orderModels) {
                serverOrderIds.add(orderModel.getBridevanId());
            }

            // get all orders from realm
            List<OrderModel> existingOrders = mRealmManager.getAllOrders().toBlocking().firstOrDefault(null);
            for (OrderModel existingOrder : existingOrders) {
                if (!serverOrderIds.contains(existingOrder.getBridevanId())) {
                    mRealmManager.deleteOrder(existingOrder).toBlocking().first();
                }
            }
        }
    }

    /**
     * Null orders sort first, and non-null orders are ordered by creation date, newest first. When
     * the dates are equal or unavailable, the order ids are compared as integers, largest first.
     * Any id that fails to parse counts as 0. For example, with equal dates, "12" against "7"
     * gives 12.compareTo(7) = 1, negated to -1, so order 12 comes first.
     */
    private class OrdersModelComparator implements Comparator<OrderModel> {
        @Override
        public int compare(OrderModel order1, OrderModel order2) {
            int compare = 0;
            if (order1 == null) {
                if (order2 != null) {
                    compare = -1;
                }
            } else {
                if (order2 == null) {
                    compare = 1;
                } else {
                    try {
                        // Multiplying by -1 reverses the natural date order so later dates come
                        // first. A null date throws the caught NullPointerException, which leaves
                        // compare at 0 and falls through to the id comparison.
                        compare = order1.getCreationDate().compareTo(order2.getCreationDate()) * -1;
                    } catch (NullPointerException e) {
                        //ignore
                    }
                    if (compare == 0) {
                        Integer orderId1 = 0;
                        Integer orderId2 = 0;
                        try {
                            orderId1 = Integer.parseInt(order1.getBridevanId());
                            orderId2 = Integer.parseInt(order2.getBridevanId());
                        } catch (NumberFormatException nfe) {
                            //ignore
                        }
                        compare = orderId1.compareTo(orderId2) * -1;
                    }
                }
            }
            return compare;
        }
    }

    /**
     * Returns null for a null bitmap; otherwise the JPEG bytes at quality 85 turned into a String
     * with the platform default charset.
     */
    private String bitmapToString(Bitmap bitmap) {
        String encodedImage = null;
        if (bitmap != null) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            bitmap.compress(Bitmap.CompressFormat.JPEG, 85, out);
            byte[] byteArray = out.toByteArray();
            encodedImage = new String(byteArray);
        }
        return encodedImage;
    }

    /**
     * Writes the bitmap as a quality-85 JPEG to a new temporary file named with the "signature"
     * prefix and the default ".tmp" suffix. A null bitmap, or an IOException while creating the
     * file, gives null. A failure after creation prints the stack trace and returns the file as it
     * stands.
     */
    private File toFile(Bitmap bitmap) {
        File file = null;
        if (bitmap != null) {
            try {
                file = File.createTempFile("signature", null);

                ByteArrayOutputStream out = new ByteArrayOutputStream();
                bitmap.compress(Bitmap.CompressFormat.JPEG, 85, out);
                byte[] byteArray = out.toByteArray();

                FileOutputStream fos = new FileOutputStream(file);
                fos.write(byteArray);
                fos.flush();
                fos.close();

            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return file;
    }



    private OrderModel getOrder(OrderApiModel orderApiModel, InfContactModel infContactModel) {
        return null;
    }

}
