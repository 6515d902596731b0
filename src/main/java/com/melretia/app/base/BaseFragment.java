/*
 * Fragment counterpart of the activity base. onCreateView inflates the layout without attaching
 * it, binds views against that root, runs initBeforeViews and then initViews, and returns the
 * root. When the view is destroyed, the fragment unbinds views, closes the loading dialog and
 * disposes the HTTP subscriptions added through the tracker interface, so cleanup follows the
 * view's lifetime rather than the fragment's.
 */
package com.melretia.app.base;

import android.app.Dialog;
import android.app.Fragment;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.melretia.app.account.EventUtils;
import com.melretia.app.http.callback.HttpCallTracker;
import com.melretia.app.util.DialogUtils;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

public abstract class BaseFragment extends Fragment implements HttpCallTracker {
    private Unbinder unbinder;
    private CompositeDisposable compositeDisposable;
    //加载Dialog
    private Dialog loadingDialog;

    protected abstract int getLayoutId();

    protected abstract void initViews(Bundle savedInstanceState, View rootView);

    protected void bindClickEvent(View view) {
    }

    protected void initBeforeViews() {

    }

    /**
     * Reuses one dialog built against the host activity; a null listener makes it non-cancelable,
     * and otherwise cancelling calls that listener.
     */
    protected void showLoadingDialog(DialogInterface.OnCancelListener canCancel) {
        if (loadingDialog == null) {
            loadingDialog = DialogUtils.getLoadingHintDialog(getActivity());
        }

        if (canCancel == null) {
            loadingDialog.setCancelable(false);
        } else {
            loadingDialog.setCancelable(true);
            loadingDialog.setOnCancelListener(canCancel);
        }
        loadingDialog.show();
    }

    /**
     * Inflates with attachToRoot set to false because the framework attaches the view returned
     * from onCreateView itself.
     */
    protected View createFragmentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View fragmentRootView = inflater.inflate(getLayoutId(), container, false);
        unbinder = ButterKnife.bind(this, fragmentRootView);
        // initBeforeViews is an empty hook that runs after binding and before initViews.
        initBeforeViews();
        initViews(savedInstanceState, fragmentRootView);
        return fragmentRootView;
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return createFragmentView(inflater, container, savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding comes before the dialog and call cleanup; after this, bound view fields are
        // null until the next onCreateView.
        unbinder.unbind();
        dismissLoadingDialog();
        // Resetting to null lets calls added for a later view start a new container.
        if (compositeDisposable != null) {
            compositeDisposable.clear();
            compositeDisposable = null;
        }
    }

    @Override
    public void addHttpCall(Disposable disposable) {
        if (disposable != null) {
            if (compositeDisposable == null) {
                compositeDisposable = new CompositeDisposable();
            }
            compositeDisposable.add(disposable);
        }
    }

    @Override
    public void cancelHttpCall(Disposable disposable) {
        // remove disposes the subscription as it takes it out; subscriptions that are already
        // disposed are left alone.
        if (compositeDisposable != null && disposable != null && !disposable.isDisposed()) {
            compositeDisposable.remove(disposable);
        }
    }

    protected void registerEventBus() {
        EventUtils.register(this);
    }

    protected void unregisterEventBus() {
        EventUtils.unregister(this);
    }

    protected void dismissLoadingDialog() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }
}
