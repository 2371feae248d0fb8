// Stand-in for RxPermissions (RxJava 3 flavour, com.tbruyelle.rxpermissions3), which no registry reachable here
// serves. request(...) emits true once every permission is granted: at once when all are already granted,
// otherwise after the system permission dialog answers (asked through a headless fragment).
package com.tbruyelle.rxpermissions3;

import android.content.pm.PackageManager;
import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.subjects.AsyncSubject;

public class RxPermissions {
    private static final String TAG = "RxPermissionsStub";
    private static final int REQUEST_CODE = 42;
    private final FragmentActivity activity;
    private final FragmentManager fragmentManager;

    public RxPermissions(@NonNull FragmentActivity activity) {
        this.activity = activity;
        this.fragmentManager = activity.getSupportFragmentManager();
    }

    public RxPermissions(@NonNull Fragment fragment) {
        this.activity = fragment.requireActivity();
        this.fragmentManager = fragment.getChildFragmentManager();
    }

    public boolean isGranted(String permission) {
        return ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED;
    }

    public Observable<Boolean> request(final String... permissions) {
        return Observable.defer(() -> {
            boolean all = true;
            for (String p : permissions) all &= isGranted(p);
            if (all) return Observable.just(true);
            RequestFragment f = new RequestFragment();
            // A new fragment is added per call, unlike RxPermissions, which reuses one found by
            // tag; this one removes itself once answered.
            fragmentManager.beginTransaction().add(f, TAG).commitNow();
            // All permissions passed are asked for, granted ones too; RxPermissions asks only for
            // those not yet granted.
            f.requestPermissions(permissions, REQUEST_CODE);
            return f.result;
        });
    }

    /** Headless fragment that receives the answer of the permission dialog. */
    public static class RequestFragment extends Fragment {
        final AsyncSubject<Boolean> result = AsyncSubject.create();

        @Override
        public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
            if (requestCode != REQUEST_CODE) return;
            boolean all = grantResults.length > 0;
            for (int r : grantResults) all &= r == PackageManager.PERMISSION_GRANTED;
            result.onNext(all);
            result.onComplete();
            getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
        }
    }
}
