// Stand-in for rxlifecycle-components 2.x RxAppCompatActivity: the 2.2.2 release on Maven Central extends the
// old support-library AppCompatActivity, so this one extends androidx's and reports the same lifecycle events.
package com.trello.rxlifecycle2.components.support;

import android.os.Bundle;
import androidx.annotation.CallSuper;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.LifecycleTransformer;
import com.trello.rxlifecycle2.RxLifecycle;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.trello.rxlifecycle2.android.RxLifecycleAndroid;
import io.reactivex.Observable;
import io.reactivex.subjects.BehaviorSubject;

public abstract class RxAppCompatActivity extends AppCompatActivity implements LifecycleProvider<ActivityEvent> {
    private final BehaviorSubject<ActivityEvent> events = BehaviorSubject.create();

    @Override public final Observable<ActivityEvent> lifecycle() { return events.hide(); }

    @Override public final <T> LifecycleTransformer<T> bindUntilEvent(ActivityEvent event) {
        return RxLifecycle.bindUntilEvent(events, event);
    }

    @Override public final <T> LifecycleTransformer<T> bindToLifecycle() {
        return RxLifecycleAndroid.bindActivity(events);
    }

    @Override @CallSuper protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        events.onNext(ActivityEvent.CREATE);
    }

    @Override @CallSuper protected void onStart() { super.onStart(); events.onNext(ActivityEvent.START); }

    @Override @CallSuper protected void onResume() { super.onResume(); events.onNext(ActivityEvent.RESUME); }

    @Override @CallSuper protected void onPause() { events.onNext(ActivityEvent.PAUSE); super.onPause(); }

    @Override @CallSuper protected void onStop() { events.onNext(ActivityEvent.STOP); super.onStop(); }

    @Override @CallSuper protected void onDestroy() { events.onNext(ActivityEvent.DESTROY); super.onDestroy(); }
}
