/*
 * Gathers static helpers used across the app. They cover text-overflow names, unsigned hex
 * formatting, bounds checks for byte ranges, and Compose state helpers that keep their state in
 * the composer's remembered slots. Others look up focus state and dispatch focus events over the
 * modifier node tree, validate an OAuth PKCE code verifier and derive its SHA-256 challenge, and
 * await a Task from a coroutine. The helpers keep no mutable state of their own: state lives in
 * the Composer, in snapshot thread-locals and in the node tree passed in. Instances serve only the
 * ObjectFactory and ValueSupplier interfaces, with variant choosing which supplier get reads.
 */
package app.util;

import android.util.Base64;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.focus.FocusTargetNode;

import app.analytics.ValueSupplier;

import charset.Charsets;

import collection.MutableVector;

import com.facebook.FacebookException;
import com.google.android.gms.internal.measurement.A5_2;
import com.google.android.gms.internal.measurement.H5_2;
import com.google.android.gms.internal.measurement.K5_2;
import com.google.android.gms.internal.measurement.s4_2;
import com.google.android.gms.internal.measurement.v4_2;
import com.google.android.gms.internal.measurement.z5_2;

import concurrent.CancellableContinuation;

import context.CoroutineContext;
import context.EmptyCoroutineContext;

import coroutines.Continuation;

import counters.IntRef;

import factory.ObjectFactory;

import flow.Flow;
import flow.SafeFlow;
import flow.StateFlow;

import focus.FocusEventNode;
import focus.FocusStateValue;

import functions.Function0;
import functions.Function1;
import functions.Function2;

import hex.HexDigits;

import intercept.Interceptions;

import intrinsics.CoroutineSingletons;

import java.security.MessageDigest;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ConcurrentSkipListMap;
import java.util.regex.Pattern;

import layout.RowColumnParentData;

import measure.IntrinsicMeasurable;
import measure.Measured;

import node.DelegatableNodes;
import node.DelegatingNode;
import node.LayoutNode;
import node.NodeChain;

import runtime.CollectAsStateBlock;
import runtime.Composer;
import runtime.DerivedState;
import runtime.DerivedStateObserver;
import runtime.DerivedStates;
import runtime.Effects;
import runtime.MutableState;
import runtime.MutationPolicy;
import runtime.ProduceStateBlock;
import runtime.SnapshotFlowBlock;
import runtime.SnapshotMutableState;
import runtime.SnapshotThreadLocal;
import runtime.StateConfig;
import runtime.StructuralEqualityPolicy;

import saveable.SaveBlock;
import saveable.SaverDefaults;

import saving.SaverImpl;

import shape.ShapePath;

import taskawait.DirectExecutor;
import taskawait.ResumeOnComplete;

import tasks.Task;

public class CoreUtils implements ObjectFactory, ValueSupplier {
    /**
     * Read only by get: 14 and 15 pick specific suppliers, and any other value picks the default
     * one.
     */
    public final int variant;

    public CoreUtils(int variant) {
        this.variant = variant;
    }

    /**
     * Maps 1, 2 and 3 to Clip, Ellipsis and Visible. Any other int, including 0 and negatives,
     * yields Invalid.
     */
    public static String textOverflowName(int value) {
        boolean equals;
        boolean equals2;
        if (value == 1) {
            equals2 = true;
        } else {
            equals2 = false;
        }
        if (equals2) {
            return "Clip";
        }
        if (value == 2) {
            equals = true;
        } else {
            equals = false;
        }
        if (equals) {
            return "Ellipsis";
        }
        return value == 3 ? "Visible" : "Invalid";
    }

    /**
     * Formats the int as unsigned hex without leading zeros by indexing HexDigits.CHARS with each
     * of the eight nibbles from most to least significant. For example, 255 gives nibbles
     * 0,0,0,0,0,0,15,15: the loop skips six '0' chars and the string is the last two. -1 keeps all
     * eight.
     */
    public static final String hexString(int value) {
        int start = 0;
        // Without this early return all eight chars would be skipped and an empty string returned.
        if (value == 0) {
            return "0";
        }
        char[] digits = HexDigits.CHARS;
        char[] chars = {digits[value >> 28 & 0xf], digits[value >> 24 & 0xf], digits[value >> 20 & 0xf],
                digits[value >> 16 & 0xf], digits[value >> 12 & 0xf], digits[value >> 8 & 0xf],
                digits[value >> 4 & 0xf], digits[value & 0xf]};
        // skip leading zeros
        for (; start < 8 && chars[start] == '0'; start++) {}
        if (start < 0) {
            throw new IndexOutOfBoundsException("startIndex: " + start + ", endIndex: 8, size: 8");
        }
        if (start > 8) {
            throw new IllegalArgumentException("startIndex: " + start + " > endIndex: 8");
        }
        return new String(chars, start, 8 - start);
    }

