/*
 * Marks whether a photo item is an Image or a Video.
 */
package com.next.data.model.user;

public enum PhotoType {
    Image,
    Video
}
