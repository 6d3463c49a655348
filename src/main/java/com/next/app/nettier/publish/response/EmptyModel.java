package com.next.app.nettier.publish.response;

import java.io.Serializable;

/**
 * 空业务详情数据
 */
public final class EmptyModel implements Serializable {
}
