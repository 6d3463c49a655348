package local.db;

import app.model.SplashInfo;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * The SplashInfo rows live in table_splash_info.
 */
public interface SplashDao {

    /**
     * Rows with an existing splashId are replaced, not duplicated.
     */
    Object insertAll(ArrayList<SplashInfo> splashInfoList, Continuation<? super Unit> continuation);

    ArrayList<SplashInfo> getAll();

    // 查询 nowSec 时刻生效的闪屏，按 weight、splashId 倒序
    ArrayList<SplashInfo> getActiveAt(long nowSec);
}
