// Stand-in for RxPermissions (com.tbruyelle.rxpermissions2, published on JCenter/JitPack only, not
// on Maven Central): runtime permissions as RxJava. request() asks through a headless fragment and
// emits whether the permission was granted.
package com.tbruyelle.rxpermissions2;

import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

public class RxPermissions {

    private static final String TAG = "RxPermissions";
    private static final int REQUEST_CODE = 42;

    private final FragmentActivity mActivity;

    public RxPermissions(FragmentActivity activity) {
        mActivity = activity;
    }

    public boolean isGranted(String permission) {
        return ContextCompat.checkSelfPermission(mActivity, permission)
                == PackageManager.PERMISSION_GRANTED;
    }

    public Observable<Boolean> request(String permission) {
        if (isGranted(permission)) {
            return Observable.just(true);
        }
        return Observable.defer(() -> {
            FragmentManager manager = mActivity.getSupportFragmentManager();
            PermissionsFragment fragment = (PermissionsFragment) manager.findFragmentByTag(TAG);
            PublishSubject<Boolean> result = PublishSubject.create();
            String[] permissions = {permission};
            if (fragment == null) {
                // Added with commit(), not commitNow(): request() may run while the manager is
                // already executing a transaction (from a fragment's onViewCreated).
                PermissionsFragment added = new PermissionsFragment();
                added.mResult = result;
                manager.beginTransaction().add(added, TAG)
                        .runOnCommit(() -> added.requestPermissions(permissions, REQUEST_CODE)).commit();
                return result;
            }
            fragment.mResult = result;
            fragment.requestPermissions(permissions, REQUEST_CODE);
            return result;
        });
    }

    /** Receives the answer to the permission request. */
    public static class PermissionsFragment extends Fragment {

        PublishSubject<Boolean> mResult;

        @Override
        public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
            if (requestCode != REQUEST_CODE || mResult == null) {
                return;
            }
            PublishSubject<Boolean> result = mResult;
            mResult = null;
            result.onNext(grantResults.length > 0
                    && grantResults[0] == PackageManager.PERMISSION_GRANTED);
            result.onComplete();
        }
    }
}
