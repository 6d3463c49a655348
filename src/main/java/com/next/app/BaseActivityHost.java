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
 * The activity component's base (CountrySelectComponent extends it): an abstract holder with no
 * body that only gathers the interfaces the activities' context listeners cast their component
 * to. Because it is abstract it need not implement their methods, so a concrete subclass must implement all of them. If two listed
 * interfaces supply default methods with the same signature, this type will not compile until it
 * overrides one. Listing an interface twice is also a compile error.
 */
public abstract class BaseActivityHost implements
        RefreshListener,
        DismissListener,
        AboutUsActivityInjector,
        ReadyCallback,
        Bindable,
        ResultListener,
        AccountActivityGeneratedInjector,
        Resettable,
        Launchable,
        ReleaseCallback,
        Loadable,
        AiCharacterCreateActivityGeneratedInjector,
        BaseInjectCallback,
        BlackListActivityInjector,
        CameraCompatActivityInjector,
        CenterEntryPoint,
        ContactTypeListInjector,
        CoreInjectCallback,
        CropCompatActivityInjector,
        DiamondsDetailScreenGeneratedInjector,
        EditProfileActivity_GeneratedInjector,
        FeedbackActivityGeneratedInjector,
        GreetingEntryPoint,
        Selectable,
        Dismissible,
        HostDialogActivityGeneratedInjector,
        HostInjectCallback,
        ImagePreviewActivityInjector,
        IxteRenCenterHistoryActivityInjector,
        IxteRenCenterScreenInjector,
        CountrySelectComponent,
        LanguageSettingPageInjector,
        Refreshable,
        LevelEntryPoint,
        Clearable,
        MainActivityInjector,
        PhoneCallback,
        PhoneEntryPoint,
        PhotoPickerActivityInjector,
        PriceSettingsActivityGeneratedInjector,
        ProfileActivity_GeneratedInjector,
        RegisterEntryPoint,
        SettingActivityInjector,
        UpgradePlanActivityInjector,
        UsawInjector,
        Restorable,
        UserProfileActivity_GeneratedInjector,
        Closeable2,
        AccountEditComponent,
        AccountListComponent,
        AccountRecordComponent,
        WdComponent,
        UserPropsActivity_GeneratedInjector,
        VoiceProfileActivity_GeneratedInjector,
        WalletTransactionsActivityInjector,
        WalletTransactionsPageInjector,
        WeeklyCardActivityInjector,
        TobeInjector,
        ViewModelFactories.ActivityEntryPoint,
        FragmentComponentManager.FragmentComponentEntryPoint,
        Marker {
}