    public static final void checkNonNegative(int value, String name) {
        if (value < 0) {
            throw new IllegalArgumentException(name + " cannot be negative but was: " + value);
        }
    }

    /**
     * Throws unless offset and byteCount are non-negative, offset is at most size, and byteCount
     * fits in size - offset. OR-ing the two tests both signs in one comparison, and subtracting
     * instead of adding avoids long overflow. For example, size 10, offset 8 and byteCount 3 fail
     * because 10 - 8 < 3.
     */
    public static final void checkOffsetAndCount(long size, long offset, long byteCount) {
        if ((offset | byteCount) < 0 || offset > size || size - offset < byteCount) {
            throw new ArrayIndexOutOfBoundsException("size=" + size + " offset=" + offset + " byteCount=" + byteCount);
        }
    }

    /**
     * Does no bounds check, so callers must ensure both ranges of count bytes fit, or indexing
     * throws. A count of 0 or less returns true.
     */
    public static final boolean rangeEquals(int firstOffset, int secondOffset, int count, byte[] first, byte[] second) {
        for (int index = 0; index < count; index++) {
            if (first[index + firstOffset] != second[index + secondOffset]) {
                return false;
            }
        }
        return true;
    }

    /**
     * Remembers three slots in a fixed order (the collecting block, the state, the producing
     * effect), so every recomposition must reach them in that order. The block is rebuilt when
     * flow or context changes. The state is created once from initial and kept after that. The
     * effect is rebuilt when the block changes, and launchedEffect keyed on flow and context runs
     * it.
     */
    public static final MutableState collectAsState(Flow flow, Object initial, CoroutineContext context,
            Composer composer, int changed, int defaults) {
        // Bit 2 of defaults marks an omitted context argument, so the empty context is used
        // instead.
        if ((defaults & 2) != 0) {
            context = EmptyCoroutineContext.INSTANCE;
        }
        // The non-short-circuit | makes both changed calls run every time, so the composer sees
        // the same sequence of checks on each pass.
        boolean invalid = composer.changed(context) | composer.changed(flow);
        Object collectBlock = composer.rememberedValue();
        Composer.Companion.Empty empty = Composer.Companion.EMPTY;
        if (invalid || collectBlock == empty) {
            collectBlock = new CollectAsStateBlock(context, flow, null);
            composer.updateRememberedValue(collectBlock);
        }
        Function2 producer = (Function2) collectBlock;
        Object remembered = composer.rememberedValue();
        if (remembered == empty) {
            remembered = mutableStateOf(initial, StructuralEqualityPolicy.INSTANCE);
            composer.updateRememberedValue(remembered);
        }
        MutableState state = (MutableState) remembered;
        // Compares the producer with the last remembered one, so a rebuilt block also rebuilds the
        // effect.
        boolean producerChanged = composer.changed(producer);
        Object effect = composer.rememberedValue();
        if (producerChanged || effect == empty) {
            effect = new ProduceStateBlock(producer, state, null);
            composer.updateRememberedValue(effect);
        }
        Effects.launchedEffect(flow, context, (Function2) effect, composer);
        return state;
    }

    public static final MutableState collectStateFlowAsState(StateFlow stateFlow, Composer composer, int changed) {
        EmptyCoroutineContext context = EmptyCoroutineContext.INSTANCE;
        // Uses the flow's current value as the initial state and keeps only bits 1 to 3 of
        // changed.
        return collectAsState(stateFlow, stateFlow.getValue(), context, composer, changed & 0xe, 0);
    }

    /**
     * Creates the observer vector for the current thread on first access and stores it, so later
     * calls on that thread get the same instance.
     */
    public static final MutableVector derivedStateObservers() {
        SnapshotThreadLocal<MutableVector<DerivedStateObserver>> observersLocal = DerivedStates.OBSERVERS;
        MutableVector<DerivedStateObserver> observers = observersLocal.get();
        if (observers == null) {
            observers = new MutableVector<>(new DerivedStateObserver[0]);
            observersLocal.set(observers);
        }
        return observers;
    }

    /**
     * Same as derivedStateOf except that the given policy is passed instead of null.
     */
    public static final DerivedState derivedStateOfWithPolicy(MutationPolicy policy, Function0 calculation) {
        SnapshotThreadLocal<IntRef> nestedLevel = DerivedStates.CALCULATION_LEVEL;
        return new DerivedState<>(policy, calculation);
    }

