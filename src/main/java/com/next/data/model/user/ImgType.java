/*
 * Two image kinds: a Normal picture or a Lottie animation.
 */
package com.next.data.model.user;

public enum ImgType {
    Normal, Lottie
}
