// Stand-in for rxlifecycle-components 2.x support RxFragment: the 2.2.2 release on Maven Central extends the
// old support-library Fragment, so this one extends androidx's Fragment and reports the same lifecycle events.
package com.trello.rxlifecycle2.components.support;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.LifecycleTransformer;
import com.trello.rxlifecycle2.RxLifecycle;
import com.trello.rxlifecycle2.android.FragmentEvent;
import com.trello.rxlifecycle2.android.RxLifecycleAndroid;
import io.reactivex.Observable;
import io.reactivex.subjects.BehaviorSubject;

public abstract class RxFragment extends Fragment implements LifecycleProvider<FragmentEvent> {
    private final BehaviorSubject<FragmentEvent> events = BehaviorSubject.create();

    @Override public final Observable<FragmentEvent> lifecycle() { return events.hide(); }

    @Override public final <T> LifecycleTransformer<T> bindUntilEvent(FragmentEvent event) {
        return RxLifecycle.bindUntilEvent(events, event);
    }

    @Override public final <T> LifecycleTransformer<T> bindToLifecycle() {
        return RxLifecycleAndroid.bindFragment(events);
    }

    @Override @CallSuper public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        events.onNext(FragmentEvent.ATTACH);
    }

    @Override @CallSuper public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        events.onNext(FragmentEvent.CREATE);
    }

    @Override @CallSuper public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        events.onNext(FragmentEvent.CREATE_VIEW);
    }

    @Override @CallSuper public void onStart() { super.onStart(); events.onNext(FragmentEvent.START); }

    @Override @CallSuper public void onResume() { super.onResume(); events.onNext(FragmentEvent.RESUME); }

    @Override @CallSuper public void onPause() { events.onNext(FragmentEvent.PAUSE); super.onPause(); }

    @Override @CallSuper public void onStop() { events.onNext(FragmentEvent.STOP); super.onStop(); }

    @Override @CallSuper public void onDestroyView() { events.onNext(FragmentEvent.DESTROY_VIEW); super.onDestroyView(); }

    @Override @CallSuper public void onDestroy() { events.onNext(FragmentEvent.DESTROY); super.onDestroy(); }

    @Override @CallSuper public void onDetach() { events.onNext(FragmentEvent.DETACH); super.onDetach(); }
}
