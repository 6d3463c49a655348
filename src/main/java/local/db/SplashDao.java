/*
 * Data access for stored splash entries: a suspending bulk insert and two blocking reads, one of
 * all rows and one filtered by time.
 */
package local.db;

import app.model.SplashInfoEntity;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface SplashDao {

    Object insertAll(ArrayList<SplashInfoEntity> splashInfoList, Continuation<? super Unit> continuation);

    ArrayList<SplashInfoEntity> getAll();

    // 查询 nowSec 时刻生效的闪屏，按 weight、splashId 倒序
    ArrayList<SplashInfoEntity> getActiveAt(long nowSec);
}
