/*
 * Abstract type with no body that gathers the repository accessors imported from
 * com.next.repository, AccountEntryPoint, the context and view-model holder entry points, and
 * IModuleConfig under the shared Marker type.
 */
package com.next.app;

import appcontext.ContextCheckUtil;
import app.viewmodel.hilt.ActivityViewModelHolder;
import app.marker2.Marker;

import com.next.feature.account.AccountEntryPoint;
import com.next.repository.repo.RepoHiltAccessor;
import com.next.repository.repo.account.AccountCenterProvider;
import com.next.repository.repo.event.EventRepositoryProvider;
import com.next.repository.repo.gift.GiftComponent;
import com.next.repository.repo.goods.GoodsRepositoryProvider;
import com.next.repository.repo.im.RongCloudBizRepoHiltAccessor;
import com.next.repository.repo.price.PriceRepositoryProvider;
import com.next.repository.repo.user.RtmRepoHiltAccessor;
import com.next.repository.repo.user.UserRepoAccessor;
import com.next.repository.repo.wallet.WalletRepositoryProvider;

/**
 * IModuleConfig has no import, so it must be a type in com.next.app; concrete subclasses implement
 * every abstract method listed here.
 */
public abstract class BaseRepoHost implements
        IModuleConfig ,
        ContextCheckUtil.ContextEntryPoint,
        AccountEntryPoint,
        EventRepositoryProvider,
        RtmRepoHiltAccessor,
        GoodsRepositoryProvider,
        PriceRepositoryProvider,
        RepoHiltAccessor,
        RongCloudBizRepoHiltAccessor,
        UserRepoAccessor,
        WalletRepositoryProvider,
        GiftComponent,
        Marker,
        ActivityViewModelHolder.AppComponentProvider,
        AccountCenterProvider{
}
