package com.next.app;

import com.next.feature.design.activity.country.CountrySelectComponent;
import com.next.feature.wd.activity.AccountEditComponent;
import com.next.feature.wd.activity.AccountListComponent;
import com.next.feature.wd.activity.AccountRecordComponent;
import com.next.feature.wd.activity.WdComponent;

import app.viewmodel.hilt.FragmentComponentManager;
import app.marker2.Marker;
import app.viewmodel.core.ViewModelFactories;

/**
 * Abstract holder with no body that only gathers interfaces. Because it is abstract it need not
 * implement their methods, so a concrete subclass must implement all of them. If two listed
 * interfaces supply default methods with the same signature, this type will not compile until it
 * overrides one. Listing an interface twice is also a compile error.
 */
public abstract class BaseActivityHost implements
        RefreshListener,
        DismissListener,
        RotateDegreeAdapter,
        ReadyCallback,
        Bindable,
        ResultListener,
        BackHandler,
        Resettable,
        Launchable,
        ReleaseCallback,
        Loadable,
        PauseCallback,
        ResumeCallback,
        StartCallback,
        StopCallback,
        ShowListener,
        HideListener,
        ExpandListener,
        CollapseListener,
        ScrollListener,
        SwipeListener,
        TapListener,
        LongPressListener,
        Selectable,
        Dismissible,
        FocusListener,
        ErrorCallback,
        RetryCallback,
        TimeoutCallback,
        CancelCallback,
        CountrySelectComponent,
        ConfirmCallback,
        Refreshable,
        SubmitCallback,
        Clearable,
        UpdateCallback,
        SyncCallback,
        UploadCallback,
        DownloadCallback,
        PlayCallback,
        MuteCallback,
        ConnectCallback,
        DisconnectCallback,
        JoinCallback,
        LeaveCallback,
        Restorable,
        ExitCallback,
        Closeable2,
        AccountEditComponent,
        AccountListComponent,
        AccountRecordComponent,
        WdComponent,
        CompleteCallback,
        ViewModelFactories.ActivityEntryPoint,
        FragmentComponentManager.FragmentComponentEntryPoint,
        Marker {
}
