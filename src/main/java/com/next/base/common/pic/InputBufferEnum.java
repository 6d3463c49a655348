/*
 * Names three input buffer formats, NV21, RGBA and I420, as plain constants with no data.
 */
package com.next.base.common.pic;

public enum InputBufferEnum {

    FORMAT_NV21_BUFFER,

    FORMAT_RGBA_BUFFER,

     FORMAT_I420_BUFFER,

}