    public static final DerivedState derivedStateOf(Function0 calculation) {
        SnapshotThreadLocal<IntRef> nestedLevel = DerivedStates.CALCULATION_LEVEL;
        return new DerivedState<>(null, calculation);
    }

    public static final boolean sameValue(int first, int second) {
        if (first == second) {
            return true;
        }
        return false;
    }

    /**
     * Hashes the ASCII bytes of a valid verifier with SHA-256 and Base64-encodes the 32-byte
     * digest, giving a 43-char string. Both invalid input and any digest or encoding failure
     * surface as FacebookException.
     */
    public static final String generateCodeChallenge(String str) {
        if (isValidCodeVerifier(str)) {
            try {
                byte[] bytes = str.getBytes(Charsets.US_ASCII);
                MessageDigest messageDigest = MessageDigest.getInstance("SHA-256");
                messageDigest.update(bytes, 0, bytes.length);
                // URL_SAFE | NO_PADDING | NO_WRAP
                String encodeToString = Base64.encodeToString(messageDigest.digest(), 11);
                return encodeToString;
            } catch (Exception e) {
                throw new FacebookException(e);
            }
        }
        throw new FacebookException("Invalid Code Verifier.");
    }

    /**
     * Returns the state of the first focus target found, first among the node itself and its
     * delegates, then depth-first through its children across layout nodes. A target wins only
     * when its state ordinal is 0, 1 or 2, and if none qualifies, Inactive is returned.
     */
    public static final FocusStateValue focusStateOf(FocusEventNode eventNode) {
        Modifier.Node current = eventNode.getNode();
        MutableVector stack = null;
        // 0x400 marks focus target nodes
        while (true) {
            int count = 0;
            if (current == null) {
                break;
            }
            if (current instanceof FocusTargetNode) {
                FocusStateValue state = ((FocusTargetNode) current).x1();
                int ordinal = state.ordinal();
                if (ordinal == 0 || ordinal == 1 || ordinal == 2) {
                    return state;
                }
            } else if ((current.kindSet & 0x400) != 0 && current instanceof DelegatingNode) {
                // The first matching delegate becomes the next node directly. Once a second
                // appears, the pending node and every further match go onto a stack created on
                // demand, so a single-delegate chain allocates nothing.
                for (Modifier.Node delegate = ((DelegatingNode) current).delegate; delegate != null; delegate = delegate.child) {
                    if ((delegate.kindSet & 0x400) != 0) {
                        if (++count == 1) {
                            current = delegate;
                        } else {
                            if (stack == null) {
                                stack = new MutableVector<>(new Modifier.Node[16]);
                            }
                            if (current != null) {
                                stack.add(current);
                                current = null;
                            }
                            stack.add(delegate);
                        }
                    }
                }
                if (count == 1) {
                    continue;
                }
            }
            // Takes the next stacked node, and the loop ends once this yields null.
            current = DelegatableNodes.pop(stack);
        }
        // Checked only after the search of the node itself, before descending into children.
        if (!eventNode.getNode().isAttached) {
            throw new IllegalStateException("visitChildren called on an unattached node");
        }
        // Holds pending subtrees, and taking from the end gives depth-first order.
        MutableVector branches = new MutableVector<>(new Modifier.Node[16]);
        Modifier.Node child = eventNode.getNode().child;
        if (child == null) {
            DelegatableNodes.addLayoutNodeChildren(branches, eventNode.getNode());
        } else {
            branches.add(child);
        }
        while (branches.isNotEmpty()) {
            Modifier.Node branch = (Modifier.Node) branches.removeAt(branches.size - 1);
            // When a branch's aggregate kind set has no focus-target bit, its chain is not walked
            // and only its layout-node children are queued.
            if ((branch.aggregateChildKindSet & 0x400) == 0) {
                DelegatableNodes.addLayoutNodeChildren(branches, branch);
                continue;
            }
            for (; branch != null; branch = branch.child) {
                if ((branch.kindSet & 0x400) != 0) {
                    MutableVector nested = null;
                    // Uses the same delegate walk as the first search, with its own stack for this
                    // chain.
                    while (branch != null) {
                        if (branch instanceof FocusTargetNode) {
                            FocusStateValue state = ((FocusTargetNode) branch).x1();
                            int ordinal = state.ordinal();
                            if (ordinal == 0 || ordinal == 1 || ordinal == 2) {
                                return state;
                            }
                        } else if ((branch.kindSet & 0x400) != 0 && branch instanceof DelegatingNode) {
                            Modifier.Node delegate = ((DelegatingNode) branch).delegate;
                            int count = 0;
                            for (; delegate != null; delegate = delegate.child) {
                                if ((delegate.kindSet & 0x400) != 0) {
                                    if (++count == 1) {
                                        branch = delegate;
                                    } else {
                                        if (nested == null) {
                                            nested = new MutableVector<>(new Modifier.Node[16]);
                                        }
                                        if (branch != null) {
                                            nested.add(branch);
                                            branch = null;
                                        }
                                        nested.add(delegate);
                                    }
                                }
                            }
                            if (count == 1) {
                                continue;
                            }
                        }
                        branch = DelegatableNodes.pop(nested);
                    }
                    // After the first focus-target node of a chain has been searched, the rest of
                    // that chain is not visited.
                    break;
                }
            }
        }
        // Reached when neither the node nor any descendant target has a state ordinal of 0, 1 or
        // 2.
        return FocusStateValue.Inactive;
    }

