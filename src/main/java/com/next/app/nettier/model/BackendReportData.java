/*
 * Serializable type with no fields; instances carry no data.
 */
package com.next.app.nettier.model;

import java.io.Serializable;

public final class BackendReportData implements Serializable {
}
