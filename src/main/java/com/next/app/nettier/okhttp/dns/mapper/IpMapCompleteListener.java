/*
 * Runs when a remote config Task finishes and then resumes the waiting coroutine. On success it
 * parses the JSON string under c_backup_ip_map into a BackupIpMap, publishes it as
 * IpMapper.backupIpItems and saves its JSON form to shared preferences. If the task failed or
 * parsing threw, it instead asks the dispatch server for IP info with a blocking Retrofit call,
 * sending the configured IP addresses plus every backup domain name, and passes the response to
 * IpMapper.handleIpListResponse or reports the error. The continuation is resumed after either
 * path.
 */
package com.next.app.nettier.okhttp.dns.mapper;


import android.content.Context;
import android.content.SharedPreferences;

import app.errorutil.ErrorText;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.next.app.common.utils.JsonUtils;
import com.next.app.nettier.NetworkManager;
import com.next.app.nettier.impl.ZLog;
import com.next.app.nettier.model.BackupDomainListItem;
import com.next.app.nettier.model.BackupDomainMapItem;
import com.next.app.nettier.model.BackupIpDataWrap;
import com.next.app.nettier.model.BackupIpItem;
import com.next.app.nettier.model.BackupIpMap;
import com.next.app.nettier.publish.config.DomainPolicy;
import com.next.app.nettier.publish.response.ResponseEntry;
import com.next.app.nettier.utils.RemoteConfigManager;
import com.next.app.nettier.utils.TargetSpHolder;

import service.IpInfoApi;
import service.ServiceCreator;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.Unit;
import kotlin.Result;
import kotlin.collections.EmptyList;
import kotlin.collections.CollectionsKt;

import kotlinx.coroutines.CancellableContinuation;

import org.json.JSONObject;

public final class IpMapCompleteListener<TResult> implements OnCompleteListener<TResult> {
    // 处理完成后需要恢复的协程
    public final CancellableContinuation<Unit> continuation;

    public IpMapCompleteListener(CancellableContinuation<Unit> continuation) {
        this.continuation = continuation;
    }

