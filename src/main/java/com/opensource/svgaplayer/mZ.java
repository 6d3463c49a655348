package com.opensource.svgaplayer;

/**
 * Declares no methods, so implementing it adds no obligations.
 */
public interface mZ {
}
