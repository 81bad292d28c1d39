/*
 * Counts down from count to 0 on an RxJava interval, delivering each value to onNext on the
 * Android main thread and then calling onComplete. start subscribes interval(initialDelay, period,
 * unit), takes count + 1 ticks and maps tick index i to count - i, so the defaults (60, period 1,
 * seconds, no delay) emit 60, 59 … 0. pause disposes the subscription and adds the ticks already
 * seen to pausedDuration; resume subscribes again with the range shortened by that amount.
 * lastTick is written in map, before observeOn, so off the main thread, while the other state is
 * changed by the public methods. Instances are made only through CountdownBuilder.
 */
package com.britevan.util.utils;

import java.util.concurrent.TimeUnit;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

public final class CountdownTimer {

    /**
     * 获取一个CountdownBuilder
     */
    public static CountdownBuilder builder() {
        return new CountdownBuilder();
    }

    /**
     * 最后刻度值
     */
    private long lastTick = 0L;

    /**
     * 暂停的总时长
     */
    private long pausedDuration = 0L;

    /**
     * 是否暂停了
     */
    private boolean paused = false;

    /**
     * 是否启动了
     */
    private boolean started = false;

    /**
     * Current subscription: null before the first start, disposed after dispose or pause.
     */
    private Disposable subscription;

    private final long count;
    private final long period;
    private final long initialDelay;
    private final TimeUnit unit;
    //完成后
    private final Action onComplete;
    //每个刻度
    private final Consumer<Long> onNext;
    //发生错误
    private final Consumer<Throwable> onError;

    /**
     * Disposing stops all further callbacks, onComplete included. A paused timer is also reset
     * here, so disposing it forgets its progress; a running timer keeps started set.
     */
    public void dispose() {
        if (subscription != null) {
            subscription.dispose();
        }
        if (paused) {
            reset();
        }
    }

    private CountdownTimer(CountdownBuilder builder) {
        this.count = builder.count;
        this.period = builder.period;
        this.initialDelay = builder.initialDelay;
        this.unit = builder.unit;
        this.onComplete = builder.onComplete;
        this.onNext = builder.onNext;
        this.onError = builder.onError;
    }

    /**
     * 暂停
     */
    public void pause() {
        // Only a started, unpaused timer pauses. For example, count 60 paused after tick 10 leaves
        // pausedDuration 11, and resume's first value is 60 - 0 - 11 = 49. Tick indexes restart at
        // 0 after each resume, so repeated pauses accumulate.
        if (!paused && started) {
            // dispose runs while paused is still false, so its reset branch does not fire and
            // pausedDuration survives the pause.
            dispose();
            paused = true;
            pausedDuration += lastTick + 1;
        }
    }

    /**
     * When paused, dispose resets the pause state first, so start counts again from count instead
     * of going back into restart.
     */
    public CountdownTimer restart() {
        dispose();
        return start();
    }

    /**
     * 继续
     */
    public void resume() {
        // Only a paused timer resumes; calling it at any other time does nothing.
        if (!paused) {
            return;
        }
        paused = false;
        if (subscription == null || subscription.isDisposed()) {
            subscription =
                    Observable.interval(initialDelay, period, unit)
                            .subscribeOn(Schedulers.io())
                            .take(count + 1 - pausedDuration)
                            .map(new Function<Long, Long>() {
                                @Override public Long apply(Long aLong) throws Exception {
                                    lastTick = aLong;
                                    return count - aLong - pausedDuration;
                                }
                            })
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new Consumer<Long>() {
                                @Override public void accept(Long aLong) throws Exception {
                                    if (onNext != null) {
                                        onNext.accept(aLong);
                                    }
                                }
                            }, new Consumer<Throwable>() {
                                @Override public void accept(Throwable throwable) throws Exception {
                                    // Errors and completion of a resumed run reset the pause
                                    // state, so a later start counts from count again.
                                    reset();
                                    if (onError != null) {
                                        onError.accept(throwable);
                                    }
                                }
                            }, new Action() {
                                @Override public void run() throws Exception {
                                    reset();
                                    if (onComplete != null) {
                                        onComplete.run();
                                    }
                                }
                            });
        }
    }

    public CountdownTimer start() {
        // Starting while paused goes through restart, which drops the paused progress and counts
        // from count.
        if (paused) {
            return restart();
        }
        // A live subscription makes start return without subscribing again, so calling it twice
        // does not double the ticks.
        if (subscription == null || subscription.isDisposed()) {
            subscription =
                    Observable.interval(initialDelay, period, unit)
                            .subscribeOn(Schedulers.io())
                            .take(count + 1)
                            .map(new Function<Long, Long>() {
                                @Override public Long apply(Long aLong) throws Exception {
                                    lastTick = aLong;
                                    return count - aLong;
                                }
                            })
                            .doOnSubscribe(new Consumer<Disposable>() {
                                @Override public void accept(Disposable subscription) throws Exception {
                                    // pause checks started, so a pause before subscription has
                                    // happened does nothing.
                                    started = true;
                                }
                            })
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new Consumer<Long>() {
                                @Override public void accept(Long aLong) throws Exception {
                                    if (onNext != null) {
                                        onNext.accept(aLong);
                                    }
                                }
                            }, new Consumer<Throwable>() {
                                @Override public void accept(Throwable throwable) throws Exception {
                                    if (onError != null) {
                                        onError.accept(throwable);
                                    }
                                }
                            }, new Action() {
                                @Override public void run() throws Exception {
                                    if (onComplete != null) {
                                        onComplete.run();
                                    }
                                }
                            });
        }
        return this;
    }

    /**
     * Only clears the counters and flags; it does not dispose the current subscription.
     */
    public void reset() {
        this.paused = false;
        this.pausedDuration = 0L;
        this.lastTick = 0L;
        started = false;
    }

    public static final class CountdownBuilder {

        /**
         * Defaults used unless a setter overrides them.
         */
        private long count = 60;
        private long period = 1;
        private long initialDelay = 0;
        private TimeUnit unit = TimeUnit.SECONDS;
        private Action onComplete;
        private Consumer<Long> onNext;
        private Consumer<Throwable> onError;

        CountdownBuilder() {
        }

        public CountdownBuilder setCount(int count) {
            // The int is widened to long; count 0 takes one tick, emits a single 0 and completes.
            this.count = count;
            return this;
        }

        public CountdownBuilder setOnComplete(Action onComplete) {
            this.onComplete = onComplete;
            return this;
        }

        public CountdownBuilder setOnNext(Consumer<Long> onNext) {
            this.onNext = onNext;
            return this;
        }

        public CountdownTimer build() {
            return new CountdownTimer(this);
        }
    }
}
