/*
 * Lists the compression types; GZIP is the only one declared.
 */
package com.next.app.nettier.publish;

/**
 * 压缩类型
 */
public enum CompressType {
 GZIP
}