    /**
     * Returns null when parent data is absent or of another type, and measuredParentData below
     * does the same for a Measured.
     */
    public static final RowColumnParentData intrinsicParentData(IntrinsicMeasurable measurable) {
        Object parentData = measurable.getParentData();
        return parentData instanceof RowColumnParentData ? (RowColumnParentData) parentData : null;
    }

    public static final RowColumnParentData measuredParentData(Measured measured) {
        Object parentData = measured.getParentData();
        return parentData instanceof RowColumnParentData ? (RowColumnParentData) parentData : null;
    }

    /**
     * Throws on the CLOSED marker. Any other value is cast, so a value that is not a Segment fails
     * with ClassCastException.
     */
    public static final Segment segmentOf(Object value) {
        if (value == SegmentMarkers.CLOSED) {
            throw new IllegalStateException("Does not contain segment");
        }
        return (Segment) value;
    }

    /**
     * Missing parent data counts as weight 0.
     */
    public static final float weightOf(RowColumnParentData parentData) {
        return parentData != null ? parentData.weight : 0.0F;
    }

    /**
     * Compares by identity with the marker, not with equals.
     */
    public static final boolean isClosed(Object value) {
        return value == SegmentMarkers.CLOSED;
    }

    /**
     * Accepts 43 to 128 chars drawn only from letters, digits, '-', '.', '_' and '~', and null
     * fails. For example, a 42-char string fails on length before the regex runs.
     */
    public static final boolean isValidCodeVerifier(String codeVerifier) {
        if (codeVerifier != null && codeVerifier.length() != 0 && codeVerifier.length() >= 43
                && codeVerifier.length() <= 128) {
            Pattern pattern = Pattern.compile("^[-._~A-Za-z0-9]+$");
            return pattern.matcher(codeVerifier).matches();
        }
        return false;
    }

    /**
     * Wraps save in a SaveBlock and pairs it with restore.
     */
    public static final SaverImpl saver(Function2 save, Function1 restore) {
        SaveBlock saveBlock = new SaveBlock(save);
        SaverImpl autoSaver = SaverDefaults.AUTO;
        return new SaverImpl(saveBlock, restore);
    }

    public static final SnapshotMutableState mutableStateOf(Object value, MutationPolicy policy) {
        int flags = StateConfig.FLAGS;
        return new SnapshotMutableState<>(value, policy);
    }

