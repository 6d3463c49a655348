package app.store;

import com.next.app.common.utils.BaseMMKV;

/**
 * 激活相关内容保存，可持久化数据
 */
public final class ActivationStore extends BaseMMKV {

    public static final ActivationStore INSTANCE = new ActivationStore();

    // The name the activation code reads the store under.
    public static final ActivationStore store = INSTANCE;

    @Override
    public final void onInit() {

    }

    @Override
    public final String getMmkvId() {
        // A new id opens a separate store, and earlier data is not read.
        return "entertain_sns_activation";
    }

}
