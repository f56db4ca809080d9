package app.player3;

import android.os.SystemClock;

import app.repository.PlayerRepository;
import eu.obvano.core.model.Stream;
import eu.obvano.core.model.StreamKind;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.DelayKt;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;

import java.util.concurrent.CancellationException;

/**
 * While a stream plays, asks the middleware for it again once a minute, so that a stream the
 * customer may no longer play (a subscription ended, too many devices) is noticed: the failure is
 * sent to {@link #events} and the beats end. The listener gives the stream that plays.
 */
public final class Heartbeater {
    /** Gives the stream that plays, or null when none does. */
    public interface Listener {
        Stream getStream();
    }

    static final long INTERVAL_MS = 60_000L;

    private final PlayerRepository repository;
    private final CoroutineScope scope = CoroutineScopeKt.MainScope();
    private final MutableSharedFlow<Throwable> events = SharedFlowKt.MutableSharedFlow(0, 1, BufferOverflow.DROP_OLDEST);

    public Listener listener;

    /** The running beats, null while stopped. */
    public Job job;

    public Heartbeater(PlayerRepository repository) {
        this.repository = repository;
    }

    /** The failures of the beats: the middleware's error for the stream that played. */
    public MutableSharedFlow<Throwable> getEvents() {
        return events;
    }

    public void start() {
        stop();
        job = BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                (s, continuation) -> beat(this, continuation));
    }

    public void stop() {
        if (job != null) {
            job.cancel((CancellationException) null);
            job = null;
        }
    }

    /** Asks for the stream again; null when the middleware has no call for its kind. */
    private Object check(Stream stream, Continuation<Object> continuation) {
        if (stream.type == StreamKind.Channel) return repository.liveStream(stream.itemId, continuation);
        if (stream.type == StreamKind.Vod) return repository.vodStream(stream.itemId, continuation);
        return null;
    }

    /** The beats: check the stream (label 1), wait out the interval (label 2), again. */
    @SuppressWarnings("unchecked")
    static Object beat(Heartbeater heartbeater, Continuation<? super Unit> completion) {
        BeatContinuation c;
        if (completion instanceof BeatContinuation && (((BeatContinuation) completion).label & Integer.MIN_VALUE) != 0) {
            c = (BeatContinuation) completion;
            c.label -= Integer.MIN_VALUE;
        } else {
            c = new BeatContinuation(heartbeater, (Continuation<Object>) completion);
        }
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        Object result = c.result;
        Heartbeater self = heartbeater;
        int label = c.label;
        while (true) {
            switch (label) {
                case 0: {
                    ResultKt.throwOnFailure(result);
                    Listener listener = self.listener;
                    Stream stream = listener != null ? listener.getStream() : null;
                    if (stream == null) return Unit.INSTANCE;
                    c.L$0 = stream;
                    c.L$1 = self;
                    c.J$0 = SystemClock.elapsedRealtime();
                    c.label = 1;
                    try {
                        result = self.check(stream, c);
                    } catch (CancellationException e) {
                        throw e;
                    } catch (Throwable t) {
                        result = ResultKt.createFailure(t);
                    }
                    if (result == suspended) return suspended;
                    if (result == null) return Unit.INSTANCE;
                    label = 1;
                    break;
                }
                case 1: {
                    self = c.L$1;
                    c.L$0 = null;
                    try {
                        ResultKt.throwOnFailure(result);
                    } catch (CancellationException e) {
                        throw e;
                    } catch (Throwable t) {
                        self.events.tryEmit(t);
                        return Unit.INSTANCE;
                    }
                    c.label = 2;
                    long wait = Math.max(0L, INTERVAL_MS - (SystemClock.elapsedRealtime() - c.J$0));
                    result = DelayKt.delay(wait, c);
                    if (result == suspended) return suspended;
                    label = 2;
                    break;
                }
                case 2: {
                    ResultKt.throwOnFailure(result);
                    self = c.L$1;
                    c.label = 0;
                    label = 0;
                    break;
                }
                default:
                    throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
            }
        }
    }
}
