package com.next.app.frame.base.ext;

/**
 * This class has no members, and being final it cannot be subclassed.
 */
public final class ExtFlags {
}
