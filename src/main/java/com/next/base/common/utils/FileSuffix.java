/*
 * A fixed set of file-type constants, covering text, markup, images, script, documents, audio and
 * video.
 */
package com.next.base.common.utils;

public enum FileSuffix {
    TXT, XML, HTML, JPEG, PNG, JS, PPT, PPTX, PDF, AMR, MP4
}
