/*
 * Binds the store's billing service and makes two calls on it: a setup check that in-app items are
 * supported, and a buy request that opens the store's purchase screen. startSetup stores the bound
 * service in mService from the connection callback, so launchPurchaseFlow relies on setup having
 * connected first. One in-progress flag, set by flagStartAsync and cleared by flagEndAsync, lets
 * one purchase flow run at a time and blocks dispose meanwhile. Results reach callers through the
 * listener interfaces as IabResult codes, with negative codes for failures raised on this side.
 */
package com.dev.ashoshi.mastersword.util;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentSender.SendIntentException;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.IBinder;
import android.os.RemoteException;
import android.util.Log;

import com.android.vending.billing.IInAppBillingService;

/**
 * Talks to the Play store's billing service (version 3) for in-app items.
 */
public class IabHelper {
    public static final int BILLING_RESPONSE_RESULT_OK = 0;
    public static final int BILLING_RESPONSE_RESULT_BILLING_UNAVAILABLE = 3;
    public static final int IABHELPER_REMOTE_EXCEPTION = -1001;
    public static final int IABHELPER_SEND_INTENT_FAILED = -1004;

    private static final String TAG = "In-app Billing";
    private static final int API_VERSION = 3;
    private static final String ITEM_TYPE_INAPP = "inapp";

    private Context mContext;
    private final String mSignatureBase64;
    private IInAppBillingService mService;
    private ServiceConnection mServiceConn;
    /**
     * Set with mAsyncOperation by flagStartAsync and reset by flagEndAsync; mAsyncOperation only
     * names the running operation in exception messages.
     */
    private boolean mAsyncInProgress = false;
    private String mAsyncOperation = "";

    public IabHelper(Context ctx, String base64PublicKey) {
        mContext = ctx;
        mSignatureBase64 = base64PublicKey;
    }

    public interface OnIabSetupFinishedListener {
        void onIabSetupFinished(IabResult result);
    }

    public interface OnIabPurchaseFinishedListener {
        void onIabPurchaseFinished(IabResult result, Purchase info);
    }

    public static class IabAsyncInProgressException extends Exception {
        public IabAsyncInProgressException(String message) {
            super(message);
        }
    }

    /**
     * Binds the billing service and reports, once it is bound, whether it supports in-app items.
     * A refused bind or a null service is reported as a failure.
     */
    public void startSetup(final OnIabSetupFinishedListener listener) {
        mServiceConn = new ServiceConnection() {
            @Override
            public void onServiceDisconnected(ComponentName name) {
                // The binding stays registered after a disconnect, so Android may call
                // onServiceConnected again later, which reports setup to the listener a second
                // time.
                mService = null;
            }

            @Override
            public void onServiceConnected(ComponentName name, IBinder service) {
                mService = IInAppBillingService.Stub.asInterface(service);
                if (mService == null) {
                    listener.onIabSetupFinished(new IabResult(BILLING_RESPONSE_RESULT_BILLING_UNAVAILABLE, "Billing service unavailable."));
                    return;
                }
                try {
                    // Any nonzero answer is passed through as the result code, so the listener's
                    // IabResult.isSuccess is false for it.
                    int response = mService.isBillingSupported(API_VERSION, mContext.getPackageName(), ITEM_TYPE_INAPP);
                    listener.onIabSetupFinished(new IabResult(response, response == BILLING_RESPONSE_RESULT_OK ? "Setup successful." : "In-app billing v3 not supported."));
                } catch (RemoteException e) {
                    listener.onIabSetupFinished(new IabResult(IABHELPER_REMOTE_EXCEPTION, "RemoteException while setting up in-app billing."));
                }
            }
        };

        Intent serviceIntent = new Intent("com.android.vending.billing.InAppBillingService.BIND");
        serviceIntent.setPackage("com.android.vending");
        // A false return means no service could be bound; the connection is dropped so dispose
        // will not try to unbind it, and the failure reaches the listener before startSetup
        // returns.
        if (!mContext.bindService(serviceIntent, mServiceConn, Context.BIND_AUTO_CREATE)) {
            mServiceConn = null;
            listener.onIabSetupFinished(new IabResult(BILLING_RESPONSE_RESULT_BILLING_UNAVAILABLE, "Billing service unavailable on device."));
        }
    }

    /**
     * Starts the store's buy screen for the item. A response other than 0 goes to the listener at
     * once; otherwise the flow stays under way until flagEndAsync().
     */
    public void launchPurchaseFlow(Activity act, String sku, int requestCode, OnIabPurchaseFinishedListener listener) throws IabAsyncInProgressException {
        // Throws before touching the service when another flow is under way, leaving that flow's
        // flag as it was.
        flagStartAsync("launchPurchaseFlow");
        Log.i(TAG, "purchase flow for " + sku);
        try {
            Bundle buyIntentBundle = mService.getBuyIntent(API_VERSION, mContext.getPackageName(), sku, ITEM_TYPE_INAPP, "");
            int response = buyIntentBundle.getInt("RESPONSE_CODE");
            // Example: GameTest's OwnedStore answers 7 for an item already owned, so the flag is
            // cleared at once and the listener gets code 7 with a null purchase.
            if (response != BILLING_RESPONSE_RESULT_OK) {
                flagEndAsync();
                listener.onIabPurchaseFinished(new IabResult(response, "Unable to buy item"), null);
                return;
            }
            PendingIntent pendingIntent = buyIntentBundle.getParcelable("BUY_INTENT");
            // Only the launch happens here; the flag stays set, and the caller must call
            // flagEndAsync once the result for requestCode returns, or every later launch and
            // dispose throws.
            act.startIntentSenderForResult(pendingIntent.getIntentSender(), requestCode, new Intent(), 0, 0, 0);
        } catch (SendIntentException e) {
            flagEndAsync();
            listener.onIabPurchaseFinished(new IabResult(IABHELPER_SEND_INTENT_FAILED, "Failed to send intent."), null);
        } catch (RemoteException e) {
            flagEndAsync();
            listener.onIabPurchaseFinished(new IabResult(IABHELPER_REMOTE_EXCEPTION, "Remote exception while starting purchase flow"), null);
        }
    }

    private void flagStartAsync(String operation) throws IabAsyncInProgressException {
        if (mAsyncInProgress) {
            throw new IabAsyncInProgressException("Can't start async operation (" + operation + ") because another async operation (" + mAsyncOperation + ") is in progress.");
        }
        mAsyncOperation = operation;
        mAsyncInProgress = true;
    }

    /**
     * Calling it with nothing in progress just leaves the flag cleared.
     */
    public void flagEndAsync() {
        mAsyncOperation = "";
        mAsyncInProgress = false;
    }

    /**
     * Unbinds the billing service. Refused while an async operation is in progress.
     */
    public void dispose() throws IabAsyncInProgressException {
        if (mAsyncInProgress) {
            throw new IabAsyncInProgressException("Can't dispose because an async operation (" + mAsyncOperation + ") is in progress.");
        }
        if (mServiceConn != null) {
            mContext.unbindService(mServiceConn);
        }
        mServiceConn = null;
        mService = null;
        // After dispose the helper cannot be set up again, since startSetup would use the null
        // context.
        mContext = null;
    }
}
