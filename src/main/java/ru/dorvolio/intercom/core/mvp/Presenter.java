package ru.dorvolio.intercom.core.mvp;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import io.reactivex.disposables.CompositeDisposable;

/**
 * Outlives its views: PresenterManager keeps it across configuration changes, views attach while
 * started and detach when stopped. onDestroy disposes what the presenter subscribed.
 */
public abstract class Presenter<V extends IView> {

    protected final CompositeDisposable disposables = new CompositeDisposable();

    /**
     * Subscriptions made while views are attached; cleared when the last view detaches.
     */
    protected final CompositeDisposable eventDisposables = new CompositeDisposable();

    private final List<V> views = new CopyOnWriteArrayList<>();

    /**
     * When the last view detached (ms), or null while a view is attached.
     */
    private Long detachedTime;

    public List<V> getViews() {
        return views;
    }

    public Long getDetachedTime() {
        return detachedTime;
    }

    public void onCreate() {
    }

    public void onDestroy() {
        disposables.clear();
        eventDisposables.clear();
    }

    public void attachView(V view) {
        if (!views.contains(view)) {
            views.add(view);
            detachedTime = null;
            onViewAttached(view);
        }
    }

    public void detachView(V view) {
        if (views.remove(view)) {
            onViewDetached(view);
            if (views.isEmpty()) {
                detachedTime = System.currentTimeMillis();
                eventDisposables.clear();
            }
        }
    }

    public void onViewAttached(V view) {
    }

    public void onViewDetached(V view) {
    }

    protected void showError(String message) {
        for (V view : views) {
            view.showError(message);
        }
    }

    protected void showError(Throwable throwable) {
        String message = throwable.getLocalizedMessage();
        showError(message != null ? message : String.valueOf(throwable));
    }
}
