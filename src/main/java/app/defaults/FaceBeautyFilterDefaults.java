package app.defaults;

import app.beauty.FaceMakeupResources;

/**
 * Adds no members. All behaviour comes from FaceMakeupResources, and final blocks further
 * subclasses.
 */
public final class FaceBeautyFilterDefaults extends FaceMakeupResources {
}
