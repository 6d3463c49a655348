/*
 * Floating window that hosts the greeting layout and keeps its state: a say-hi status flow, a
 * Compose pending flag and a visibility flow. The constructor creates a scope on the default
 * dispatcher, inflates the layout into the window and then launches LoadSayHiStatus in that scope.
 * The repository is resolved lazily on the first getRepo call, and the constructor itself never
 * calls getRepo.
 */
package com.next.feature.anchor.greeting.floatwindow;

import android.content.Context;
import android.view.LayoutInflater;

import androidx.compose.runtime.MutableState;
import androidx.databinding.DataBindingUtil;

import app.binding.camera.DensityComposeBinding;

import com.next.base.ui.views.floatwindow.FloatWindow;
import com.next.data.model.im.SayHiStatusInfo;
import com.next.repository.repo.im.RongCloudBizRepo;
import com.next.repository.repo.im.RongCloudBizRepoHiltAccessor;

import app.resources.state.CommonUtils;

import androidx.compose.runtime.SnapshotStateKt;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class GreetingFloatWindow extends FloatWindow {
    public final DensityComposeBinding binding;
    /**
     * Resolved through the Hilt accessor singleton on the first getValue. Kotlin's lazy is
     * synchronized by default, so concurrent first calls still yield one instance.
     */
    private final Lazy<RongCloudBizRepo> repo;
    /**
     * Each window creates its own scope on Dispatchers.Default, so the work launched here runs off
     * the main thread.
     */
    public final CoroutineScope scope;
    public final MutableStateFlow<SayHiStatusInfo> sayHiStatus;
    public final MutableState<Boolean> pending;
    /**
     * Set in the field initializer, so it already holds false before the constructor body runs.
     */
    public final MutableStateFlow<Boolean> visibleState = CommonUtils.createStateFlow(Boolean.FALSE);

    public GreetingFloatWindow(Context context) {
        super(context, null, 0);
        this.repo = LazyKt.lazy(() -> RongCloudBizRepoHiltAccessor.getInstance().getRongCloudBizRepo());
        this.scope = CoroutineScopeKt.CoroutineScope(Dispatchers.getDefault());
        // Structural equality policy: writing a value equal to the current one is not treated as a
        // change, so it triggers no recomposition.
        MutableState<Boolean> mutableState = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
        this.pending = mutableState;
        // Holds SayHiStatusInfo(0, 3) from construction until something writes a new value.
        this.sayHiStatus = CommonUtils.createStateFlow(new SayHiStatusInfo(0, 3));
        LayoutInflater inflater = LayoutInflater.from(context);
        int classInit = DensityComposeBinding.DEFAULT_VALUE;
        DensityComposeBinding binding = DataBindingUtil.inflate(inflater, com.next.lovey.R.layout.layout_greeting_float_window, this, true, null);
        this.binding = binding;
        // Launched last, after binding has been assigned. Each call wraps this window in a new
        // LoadSayHiStatus, whose invoke receives the coroutine's continuation.
        BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (s, c) -> new LoadSayHiStatus(this).invoke(c));
    }

    /**
     * Static bridge that lets other classes, such as the coroutine body, reach getRepo.
     */
    public static final RongCloudBizRepo access$getRepo(GreetingFloatWindow $this) {
        return $this.getRepo();
    }

    public final RongCloudBizRepo getRepo() {
        return (RongCloudBizRepo) this.repo.getValue();
    }

    /**
     * Returns the mutable flow itself, not a read-only view, so callers can both observe it and
     * change it.
     */
    public final MutableStateFlow<Boolean> getVisible() {
        return this.visibleState;
    }
}
