package app.misc2;

/**
 * 空类
 */
public final class EmptyMarker {
}