    /**
     * Walks ancestors from the focus target, crossing layout nodes. Every focus event node met,
     * including event delegates, is sent the state that focusStateOf computes for it, and the walk
     * stops at the first ancestor focus target other than the target itself.
     */
    public static final void refreshFocusEventNodes(FocusTargetNode focusTarget) {
        Modifier.Node self = focusTarget.node;
        if (!self.isAttached) {
            throw new IllegalStateException("visitAncestors called on an unattached node");
        }
        LayoutNode layoutNode = DelegatableNodes.requireLayoutNode(focusTarget);
        Modifier.Node current = self;
        // 0x400 marks focus target nodes, 0x1000 focus event nodes
        while (layoutNode != null) {
            // Skips a layout node whose whole chain holds neither a focus target nor a focus event
            // node.
            if ((layoutNode.nodes.head.aggregateChildKindSet & 0x1400) != 0) {
                for (; current != null; current = current.parent) {
                    int kindSet = current.kindSet;
                    if ((kindSet & 0x1400) != 0) {
                        // Ends the whole walk at an ancestor focus target; the starting node
                        // itself passes this test.
                        if (current != self && (kindSet & 0x400) != 0) {
                            return;
                        }
                        if ((kindSet & 0x1000) != 0) {
                            Modifier.Node candidate = current;
                            MutableVector stack = null;
                            while (candidate != null) {
                                if (candidate instanceof FocusEventNode) {
                                    FocusEventNode eventNode = (FocusEventNode) candidate;
                                    // Each event node gets the state computed from its own
                                    // position, not the state of focusTarget.
                                    eventNode.onFocusEvent(focusStateOf(eventNode));
                                } else if ((candidate.kindSet & 0x1000) != 0 && candidate instanceof DelegatingNode) {
                                    Modifier.Node delegate = ((DelegatingNode) candidate).delegate;
                                    int count = 0;
                                    for (; delegate != null; delegate = delegate.child) {
                                        if ((delegate.kindSet & 0x1000) != 0) {
                                            if (++count == 1) {
                                                candidate = delegate;
                                            } else {
                                                if (stack == null) {
                                                    stack = new MutableVector<>(new Modifier.Node[16]);
                                                }
                                                if (candidate != null) {
                                                    stack.add(candidate);
                                                    candidate = null;
                                                }
                                                stack.add(delegate);
                                            }
                                        }
                                    }
                                    if (count == 1) {
                                        continue;
                                    }
                                }
                                candidate = DelegatableNodes.pop(stack);
                            }
                        }
                    }
                }
            }
            // Moves to the parent layout node and restarts from the tail of its chain, following
            // parent links toward the head.
            layoutNode = layoutNode.getParent();
            if (layoutNode != null) {
                NodeChain nodes = layoutNode.nodes;
                if (nodes != null) {
                    current = nodes.tail;
                    continue;
                }
            }
            current = null;
        }
    }

    /**
     * Creates the state once and writes obj into it on every call, so readers of the returned
     * state see the argument from the most recent call.
     */
    public static final MutableState rememberUpdatedState(Object obj, Composer composer) {
        Object g = composer.rememberedValue();
        if (g == Composer.Companion.EMPTY) {
            g = CoreUtils.mutableStateOf(obj, StructuralEqualityPolicy.INSTANCE);
            composer.updateRememberedValue(g);
        }
        MutableState state = (MutableState) g;
        state.setValue(obj);
        return state;
    }

    public static final SafeFlow snapshotFlow(Function0 block) {
        SnapshotFlowBlock flowBlock = new SnapshotFlowBlock(block, null);
        return new SafeFlow<>(flowBlock);
    }

    /**
     * A completed task is answered at once: its exception is rethrown, cancellation becomes
     * CancellationException, and otherwise its result is returned. An incomplete task gets a
     * cancellable continuation that a completion listener on the direct executor resumes, and
     * getResult supplies the value or the suspension marker.
     */
    public static final Object awaitTask(Task task, Continuation continuation) {
        try {
            if (task.isComplete()) {
                Exception exception = task.getException();
                if (exception != null) {
                    throw exception;
                }
                if (!task.isCanceled()) {
                    return task.getResult();
                }
                throw new CancellationException("Task " + task + " was cancelled normally.");
            }
            CancellableContinuation cancellable = new CancellableContinuation<>(1, Interceptions.intercepted(continuation));
            // Set up before the listener is attached so the continuation is ready by the time the
            // listener can resume it.
            cancellable.initCancellability();
            task.addOnCompleteListener(DirectExecutor.INSTANCE, new ResumeOnComplete(cancellable));
            Object result = cancellable.getResult();
            CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            return result;
        } catch (Throwable thrown) {
            // Rethrows checked exceptions, such as the task's, without wrapping them, through the
            // unchecked cast in sneakyThrow.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Requires an exact class match, so a subclass compares as different. Both arguments must be
     * non-null.
     */
    public static final boolean sameClass(Object a, Object b) {
        if (a.getClass() == b.getClass()) {
            return true;
        }
        return false;
    }

    @Override
    public Object create() {
        // Each call returns a new, empty, sorted concurrent map.
        return new ConcurrentSkipListMap<>();
    }

    @Override
    public Object get() {
        switch (variant) {
            case 14:
                return ((z5_2) A5_2.x.get()).zzf();
            case 15:
                return ((v4_2) s4_2.x.get()).zzg();
            default:
                return ((K5_2) H5_2.x.get()).zze();
        }
    }

    public void cornerPath(ShapePath path, float angle, float size) {
        throw null;
    }

    /**
     * The cast to T is erased, so the Throwable leaves unchanged without being declared, and the
     * return type lets callers write throw sneakyThrow(...).
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
