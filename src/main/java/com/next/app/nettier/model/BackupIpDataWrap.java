/*
 * Serializable response payload type with no fields declared here.
 */
package com.next.app.nettier.model;

import java.io.Serializable;

public final class BackupIpDataWrap implements Serializable {
}
