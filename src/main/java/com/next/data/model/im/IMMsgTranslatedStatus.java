package com.next.data.model.im;

/**
 * No codes are attached, so reordering constants changes their ordinals.
 */
public enum IMMsgTranslatedStatus {
    // 不支持翻译
    TRANSLATE_NOT_SUPPORT,

    // 未翻译
    NOT_TRANSLATE,

    // 正在翻译中
    TRANSLATING,

    // 已翻译
    TRANSLATED,

    // 网络原因导致翻译失败
    TRANSLATE_FAILED_BY_NETWORK,

    // 不支持翻译导致翻译失败
    TRANSLATE_FAILED_BY_NOT_SUPPORT,
}