    @Override
    public final void onComplete(Task task) {
        // Holds either the parsed BackupIpMap or a Result.Failure; the two instanceof checks below
        // choose the branch from it.
        Object result;
        if (!task.isSuccessful()) {
            Exception exception = task.getException();
            if (exception == null)
                exception = (Exception) (new RuntimeException("Unknown Error"));

            result = new Result.Failure(exception);
        } else {
            try {
                FirebaseRemoteConfig config = RemoteConfigManager.getRemoteConfig();
                // 这里是获取IP的json格式
                String json;
                if (config != null) {
                    json = config.getString("c_backup_ip_map");
                } else {
                    // With no config instance an empty object is parsed, which counts as success
                    // and replaces the stored map with an empty one.
                    json = "{}";
                }
                ZLog.getInstance().info("IpMapper", "getIpMapJson ".concat(json));

                JSONObject object = new JSONObject(json);
                BackupIpMap map = new BackupIpMap();
                // Assigned before parsing so a fully parsed map becomes the result; any exception
                // below replaces it with a Failure.
                result = map;
                Iterator<String> keys = object.keys();
                while (keys.hasNext()) {
                    String key = keys.next();
                    // A key whose value is not a JSON object throws, failing the whole map rather
                    // than skipping that key.
                    JSONObject entry = object.getJSONObject(key);
                    String ipv4 = entry.optString("ipv4", "");
                    // Missing or empty addresses become null, so BackupIpItem.toString yields no
                    // entry for them.
                    if (ipv4.length() == 0) {
                        ipv4 = null;
                    }
                    String ipv6 = entry.optString("ipv6", "");
                    if (ipv6.length() == 0) {
                        ipv6 = null;
                    }
                    BackupIpItem item = new BackupIpItem();
                    item.ipv4 = ipv4;
                    item.ipv6 = ipv6;
                    map.put(key, item);
                }
                ZLog.getInstance().info("IpMapper", "parseIpMap " + result);
            } catch (Exception ex) {
                ZLog.getInstance().error("IpMapper", "Failed to parse IP map: " + ex.getMessage());
                result = new Result.Failure(ex);
            }
        }

        if (!(result instanceof Result.Failure)) {
            // 获取到的备用ip域名map
            IpMapper.backupIpItems = (BackupIpMap) (result);

            TargetSpHolder holder = IpMapper.prefsHolder;

            Map<String, BackupIpItem> data = IpMapper.backupIpItems;
            try {
                String text = (JsonUtils.toJson(data));
                // Mode 0 is private mode and apply writes asynchronously; a serialization or write
                // error is only logged, and the in-memory map stays set.
                SharedPreferences.Editor editor = ((Context) holder.lazyContext.getValue())
                        .getSharedPreferences(holder.name, 0).edit();

                editor.putString("IpMapper", text);
                editor.apply();
            } catch (Exception ex) {
                String msg = ErrorText.describe(ex);
                ZLog.getInstance().error("TargetSp:IpMapper", msg);
            }
        }

        if (result instanceof Result.Failure) {
            TargetSpHolder holder = IpMapper.prefsHolder;
            ZLog.getInstance().debug("IpMapper", "update start");

            DomainPolicy data = NetworkManager.getConfig().domainPolicy;
            if (data != null) {

                StringBuilder urlBuilder = new StringBuilder();
                String domain = data.domain;
                // No separator is added between domain and path, so the domain must already end
                // with a slash.
                String url = urlBuilder.append(domain).append("api/dnsserver/ip/info").toString();

                // 汇总所有备用域名
                Set domainSet = new LinkedHashSet<>();
                for (BackupDomainMapItem mapItem : RemoteConfigManager.INSTANCE.getDomainMap().values()) {
                    List<BackupDomainListItem> domainItems = mapItem.domains;
                    Collection collection;
                    if (domainItems != null) {
                        ArrayList list = new ArrayList<>();
                        collection = list;
                        for (BackupDomainListItem it : domainItems) {
                            String domainName = it.domain;
                            if (domainName != null) {
                                list.add(domainName);
                            }
                        }
                    } else {
                        collection = EmptyList.INSTANCE;
                    }
                    domainSet.addAll(collection);
                }

                // Configured addresses come first, then domains; duplicates between the two lists
                // are kept.
                Iterable domainList = CollectionsKt.plus((Iterable) data.ipAddresses, (Iterable) domainSet);
                // 将ip和域名连接成字符串
                StringBuilder ipStr = new StringBuilder();

                // Comma join: addresses [x, y] and domains {d1} give x,y,d1.
                for (String element : (Iterable<String>) domainList) {
                    if (ipStr.length() > 0)
                        ipStr.append(",");
                    ipStr.append(element);
                }
                String ipListStr = ipStr.toString();
                // 创建一个请求分发域名管理api
                retrofit2.Call<ResponseEntry<BackupIpDataWrap>> request =
                        ((IpInfoApi) ServiceCreator.create(IpInfoApi.class, domain, true)).fetchIpInfo(url, ipListStr);
                try {
                    IpMapper.handleIpListResponse(request.execute(), ipListStr);
                } catch (Exception ex) {
                    // The exception class name and its message, or a description when the message
                    // is null, are reported with the joined list.
                    String unknown = ex.getClass().getName();
                    String msg = ex.getMessage();
                    if (msg == null)
                        msg = ErrorText.describe(ex);
                    // 发送接口结果
                    IpMapper.reportRequestResult(unknown,"",msg,ipListStr);
                }
            }
        }

        // Runs on both paths, including when no domain policy is configured and nothing was
        // fetched.
        this.continuation.resumeWith(Unit.INSTANCE);
    }
}
